package com.dorlevan.gt;

public abstract class InjectingBaseApplication extends androidx.multidex.b implements dagger.hilt.internal.b {
    public final dagger.hilt.android.internal.managers.d componentManager =
            new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
            });

    @Override
    public final Object g() {
        return componentManager.g();
    }

    @Override
    public void onCreate() {
        // The application is injected before super.onCreate(), so injected fields exist before any
        // later startup code runs.
        MainApplicationInjector injector = (MainApplicationInjector) componentManager.g();
        MainApplication application = (MainApplication) this;
        injector.injectMainApplication();
        super.onCreate();
    }
}
