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

/**
 * Parses explorer data: genres, collections, the available years and one page of videos.
 */
public final class ExplorerCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public ExplorerCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jSonObject = new JSONObject(response.body());

                ExplorerResponse explorerResponse = new ExplorerResponse();

                // "generos", "colecoes", "filtros" and "list" are all required arrays. If any is
                // missing, the result is ExplorerResponse(false).
                JSONArray array2 = jSonObject.getJSONArray("generos");
                explorerResponse.getGenres().addAll(JSONUtils.getGenreOrCollection(array2));

                JSONArray array5 = jSonObject.getJSONArray("colecoes");
                explorerResponse.getCollections().addAll(JSONUtils.getGenreOrCollection(array5));

                // The first filter entry holds the available years
                JSONArray array3 = jSonObject.getJSONArray("filtros");
                // This reuses array2. "filtros" must hold an array at index 0, or getJSONArray
                // throws.
                array2 = array3.getJSONArray(0);
                ArrayList<String> list2 = new ArrayList<>();
                for (int i = 0; i < array2.length(); i++) {
                    // Years are stored as strings, so 2021 becomes "2021"; a non-numeric entry
                    // becomes "0".
                    list2.add(String.valueOf(array2.optInt(i)));
                }
                explorerResponse.setYears(list2);

                array2 = jSonObject.getJSONArray("list");
                explorerResponse.getVideos().addAll(JSONUtils.getListVideos(array2));
                // Absent count or pages read as 0.
                explorerResponse.setCount(jSonObject.optInt("count"));
                explorerResponse.setPages(jSonObject.optInt("pages"));

                liveData.setValue(explorerResponse);
            } else {
                liveData.setValue(new ExplorerResponse(false));
            }
        } catch (JSONException e) {
            liveData.setValue(new ExplorerResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new ExplorerResponse(false));
    }
}
