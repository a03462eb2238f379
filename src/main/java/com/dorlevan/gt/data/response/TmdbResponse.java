/*
 * Lombok data holder for a list of Tmdb entries that starts empty, with success true unless the
 * one-argument constructor passes false.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Tmdb;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class TmdbResponse {

    private boolean success = true;
    /**
     * Gson fills this field from the JSON member named results, not data.
     */
    @SerializedName("results")
    private List<Tmdb> data = new ArrayList<Tmdb>();

    public TmdbResponse(){}

    public TmdbResponse(boolean success){ this.success = success; }

}
