/*
 * Parses one title's detail reply into the Video held by a VideoResponse: basic fields, flags,
 * trailer, type, genres, season count and episodes. Most fields use opt getters and default to
 * empty text, false or 0. A mistyped genre or episode section throws and turns the reply into
 * VideoResponse(false), as do transport failures.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.VideoResponse;
import com.dorlevan.gt.ui.tools.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallback implements Callback<String> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public VideoCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body());

                VideoResponse videoResponse = new VideoResponse();
                // The Video belongs to the response, so setting its fields fills the object
                // observers receive.
                Video video = videoResponse.getVideo();

                video.setId(jsonObject.optString("ID"));

                // The name comes from "nome" whenever that key exists, even if empty, and from
                // "title" otherwise.
                if (jsonObject.has("nome")) {
                    video.setName(jsonObject.optString("nome"));
                } else {
                    video.setName(jsonObject.optString("title"));
                }

                video.setPoster(jsonObject.optString("poster"));
                video.setTmdb(jsonObject.optString("tmdb"));
                video.setYear(jsonObject.optString("ano"));
                video.setLang(jsonObject.optString("audio"));
                video.setDate(jsonObject.optString("data"));
                video.setViews(jsonObject.optString("views"));
                video.setBackdrop(jsonObject.optString("capa"));
                video.setSinopse(jsonObject.optString("sinopse"));
                // The favourite and my-list flags default to false when absent.
                video.setFavorite(jsonObject.optBoolean("fav", false));
                video.setMyList(jsonObject.optBoolean("lis", false));

                // Without "trailer" the trailer id is left untouched rather than set to an empty
                // string.
                if (jsonObject.has("trailer")) {
                    video.setTrailerId(jsonObject.optString("trailer"));
                }

                video.setType(com.bytedance.sdk.component.f.c.h.toContentType(jsonObject.optString("tipo")));

                if (jsonObject.has("generos")) {
                    // getJSONObject throws if "generos" is present but not an object, failing the
                    // whole reply.
                    video.setGenres(JSONUtils.getGenresDetails(jsonObject.getJSONObject("generos")));
                }

                if (jsonObject.has("temporadas")) {
                    // The season count defaults to 0 when the key exists but is not numeric.
                    video.setSeasonsCount(jsonObject.optInt("temporadas", 0));
                }

                // Episodes come either paged inside an object or as a plain array
                if (jsonObject.has("episodios")) {
                    if (jsonObject.get("episodios") instanceof JSONObject) {
                        JSONObject json = jsonObject.getJSONObject("episodios");
                        // An episode object without "list" leaves episodes, count and pages unset.
                        if (json.has("list")) {
                            video.setEpisodes(JSONUtils.getEpisodes(json.getJSONArray("list")));
                            video.setCount(json.optInt("count", 0));
                            video.setPages(json.optInt("pages", 0));
                        }
                    } else {
                        // The array form carries no count or pages, so those stay unset;
                        // getJSONArray throws if the value is neither object nor array.
                        video.setEpisodes(JSONUtils.getEpisodes(jsonObject.getJSONArray("episodios")));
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
