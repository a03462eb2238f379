package com.dorlevan.gt.lambda;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.PlayerCallback;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.dialog.PlayerOptionsObserver;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.r;

import org.json.di.ObjectJson;

/**
 * Holds two captured values, target and argument, and a selector, kind. The value of kind decides
 * which callback behaviour runs and which types target and argument are cast to.
 */
public final class TypeFilterOrModeClickListener implements ItemClickListener, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object argument;

    // ExoPlayer code that R8 merged into this class; the app never registers a
    // TypeFilterOrModeClickListener as a listener.
    @Override
    public final void invoke(Object item) {
        // Kind 0 went to the AppLovin SDK's own ExoPlayer copy (a.T), whose classes Java can't
        // name, so it does nothing here. Kind 4 calls q0 and then a0 on the listener. Every other
        // kind calls only s0.
        switch (this.kind) {
            case 0: {
                return;
            }
            case 4: {
                r videoInfo = (r) this.argument;
                com.google.android.exoplayer2.analytics.d0 listener = (com.google.android.exoplayer2.analytics.d0) item;
                listener.q0();
                listener.a0();
                return;
            }
        }
        ((com.google.android.exoplayer2.analytics.d0) item).s0();
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Kind 1 skips the switch and runs the options-dialog path below. Every other kind treats
        // target as an ExplorerFragment and argument as the types array.
        switch (this.kind) {
            default: {
                ExplorerFragment fragment = (ExplorerFragment) this.target;
                String[] types = (String[]) this.argument;
                fragment.binding.textThird.setText(position == 0 ? fragment.getString(R.string.type) : types[position]);
                fragment.filterType = position == 0 ? "" : types[position];
                fragment.selectedTypeIndex = position;
                // The page is reset before reloading, so a changed filter starts from the first
                // page.
                fragment.currentPage = 1;
                fragment.loadVideos();
                return;
            }
            case 1:
        }
        OptionsDialogFragment dialog = (OptionsDialogFragment) this.target;
        ActionType actionType = (ActionType) this.argument;
        Mode mode = (Mode) item;
        // The loading view is made visible and the content invisible while the URLs
        // are fetched.
        dialog.binding.progressBar.setVisibility(View.VISIBLE);
        dialog.binding.optionsList.setVisibility(View.INVISIBLE);
        boolean server2Enabled = ConfigUtils.getInstance(dialog.requireContext()).getConfig().isServer2Enabled();
        boolean refactorMp4UrlEnabled = ConfigUtils.getInstance(dialog.requireContext()).getConfig().isRefactorMp4UrlEnabled();
        boolean server2InPlayEnabled = ConfigUtils.getInstance(dialog.requireContext()).getConfig().isServer2InPlayEnabled();
        // 0 when playing inside this app, 1 for any other mode
        int externalMode = actionType.equals(ActionType.PLAY) && mode.getPackageName().equals(dialog.requireContext().getPackageName()) ? 0 : 1;
        // This is true only when server2 is off and playback is not in this app.
        boolean skipForMode = !server2Enabled && externalMode != 0;
        // Server2 is skipped for PLAY when server2InPlayEnabled is false, or whenever skipForMode
        // holds. For example, PLAY with server2InPlayEnabled false gives true regardless of the
        // other flags.
        boolean skipServer2 = !(!actionType.equals(ActionType.PLAY) || server2InPlayEnabled) || skipForMode;
        VideoViewModel model = dialog.viewModel;
        String videoId = dialog.videoId;
        String videoType = dialog.videoType;
        EpisodeRepository repository = model.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        repository.getService(repository.apiService, repository.configUtils)
                .sendData(ObjectJson.get(repository.context, videoId, videoType.equalsIgnoreCase("FILME") ? "a" : "e"))
                .enqueue(new PlayerCallback(refactorMp4UrlEnabled, skipServer2, liveData));
        // The result arrives through liveData, which is observed with the dialog's view lifecycle
        // and handled by PlayerOptionsObserver together with dialog and mode.
        liveData.observe(dialog.getViewLifecycleOwner(), new PlayerOptionsObserver(dialog, mode));
    }

    public TypeFilterOrModeClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Casts d to j and e to TransportContext, then returns what scheduler.c.w gives for that
     * context. Datatransport code that R8 merged into this class; the app never calls it.
     */
    public final Object a() {
        j scheduler = (j) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        return scheduler.c.w(transportContext);
    }

    /**
     * Both branches make the same call, so the kind does not change the click behaviour here or in
     * the click methods below.
     */
    @Override
    public final void onCastClick(Object item, int position) {
        switch (this.kind) {
            default: {
                ItemClickDispatcher.clickCast(this, item, position);
                return;
            }
            case 1:
        }
        ItemClickDispatcher.clickCast(this, item, position);
    }

    @Override
    public final void onDeleteClick(Object item, int position) {
        switch (this.kind) {
            default: {
                ItemClickDispatcher.clickDelete(this, item, position);
                return;
            }
            case 1:
        }
        ItemClickDispatcher.clickDelete(this, item, position);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        switch (this.kind) {
            default: {
                ItemClickDispatcher.clickDownload(this, item, position);
                return;
            }
            case 1:
        }
        ItemClickDispatcher.clickDownload(this, item, position);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        switch (this.kind) {
            default: {
                ItemClickDispatcher.clickViewMore(this, section);
                return;
            }
            case 1:
        }
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object item, int position) {
        switch (this.kind) {
            default: {
                ItemClickDispatcher.clickViewed(this, item, position);
                return;
            }
            case 1:
        }
        ItemClickDispatcher.clickViewed(this, item, position);
    }
}
