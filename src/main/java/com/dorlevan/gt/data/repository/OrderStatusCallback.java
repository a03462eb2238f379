/*
 * Maps an order-status reply with "success" and "message" fields into a PedidosResponse posted on
 * the caller's LiveData.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.PedidosResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderStatusCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public OrderStatusCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                PedidosResponse orderResponse = new PedidosResponse();

                // Success comes from the body, not the HTTP status: a 200 reply without "success"
                // gives false, because optBoolean defaults to false.
                orderResponse.setSuccess(jsonObject.optBoolean("success"));
                // optString yields an empty string when "message" is missing.
                orderResponse.setMessage(jsonObject.optString("message"));

                liveData.setValue(orderResponse);
            } else {
                liveData.setValue(new PedidosResponse(false));
            }
        } catch (Exception e) {
            // Any exception, including a body that is not a JSON object, ends as
            // PedidosResponse(false) with no message.
            liveData.setValue(new PedidosResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PedidosResponse(false));
    }
}
