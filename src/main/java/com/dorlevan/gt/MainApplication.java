package com.dorlevan.gt;

/**
 * The application. Its graph is the SingletonComponent built by InjectingBaseApplication; every
 * uncaught exception is handed to CrashHandler, which reopens the app on DebugActivity.
 */
public class MainApplication extends InjectingBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
    }
}
