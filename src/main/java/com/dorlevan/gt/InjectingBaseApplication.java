/*
 * Owns the app-wide graph: the manager built at construction uses its supplier to create a
 * SingletonComponent from this application, and generatedComponent returns that component.
 * onCreate requests the component and runs application injection before the superclass onCreate.
 */
package com.dorlevan.gt;

public abstract class InjectingBaseApplication extends androidx.multidex.MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    // The application graph, built once on the first request for it
                    return new SingletonComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(InjectingBaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((MainApplicationInjector) componentManager.generatedComponent()).injectMainApplication();
        // Runs after injection, so the component already exists when the superclass startup code
        // runs.
        super.onCreate();
    }
}
