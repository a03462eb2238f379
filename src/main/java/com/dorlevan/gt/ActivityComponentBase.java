/*
 * Hilt activity component type. By implementing each screen's injector or entry point interface
 * next to ActivityComponent, one component object can inject every listed activity.
 */
package com.dorlevan.gt;

import com.dorlevan.gt.ui.activity.AdActivityInjector;
import com.dorlevan.gt.ui.activity.DebugActivityInjector;
import com.dorlevan.gt.ui.activity.DetailsActivityInjector;
import com.dorlevan.gt.ui.activity.SearchEntryPoint;
import com.dorlevan.gt.ui.activity.ExoPlayerActivityInjector;
import com.dorlevan.gt.ui.activity.ListActivityInjector;
import com.dorlevan.gt.ui.activity.SplashEntryPoint;
import com.dorlevan.gt.ui.activity.UpdateEntryPoint;
import com.dorlevan.gt.ui.activity.WebPlayerEntryPoint;

/**
 * Through FragmentComponentBuilderEntryPoint it also hands out builders for the fragment
 * components beneath it, and the body stays empty because a concrete subclass supplies every
 * method.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, AdActivityInjector, DebugActivityInjector, DetailsActivityInjector, ExoPlayerActivityInjector, ListActivityInjector, SearchEntryPoint, SplashEntryPoint, UpdateEntryPoint, WebPlayerEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
