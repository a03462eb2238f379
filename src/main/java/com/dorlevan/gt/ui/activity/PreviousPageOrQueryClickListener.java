package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

/**
 * Click listener whose behaviour depends on {@code action}: 0 moves the list one page back,
 * any other value submits the search query of the request fragment.
 */
public final class PreviousPageOrQueryClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    /**
     * target must be a ListActivity when action is 0 and a RequestFragment otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public PreviousPageOrQueryClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ListActivity activity = (ListActivity) target;
                // The page is decremented before loadVideos runs, so the previous page is requested.
                activity.page--;
                activity.loadVideos();
                break;
            default:
                RequestFragment f = (RequestFragment) target;
                String query = f.binding.edtQuery.getText().toString();

                // The keyboard is hidden on both paths, including the empty-query alert.
                AppUtils.hideKeyboard(f.requireActivity());
                if (TextUtils.isEmpty(query)) {
                    String msg = f.getString(R.string.query_empty);
                    f.showCenterAlert(msg);
                } else {
                    Bundle args = new Bundle();
                    args.putString("key-list-title", f.getString(R.string.results));
                    args.putString("key-list-query", query);
                    args.putBoolean("key-from-tmdb", true);
                    // The query is already copied into args, so clearing the field below does not
                    // affect the search.
                    f.openActivity(args, SearchActivity.class);
                    f.binding.edtQuery.setText("");
                }
                break;
        }
    }
}
