/*
 * Lists the three kinds of action: playing, casting and downloading.
 */
package com.dorlevan.gt.data.enums;

public enum ActionType {
    PLAY, CAST, DOWNLOAD
}
