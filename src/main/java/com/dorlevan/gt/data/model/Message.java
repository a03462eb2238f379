/*
 * Serializable Lombok data holder for a titled message with an action and an enabled flag.
 */
package com.dorlevan.gt.data.model;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Message implements Serializable {
    private String title;
    private String message;
    private String action;
    private String actionTitle;
    private boolean enabled;
}
