/*
 * Serializable message model whose accessors, equals, hashCode and toString come from Lombok's
 * @Data; the three boolean flags default to false.
 */
package com.dorlevan.gt.data.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppMessage implements Serializable {
    private String title;
    private String message;
    private String actionUrl;
    private String actionTitle;
    private String newVersion;
    private boolean cancelable;
    private boolean update;
    private boolean force;
}
