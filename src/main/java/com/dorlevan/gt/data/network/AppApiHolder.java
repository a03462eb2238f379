/*
 * Keeps one shared AppApi in a public static field, which stays null until something assigns it.
 */
package com.dorlevan.gt.data.network;

public final class AppApiHolder {
    public static AppApi api;
}
