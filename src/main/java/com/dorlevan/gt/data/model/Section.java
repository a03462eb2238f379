/*
 * Lombok holder for a titled group of videos where loadMore starts true, card starts false and
 * data starts as an empty list.
 */
package com.dorlevan.gt.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Section {

    private String title;

    private String text;

    private boolean loadMore = true;

    private boolean card = false;

    private List<Video> data = new ArrayList<>();

    private int id;

}
