/*
 * Holds the outcome of a video request: a success flag that defaults to true and a Video that
 * starts as an empty instance instead of null.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Video;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@Data
@ToString
public class VideoResponse {
    private boolean success = true;
    private Video video = new Video();

    public VideoResponse(boolean success) {
        this.success = success;
    }
}
