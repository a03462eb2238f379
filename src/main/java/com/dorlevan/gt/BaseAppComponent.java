package com.dorlevan.gt;

/**
 * Combines VoidCallback with Hilt interfaces and adds no members itself.
 */
public abstract class BaseAppComponent implements VoidCallback, dagger.hilt.android.flags.a.a_2, dagger.hilt.android.internal.managers.c.a, dagger.hilt.internal.a {
}
