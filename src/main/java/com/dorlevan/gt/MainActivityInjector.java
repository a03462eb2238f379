/*
 * Declares one hook that injects dependencies into a given MainActivity.
 */
package com.dorlevan.gt;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
