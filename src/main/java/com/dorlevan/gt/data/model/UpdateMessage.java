/*
 * Holds the title, text, button label, type, link and video id of an update notice; Lombok's @Data
 * generates its accessors and equality.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;

@Data
public class UpdateMessage {

    private String title, message, button, type, url, youtubeId;

    /**
     * Leaves all six fields null, to be filled later through the generated setters.
     */
    public UpdateMessage(){

    }

    public UpdateMessage(String title, String message, String button, String type, String url, String youtubeId) {
        this.title = title;
        this.message = message;
        this.button = button;
        this.type = type;
        this.url = url;
        this.youtubeId = youtubeId;
    }
}
