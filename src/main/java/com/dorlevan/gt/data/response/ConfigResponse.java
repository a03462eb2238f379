/*
 * Lombok data holder pairing a success flag, true by default, with a Config that stays null until
 * set.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Config;

import lombok.Data;

public @Data class ConfigResponse {

    private boolean success = true;
    private Config config;

    public ConfigResponse(){}

    public ConfigResponse(boolean success){ this.success = success; }

}
