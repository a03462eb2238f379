package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.databinding.ActivityDebugBinding;

/**
 * Opened by CrashHandler after an uncaught exception, with the stack trace under the "error" extra.
 * It shows the report and offers to restart the app or to send the report to support.
 */
public class DebugActivity extends HiltDebugActivity<ActivityDebugBinding> {

    @Override
    public final ActivityDebugBinding createBinding() {
        return ActivityDebugBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        setupToolbar(binding.toolbar, false);
        binding.textError.setText(getErrorLog());
        binding.btnRestart.setOnClickListener(new DebugRestartClickListener(this, 0));
        binding.btnSupport.setOnClickListener(new SupportEmailClickListener(this, 0));
    }

    /**
     * The stack trace passed by CrashHandler; empty when the screen was opened without one.
     */
    public final String getErrorLog() {
        String error = getIntent().getStringExtra("error");
        return error != null ? error : "";
    }
}
