package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.VideoResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the Video held by a new VideoResponse from a single-video JSON object. Only JSONException
 * is caught here.
 */
public final class VideoCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public VideoCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jSonObject = new JSONObject(response.body());

                VideoResponse videoResponse = new VideoResponse();
                Video video = videoResponse.getVideo();

                video.setId(jSonObject.optString("ID"));

                // "nome" wins over "title" when both exist. If neither exists, the name is "".
                if (jSonObject.has("nome")) {
                    video.setName(jSonObject.optString("nome"));
                } else {
                    video.setName(jSonObject.optString("title"));
                }

                video.setPoster(jSonObject.optString("poster"));
                video.setTmdb(jSonObject.optString("tmdb"));
                video.setYear(jSonObject.optString("ano"));
                video.setLang(jSonObject.optString("audio"));
                video.setDate(jSonObject.optString("data"));
                video.setViews(jSonObject.optString("views"));
                video.setBackdrop(jSonObject.optString("capa"));
                video.setSinopse(jSonObject.optString("sinopse"));
                // "fav" and "lis" default to false when absent.
                video.setFavorite(jSonObject.optBoolean("fav", false));
                video.setMyList(jSonObject.optBoolean("lis", false));

                // The trailer id is set only when the key exists. Otherwise the Video keeps
                // whatever value it already had.
                if (jSonObject.has("trailer")) {
                    video.setTrailerId(jSonObject.optString("trailer"));
                }

                video.setType(com.bytedance.sdk.component.f.c.h.n(jSonObject.optString("tipo")));

                if (jSonObject.has("generos")) {
                    // "generos" must be an object when present. Any other type throws, and the
                    // whole video becomes VideoResponse(false).
                    video.setGenres(JSONUtils.getGenresDetails(jSonObject.getJSONObject("generos")));
                }

                if (jSonObject.has("temporadas")) {
                    // The seasons count is set only when the key exists; a non-numeric value gives
                    // 0.
                    video.setSeasonsCount(jSonObject.optInt("temporadas", 0));
                }

                // Episodes come either paged inside an object or as a plain array
                if (jSonObject.has("episodios")) {
                    // In the object form, a missing "list" leaves episodes, count and pages unset.
                    // The array form sets episodes only.
                    if (jSonObject.get("episodios") instanceof JSONObject) {
                        JSONObject json = jSonObject.getJSONObject("episodios");
                        if (json.has("list")) {
                            video.setEpisodes(JSONUtils.getEpisodes(json.getJSONArray("list")));
                            video.setCount(json.optInt("count", 0));
                            video.setPages(json.optInt("pages", 0));
                        }
                    } else {
                        video.setEpisodes(JSONUtils.getEpisodes(jSonObject.getJSONArray("episodios")));
                    }
                }

                liveData.setValue(videoResponse);
            } else {
                liveData.setValue(new VideoResponse(false));
            }
        } catch (JSONException e) {
            liveData.setValue(new VideoResponse(false));
        }
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        liveData.setValue(new VideoResponse(false));
    }
}
