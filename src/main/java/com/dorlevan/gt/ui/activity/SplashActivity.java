package com.dorlevan.gt.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.R;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.databinding.ProgressStateBinding;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends HiltSplashActivity {

    public static final int INITIAL_VALUE = 0;

    public int delaySeconds = 5;
    public boolean showUpdate;
    public HomePageViewModel viewModel;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.pg_loading;
        ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.pg_loading);
        if (loadingBar != null) {
            missingId = R.id.text_version;
            TextView versionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_version);
            if (versionText != null) {
                return new ProgressStateBinding((RelativeLayout) view, loadingBar, versionText);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ConfigUtils configUtils = ConfigUtils.getInstance(this);

        ((ProgressStateBinding) binding).messageText.setText(
                getString(R.string.version, AppUtils.getAppVersionName(this))
        );

        // Fetches the remote config and observes the result
        MainRepository repository = viewModel.mainRepository;
        androidx.lifecycle.q configData = new androidx.lifecycle.q<>();
        repository.apiService.getConfig().T(new ConfigCallback(configData));
        configData.d(this, new com.applovin.exoplayer2.a.v(this, configUtils, 2));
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
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

}
