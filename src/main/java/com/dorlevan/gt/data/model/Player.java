/*
 * Playback data holder where nextEpisodeId starts empty and options starts as an empty list, so
 * neither is null by default.
 */
package com.dorlevan.gt.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Player {

    private String id;

    private String title;

    private String serieId;

    private String serieTitle;

    private String seriePoster;

    private String nextEpisodeId = "";

    private List<Option> options = new ArrayList<>();

}
