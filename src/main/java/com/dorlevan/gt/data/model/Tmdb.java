/*
 * Lombok holder filled by Gson from JSON, mapping id, poster_path, first_air_date and release_date
 * onto tmdb, poster, year and releaseDate. PedidoRequest.fromTmdb copies it into a request.
 */
package com.dorlevan.gt.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class Tmdb implements Serializable {

    private String title;

    private String name;

    @SerializedName("id")
    private String tmdb;

    @SerializedName("poster_path")
    private String poster;

    @SerializedName("first_air_date")
    private String year;

    @SerializedName("release_date")
    private String releaseDate;

    private String type;

}
