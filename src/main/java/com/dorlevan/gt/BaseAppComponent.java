package com.dorlevan.gt;

/**
 * Combines VoidCallback with Hilt interfaces and adds no members itself.
 */
public abstract class BaseAppComponent implements VoidCallback, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
