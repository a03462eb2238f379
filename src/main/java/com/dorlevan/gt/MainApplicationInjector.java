package com.dorlevan.gt;

/**
 * It is the application's injection entry point, called once from InjectingBaseApplication.onCreate.
 */
public interface MainApplicationInjector {
    void injectMainApplication();
}
