/*
 * Lombok data holder for a home-screen banner: text, action, link, colours and two flags.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeMessage {
    private String message;
    private String action;
    private String link;
    private String bgColor;
    private String textColor;
    public boolean actionEnabled;
    public boolean closeEnabled;

    /**
     * Declaring the full constructor stops Lombok from generating a no-argument one, so this one
     * is written out.
     */
    public HomeMessage() {
    }

    public HomeMessage(String message, String action, String link, String bgColor, String textColor, boolean actionEnabled, boolean closeEnabled) {
        this.message = message;
        this.action = action;
        this.link = link;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.actionEnabled = actionEnabled;
        this.closeEnabled = closeEnabled;
    }
}
