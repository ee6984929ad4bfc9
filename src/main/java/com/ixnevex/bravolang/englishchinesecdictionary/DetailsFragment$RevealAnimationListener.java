/*
 * Animation listener for a DetailsFragment that acts only when the animation ends, since start and
 * repeat do nothing in every mode. Mode 0 reveals the pinyin wrapper. Mode 1 hides the progress
 * wrapper and the loading state, and any other mode does the same after clearing focus inside the
 * progress wrapper.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.animation.Animation;

final class DetailsFragment$RevealAnimationListener implements Animation.AnimationListener {
	public final int mode;
	final DetailsFragment owner;
	public DetailsFragment$RevealAnimationListener(DetailsFragment v, int mode) {
		this.mode=mode;
		owner= v;
	}

	@Override
    public final void onAnimationStart(Animation animation) {
		int i = mode;
		switch(i) {
			case 0:
				break;
			case 1:
				break;
			default:
				break;
		}
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
		int i = mode;
		switch(i) {
			case 0:
				break;
			case 1:
				break;
			default:
				break;
		}
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
		int i = mode;
		switch(i) {
			case 0:
				try {
					owner.parent_view.findViewById(R.id.pinyin_wrapper).setVisibility(View.VISIBLE);
				} catch (Exception e) {}
				break;
			case 1:
				try {
					owner.parent_view.findViewById(R.id.progress_wrapper).setVisibility(View.GONE);
					owner.hideLoading();
				} catch (Exception e) {
				}
				// showContents is called outside the try, so the contents are shown even when the
				// view lookup or hideLoading throws.
				owner.showContents();
				break;
			default:
				try {
					View progress_wrapper=owner.parent_view.findViewById(R.id.progress_wrapper);
					SharedClass.clearFocusWithin(progress_wrapper, true);
					progress_wrapper.setVisibility(View.GONE);
					owner.hideLoading();
				}
				catch (Exception e) {
				}
				// As in mode 1, this runs even if clearing focus or hiding the progress wrapper
				// failed.
				owner.showContents();
				break;
		}
    }
}
