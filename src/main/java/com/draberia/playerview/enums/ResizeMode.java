/*
 * Resize modes, each carrying the integer code its XML attribute uses.
 */
package com.draberia.playerview.enums;

public enum ResizeMode {
    FIT(1),
    ZOOM(2);
    public final int code;

    ResizeMode(int code) {
        this.code = code;
    }
}
