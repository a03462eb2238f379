/*
 * Base screen for activities that handles theme choice, view binding setup and navigation helpers.
 * onCreate picks one theme for ExoPlayerActivity and WebPlayerActivity and another for every other
 * subclass, opens the AppPreferences store, calls createBinding, sets its root as the content
 * view, builds the ViewManager and then calls initView. Subclasses can therefore rely on binding,
 * viewManager and preferences inside initView. The open helpers start another activity with the
 * given extras; some also finish this one, and one applies a fade.
 */
package com.dorlevan.gt.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.NextPageBackFilterOrRewardClickListener;
import com.dorlevan.gt.ui.activity.WebPlayerActivity;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;
    public ViewManager viewManager;
    public SharedPreferences preferences;

    public abstract B createBinding();

    public abstract void initView();

    public ViewManager createViewManager() {
        return new ViewManager();
    }

    /**
     * Installs the toolbar as the action bar and shows the up arrow only when isHomeEnable is
     * true. Navigation taps go to NextPageBackFilterOrRewardClickListener with argument 1 whatever
     * isHomeEnable is.
     */
    public final void setupToolbar(MaterialToolbar toolbar, boolean isHomeEnable) {
        getDelegate().setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeEnable);
        }
        toolbar.setNavigationOnClickListener(new NextPageBackFilterOrRewardClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and before any view is inflated, because views read
        // theme attributes when they are created.
        if (this instanceof ExoPlayerActivity || this instanceof WebPlayerActivity) {
            setTheme(R.style.Theme_FullWithFont);
        } else {
            setTheme(R.style.Theme_NetworkFilmesWithFont);
        }
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Runs on every creation, so any value stored earlier under key-current-font is
        // overwritten with anglet_sans.
        preferences.edit().putInt("key-current-font", R.font.anglet_sans).apply();

        binding = createBinding();
        setContentView(binding.getRoot());
        viewManager = createViewManager();
        initView();
    }

    /**
     * Only the action bar title changes. Without a support action bar the call does nothing,
     * because the framework setTitle is never reached.
     */
    @Override
    public final void setTitle(CharSequence charSequence) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(charSequence);
        }
    }

    public final void openActivityAndFinish(Bundle bundle, Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public final void openActivityFadeAndFinish(Bundle bundle, Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
        // Called right after startActivity so the fade replaces the default transition for this
        // switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    public final void openActivity(Bundle bundle, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
