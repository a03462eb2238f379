/*
 * Lombok data holder for an id, name and slug.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Generic {
    private String id;
    private String name;
    private String slug;
}
