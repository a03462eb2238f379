/*
 * Lombok data holder for home content: banners, sections, episodes and genres. Every list starts
 * empty, so callers can add to it without null checks. Success defaults to true, and only the
 * one-argument constructor changes it.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class HomeResponse {

    private boolean success = true;
    private List<Video> banners = new ArrayList<Video>();
    private List<Section> sections = new ArrayList<Section>();
    private List<Episode> episodes = new ArrayList<Episode>();
    private List<Generic> genres = new ArrayList<Generic>();

    public HomeResponse(){}

    public HomeResponse(boolean success){ this.success = success; }

}
