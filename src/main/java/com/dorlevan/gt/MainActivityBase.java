package com.dorlevan.gt;

import com.dorlevan.gt.ui.activity.AdActivityListener;
import com.dorlevan.gt.ui.activity.DebugActivityInjector;
import com.dorlevan.gt.ui.activity.DetailsActivityCallback;
import com.dorlevan.gt.ui.activity.ExoPlayerActivityInjector;
import com.dorlevan.gt.ui.activity.ExoPlayerActivityListener;
import com.dorlevan.gt.ui.activity.ListActivityInjector;
import com.dorlevan.gt.ui.activity.SplashEntryPoint;
import com.dorlevan.gt.ui.activity.UpdateEntryPoint;
import com.dorlevan.gt.ui.activity.WebPlayerEntryPoint;

/**
 * Aggregate type that implements the activity entry point, injector and listener interfaces
 * together with Hilt internal interfaces. It declares no members of its own.
 */
public abstract class MainActivityBase implements MainActivityConsumer, AdActivityListener, DebugActivityInjector, DetailsActivityCallback, ExoPlayerActivityListener, ListActivityInjector, ExoPlayerActivityInjector, SplashEntryPoint, UpdateEntryPoint, WebPlayerEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
