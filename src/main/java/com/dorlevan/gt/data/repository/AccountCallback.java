/*
 * Parses the account reply into an AccountResponse holding points plus favourites, my-list and
 * viewed video lists, and publishes it on the LiveData given at construction. Retrofit calls
 * onResponse or onFailure for each enqueued call, and each path ends by handing one response
 * object to liveData. An unsuccessful status or null body marks the response unsuccessful, and a
 * transport failure posts a fresh AccountResponse(false).
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.response.AccountResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountCallback implements Callback<String> {
    /**
     * Raw MutableLiveData shared with the caller, so setValue accepts any object; this class only
     * ever puts AccountResponse values into it.
     */
    public final androidx.lifecycle.MutableLiveData liveData;

    public AccountCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // This is created before the try, so the same object still reaches setValue after a
        // JSONException. Fields set before the throw keep their values.
        AccountResponse userResponse = new AccountResponse();

        try {
            // A non-2xx status or a null body skips parsing entirely and goes to the unsuccessful
            // branch.
            if (response.isSuccessful() && response.body() != null) {

                JSONObject jsonObject = new JSONObject(response.body());

                // optInt returns 0 when "pontos" is absent or not numeric, so a missing points
                // field never aborts parsing.
                userResponse.setMyPoints(jsonObject.optInt("pontos", 0));

                // Each list may come either as an object or as an array
                if (jsonObject.get("favoritos") instanceof JSONObject) {
                    // A missing "favoritos" key makes get throw JSONException before either branch
                    // runs, so neither list below is read and the response is posted with only
                    // points set.
                    userResponse.setFavorites(JSONUtils.getListVideos(jsonObject.getJSONObject("favoritos")));
                } else {
                    userResponse.setFavorites(JSONUtils.getListVideos(jsonObject.getJSONArray("favoritos")));
                }

                // The same object-or-array check repeats per key; a missing "lista" stops parsing
                // here and leaves the viewed list unset.
                if (jsonObject.get("lista") instanceof JSONObject) {
                    userResponse.setMyList(JSONUtils.getListVideos(jsonObject.getJSONObject("lista")));
                } else {
                    userResponse.setMyList(JSONUtils.getListVideos(jsonObject.getJSONArray("lista")));
                }

                if (jsonObject.get("vistos") instanceof JSONObject) {
                    // Viewed entries go through getListVideos2 instead of getListVideos, in both
                    // the object and the array form.
                    userResponse.setViewed(JSONUtils.getListVideos2(jsonObject.getJSONObject("vistos")));
                } else {
                    userResponse.setViewed(JSONUtils.getListVideos2(jsonObject.getJSONArray("vistos")));
                }
            } else {
                // Only this branch sets success explicitly; the parsed path leaves it at whatever
                // AccountResponse starts with.
                userResponse.setSuccess(false);
            }
        } catch (JSONException e) {
        }

        liveData.setValue(userResponse);
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // A network or conversion failure posts a new AccountResponse(false), replacing any value
        // observers saw before.
        liveData.setValue(new AccountResponse(false));
    }
}
