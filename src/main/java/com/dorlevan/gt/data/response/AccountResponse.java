/*
 * Lombok data holder for account details: a points total starting at zero and three video lists,
 * each starting empty. The success flag stays true unless the one-argument constructor sets it.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Video;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class AccountResponse {

    private boolean success = true;
    private int myPoints = 0;
    private List<Video> favorites = new ArrayList<Video>();
    private List<Video> myList = new ArrayList<Video>();
    private List<Video> viewed = new ArrayList<Video>();

    public AccountResponse(){}

    public AccountResponse(boolean success){ this.success = success; }

}
