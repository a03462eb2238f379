/*
 * Turns a paged episode reply into an EpisodeResponse and posts it to the caller's LiveData.
 * EpisodeRepository.loadEpisodes enqueues it with the LiveData it returns. Parse errors and
 * transport failures both post an unsuccessful response carrying the exception message.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EpisodeCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public EpisodeCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject json = new JSONObject(response.body());
                EpisodeResponse episodeResponse = new EpisodeResponse();
                // A missing "episodios" or "list" is not treated as an error: the empty
                // EpisodeResponse is still posted, with count, pages and episodes left unset.
                if (json.has("episodios")) {
                    JSONObject object = json.getJSONObject("episodios");
                    if (object.has("list")) {
                        List<Episode> episodes = JSONUtils.getEpisodes(object.getJSONArray("list"));
                        // count and pages default to 0 when absent; for example
                        // {"list":[],"pages":3} yields count 0, pages 3 and an empty episode list.
                        episodeResponse.setCount(object.optInt("count", 0));
                        episodeResponse.setPages(object.optInt("pages", 0));
                        episodeResponse.setEpisodes(episodes);
                    }
                }
                liveData.setValue(episodeResponse);
            } else {
                liveData.setValue(new EpisodeResponse(false));
            }
        } catch (JSONException e) {
            // getJSONObject throws when "episodios" exists but is not an object, and that message
            // travels to the observer.
            liveData.setValue(new EpisodeResponse(false, e.getMessage()));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new EpisodeResponse(false, t.getMessage()));
    }
}
