package br.zenvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frame sized from the screen width: applySize() makes it screen width / screenDivider wide (or as
 * wide as its parent with matchParent) and heightPercentage % of the screen width tall. For
 * example, a divider of 3 and 45 % give three posters per row at about 2:3. With no percentage
 * set, the height from the layout is kept.
 */
public class AdaptiveFrameLayout extends FrameLayout {
    public int screenDivider = 1;
    public int heightPercentage;
    public boolean matchParent;

    public AdaptiveFrameLayout(Context context) {
        super(context);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenDivider(int screenDivider) {
        this.screenDivider = screenDivider;
    }

    public void setHeightPercentage(int heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
    }

    /**
     * Applies the size set above to the layout params.
     */
    public void applySize() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : screenWidth / screenDivider;
        if (heightPercentage > 0) {
            params.height = screenWidth * heightPercentage / 100;
        }
        setLayoutParams(params);
    }
}
