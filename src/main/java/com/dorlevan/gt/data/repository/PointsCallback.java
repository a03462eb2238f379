/*
 * Parses a points reply carrying success, enable, message and text into a PointsResponse posted on
 * the caller's LiveData.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.PointsResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PointsCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public PointsCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                PointsResponse pointsResponse = new PointsResponse();

                // Both flags default to false when absent, so an empty object {} yields success
                // false, enable false and empty message and text.
                pointsResponse.setSuccess(jsonObject.optBoolean("success"));
                pointsResponse.setEnable(jsonObject.optBoolean("enable"));
                pointsResponse.setMessage(jsonObject.optString("message"));
                pointsResponse.setText(jsonObject.optString("text"));

                liveData.setValue(pointsResponse);
            } else {
                liveData.setValue(new PointsResponse(false));
            }
        } catch (Exception e) {
            // A body that is not a JSON object lands here and posts PointsResponse(false) with no
            // text.
            liveData.setValue(new PointsResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PointsResponse(false));
    }
}
