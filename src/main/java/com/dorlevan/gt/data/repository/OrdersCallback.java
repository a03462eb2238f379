/*
 * Parses a top-level JSON array of orders into Pedido objects collected in one PedidosResponse for
 * the caller's LiveData.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.response.PedidosResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrdersCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public OrdersCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {

                // The body must be a JSON array; an object body throws and is reported as
                // PedidosResponse(false).
                JSONArray jSonArray = new JSONArray(response.body());

                PedidosResponse orderResponse = new PedidosResponse();

                for (int i = 0; i < jSonArray.length(); i++) {
                    // getJSONObject throws for an element that is not an object, which abandons
                    // the whole list rather than skipping that entry.
                    JSONObject object = jSonArray.getJSONObject(i);

                    Pedido pedido = new Pedido();
                    // The string fields use optString, so a missing field becomes an empty string
                    // and never stops the loop; count defaults to 0.
                    pedido.setId(object.optString("ID"));
                    pedido.setName(object.optString("nome"));
                    pedido.setTmdb(object.optString("tmdb"));
                    pedido.setType(object.optString("tipo"));
                    pedido.setPoster(object.optString("poster"));
                    pedido.setCount(object.optInt("count", 0));

                    orderResponse.getPedidos().add(pedido);
                }

                // An empty array [] still posts a response, with an empty order list.
                liveData.setValue(orderResponse);
            } else {
                liveData.setValue(new PedidosResponse(false));
            }
        } catch (Exception e) {
            liveData.setValue(new PedidosResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PedidosResponse(false));
    }
}
