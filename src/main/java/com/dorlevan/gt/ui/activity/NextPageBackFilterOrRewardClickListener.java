/*
 * Each instance is fixed to one branch by its action value. 0 moves ListActivity forward a page
 * and reloads it. 1 calls onBackPressed on any BaseActivity. 2 opens a type dialog for
 * ExplorerFragment. Any other value shows RequestFragment's rewarded ad. Each branch casts target,
 * so the target and action passed in must match.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.base.BaseActivity;
import com.dorlevan.gt.ui.dialog.SelectItemDialog;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.RequestFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Click listener whose behaviour depends on {@code action}: next page, back navigation,
 * type filter dialog or a rewarded request.
 */
public final class NextPageBackFilterOrRewardClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public NextPageBackFilterOrRewardClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ListActivity activity = (ListActivity) target;
                // The page is incremented before loadVideos runs, so the next page is requested.
                activity.page++;
                activity.loadVideos();
                break;
            case 1:
                ((BaseActivity) target).onBackPressed();
                break;
            case 2:
                ExplorerFragment fragment = (ExplorerFragment) target;

                // The dialog gets a mutable list copy of the R.array.types array, with
                // selectedTypeIndex as the preselected entry. Its listener receives the raw array
                // and mode 2.
                String[] types = fragment.getResources().getStringArray(R.array.types);
                List<String> list = new ArrayList<>(Arrays.asList(types));

                SelectItemDialog itemDialog = new SelectItemDialog(list, fragment.selectedTypeIndex,
                        new com.dorlevan.gt.lambda.TypeFilterOrModeClickListener(fragment, types, 2));
                itemDialog.show(fragment.getParentFragmentManager(), "ExplorerFilterFragment");
                break;
            default:
                RequestFragment requestFragment = (RequestFragment) target;
                // A null or empty user id counts as logged out, so a login message is shown
                // instead of the ad.
                if (TextUtils.isEmpty(requestFragment.userUtils.getUser().getId())) {
                    String msg = requestFragment.getString(R.string.message_login);
                    requestFragment.showCenterAlert(msg);
                } else {
                    requestFragment.rewardedAd.show();
                }
                break;
        }
    }
}
