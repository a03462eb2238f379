/*
 * Lombok holder whose only constructor takes title, icon and packageName, in that order.
 */
package com.dorlevan.gt.data.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
public class Mode {
    private String title;
    private int icon;
    private String packageName;
}
