/*
 * Lombok data holder for a page of episodes. Success defaults to true, the list starts empty,
 * count and pages start at zero, and message stays null unless the two-argument constructor
 * supplies it.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Episode;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class EpisodeResponse {

    private boolean success = true;
    private String message;
    private List<Episode> episodes = new ArrayList<Episode>();
    private int count;
    private int pages;

    public EpisodeResponse(){}

    public EpisodeResponse(boolean success){ this.success = success; }

    public EpisodeResponse(boolean success, String message){
        this.success = success;
        this.message = message;
    }

}
