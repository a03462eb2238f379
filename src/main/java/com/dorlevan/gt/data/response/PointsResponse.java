/*
 * Lombok data holder for a points reply. Success has no initializer here, so the no-argument
 * constructor leaves it false, and message and text stay null.
 */
package com.dorlevan.gt.data.response;

import lombok.Data;

public @Data class PointsResponse {

    private boolean success;
    private boolean enable;
    private String message;
    private String text;

    public PointsResponse() {}

    public PointsResponse(boolean success){
        this.success = success;
    }

    public PointsResponse(boolean success, String message){
        this.success = success;
        this.message = message;
    }

}
