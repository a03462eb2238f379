package com.dorlevan.gt.data.repository;

import androidx.lifecycle.q;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<String> {

    public final q result;

    public LoginCallback(q result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {

                JSONObject jSONObject = new JSONObject(response.body());
                String status = jSONObject.optString("status");

                result.j(status.equals("success"));

            }
        } catch (Exception ignored) {
            result.j(false);
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        result.j(false);
    }
}
