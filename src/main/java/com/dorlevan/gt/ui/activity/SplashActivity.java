/*
 * Shows the app version on the splash screen, then requests the remote app config and hands the
 * result to RelatedOrConfigObserver. Each loadConfig call sends a new request with a new LiveData,
 * which is observed with this activity as owner. launchNextScreen opens UpdateActivity when
 * showUpdate is set and MainActivity otherwise, then closes the splash.
 */
package com.dorlevan.gt.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.R;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.databinding.ActivitySplashBinding;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends HiltSplashActivity<ActivitySplashBinding> {

    public static final int INITIAL_VALUE = 0;

    public int delaySeconds = 5;
    /**
     * Failed config loads so far; the config observer retries while it is at most 5.
     */
    public int retryCount = INITIAL_VALUE;
    /**
     * Picks the screen that launchNextScreen opens; false, the default, means MainActivity.
     */
    public boolean showUpdate;
    public HomePageViewModel viewModel;

    @Override
    public final ActivitySplashBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.pg_loading;
        ProgressBar loadingBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pg_loading);
        if (loadingBar != null) {
            missingId = R.id.text_version;
            TextView versionText = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_version);
            if (versionText != null) {
                // The root must be a RelativeLayout; the version label is the view found by
                // R.id.text_version.
                return new ActivitySplashBinding((RelativeLayout) view, loadingBar, versionText);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Fills the label with the version string resource, formatted with the app's version name.
        binding.messageText.setText(
                getString(R.string.version, AppUtils.getAppVersionName(this))
        );

        loadConfig();
    }

    /**
     * The config observer calls this again after a failed load, while retryCount allows.
     */
    public final void loadConfig() {
        ConfigUtils configUtils = ConfigUtils.getInstance(this);

        // Fetches the remote config and observes the result
        MainRepository repository = viewModel.repository;
        // Each call makes a new LiveData, so every request gets its own observer, and a result
        // from an earlier request cannot reach a later one.
        MutableLiveData<ConfigResponse> configData = new MutableLiveData<>();
        repository.configService.fetchAppConfig().enqueue(new ConfigCallback(configData));
        // With this activity as owner, results are delivered only while it is started, and the
        // observer is dropped once the activity is destroyed.
        configData.observe(this, new com.dorlevan.gt.lambda.RelatedOrConfigObserver(this, configUtils, 2));
    }

    public final void launchNextScreen() {
        Class<?> nextActivity;

        if (showUpdate) {
            nextActivity = UpdateActivity.class;
        } else {
            nextActivity = MainActivity.class;
        }

        Intent intent = new Intent(this, nextActivity);

        startActivity(intent);
        // Swaps the default transition for a fade and has to follow startActivity to apply to it.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // come back here.
        finish();
    }

}
