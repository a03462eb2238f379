/*
 * Converts a player reply into a PlayerResponse: title metadata, one Option per playable file and
 * the next episode id. Two constructor flags shape the options: filterUrls trims each URL after
 * its last .mp4 or .MP4, and onlyServerOne drops options whose name lacks "Servidor 1". JSON
 * errors and transport failures post PlayerResponse(false).
 */
package com.dorlevan.gt.data.repository;

import android.text.TextUtils;

import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Player;
import com.dorlevan.gt.data.response.PlayerResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayerCallback implements Callback<String> {
    /**
     * When true, each option URL is cut right after its media extension in the loop below.
     */
    public final boolean filterUrls;
    /**
     * When true, only options whose name contains "Servidor 1" are kept.
     */
    public final boolean onlyServerOne;
    public final androidx.lifecycle.MutableLiveData liveData;

    public PlayerCallback(boolean filterUrls,
                   boolean onlyServerOne,
                   androidx.lifecycle.MutableLiveData liveData) {
        this.filterUrls = filterUrls;
        this.onlyServerOne = onlyServerOne;
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                PlayerResponse playerResponse = new PlayerResponse();
                // The Player is owned by the response, so filling it here fills the object
                // observers receive.
                Player player = playerResponse.getPlayer();

                player.setId(jsonObject.optString("ID"));
                player.setTitle(jsonObject.optString("title"));
                player.setSerieId(jsonObject.optString("serie_ID"));
                player.setSerieTitle(jsonObject.optString("subtitle"));
                player.setSeriePoster(jsonObject.optString("capa"));

                // getJSONArray throws when "files" is missing, turning the whole reply into a
                // failure even though metadata was already read.
                JSONArray filesArray = jsonObject.getJSONArray("files");
                for (int i = 0; i < filesArray.length(); i++) {
                    JSONObject entity = filesArray.getJSONObject(i);

                    Option option = new Option();
                    option.setName(entity.optString("name"));
                    option.setLang(entity.optString("idioma"));

                    // All spaces are removed before any trimming, so extension matching works on
                    // the compacted URL.
                    String url = entity.optString("url").replace(" ", "");
                    if (filterUrls) {
                        // Cut the URL right after its last .MP4 / .mp4 extension
                        if (url.contains(".MP4")) {
                            url = url.substring(0, url.lastIndexOf(".MP4") + 4);
                        }

                        // Both cuts run in turn: for "a.mp4/b.MP4?t" the uppercase pass gives
                        // "a.mp4/b.MP4" and this pass then gives "a.mp4"; a plain "v.mp4?t=1"
                        // becomes "v.mp4".
                        if (url.contains(".mp4")) {
                            url = url.substring(0, url.lastIndexOf(".mp4") + 4);
                        }
                    }
                    option.setUrl(url);
                    if (onlyServerOne) {
                        // contains is case-sensitive, so "servidor 1" is dropped, while "Servidor
                        // 10" also matches.
                        if (!option.getName().contains("Servidor 1")) {
                            continue;
                        }
                        player.getOptions().add(option);
                    } else {
                        player.getOptions().add(option);
                    }

                }

                // The second entry of "action" holds the next episode id
                if (jsonObject.has("action")) {
                    JSONArray action = jsonObject.getJSONArray("action");
                    // optString returns an empty string when index 1 is absent, and a JSON null
                    // comes back as the text "null", which is why the check below rejects both.
                    String episodeId = action.optString(1);
                    if (!TextUtils.isEmpty(episodeId) &&
                            !episodeId.equalsIgnoreCase("null")) {
                        player.setNextEpisodeId(episodeId);
                    }
                }

                liveData.setValue(playerResponse);
            } else {
                liveData.setValue(new PlayerResponse(false));
            }
        } catch (JSONException e) {
            // A malformed body or a mistyped field read with a throwing getter ends here as an
            // unsuccessful response.
            liveData.setValue(new PlayerResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new PlayerResponse(false));
    }
}
