/*
 * Reads the episode list nested under "episodios" then "list" and posts it as an EpisodeResponse
 * without count or pages. Unlike EpisodeCallback, a missing key here is reported as failure.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EpisodesCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public EpisodesCallback(final androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());
                // getJSONObject and getJSONArray throw when either key is absent or has the wrong
                // type; the catch below turns that into EpisodeResponse(false).
                JSONObject episodes = jsonObject.getJSONObject("episodios");
                JSONArray array = episodes.getJSONArray("list");

                EpisodeResponse episodeResponse = new EpisodeResponse();
                episodeResponse.setEpisodes(JSONUtils.getEpisodes(array));

                liveData.setValue(episodeResponse);
            } else {
                liveData.setValue(new EpisodeResponse(false));
            }
        } catch (Exception e) {
            // The catch takes any Exception, so an error raised while building episodes also ends
            // as an unsuccessful response instead of leaving the callback.
            liveData.setValue(new EpisodeResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new EpisodeResponse(false));
    }
}
