/*
 * Reduces a reply to a Boolean on the caller's LiveData: true only when the body's "status" equals
 * "success", false on every other path.
 */
package com.dorlevan.gt.data.repository;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public StatusCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());
                String message = jsonObject.optString("status");

                // equals is case-sensitive, so "Success" gives false; a missing "status" becomes
                // an empty string and also gives false.
                liveData.setValue(message.equals("success"));
            } else {
                liveData.setValue(Boolean.FALSE);
            }
        } catch (Exception e) {
            // Any parse failure is reported as false, the same as an error status.
            liveData.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(Boolean.FALSE);
    }
}
