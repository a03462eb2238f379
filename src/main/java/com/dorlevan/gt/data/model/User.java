/*
 * User record of strings plus a point count; Lombok generates its accessors and equality.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;

@Data
public class User {

    private String id, username, email, displayName, date;
    private int points;
}
