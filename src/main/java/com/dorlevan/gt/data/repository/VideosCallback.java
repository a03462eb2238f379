/*
 * Posts a paged video list read from the top-level "list", "count" and "pages" keys as a
 * VideosResponse on the caller's LiveData.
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

public final class VideosCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public VideosCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                VideosResponse videosResponse = new VideosResponse();
                // "list" is required: if it is absent or not an array, getJSONArray throws and the
                // caller gets VideosResponse(false).
                JSONArray array = jsonObject.getJSONArray("list");
                videosResponse.getVideos().addAll(JSONUtils.getListVideos(array));
                // count and pages default to 0 when missing; for example {"list":[]} posts an
                // empty page with count 0 and pages 0.
                videosResponse.setCount(jsonObject.optInt("count"));
                videosResponse.setPages(jsonObject.optInt("pages"));

                liveData.setValue(videosResponse);
            } else {
                liveData.setValue(new VideosResponse(false));
            }
        } catch (JSONException e) {
            // A missing or mistyped "list", or a body that is not a JSON object, ends here as an
            // unsuccessful response.
            liveData.setValue(new VideosResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new VideosResponse(false));
    }
}
