/*
 * Lombok data holder whose player field starts as a fresh Player rather than null, with success
 * true by default.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Player;

import lombok.Data;

public @Data class PlayerResponse {

    private boolean success = true;
    private Player player = new Player();

    public PlayerResponse() {
    }

    public PlayerResponse(boolean success){
        this.success = success;
    }

}
