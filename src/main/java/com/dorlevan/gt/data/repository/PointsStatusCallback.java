/*
 * Reads "success" and "message" from a points-status reply into a PointsResponse; each failure
 * path passes a message along with the false flag.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.PointsResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PointsStatusCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public PointsStatusCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                PointsResponse pointsResponse = new PointsResponse();

                pointsResponse.setSuccess(jsonObject.optBoolean("success"));
                pointsResponse.setMessage(jsonObject.optString("message"));

                liveData.setValue(pointsResponse);
            } else {
                // Unlike PointsCallback, failure responses carry text: a fixed string here, the
                // exception message in the two paths below.
                liveData.setValue(new PointsResponse(false, "Error..."));
            }
        } catch (Exception e) {
            // Throwable.getMessage can return null, so observers may receive a null message on
            // this path and in onFailure.
            liveData.setValue(new PointsResponse(false, e.getMessage()));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PointsResponse(false, t.getMessage()));
    }
}
