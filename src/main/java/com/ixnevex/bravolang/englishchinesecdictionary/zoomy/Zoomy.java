/*
 * Makes a view pinch-zoomable: register hooks one touch listener onto the target, and that
 * listener feeds every event to a scale detector and a gesture detector. The scale callbacks set
 * the pivot and grow the view. The gesture callbacks pass on taps, double taps and long presses.
 * The touch listener springs the view back to scale 1 when the fingers leave. A one-element flag
 * shared by these callbacks marks a zoom in progress.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

/** Pinch-to-zoom for any view: the view grows while two fingers spread it and springs back when released. */
public final class Zoomy {

    /**
     * The listener and interpolator fields are read as each event arrives rather than copied at
     * register, so setting one after register still changes what is called.
     */
    public static final class Builder {
        final Activity activity;
        View target;
        Interpolator interpolator;
        TapListener tapListener;
        LongPressListener longPressListener;
        DoubleTapListener doubleTapListener;
        ZoomListener zoomListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public Builder interpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder tapListener(TapListener listener) {
            this.tapListener = listener;
            return this;
        }

        public Builder longPressListener(LongPressListener listener) {
            this.longPressListener = listener;
            return this;
        }

        public Builder doubleTapListener(DoubleTapListener listener) {
            this.doubleTapListener = listener;
            return this;
        }

        public Builder zoomListener(ZoomListener listener) {
            this.zoomListener = listener;
            return this;
        }

        public void register() {
            if (this.target == null) {
                throw new IllegalArgumentException("Target view must not be null");
            }
            final View view = this.target;
            // A one-element array, since the anonymous callbacks can only capture effectively
            // final locals; scale begin sets it, and a final up or cancel clears it.
            final boolean[] zooming = {false};
            final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this.activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    zooming[0] = true;
                    // Placing the pivot between the fingers makes the view grow around that point,
                    // and it stays there for the spring back.
                    view.setPivotX(detector.getFocusX());
                    view.setPivotY(detector.getFocusY());
                    if (zoomListener != null) {
                        zoomListener.onViewStartedZooming(view);
                    }
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Multiplies the current scale by this step's factor and clamps it to 1..5:
                    // 4.5 × 1.2 = 5.4 becomes 5, and 1.0 × 0.8 becomes 1, so the view never
                    // shrinks below its size.
                    float scale = Math.max(1.0f, Math.min(5.0f, view.getScaleX() * detector.getScaleFactor()));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
            final GestureDetector gestureDetector = new GestureDetector(this.activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (tapListener != null) {
                        tapListener.onTap(view);
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (doubleTapListener != null) {
                        doubleTapListener.onDoubleTap(view);
                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longPressListener != null) {
                        longPressListener.onLongPress(view);
                    }
                }
            });
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The scale detector goes first so that a zoom it begins on this event is
                    // already flagged when the check below runs.
                    scaleDetector.onTouchEvent(event);
                    gestureDetector.onTouchEvent(event);
                    int action = event.getActionMasked();
                    // ACTION_UP means the last finger left; lifting one of two fingers is a
                    // pointer-up and keeps the zoom going.
                    if (zooming[0] && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                        zooming[0] = false;
                        android.view.ViewPropertyAnimator animator = view.animate().scaleX(1.0f).scaleY(1.0f);
                        if (interpolator != null) {
                            animator.setInterpolator(interpolator);
                        }
                        animator.start();
                        // Called as soon as the animation starts, not when it ends.
                        if (zoomListener != null) {
                            zoomListener.onViewEndedZooming(view);
                        }
                    }
                    if (zooming[0]) {
                        // While zooming, a scrolling parent is kept from taking the gesture away
                        // mid-pinch.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Consuming every event keeps the rest of each gesture coming here, and the
                    // view's own onTouchEvent, with its click handling, is not run.
                    return true;
                }
            });
        }
    }
}
