package br.zenvofen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Vertical seek bar drawn as a rounded box: the track fills the view (inside its padding) and the
 * progress fills it from the bottom up. A touch or drag sets the value from the finger's height,
 * 0 at the bottom edge and max at the top edge, and reports it to the listener. Values set through
 * setProgress are not reported.
 */
public class VerticalSeekBar extends View {
    private static final int DEFAULT_TRACK_COLOR = Color.argb(80, 255, 255, 255);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;
    private OnValuesChangeListener listener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(DEFAULT_TRACK_COLOR);
        progressPaint.setColor(Color.WHITE);
    }

    public int getMax() {
        return max;
    }

    /**
     * A negative max counts as 0. The progress is clamped to the new range.
     */
    public void setMax(int max) {
        this.max = Math.max(0, max);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener listener) {
        this.listener = listener;
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = Math.min(right - left, bottom - top) / 4f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (max > 0 && progress > 0) {
            float progressTop = bottom - (bottom - top) * progress / max;
            rect.set(left, progressTop, right, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
                updateFromTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateFromTouch(event.getY());
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * y at or above the top of the track gives max, at or below its bottom gives 0.
     */
    private void updateFromTouch(float y) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingBottom() - top;
        if (height <= 0) {
            return;
        }
        float fraction = 1f - (y - top) / height;
        int value = clamp(Math.round(fraction * max));
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onPointsChanged(value);
            }
        }
    }

    public interface OnValuesChangeListener {
        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onPointsChanged(int value);
    }
}
