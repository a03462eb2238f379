package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q;

import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.repository.OrderStatusCallback;
import com.dorlevan.gt.data.repository.PointsStatusCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PointsResponse;

public class UserViewModel extends ViewModel {

    public final ServiceRepository repository;
    /**
     * Public shared flag for every observer of this model; setLoading is the intended way to
     * change it.
     */
    public q<Boolean> loading = new q<>();

    public UserViewModel(ServiceRepository repository) {
        this.repository = repository;
    }

    public final LiveData<PointsResponse> fetchPoints(String tokenId) {
        q<PointsResponse> points = new q<>();
        // The API is built from the repository's own base URL and class on every call.
        repository.createApi(repository.baseUrl, repository.apiClass).getPoints(tokenId)
                .T(new PointsStatusCallback(points));
        return points;
    }

    /**
     * Returns a new holder for each order, so results of separate orders never mix.
     */
    public final  q<PedidosResponse> createPedido(PedidoRequest object) {
        q<PedidosResponse> pedidos = new q<>();
        // Argument order must match addPedido: name, tmdb, poster, type, year, user id.
        repository.createApi(repository.baseUrl, repository.apiClass)
                .addPedido(object.getName(), object.getTmdb(), object.getPoster(),
                object.getType(), object.getYear(), object.getUserId()).T(new OrderStatusCallback(pedidos));
        return pedidos;
    }

    public final void setLoading(boolean show) {
        loading.j(show);
    }

}
