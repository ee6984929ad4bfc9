/*
 * Sizes itself to the largest rectangle of the set width-to-height ratio that fits the space
 * offered, and passes touches to an optional gesture detector.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;

/** Camera preview surface that keeps a set aspect ratio and reports gestures (taps) to a listener. */
public class AutoFitTextureView extends TextureView {
    /**
     * Zero in either ratio field means no ratio, and the view then takes the full offered size.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;
    private GestureDetector gestureDetector;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    public void setGestureListener(GestureDetector.OnGestureListener listener) {
        // Null removes the detector.
        this.gestureDetector = listener == null ? null : new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.gestureDetector != null && this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // With a detector set, the view claims every event, including the first down, so later
        // events of the same gesture keep arriving.
        return super.onTouchEvent(event) || this.gestureDetector != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (this.ratioWidth == 0 || this.ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * this.ratioWidth / this.ratioHeight) {
            setMeasuredDimension(width, width * this.ratioHeight / this.ratioWidth);
        } else {
            setMeasuredDimension(height * this.ratioWidth / this.ratioHeight, height);
        }
    }
}
