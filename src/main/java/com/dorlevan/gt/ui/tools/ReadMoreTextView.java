/*
 * Collapses a body TextView to a fixed number of lines and lets a second TextView toggle between
 * collapsed and fully expanded text, swapping its trailing arrow icon. start() defers the check to
 * the first layout pass, because the line count only exists once the text is laid out.
 */
package com.dorlevan.gt.ui.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dorlevan.gt.R;

public class ReadMoreTextView {

    private final TextView tvBody;
    private final TextView tvReadMore;
    private final int maxLines;
    /**
     * True while the body is collapsed; flipped on every click of tvReadMore.
     */
    private boolean isLess = true;

    public ReadMoreTextView(TextView tvBody, TextView tvReadMore, int maxLines) {
        this.tvBody = tvBody;
        this.tvReadMore = tvReadMore;
        this.maxLines = maxLines;
    }

    @SuppressLint("SetTextI18n")
    public void start() {

        // Must run after the text is set; the listener fires on the next layout pass, when
        // getLayout() reflects the actual line count.
        tvBody.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {


                        // Example: with maxLines 3 and text that lays out to 5 lines, the body is
                        // cut to 3 lines ending in an ellipsis and the expand icon appears; at 3
                        // lines or fewer nothing is truncated.
                        if (tvBody.getLayout().getLineCount() > maxLines) {

                            tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);

                            tvBody.setMaxLines(maxLines);
                            tvBody.setEllipsize(TextUtils.TruncateAt.END);

                            tvReadMore.setOnClickListener(view -> {

                                if (isLess) {
                                    // Integer.MAX_VALUE lifts the line limit so the whole text
                                    // shows.
                                    tvBody.setMaxLines(Integer.MAX_VALUE);
                                    tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);

                                } else {
                                    tvBody.setMaxLines(maxLines);
                                    tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                                }
                                isLess = !isLess;
                            });


                        } else {
                            // Text fits, so the arrow is cleared and no click listener is
                            // attached.
                            tvReadMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        }

                        // Removed after the first pass so later layouts, including those caused by
                        // setMaxLines, don't run the check again and attach another click
                        // listener.
                        tvBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }


}
