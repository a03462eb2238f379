/*
 * Posts a Boolean to the LiveData: true only when the login reply is JSON whose status is exactly
 * success. It posts false for any other status, an HTTP error, a null body, an unparsable body or
 * a network failure.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<String> {

    public final MutableLiveData result;

    public LoginCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {

                JSONObject jsonObject = new JSONObject(response.body());
                String status = jsonObject.optString("status");

                // The comparison is case-sensitive, so Success yields false; a missing status
                // gives an empty string and therefore false.
                result.setValue(status.equals("success"));

            } else {
                result.setValue(false);
            }
        } catch (Exception ignored) {
            result.setValue(false);
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        result.setValue(false);
    }
}
