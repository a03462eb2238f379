/*
 * Hilt fragment component type. Implementing every dialog's entry point and every fragment's
 * injector next to FragmentComponent lets one component instance inject each of these fragments
 * and dialogs.
 */
package com.dorlevan.gt;

import com.dorlevan.gt.ui.dialog.AppMessageDialogEntryPoint;
import com.dorlevan.gt.ui.dialog.MessageDialogEntryPoint;
import com.dorlevan.gt.ui.dialog.OptionsDialogEntryPoint;
import com.dorlevan.gt.ui.dialog.SelectItemDialogEntryPoint;
import com.dorlevan.gt.ui.fragment.AccountFragmentInjector;
import com.dorlevan.gt.ui.fragment.FavoritesFragmentInjector;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragmentInjector;
import com.dorlevan.gt.ui.fragment.HomeFragmentInjector;
import com.dorlevan.gt.ui.fragment.RequestFragmentInjector;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragmentInjector;
import com.dorlevan.gt.ui.fragment.ExplorerFragmentInjector;
import com.dorlevan.gt.ui.fragment.VideoSearchFragmentInjector;

/**
 * Each listed interface contributes its inject or accessor methods to this type, and the class
 * body stays empty because those abstract methods are left to a concrete subclass.
 */
public abstract class FragmentComponentBase implements AppMessageDialogEntryPoint, SelectItemDialogEntryPoint, MessageDialogEntryPoint, OptionsDialogEntryPoint, AccountFragmentInjector, ExplorerFragmentInjector, FavoritesFragmentInjector, HomeFragmentInjector, RequestFragmentInjector, SolicitedRequestsFragmentInjector, VideoSearchFragmentInjector, TmdbSearchFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
