package com.dorlevan.gt;

/**
 * Combines MainApplicationInjector with Hilt interfaces and adds no members itself.
 */
public abstract class BaseAppComponent implements MainApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
