/*
 * Builds the explorer data (genres, collections, year filter values, a page of videos and its
 * count and pages) from one JSON body and posts it as an ExplorerResponse. Each section is read
 * with a throwing getter, so a missing or mistyped section makes the whole reply an
 * ExplorerResponse(false) rather than a partly filled one.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExplorerCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public ExplorerCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                ExplorerResponse explorerResponse = new ExplorerResponse();

                JSONArray array = jsonObject.getJSONArray("generos");
                // Items are appended to the list ExplorerResponse already holds instead of
                // replacing it; collections below follow the same pattern.
                explorerResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(array));

                JSONArray collections = jsonObject.getJSONArray("colecoes");
                explorerResponse.getCollections().addAll(JSONUtils.getGenreOrCollection(collections));

                // The first filter entry holds the available years
                JSONArray filters = jsonObject.getJSONArray("filtros");
                // This reuses array. "filtros" must hold an array at index 0, or getJSONArray
                // throws.
                array = filters.getJSONArray(0);
                ArrayList<String> years = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optInt returns 0 for entries that are not numbers, so for example [2021,"x"]
                    // becomes the strings "2021" and "0".
                    years.add(String.valueOf(array.optInt(i)));
                }
                explorerResponse.setYears(years);

                // array now switches to the top-level "list", which holds the current video page.
                array = jsonObject.getJSONArray("list");
                explorerResponse.getVideos().addAll(JSONUtils.getListVideos(array));
                // count and pages sit at the top level next to "list", not inside it, and default
                // to 0 when missing.
                explorerResponse.setCount(jsonObject.optInt("count"));
                explorerResponse.setPages(jsonObject.optInt("pages"));

                liveData.setValue(explorerResponse);
            } else {
                liveData.setValue(new ExplorerResponse(false));
            }
        } catch (JSONException e) {
            // A missing or mistyped section lands here and discards everything parsed so far.
            liveData.setValue(new ExplorerResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new ExplorerResponse(false));
    }
}
