/*
 * Wraps user requests as LiveData: fetchPoints and createPedido each build a fresh holder, send
 * the request through the service from repository.getService, and hand the holder to a callback
 * class that fills it. Both return before any reply arrives. The loading flag is separate shared
 * state that callers set and observe, and it holds null until setLoading is first called.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.repository.OrderStatusCallback;
import com.dorlevan.gt.data.repository.PointsStatusCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PointsResponse;

public class UserViewModel extends ViewModel {

    public final ServiceRepository repository;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public UserViewModel(ServiceRepository repository) {
        this.repository = repository;
    }

    public final LiveData<PointsResponse> fetchPoints(String tokenId) {
        MutableLiveData<PointsResponse> points = new MutableLiveData<>();
        // The API is taken from the repository's service on every call.
        repository.getService(repository.apiService, repository.configUtils).postPoints(tokenId)
                .enqueue(new PointsStatusCallback(points));
        return points;
    }

    /**
     * Each field of the PedidoRequest is read separately, so a null request fails before anything
     * is sent.
     */
    public final  MutableLiveData<PedidosResponse> createPedido(PedidoRequest object) {
        MutableLiveData<PedidosResponse> pedidos = new MutableLiveData<>();
        // Argument order must match createRequest: name, tmdb, poster, type, year, user id.
        repository.getService(repository.apiService, repository.configUtils)
                .createRequest(object.getName(), object.getTmdb(), object.getPoster(),
                object.getType(), object.getYear(), object.getUserId()).enqueue(new OrderStatusCallback(pedidos));
        return pedidos;
    }

    public final void setLoading(boolean show) {
        // LiveData.setValue asserts the main thread, so this must not be called from a background
        // thread.
        loading.setValue(show);
    }

}
