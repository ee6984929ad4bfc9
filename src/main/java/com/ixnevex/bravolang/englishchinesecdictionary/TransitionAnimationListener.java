/*
 * Listens to startup animations built by StartupHandler. Type 0 serves the splash fade-out: when
 * it ends, it hides the splash and, for the standard theme, sets the status bar colour. Any other
 * type serves the suggestion panel fade-in and makes the panel visible as the animation starts.
 * Repeats do nothing.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.view.animation.Animation;

final class TransitionAnimationListener implements Animation.AnimationListener {
	public final int type;
	final StartupHandler startupHandler;

	public TransitionAnimationListener(StartupHandler startupHandler, int type) {
		this.type = type;
		this.startupHandler = startupHandler;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		switch (this.type) {
			case 0:
				MainFragment fragment = this.startupHandler.fragment;
				if (BravoDict.splash != null) {
					BravoDict.splash.setVisibility(View.GONE);
				}
				// Colour errors are swallowed, so the splash is still hidden when the colour
				// cannot be set.
				try {
					if (SharedClass.isStandardTheme) {
						fragment.getActivity().getWindow().setStatusBarColor(SharedClass.getThemeColor(fragment.getActivity(), R.attr.theme_color4));
						
					}
				} catch (Exception e) {
				}
				break;
			default:
				break;

		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		switch (this.type) {
			default:

				break;

		}
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		switch (this.type) {
			case 0:
				break;
			default:
				// Visibility is set at start because the animation does not fill after.
				startupHandler.fragment.parent_view.findViewById(R.id.fragment_suggest).setVisibility(View.VISIBLE);
				break;

		}
	}
}
