/*
 * Turns a Retrofit string response holding a JSON listing into a VideosResponse and publishes it
 * on the supplied LiveData. The body is parsed as a JSONObject whose "itens" member may be an
 * object or an array, and the type string chooses which JSONUtils list builder fills the videos.
 * The count and pages are then copied across. An unsuccessful response, a null body, a JSON error
 * or a transport failure each publish a VideosResponse built with false instead.
 */
package com.dorlevan.gt.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserListCallback implements Callback<String> {

    /**
     * Raw LiveData that receives exactly one value per callback, either the parsed result or a
     * failure response.
     */
    public final MutableLiveData liveData;
    public final String type;

    public UserListCallback(String type, MutableLiveData liveData) {
        this.type = type;
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {

                final JSONObject object = new JSONObject(response.body());
                final VideosResponse result = new VideosResponse();

                // "itens" may arrive either as an object or as an array
                if(object.get("itens") instanceof JSONObject) {
                    final JSONObject itens = object.getJSONObject("itens");

                    // The comparison ignores case, so "VISTOS" also selects getListVideos2.
                    if(type.equalsIgnoreCase("vistos")){
                        result.getVideos().addAll(JSONUtils.getListVideos2(itens));
                    }else{
                        result.getVideos().addAll(JSONUtils.getListVideos(itens));
                    }
                }
                else {
                    // If "itens" is missing or is neither an object nor an array, get or
                    // getJSONArray throws JSONException, which ends in the failure branch below.
                    final JSONArray itens = object.getJSONArray("itens");

                    if(type.equalsIgnoreCase("vistos")){
                        result.getVideos().addAll(JSONUtils.getListVideos2(itens));
                    }else{
                        result.getVideos().addAll(JSONUtils.getListVideos(itens));
                    }
                }

                // optInt yields 0 for an absent or non-numeric key, so a missing count or pages
                // never fails the parse.
                result.setCount(object.optInt("count"));
                result.setPages(object.optInt("pages"));

                liveData.setValue(result);
            } else {
                liveData.setValue(new VideosResponse(false));
            }
        }catch (JSONException ex) {
            liveData.setValue(new VideosResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new VideosResponse(false));
    }
}
