/*
 * Parses the home page JSON into a HomeResponse holding banners, sections, episodes and genres,
 * and posts it to the LiveData given at construction. It posts HomeResponse(false) instead when
 * the request fails, the status is not 2xx, the body is null, or the JSON lacks a mandatory key.
 * Video, episode and genre entries are converted by JSONUtils helpers.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeCallback implements Callback<String> {

    public final MutableLiveData result;

    public HomeCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {

        try {

            if (response.isSuccessful() && response.body() != null) {

                var jsonObject = new JSONObject(response.body());
                var homeResponse = new HomeResponse();

                JSONArray bannerList = jsonObject.getJSONArray("destacados");
                homeResponse.getBanners().addAll(JSONUtils.getListVideos(bannerList));

                var sections = jsonObject.getJSONObject("posts");

                // Every key under posts becomes one Section, added in the order keys() returns
                // them; the key names themselves are not stored.
                Iterator<String> keys = sections.keys();
                while (keys.hasNext()) {

                    var sectionJson = sections.getJSONObject(keys.next());
                    var section = new Section();

                    section.setTitle(sectionJson.optString("title"));
                    section.setText(sectionJson.optString("text"));
                    // When keys are missing, card defaults to false, load_more to true and id to
                    // 0.
                    section.setCard(sectionJson.optBoolean("card", false));
                    section.setLoadMore(sectionJson.optBoolean("load_more", true));
                    section.setId(sectionJson.optInt("id", 0));

                    var sectionData = sectionJson.getJSONArray("list");
                    section.getData().addAll(JSONUtils.getListVideos(sectionData));

                    homeResponse.getSections().add(section);
                }

                // episodes is optional, but when present its list array is mandatory.
                if (jsonObject.has("episodes")) {
                    var episodesJson = jsonObject.getJSONObject("episodes");
                    var episodeList = episodesJson.getJSONArray("list");
                    homeResponse.getEpisodes().addAll(JSONUtils.getEpisodes(episodeList));
                }

                // generos is mandatory even though it is read last, so its absence throws away
                // everything parsed above.
                var genres = jsonObject.getJSONArray("generos");
                homeResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(genres));

                result.setValue(homeResponse);

            } else {

                result.setValue(new HomeResponse(false));

            }
        } catch (JSONException e) {
            // Only JSONException is caught, so any other exception type propagates and no value is
            // posted.
            result.setValue(new HomeResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        result.setValue(new HomeResponse(false));
    }
}
