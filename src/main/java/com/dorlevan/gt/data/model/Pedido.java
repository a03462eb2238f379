/*
 * Serializable Lombok data holder for a request entry; count is a primitive int, so it starts at
 * 0.
 */
package com.dorlevan.gt.data.model;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Pedido implements Serializable {
    private String id;
    private String name;
    private String poster;
    private String tmdb;
    private String type;
    private String year;
    private int count;
}
