/*
 * Static helpers for callback tests. They build a Retrofit success whose body has each single
 * quote turned into a double quote, and a 500 error with an empty JSON object body. They also list
 * the names of some videos, in order.
 */
package com.dorlevan.gt.data.repository;

import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** Server replies for the callbacks; bodies are written with ' for " to keep the literals short. */
final class Replies {
    private Replies() { }

    static Response<String> ok(String singleQuotedJson) {
        return Response.success(singleQuotedJson.replace('\'', '"'));
    }

    /**
     * The type parameter is free, so one call fits any callback's Response type.
     */
    static <T> Response<T> serverError() {
        return Response.error(500, ResponseBody.create("{}", MediaType.get("application/json")));
    }

    static List<String> names(List<Video> videos) {
        List<String> names = new ArrayList<>();
        for (Video video : videos) names.add(video.getName());
        return names;
    }
}
