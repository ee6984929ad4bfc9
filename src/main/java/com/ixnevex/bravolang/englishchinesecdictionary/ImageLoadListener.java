/*
 * Glide listener that, when a load fails, logs the error and retries the same URL through
 * ImageActivity.loadImageUrl into the activity's img_logo view. It returns true there so Glide
 * takes no further error action; on success it returns false so Glide shows the image.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;


final class ImageLoadListener implements RequestListener<Drawable> {
	final ImageActivity$ReadyHandler handler;
	final String url;

	public ImageLoadListener(ImageActivity$ReadyHandler handler, String url) {
		this.handler = handler;
		this.url = url;
	}

	@Override
	public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		SharedClass.appendLog(e);

		// The activity is reached through the ReadyHandler.
		ImageActivity activity = handler.activity;
		//glide load fail, download image
		ImageActivity.loadImageUrl(activity, activity.word, activity.findViewById(R.id.img_logo), url);
		return true;
	}

	@Override
	public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
