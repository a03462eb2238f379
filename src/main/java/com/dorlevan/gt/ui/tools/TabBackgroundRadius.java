/*
 * Walks a view tree depth-first and restyles every TextView it finds: full width, 8 dp padding,
 * the selected background for the first one and the unselected background for the rest. The
 * collected TextViews are then handed to the Result callback in the order they were visited. All
 * view changes happen in onPostExecute, on the main thread.
 */
package com.dorlevan.gt.ui.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlevan.gt.R;

import java.util.ArrayList;
import java.util.List;

public class TabBackgroundRadius extends AsyncTask<View, Void, View> {


    /**
     * Filled in visit order; whether it is still empty decides which TextView gets the selected
     * background.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    private final Result result;

    public TabBackgroundRadius(Result result) {
        this.result = result;
    }

    /**
     * ViewGroups are descended child by child in index order; leaves that are not TextViews are
     * ignored.
     */
    private void chekViews(View view) {


        if (view instanceof ViewGroup) {

            ViewGroup layout = (ViewGroup) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                chekViews(layout.getChildAt(i));
            }

        } else if (view instanceof TextView) {

            TextView textView = (TextView) view;

            textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            int padding = getDip(textView.getContext(), 8);
            textView.setPadding(padding, padding, padding, padding);

            // Only the very first TextView reached gets the selected background, for example the
            // first of several tabs.
            if (textViewList.size() == 0) {
                textView.setBackgroundResource(R.drawable.bg_tab_selected);
            } else {
                textView.setBackgroundResource(R.drawable.bg_tab_unselected);
            }

            textViewList.add(textView);
        }
    }

    /**
     * Despite the parameter name, the input is in dp and the result is in pixels: 8 dp at density
     * 2.0 gives 16, and the int cast drops any fraction.
     */
    private int getDip(Context context, int px) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);

        return scale;
    }

    @Override
    public View doInBackground(View... views) {
        // Only the first view passed is walked, on the main thread in onPostExecute, as views
        // may only be changed there.
        return views[0];
    }

    @Override
    public void onPostExecute(View view) {
        chekViews(view);
        this.result.onResult(this.textViewList);
    }

    public interface Result {

        /**
         * The list holds each TextView found, in traversal order, with the selected one at index
         * 0.
         */
        void onResult(List<TextView> textViews);
    }
}
