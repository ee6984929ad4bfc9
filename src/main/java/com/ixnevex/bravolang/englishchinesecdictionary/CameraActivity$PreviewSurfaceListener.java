/*
 * Connects the preview TextureView's surface lifecycle to the activity. The first available
 * surface opens the camera at the view's size, and later size changes only recompute the preview
 * transform.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** Preview surface ready: the camera opens; size changes re-fit the preview. */
final class CameraActivity$PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    final CameraActivity activity;

    public CameraActivity$PreviewSurfaceListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        this.activity.openCamera(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        this.activity.configureTransform(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the view release the SurfaceTexture itself once it is destroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
