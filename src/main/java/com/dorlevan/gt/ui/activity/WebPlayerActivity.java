/*
 * Shows the web page given by the "player-url" extra in a WebView. initView turns on JavaScript,
 * sets WebPlayerViewClient as the page client and loads the URL. The lifecycle overrides pass
 * resume and pause on to the WebView, apply immersive mode again on every resume, and take the
 * WebView apart on destroy.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ActivityWebPlayerBinding;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;

public class WebPlayerActivity extends HiltWebPlayerActivity<ActivityWebPlayerBinding> {

    public static final int NO_VALUE = 0;

    public ConfigUtils configUtils;
    /**
     * Created in the constructor, so it is bound to the looper of the thread that builds the
     * activity.
     */
    public final Handler handler;
    public final HideSystemUiTask hideSystemUiTask;
    /**
     * Starts as "" and is replaced in initView by the extra, which is null if the extra is absent.
     */
    public String playerUrl;

    public WebPlayerActivity() {
        playerUrl = "";
        handler = new Handler();
        hideSystemUiTask = new HideSystemUiTask(this);
    }

    @Override
    public final ActivityWebPlayerBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_web_player, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.web_view;
        WebView webView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.web_view);
        if (webView != null) {
            missingId = R.id.webview_loading;
            LinearLayout loadingLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webview_loading);
            if (loadingLayout != null) {
                return new ActivityWebPlayerBinding((ConstraintLayout) view, webView, loadingLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        configUtils = ConfigUtils.getInstance(this);
        playerUrl = getIntent().getStringExtra("player-url");

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebPlayerViewClient(this));
        binding.webView.loadUrl(playerUrl);
    }

    @Override
    public final void onResume() {
        binding.webView.onResume();
        try {
            // Sticky immersive mode with hidden navigation: a swipe shows the bars for a moment
            // and they hide again on their own.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        // The WebView is paused before super, so its page processing stops while the activity is
        // in the background.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // History and child views are cleared first, because destroy must be the last call on the
        // WebView, and all of this runs before super.onDestroy.
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

}
