package com.dorlevan.gt;

import com.dorlevan.gt.ui.dialog.AppMessageDialogEntryPoint;
import com.dorlevan.gt.ui.dialog.MessageDialogEntryPoint;
import com.dorlevan.gt.ui.dialog.OptionsCallback;
import com.dorlevan.gt.ui.dialog.SelectItemDialogEntryPoint;
import com.dorlevan.gt.ui.fragment.AccountUpdateListener;
import com.dorlevan.gt.ui.fragment.FragmentListener;
import com.dorlevan.gt.ui.fragment.FragmentReadyListener;
import com.dorlevan.gt.ui.fragment.HomeFragmentInjector;
import com.dorlevan.gt.ui.fragment.RequestFragmentInjector;
import com.dorlevan.gt.ui.fragment.TmdbSearchListener;
import com.dorlevan.gt.ui.fragment.VideoFragmentInjector;
import com.dorlevan.gt.ui.fragment.VideoSearchListener;

/**
 * Aggregate type that implements the dialog and fragment entry point, injector and listener
 * interfaces at once, plus a Hilt internal interface. It adds no members itself.
 */
public abstract class DialogFragmentBase implements AppMessageDialogEntryPoint, SelectItemDialogEntryPoint, MessageDialogEntryPoint, OptionsCallback, AccountUpdateListener, VideoFragmentInjector, FragmentListener, HomeFragmentInjector, RequestFragmentInjector, FragmentReadyListener, VideoSearchListener, TmdbSearchListener, dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
