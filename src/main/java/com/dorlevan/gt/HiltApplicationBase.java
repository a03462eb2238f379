package com.dorlevan.gt;

/**
 * Abstract type that combines Hilt application component interfaces and declares no members.
 */
public abstract class HiltApplicationBase implements dagger.hilt.android.components.a, dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.c.c_2, dagger.hilt.internal.a {
}
