package com.ixnevex.bravolang.englishchinesecdictionary;

import imageengine.LoadError;
import imagerequest.LoadListener;

/**
 * Load listener for one URL; on failure it retries through loadImageUrl.
 */
final class ImageLoadListener implements LoadListener {
	final ImageActivity$1 this$1;
	final String val$url;

	public ImageLoadListener(ImageActivity$1 this$1, String val$url) {
		this.this$1 = this$1;
		this.val$url = val$url;
	}

	@Override
	public final boolean onLoadFailed(LoadError e) {
		SharedClass.appendLog(e);

		ImageActivity activity = this$1.this$0;
		//glide load fail, download image
		ImageActivity.loadImageUrl(activity, activity.word, activity.findViewById(R.id.img_logo), val$url);
		// Returning true reports the failure as handled here.
		return true;
	}

	@Override
	public final void onResourceReady(Object resource) {
	}
}
