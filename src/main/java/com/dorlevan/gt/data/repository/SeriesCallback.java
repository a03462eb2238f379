/*
 * Reads a paged series list nested under "series" and posts it as a VideosResponse, the same type
 * VideosCallback uses for a top-level list.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SeriesCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public SeriesCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                VideosResponse videosResponse = new VideosResponse();
                // "series" and its "list" are both required: either missing throws and posts
                // VideosResponse(false).
                JSONObject series = jsonObject.getJSONObject("series");
                JSONArray array = series.getJSONArray("list");
                // Videos are appended to the list the response already holds.
                videosResponse.getVideos().addAll(JSONUtils.getListVideos(array));
                // count and pages come from the "series" object and default to 0; for example
                // {"series":{"list":[]}} posts an empty list with count 0 and pages 0.
                videosResponse.setCount(series.optInt("count"));
                videosResponse.setPages(series.optInt("pages"));

                liveData.setValue(videosResponse);
            } else {
                liveData.setValue(new VideosResponse(false));
            }
        } catch (JSONException e) {
            liveData.setValue(new VideosResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new VideosResponse(false));
    }
}
