/*
 * Runs the in-app update screen from the update message in the cached config. It shows the
 * message's text and button, sets up a YouTube player and prepares a Fetch download of the update
 * package. initView reads the message, derives downloadPath from its URL, gets a Fetch instance
 * for the "LibGlobalFetchLib" namespace, registers fetchListener and builds the request, and
 * attaches the update button's listener last. The listener shows progress in ApkDownloadDialog,
 * hands the finished file to the package installer, and dismisses the dialog on completion and on
 * error. buildFetch assembles an instance for the same namespace from modules kept per namespace.
 */
package com.dorlevan.gt.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.UpdateMessage;
import com.dorlevan.gt.databinding.ActivityUpdateBinding;
import com.dorlevan.gt.ui.dialog.ApkDownloadDialog;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ToastUtils;
import com.google.android.gms.internal.ads.xc0;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.util.LinkedHashMap;

public class UpdateActivity extends HiltUpdateActivity<ActivityUpdateBinding> {

    public static final int NO_VALUE = 0;

    public com.tonyodev.fetch2.Fetch fetchInstance;
    /**
     * Built in the constructor so it exists before initView registers it; its callbacks read
     * progressDialog and downloadPath, which must be set before a download reports.
     */
    public final com.tonyodev.fetch2.AbstractFetchListener fetchListener;
    /**
     * The app's files directory plus the last path segment of the update URL; the finished
     * download is read back from this path.
     */
    public String downloadPath;
    public Request downloadRequest;
    public UpdateMessage updateMessage;
    /**
     * Every listener callback uses it without a null check, so it must be set before the download
     * starts.
     */
    public ApkDownloadDialog progressDialog;
    public boolean isDirectUpdate;

    public UpdateActivity() {
        fetchListener = new com.tonyodev.fetch2.AbstractFetchListener() {
            @Override
            public final void onCompleted(Download download) {
                File file = new File(downloadPath);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(UpdateActivity.this,
                            getPackageName() + ".provider", file);
                }else {
                    fileUri = Uri.fromFile(file);
                }
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                // NEW_TASK lets the installer start in its own task, and the read grant lets it
                // open the content URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e) {
                    ToastUtils.showAlert(UpdateActivity.this, e.getMessage());
                }
                progressDialog.dismiss();
            }

            @Override
            public final void onProgress(Download download, long etaInMilliSeconds,
                          long downloadedBytesPerSecond) {
                ApkDownloadDialog dialog = progressDialog;
                int progress = download.getProgress();
                // The bar keeps its previous mode until a positive value arrives, then becomes
                // determinate; the text shows the bare number, such as 42 rather than 42%.
                if (progress > 0) {
                    ((ProgressBar) dialog.binding.progressBar).setIndeterminate(false);
                }
                ((ProgressBar) dialog.binding.progressBar).setProgress(progress);
                ((TextView) dialog.binding.textProgress).setText(String.valueOf(progress));
            }

            @Override
            public final void onError(Download download, com.tonyodev.fetch2.Error error,
                          Throwable throwable) {
                // The message is shown first, then the dialog is dismissed, so a failed download
                // also ends the progress display.
                String errorMessage = error.getThrowable().getMessage();
                ToastUtils.showCenterMessage(UpdateActivity.this, errorMessage);
                progressDialog.dismiss();
            }
        };
    }

    @Override
    public final ActivityUpdateBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_update, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.animation_view;
        LottieAnimationView animationView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.animation_view);
        if (animationView != null) {
            missingId = R.id.btn_update;
            MaterialButton updateButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_update);
            if (updateButton != null) {
                missingId = R.id.scroll_view;
                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
                    missingId = R.id.text_message;
                    TextView messageText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_message);
                    if (messageText != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.youtube_player_view;
                            YouTubePlayerView playerView = androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.youtube_player_view);
                            if (playerView != null) {
                                // The root must be a CoordinatorLayout; scroll_view is only
                                // checked for presence and is not kept in the binding.
                                return new ActivityUpdateBinding((CoordinatorLayout) view, animationView, updateButton,
                                        messageText, toolbar, playerView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message names the first id not found, for example youtube_player_view when only the
        // player is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        setupToolbar(binding.toolbar, true);

        ConfigUtils configUtils = ConfigUtils.getInstance(this);
        updateMessage = configUtils.getConfig().getUpdateMessage();
        // An exact, case-sensitive match: "direct" sets the flag, while "Direct" or any other type
        // clears it.
        isDirectUpdate = updateMessage.getType().equals("direct");
        String url = updateMessage.getUrl();
        // The kept segment starts with its slash, so a URL ending in /app.apk gives /app.apk and a
        // downloadPath of the files directory followed by /app.apk; a URL with no slash makes
        // substring(-1) throw.
        String fileName = url.substring(url.lastIndexOf("/"));
        downloadPath = getFilesDir() + fileName;

        setTitle(updateMessage.getTitle());
        // The message is parsed as HTML, so its tags are rendered rather than shown as text.
        binding.textMessage.setText(Html.fromHtml(updateMessage.getMessage()));
        binding.btnUpdate.setText(updateMessage.getButton());

        // The player is always shown and the animation view always hidden here.
        binding.youtubePlayerView.setVisibility(View.VISIBLE);
        binding.animationView.setVisibility(View.GONE);

        // Builds the download client for the shared namespace
        Context appContext = getApplicationContext();
        // At most three downloads run at once in this namespace, and downloads are retried when
        // the network comes back.
        com.tonyodev.fetch2.FetchConfiguration configuration = new com.tonyodev.fetch2.FetchConfiguration.Builder(appContext)
                .setNamespace("LibGlobalFetchLib")
                .setDownloadConcurrentLimit(3)
                .enableRetryOnNetworkGain(true)
                .build();
        fetchInstance = com.tonyodev.fetch2.Fetch.Impl.getInstance(configuration);
        // Once: each download then reaches the listener, and the installer, once
        fetchInstance.addListener(fetchListener);

        // initView only builds the request; nothing in this method enqueues it.
        downloadRequest = new Request(updateMessage.getUrl(), downloadPath);
        // NetworkType.ALL lets the download run on any kind of connection.
        downloadRequest.setPriority(com.tonyodev.fetch2.Priority.LOW);
        downloadRequest.setNetworkType(com.tonyodev.fetch2.NetworkType.ALL);

        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        // controls 0 hides the player controls; rel, ivLoadPolicy and ccLoadPolicy set the YouTube
        // IFrame parameters of the same names.
        optionsBuilder.controls(0);
        optionsBuilder.rel(0);
        optionsBuilder.ivLoadPolicy(1);
        optionsBuilder.ccLoadPolicy(1);
        IFramePlayerOptions playerOptions = optionsBuilder.build();

        // Registered as an observer, the player view follows this activity's lifecycle.
        getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.setEnableAutomaticInitialization(false);

        // Manual player initialization, only allowed once automatic initialization is off
        YouTubePlayerView playerView = binding.youtubePlayerView;
        UpdateTrailerPlayerListener playerListener = new UpdateTrailerPlayerListener(this);
        if (playerView.getEnableAutomaticInitialization()) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false");
        }
        // The true argument lets the view handle network events on its own.
        playerView.initialize(playerListener, true, playerOptions);

        // Attached last, after every field this method sets on the activity has its value.
        binding.btnUpdate.setOnClickListener(new DownloadOrViewedClickListener(this, 0));
    }

    /**
     * What Fetch.Impl.getInstance does for the "LibGlobalFetchLib" namespace. Not called:
     * initView uses Fetch.Impl.getInstance.
     */
    static com.tonyodev.fetch2.fetch.c buildFetch(Context appContext) {
        // Builds the download client, reusing the shared modules of the namespace when they exist
        com.tonyodev.fetch2.fetch.c fetchInstance;
        // Starts from values in static fields of com.tonyodev.fetch2.util.b, plus a storage
        // resolver built from the context and the string returned by com.tonyodev.fetch2core.d.l.
        com.tonyodev.fetch2.k defaultDownloader = com.tonyodev.fetch2.util.b.e;
        com.tonyodev.fetch2core.e logger = com.tonyodev.fetch2.util.b.g;
        com.tonyodev.fetch2.e defaultFileDownloader = com.tonyodev.fetch2.util.b.f;
        String tempDir = com.tonyodev.fetch2core.d.l(appContext);
        com.tonyodev.fetch2core.b storageResolver = new com.tonyodev.fetch2core.b(appContext, tempDir);
        com.tonyodev.fetch2.l defaultPrioritySort = com.tonyodev.fetch2.util.b.c;
        if (logger instanceof com.tonyodev.fetch2core.e) {
            logger.a = false;
            if (com.bytedance.sdk.openadsdk.h.c.c.e(logger.b, "fetch2")) {
                logger.b = "LibGlobalFetchLib";
            }
        } else {
            logger.a = false;
        }
        // The same namespace literal is used for the configuration, the map key and each new
        // module, so a later call with it finds the holder stored below.
        com.tonyodev.fetch2.d configuration = new com.tonyodev.fetch2.d(appContext, "LibGlobalFetchLib", 3, 2000L,
                defaultDownloader, 1, logger, true, true, defaultFileDownloader, true, storageResolver,
                defaultPrioritySort, 300000L, true, -1, true);
        com.tonyodev.fetch2.fetch.l.b modules;
        // The lookup and the possible insert share one lock, so two calls from this method for the
        // same namespace cannot both miss and store separate holders.
        synchronized (com.tonyodev.fetch2.fetch.l.a) {
            LinkedHashMap holders = com.tonyodev.fetch2.fetch.l.b;
            com.tonyodev.fetch2.fetch.l.a holder = (com.tonyodev.fetch2.fetch.l.a) holders.get("LibGlobalFetchLib");
            // On a hit, every part except the configuration is taken from the stored holder, so
            // each call gets the configuration built above while sharing the rest.
            if (holder != null) {
                com.tonyodev.fetch2core.k handlerWrapper = holder.a;
                com.tonyodev.fetch2.database.e databaseWrapper = holder.b;
                com.google.android.gms.ads.internal.overlay.v downloadProvider = holder.c_3;
                com.tonyodev.fetch2.provider.a groupProvider = holder.d_3;
                Handler uiHandler = holder.e;
                xc0 coordinator = holder.f;
                com.tonyodev.fetch2.fetch.n listenerCoordinator = holder.g;
                modules = new com.tonyodev.fetch2.fetch.l.b(configuration, handlerWrapper, databaseWrapper,
                        downloadProvider, groupProvider, uiHandler, coordinator, listenerCoordinator);
            } else {
                // On a miss, each part is created anew, with the namespace passed wherever a
                // constructor takes it.
                com.tonyodev.fetch2core.k handlerWrapper = new com.tonyodev.fetch2core.k("LibGlobalFetchLib", null);
                com.tonyodev.fetch2.fetch.o liveSettings = new com.tonyodev.fetch2.fetch.o("LibGlobalFetchLib");
                // Six migration objects, handed to the database in this order.
                com.tonyodev.fetch2.database.migration.a[] migrations = {new com.tonyodev.fetch2.database.migration.d(),
                        new com.tonyodev.fetch2.database.migration.g(), new com.tonyodev.fetch2.database.migration.f(),
                        new com.tonyodev.fetch2.database.migration.c(), new com.tonyodev.fetch2.database.migration.b(),
                        new com.tonyodev.fetch2.database.migration.e()};
                // A second resolver built the same way as storageResolver and used only by the
                // database.
                String databaseTempDir = com.tonyodev.fetch2core.d.l(appContext);
                com.tonyodev.fetch2core.b databaseStorageResolver = new com.tonyodev.fetch2core.b(appContext, databaseTempDir);
                com.tonyodev.fetch2.database.d database = new com.tonyodev.fetch2.database.d(appContext,
                        "LibGlobalFetchLib", logger, migrations, liveSettings, true, databaseStorageResolver);
                com.tonyodev.fetch2.database.e databaseWrapper = new com.tonyodev.fetch2.database.e(database);
                com.google.android.gms.ads.internal.overlay.v downloadProvider = new com.google.android.gms.ads.internal.overlay.v(databaseWrapper);
                xc0 coordinator = new xc0("LibGlobalFetchLib");
                com.tonyodev.fetch2.provider.a groupProvider = new com.tonyodev.fetch2.provider.a("LibGlobalFetchLib", downloadProvider);
                // The UI handler comes from a static field, so it is shared even when every other
                // part is new.
                Handler uiHandler = com.tonyodev.fetch2.fetch.l.c_3;
                com.tonyodev.fetch2.fetch.n listenerCoordinator = new com.tonyodev.fetch2.fetch.n("LibGlobalFetchLib",
                        groupProvider, downloadProvider, uiHandler);
                modules = new com.tonyodev.fetch2.fetch.l.b(configuration, handlerWrapper, databaseWrapper,
                        downloadProvider, groupProvider, uiHandler, coordinator, listenerCoordinator);
                // Read from modules after it is constructed and stored with the other parts, so
                // the holder keeps the instance that modules made.
                com.tonyodev.fetch2.provider.b networkProvider = modules.c_3;
                // Storing the holder under the namespace turns the next call into a hit.
                holders.put("LibGlobalFetchLib", new com.tonyodev.fetch2.fetch.l.a(handlerWrapper, databaseWrapper,
                        downloadProvider, groupProvider, uiHandler, coordinator, listenerCoordinator, networkProvider));
            }
            com.tonyodev.fetch2core.k sharedHandler = modules.f;
            // Under the handler's own lock, its c_3 counter goes up by one unless its b flag is
            // set, on both a hit and a miss.
            synchronized (sharedHandler.a) {
                if (!sharedHandler.b) {
                    sharedHandler.c_3++;
                }
            }
        }
        // The instance is assembled from the parts now in modules, with the namespace read back
        // from the configuration that modules holds.
        com.tonyodev.fetch2.d moduleConfiguration = modules.e;
        String namespace = moduleConfiguration.b;
        com.tonyodev.fetch2core.k moduleHandler = modules.f;
        Handler moduleUiHandler = modules.h;
        com.tonyodev.fetch2.fetch.a fetchHandler = modules.d_3;
        com.tonyodev.fetch2core.m moduleLogger = moduleConfiguration.h;
        com.tonyodev.fetch2.fetch.n moduleListenerCoordinator = modules.i;
        com.tonyodev.fetch2.database.e moduleDatabase = modules.g;
        fetchInstance = new com.tonyodev.fetch2.fetch.c(namespace, moduleConfiguration, moduleHandler, moduleUiHandler,
                fetchHandler, moduleLogger, moduleListenerCoordinator, moduleDatabase);
        return fetchInstance;
    }

}
