/*
 * Lombok data class for one episode; @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Episode {
    /**
     * Boxed, so it stays null until set, unlike lastDate, which defaults to 0.
     */
    private Long dbId;
    private String id;
    private String name;
    private String serieName;
    private String serieBackdrop;
    private String trailerId;
    private String date;
    private boolean checked;
    private String serieId;
    private long lastDate;
}
