/*
 * Keeps three matrices. baseMatrix fits the picture centred in the view, suppMatrix holds the
 * user's zoom and pan, and drawMatrix is their product, set as the image matrix. Every path that
 * changes either matrix ends in applyMatrix, which rebuilds drawMatrix and tells the matrix
 * listener. A scale detector handles pinch zoom between 1 and 5 times; a gesture detector handles
 * panning, single taps and double-tap zoom.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its picture (base matrix) and lets the user zoom and pan it (supplementary
 * matrix); the shown matrix is base then supplementary. Taps report the point on the picture as
 * fractions of its width and height.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnViewTapListener viewTapListener;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsideTapListener;
    private OnMatrixChangedListener matrixChangeListener;
    private OnScaleChangedListener scaleChangeListener;
    private OnViewDragListener viewDragListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without MATRIX, the image matrix set in applyMatrix would not be used for drawing.
        setScaleType(ScaleType.MATRIX);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale() * detector.getScaleFactor();
                // A step that would leave the 1 to 5 range is skipped, not clamped: at 4.8, a
                // factor of 1.1 gives 5.28 and nothing changes, so zoom can stop short of 5.
                if (scale < 1.0f || scale > 5.0f) {
                    return true;
                }
                // Scaling about the focus point keeps the spot between the fingers still.
                suppMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                if (scaleChangeListener != null) {
                    scaleChangeListener.onScaleChange();
                }
                return true;
            }
        });
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets scrolls, taps and double taps be detected.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // No panning happens during a pinch or at fit size or below.
                if (scaleDetector.isInProgress() || getScale() <= 1.0f) {
                    return false;
                }
                // dx and dy are the previous position minus the current one, so negating them
                // moves the picture with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                if (viewDragListener != null) {
                    viewDragListener.onDrag();
                }
                return true;
            }

            // Confirmed only once no second tap follows, so a double tap never also reports single
            // taps.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap();
                }
                RectF rect = getDisplayRect();
                if (rect != null && rect.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        // Example: a picture shown from x 100 with width 400, tapped at x 300,
                        // reports x as 0.5.
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                } else if (outsideTapListener != null) {
                    outsideTapListener.onOutsidePhotoTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap while zoomed in returns to fit size; otherwise it doubles the zoom
                // around the tapped point.
                if (getScale() > 1.0f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2.0f, 2.0f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = this.scaleDetector.onTouchEvent(event);
        // The gesture detector is called before the or, so both detectors see every event even
        // when the scale detector has handled it.
        handled = this.gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the fields are initialised, while
        // baseMatrix is still null.
        if (this.baseMatrix != null) {
            // suppMatrix is left as it is, so a new picture keeps the current zoom and pan.
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        this.baseMatrix.reset();
        // A picture without a positive size, or a view not yet laid out, leaves the base as
        // identity. Example: a 2000 by 1000 picture in a 1000 by 1000 view is scaled by 0.5 and
        // moved down 250.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            this.baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        this.suppMatrix.getValues(values);
        // Reads the x scale of suppMatrix alone, so 1 means fit size whatever the base scale is.
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        this.drawMatrix.mapRect(rect);
        return rect;
    }

    private void applyMatrix() {
        this.drawMatrix.set(this.baseMatrix);
        // postConcat applies suppMatrix after baseMatrix, so zoom and pan work on the already
        // fitted picture.
        this.drawMatrix.postConcat(this.suppMatrix);
        setImageMatrix(this.drawMatrix);
        if (this.matrixChangeListener != null) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                this.matrixChangeListener.onMatrixChanged(rect);
            }
        }
    }

    public void getDisplayMatrix(Matrix matrix) {
        matrix.set(this.drawMatrix);
    }

    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!this.baseMatrix.invert(inverse)) {
            return false;
        }
        // suppMatrix becomes the inverse of the base followed by finalMatrix, so base then
        // supplementary equals finalMatrix exactly.
        this.suppMatrix.set(inverse);
        this.suppMatrix.postConcat(finalMatrix);
        applyMatrix();
        return true;
    }

    public void getSuppMatrix(Matrix matrix) {
        matrix.set(this.suppMatrix);
    }

    public boolean setSuppMatrix(Matrix matrix) {
        this.suppMatrix.set(matrix);
        applyMatrix();
        return true;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        // Each listener has one slot: a new one replaces the old and null removes it.
        this.viewTapListener = listener;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsideTapListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        this.matrixChangeListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        this.scaleChangeListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        this.viewDragListener = listener;
    }
}
