package com.dorlevan.gt.data.model;

import lombok.Data;

/**
 * One stream option of a player: server name, audio language and stream URL.
 */
@Data
public class Option {

    private String name;

    private String lang;

    private String url;

}
