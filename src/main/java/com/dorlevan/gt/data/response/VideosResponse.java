/*
 * Holds a page of videos with count and pages totals. Success defaults to true, the list starts as
 * an empty ArrayList, and count and pages start at zero until set.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class VideosResponse {
    private boolean success = true;
    private List<Video> videos = new ArrayList<>();
    private int count;
    private int pages;

    public VideosResponse(boolean success) {
        this.success = success;
    }
}
