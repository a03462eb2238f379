/*
 * Lombok data holder for explorer results: filter options for years, genres and collections, plus
 * the matching videos. Each list starts empty, count and pages start at zero, and success is true
 * unless the one-argument constructor passes false.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class ExplorerResponse {

    private boolean success = true;
    private List<String> years = new ArrayList<String>();
    private List<Generic> genres = new ArrayList<Generic>();
    private List<Video> videos = new ArrayList<Video>();
    private List<Generic> collections = new ArrayList<Generic>();
    private int count;
    private int pages;

    public ExplorerResponse(){}

    public ExplorerResponse(boolean success){ this.success = success; }

}
