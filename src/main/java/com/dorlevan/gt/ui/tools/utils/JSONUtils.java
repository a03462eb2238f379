/*
 * Builds Episode, Video and Generic model lists from server JSON that arrives either as arrays or
 * as objects keyed by id. Every Video parser drops items whose tmdb id ConfigUtils.containsTmdb
 * reports as blocked, so filtering happens only after ConfigUtils.getInstance has run. The Video
 * parsers wrap the whole loop in one catch, so a malformed item ends parsing and returns only the
 * items collected so far. The Generic parsers catch per item, skip the bad one and keep going. The
 * "2" variants differ only in replacing the year with an episode label built from ep_info.
 */
package com.dorlevan.gt.ui.tools.utils;

import com.bytedance.sdk.component.f.c.h;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * There is no catch here, so the first element that is not an object throws JSONException to
     * the caller. optString returns "" for a missing key, so absent fields become empty strings,
     * and "watched" defaults to false.
     */
    public static List<Episode> getEpisodes(JSONArray array) throws JSONException {
        List<Episode> episodes = new ArrayList<>();
        for (int counter = 0; counter < array.length(); counter++) {
            JSONObject object = array.getJSONObject(counter);
            Episode episode = new Episode();
            episode.setId(object.optString("ID"));
            episode.setName(object.optString("title"));
            episode.setSerieName(object.optString("subtitle"));
            episode.setTrailerId(object.optString("trailer"));
            episode.setDate(object.optString("data"));
            episode.setSerieBackdrop(object.optString("capa"));
            episode.setChecked(object.optBoolean("watched", false));
            episodes.add(episode);
        }
        return episodes;
    }

    public static List<Video> getListVideos(JSONArray array) throws JSONException {
        List<Video> videos = new ArrayList<>();
        try {
            for (int counter = 0; counter < array.length(); counter++) {
                JSONObject object = array.getJSONObject(counter);
                Video video = new Video();
                // Prefers "nome" and falls back to "title"; if both are missing the name is "".
                if (object.has("nome"))
                    video.setName(object.optString("nome"));
                else
                    video.setName(object.optString("title"));
                video.setId(object.optString("ID"));
                video.setTmdb(object.optString("tmdb"));
                video.setPoster(object.optString("poster"));
                video.setBackdrop(object.optString("capa"));
                video.setYear(object.optString("ano"));
                // The language is set only when "audio" is present; otherwise the Video keeps
                // whatever its default is.
                if (object.has("audio"))
                    video.setLang(object.optString("audio"));
                video.setType(h.toContentType(object.optString("tipo")));
                // Blocked tmdb ids are filtered out here, after the Video has been fully built.
                if (!ConfigUtils.containsTmdb(video.getTmdb()))
                    videos.add(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }
    public static List<Video> getListVideos2(JSONArray array) throws JSONException {
        List<Video> videos = new ArrayList<>();
        try {
            for (int counter = 0; counter < array.length(); counter++) {
                JSONObject object = array.getJSONObject(counter);
                Video video = new Video();
                if (object.has("nome"))
                    video.setName(object.optString("nome"));
                else
                    video.setName(object.optString("title"));
                video.setTmdb(object.optString("tmdb"));
                video.setId(object.optString("ID"));
                video.setPoster(object.optString("poster"));
                video.setBackdrop(object.optString("capa"));
                // ep_info must be a JSON object. For example, {"t":"2","e":"5"} gives "Episódio
                // 2x5", and a missing "e" or "t" leaves that side empty. When ep_info is absent or
                // is not an object, the label is "Episódio x".
                if (object.opt("ep_info") instanceof JSONObject) {
                    JSONObject obj = object.getJSONObject("ep_info");
                    String episode = obj.optString("e");
                    String season = obj.optString("t");
                    String year = "Episódio " + season + "x" + episode;
                    video.setYear(year);
                } else {
                    video.setYear("Episódio x");
                }

                if (object.has("audio"))
                    video.setLang(object.optString("audio"));
                video.setType(h.toContentType(object.optString("tipo")));
                if (!ConfigUtils.containsTmdb(video.getTmdb()))
                    videos.add(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }

    /**
     * A failing element is skipped, so the result holds only the items that parsed.
     */
    public static List<Generic> getGenreOrCollection(JSONArray array) throws JSONException {
        List<Generic> generics = new ArrayList<>();
        for (int counter = 0; counter < array.length(); counter++) {
            try {
                JSONObject object = array.getJSONObject(counter);
                Generic generic = new Generic();
                generic.setId(object.optString("ID"));
                generic.setName(object.optString("nome"));
                generic.setSlug(object.optString("slug"));
                generics.add(generic);
            } catch (Exception ignored) {
            }
        }
        return generics;
    }

    /**
     * Values that are not objects, or that lack "ID", are skipped. getString throws when "nome" or
     * "slug" is missing, which drops that entry too. Results are gathered in a HashSet, so the
     * returned order follows hashing, not key order.
     */
    public static List<Generic> getGenresDetails(JSONObject array) {
        Set<Generic> genres = new HashSet<>();
        Iterator<String> keys = array.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                JSONObject object = array.optJSONObject(key);
                if (object != null && object.has("ID")) {
                    Generic generic = new Generic();
                    generic.setId(object.getString("ID"));
                    generic.setName(object.getString("nome"));
                    generic.setSlug(object.getString("slug"));
                    genres.add(generic);
                }
            } catch (Exception ignored) {
            }
        }
        return new ArrayList<>(genres);
    }

    /**
     * Same mapping as the array version, but for an object whose values are the items. A value
     * that is not an object throws in getJSONObject, which is caught and ends the loop with the
     * items collected so far.
     */
    public static List<Video> getListVideos(JSONObject jsonObject) throws JSONException {
        List<Video> videos = new ArrayList<>();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject object = jsonObject.getJSONObject(key);
                Video video = new Video();
                if (object.has("nome"))
                    video.setName(object.optString("nome"));
                else
                    video.setName(object.optString("title"));
                video.setTmdb(object.optString("tmdb"));
                video.setId(object.optString("ID"));
                video.setPoster(object.optString("poster"));
                video.setBackdrop(object.optString("capa"));
                video.setYear(object.optString("ano"));
                if (object.has("audio"))
                    video.setLang(object.optString("audio"));
                video.setType(h.toContentType(object.optString("tipo")));
                if (!ConfigUtils.containsTmdb(video.getTmdb()))
                    videos.add(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }

    /**
     * Keyed-object form of getListVideos2, using the same ep_info label rule and the same
     * stop-on-first-error behaviour.
     */
    public static List<Video> getListVideos2(JSONObject jsonObject) throws JSONException {
        List<Video> videos = new ArrayList<>();
        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject object = jsonObject.getJSONObject(key);
                Video video = new Video();
                if (object.has("nome"))
                    video.setName(object.optString("nome"));
                else
                    video.setName(object.optString("title"));
                video.setTmdb(object.optString("tmdb"));
                video.setId(object.optString("ID"));
                video.setPoster(object.optString("poster"));
                video.setBackdrop(object.optString("capa"));
                if (object.opt("ep_info") instanceof JSONObject) {
                    JSONObject obj = object.getJSONObject("ep_info");
                    String episode = obj.optString("e");
                    String season = obj.optString("t");
                    String year = "Episódio " + season + "x" + episode;
                    video.setYear(year);
                } else {
                    video.setYear("Episódio x");
                }
                if (object.has("audio"))
                    video.setLang(object.optString("audio"));
                video.setType(h.toContentType(object.optString("tipo")));
                if (!ConfigUtils.containsTmdb(video.getTmdb()))
                    videos.add(video);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videos;
    }
}
