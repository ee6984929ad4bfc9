/*
 * Runs a camera2 capture screen: it opens the first camera that does not face the front, shows its
 * preview on a texture view, and handles tap focus, flash switching and still JPEG capture. It
 * also sends a gallery-picked image on to ImageTranslator. onResume starts a background handler
 * thread and, once camera permission is held and the texture exists, calls openCamera, which picks
 * sizes, builds the JPEG ImageReader and opens the device. createCameraPreviewSession works from
 * mPreviewRequestBuilder, which the focus, flash and zoom code all edit and rebuild. lockFocus and
 * runPrecaptureSequence set mState to 1 and 2, unlockFocus returns it to 0, and onPause closes
 * everything under mCameraOpenCloseLock.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixnevex.bravolang.englishchinesecdictionary.camera.AutoFitTextureView;
import com.ixnevex.bravolang.englishchinesecdictionary.camera.AutoFocusHelper;
import com.ixnevex.bravolang.englishchinesecdictionary.camera.FocusView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends ActivityClass {
    /**
     * Zero is the starting flash mode, which updateFlash treats as flash off, and the value mDist
     * is reset to.
     */
    public static final int defaultValue = 0x0;
    /**
     * Maps display rotation to a base angle in degrees: ROTATION_0 to 90, ROTATION_90 to 0,
     * ROTATION_180 to 270 and ROTATION_270 to 180. captureStillPicture adds the sensor orientation
     * and 270 to this value, modulo 360, to get the JPEG orientation.
     */
    private static final SparseIntArray ORIENTATIONS;

    static {
        ORIENTATIONS = new SparseIntArray();
        CameraActivity.ORIENTATIONS.append(Surface.ROTATION_0, 0x5a);
        CameraActivity.ORIENTATIONS.append(Surface.ROTATION_90, 0x0);
        CameraActivity.ORIENTATIONS.append(Surface.ROTATION_180, 0x10e);
        CameraActivity.ORIENTATIONS.append(Surface.ROTATION_270, 0xb4);
    }

    public CameraActivity() {
        super();
        // mAutoFocus is final and set only here, so it is always true; whether lockFocus sends an
        // AF trigger then depends on mAutoFocusSupported, which openCamera recomputes from the
        // camera's AF modes.
        this.mAutoFocus = true;
        this.mAutoFocusSupported = true;
        this.mFlash = CameraActivity.defaultValue;
        this.mFlashSupported = true;
        // Both metering arrays start as AutoFocusHelper's zero-weight regions; setManualFocusAt
        // replaces them with tap regions, and updateAutoFocus resets only the AF array.
        this.mAFRegions = AutoFocusHelper.getZeroWeightRegion();
        this.mAERegions = AutoFocusHelper.getZeroWeightRegion();
        this.caturing = false;
        this.mStateCallback = new CameraActivity$DeviceStateCallback(this);
        // registerForActivityResult must be called before the activity reaches STARTED, and
        // calling it from the constructor meets that rule; the GetContent contract takes a MIME
        // type string when launched.
        this.pickMedia = registerForActivityResult(new ActivityResultContracts.GetContent(), new CameraActivity$GalleryPickCallback(this));
        // The no-argument Handler binds to the looper of the thread that builds the activity;
        // camera work runs on mBackgroundHandler instead, which onResume creates.
        this.mainHandler = new Handler();
        this.img_file_path = "";
        this.mOnImageAvailableListener = new CameraActivity$ImageAvailableListener(this);
        this.mState = 0;
        // There is one permit. openCamera takes it with a 2500 ms timeout before opening the
        // device, and onPause takes it before closing the session, device and reader.
        this.mCameraOpenCloseLock = new Semaphore(0x1);
        this.mDist = (float) CameraActivity.defaultValue;
        this.zoom_level = 1f;
        // Variant 0 is the callback shared by the preview and focus requests; captureStillPicture
        // builds a separate variant 1 for its JPEG request.
        this.mCaptureCallback = new CameraActivity$CaptureCallback(this, 0);
        this.first = false;
        // setManualFocusAt posts this runnable to the background handler 3000 ms after each tap.
        this.mAutoFocusRunnable = new EngDef.SharedJob(this, 0xb);
    }

    /**
     * Starts the auto-exposure precapture step with the current flash settings applied. It sets
     * mState to 2 before the request goes out, so the value is already in place when its result
     * reaches mCaptureCallback. Any exception is logged and the camera error dialog is shown.
     */
    public static void runPrecaptureSequence(CameraActivity activity) {
        try {
            activity.updateFlash(activity.mPreviewRequestBuilder);
            activity.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            activity.mState = 2;
            activity.mCaptureSession.capture(activity.mPreviewRequestBuilder.build(), activity.mCaptureCallback,
                    activity.mBackgroundHandler);
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
            activity.showCameraErrorMessage();
        }
    }

    /**
     * Centers the focus ring on the touch point: a ring 100 pixels wide tapped at x 300 is placed
     * at x 250, with the half width found by integer division. The ring first shrinks to 60
     * percent, then its alpha dims three times. setDuration on the set gives each child 300 ms, so
     * the sequence lasts about 600 ms before the set's listener hears that it has ended.
     */
    public static void showFocusAnimation(CameraActivity activity, float x, float y) {
        activity.mFocusView.setVisibility(View.VISIBLE);
        View focusView = activity.mFocusView;
        focusView.setX(x - focusView.getWidth() / 2);
        View focusView2 = activity.mFocusView;
        focusView2.setY(y - focusView2.getHeight() / 2);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.mFocusView, "scaleX", 1.0f, 0.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(activity.mFocusView, "scaleY", 1.0f, 0.6f);
        ObjectAnimator blink = ObjectAnimator.ofFloat(activity.mFocusView, "alpha",
                1.0f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new CameraActivity$FocusRingHideListener(activity));
        set.play(scaleX).with(scaleY).before(blink);
        set.setDuration(300L);
        set.start();
    }

    // Distance between the first two touch points.
    public static float getFingerSpacing(CameraActivity activity, MotionEvent event) {
        // Euclidean distance between pointer 0 and pointer 1; pointers at (0,0) and (30,40) give
        // 50. getX(1) is read without a check, so the event must carry at least two pointers.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Starts a capture. When no tap focus is active and autofocus is supported, it sends a single
     * AF start trigger with mCaptureCallback as listener and sets mState to 1. In every other case
     * it skips focusing and calls captureStillPicture at once.
     */
    public static void lockFocus(CameraActivity activity) {
        if (!activity.mIsManualFocusing && activity.mAutoFocus && activity.mAutoFocusSupported) {
            Handler mBackgroundHandler = activity.mBackgroundHandler;
            if (mBackgroundHandler != null) {
                // Queues message code 100 on the background handler 800 ms ahead;
                // captureStillPicture removes pending messages with the same code (0x64) once a
                // capture actually starts.
                mBackgroundHandler.sendEmptyMessageDelayed(100, 800L);
            }
            try {
                activity.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                activity.mState = 1;
                activity.mCaptureSession.capture(activity.mPreviewRequestBuilder.build(), activity.mCaptureCallback,
                        activity.mBackgroundHandler);
            }
            catch (Exception e) {
                SharedClass.appendLog(e);
                activity.showCameraErrorMessage();
            }
            // Returning here keeps the AF path from also calling captureStillPicture directly.
            return;
        }
        activity.captureStillPicture();
    }

    public static void clearFirst(CameraActivity activity) {
        activity.first = false;
    }

    /**
     * Clearing this flag lets lockFocus use the AF trigger again; setManualFocusAt is the only
     * code here that sets it.
     */
    public static void clearManualFocusing(CameraActivity activity) {
        activity.mIsManualFocusing = false;
    }

    /**
     * Ends a capture. A single request cancels the AF trigger, then the builder's AF mode, AF
     * regions and flash are restored, mState goes back to 0 and the repeating preview resumes.
     * Exceptions here are only logged, so no error dialog appears.
     */
    public static void unlockFocus(CameraActivity activity) {
        CameraCaptureSession.CaptureCallback captureCallback = activity.mCaptureCallback;
        try {
            activity.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            activity.mCaptureSession.capture(activity.mPreviewRequestBuilder.build(), captureCallback,
                    activity.mBackgroundHandler);
            activity.updateAutoFocus();
            activity.updateFlash(activity.mPreviewRequestBuilder);
            activity.mState = 0;
            // The trigger goes back to IDLE before the repeating request is built; left at CANCEL,
            // it would be sent with every preview frame.
            activity.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            // The pinch-zoom crop is applied again only when zoomed past 1x; an unzoomed preview
            // keeps whatever crop the builder already has.
            if (activity.zoom_level > 1.0f && activity.zoom_rect != null) {
                activity.mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, activity.zoom_rect);
            }
            activity.mPreviewRequest = activity.mPreviewRequestBuilder.build();
            activity.mCaptureSession.setRepeatingRequest(activity.mPreviewRequest, captureCallback,
                    activity.mBackgroundHandler);
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    /**
     * Builds the capture session on two surfaces: the texture's preview surface and the JPEG
     * reader's surface. A camera2 request may target only surfaces the session was configured
     * with, so the reader is listed here even though only the still request uses it. Needs
     * mCameraDevice, mPreviewSize and mImageReader already set by openCamera.
     */
    public static void createCameraPreviewSession(CameraActivity activity) {
        try {
            Surface[] surfaces = new Surface[2];
            SurfaceTexture texture = activity.mTextureView.getSurfaceTexture();
            // Sizing the texture buffers to mPreviewSize makes the camera deliver frames at the
            // chosen preview size, not at the view's size; configureTransform maps those frames
            // onto the view.
            texture.setDefaultBufferSize(activity.mPreviewSize.getWidth(), activity.mPreviewSize.getHeight());
            Surface surface = surfaces[0] = new Surface(texture);
            // Only the preview surface is a target of the repeating request.
            activity.mPreviewRequestBuilder = activity.mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            activity.mPreviewRequestBuilder.addTarget(surface);
            CameraDevice cameraDevice = activity.mCameraDevice;
            surfaces[1] = activity.mImageReader.getSurface();
            // The session state callback receives the configured session. Exceptions thrown while
            // setting it up are logged and shown as the camera error dialog.
            cameraDevice.createCaptureSession(Arrays.asList(surfaces), new CameraActivity$SessionStateCallback(activity),
                    activity.mBackgroundHandler);
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
            activity.showCameraErrorMessage();
        }
    }

    /**
     * Builds img_file_path from the app's external files directory by removing "/files", so
     * "/a/b/files" becomes "/a/b". String.replace removes every occurrence of that text, not only
     * the last one.
     */
    private void createFolder() {
        String file_path = getExternalFilesDir(null).getPath();
        this.img_file_path = ("" + file_path.replace("/files", ""));
    }

    /**
     * Sends the single JPEG capture request. The caturing flag is set first, so later calls do
     * nothing until it is cleared again. A null camera device also makes the call do nothing.
     */
    final void captureStillPicture() {
        try {
            if (mCameraDevice != null && !caturing) {
                this.caturing = true;
                Handler mBackgroundHandler = this.mBackgroundHandler;
                if (mBackgroundHandler != null) {
                    // Drops the delayed message 100 that lockFocus queued, now that the capture is
                    // under way.
                    mBackgroundHandler.removeMessages(0x64);
                }
                // The still-capture request's only target is the JPEG reader.
                CaptureRequest.Builder captureBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                captureBuilder.addTarget(mImageReader.getSurface());
                if (this.zoom_level > 1.0f && this.zoom_rect != null) {
                    captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, this.zoom_rect);
                }
                // The still request sets its own continuous-picture AF mode and flash settings,
                // apart from the preview builder.
                captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                updateFlash(captureBuilder);
                int rotation = getWindowManager().getDefaultDisplay().getRotation();
                // Example: ROTATION_0 (table value 90) with sensor orientation 90 gives (90 + 90 +
                // 270) % 360 = 90 degrees. ROTATION_90 (table value 0) with the same sensor gives
                // (0 + 90 + 270) % 360 = 0.
                captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, (CameraActivity.ORIENTATIONS.get(rotation) + this.mSensorOrientation + 0x10e) % 0x168);
                CameraActivity$CaptureCallback captureCallback = new CameraActivity$CaptureCallback(this, 1);
                // Stopping the repeating preview first leaves the session free for the still
                // request; the preview runs again only when unlockFocus sets a new repeating
                // request.
                this.mCaptureSession.stopRepeating();
                this.mCaptureSession.capture(captureBuilder.build(), captureCallback, this.mBackgroundHandler);
            }
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
            this.showCameraErrorMessage();
        }
    }

    /**
     * Reads the file path from the "_data" column of the first row that uri and the optional
     * selection match. Returns null when no cursor or no rows come back, or when both attempts
     * throw.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data", "orientation"};
        String[] dataOnlyProjection = {"_data"};
        Cursor cursor = null;
        try {
            try {
                // The first query also asks for "orientation". If that query or reading its row
                // throws, the inner catch falls through to a second query for "_data" alone. An
                // empty result that did not throw returns null with no retry.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                return null;
            }
            catch (Exception e) {
                // retry with the data column only
            }
            cursor = context.getContentResolver().query(uri, dataOnlyProjection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        }
        catch (Exception e) {
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Turns a file, content or document URI into a file-system path, or returns null when no rule
     * below matches.
     */
    public static String getPath(Context context, Uri uri) {
        Objects.toString(uri);
        // Plain URIs: "file" gives its path, the photos-app authority gives its last segment,
        // other content URIs go through the "_data" lookup, and any other scheme gives null.
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if (!"content".equalsIgnoreCase(uri.getScheme())) {
                if (!"file".equalsIgnoreCase(uri.getScheme())) return null;
                return uri.getPath();
            }
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                return uri.getLastPathSegment();
            }
            return CameraActivity.getDataColumn(context, uri, null, null);
        }
        // External-storage document ids look like "primary:DCIM/a.jpg", which becomes the external
        // storage directory plus "/DCIM/a.jpg". Ids on any other volume return null.
        if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (!"primary".equalsIgnoreCase(split[0])) {
                return null;
            }
            return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
        // Downloads documents: when the query finds a display name, the result is the external
        // storage directory plus "/Download/" plus that name.
        if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            String name=null;
            Cursor cursor=null;
            try {
                cursor=context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    name=cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (name != null) {
                return Environment.getExternalStorageDirectory().toString() + "/Download/" + name;
            }
            // Without a name, a "raw:" id naming an existing file is returned as the path.
            // Otherwise the id is read as a number and appended to the public downloads content
            // URI for a "_data" lookup.
            String id = DocumentsContract.getDocumentId(uri);
            if (id.startsWith("raw:")) {
                id = id.replaceFirst("raw:", "");
                File file = new File(id);
                if (file.exists()) {
                    return id;
                }
            }
            return CameraActivity.getDataColumn(context,ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id)), null, null);
        }
        if (!"com.android.providers.media.documents".equals(uri.getAuthority())) return null;
        // Media document ids look like "image:42": the prefix chooses the image, video or audio
        // table, and "42" fills the "_id=?" selection. Any other prefix leaves contentUri null.
        String[] split=DocumentsContract.getDocumentId(uri).split(":");
        String type=split[0];
        Uri contentUri=null;
        if ("image".equals(type)) {
            contentUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            if ("video".equals(type)) {
                contentUri=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                if ("audio".equals(type)) {
                    contentUri=MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
            }
        }
        return CameraActivity.getDataColumn(context, contentUri, "_id=?", new String[]{split[0x1]});
    }

    /**
     * Opens the camera for a texture view of the given size. Without permission it either shows
     * the permission message, when a rationale is due, or requests CAMERA with code 12 and
     * returns. With permission it shows a non-cancelable progress dialog, picks the camera and
     * sizes, sets the preview transform and opens the device through mStateCallback on the
     * background handler.
     */
    final void openCamera(int width, int height) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                this.showPermissionMessage();
            }
            else {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 0xc);
                return;
            }
        }
        else {
            try {
                // Cancels a progress dialog left by an earlier call before a new one is made;
                // failures while cancelling are ignored.
                if (this.progressDialog != null) {
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.cancel();
                    }
                }
            }
            catch (Exception _Ex) {
            }
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(this.getString(R.string.loading_msg2));
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            CameraManager manager = (CameraManager) getSystemService("camera");
            try {
                // Uses the first camera that is not front-facing (LENS_FACING_FRONT) and has a stream
                // configuration map; the break at the end stops the scan. If no camera qualifies,
                // mCameraId and mPreviewSize keep their earlier values.
                for (String cameraId : manager.getCameraIdList()) {
                	mCameraCharacteristics = manager.getCameraCharacteristics(cameraId);
                    Integer facing = mCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && CameraCharacteristics.LENS_FACING_FRONT == facing.intValue()) {
                        continue;
                    }
                    StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map == null) {
                        continue;
                    }
                    // The reader captures at the largest JPEG size and
                    // holds one image, so each image must be closed before another can be
                    // acquired.
                    Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CameraActivity$CompareSizesByArea());
                    mImageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 0x1);
                    // New images are delivered on the background handler, the same one that
                    // receives the camera callbacks.
                    mImageReader.setOnImageAvailableListener(this.mOnImageAvailableListener, this.mBackgroundHandler);
                    int rotation = getWindowManager().getDefaultDisplay().getRotation();
                    this.mSensorOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                    boolean swappedDimensions = false;
                    // Decides whether the sensor's axes are turned against the display's. Example:
                    // ROTATION_0 with sensor orientation 90 sets swappedDimensions, so a 1080x1920
                    // view asks for at least 1920x1080 and the display bounds are swapped the same
                    // way. Any other rotation value is only logged.
                    switch (rotation) {
                        default: {
                            Log.e("ec-dict", "Display rotation is invalid: " + rotation);
                            break;
                        }
                        case Surface.ROTATION_0:
                        case Surface.ROTATION_180: {
                            if (this.mSensorOrientation == 0x5a || this.mSensorOrientation == 0x10e) {
                                swappedDimensions = true;
                            }
                            break;
                        }
                        case Surface.ROTATION_90:
                        case Surface.ROTATION_270: {
                            if (this.mSensorOrientation == 0x0 || this.mSensorOrientation == 0xb4) {
                                swappedDimensions = true;
                            }
                            break;
                        }
                    }
                    Point displaySize = new Point();
                    getWindowManager().getDefaultDisplay().getSize(displaySize);
                    int rotatedPreviewWidth = width;
                    int rotatedPreviewHeight = height;
                    int maxPreviewWidth = displaySize.x;
                    int maxPreviewHeight = displaySize.y;
                    if (swappedDimensions) {
                        rotatedPreviewWidth = height;
                        rotatedPreviewHeight = width;
                        maxPreviewWidth = displaySize.y;
                        maxPreviewHeight = displaySize.x;
                    }
                    // The bounds are capped at 1920 by 1080 after any swap, so chooseOptimalSize
                    // filters out preview sizes larger than that, even on bigger displays.
                    if (maxPreviewWidth > 1920) {
                        maxPreviewWidth = 1920;
                    }
                    if (maxPreviewHeight > 1080) {
                        maxPreviewHeight = 1080;
                    }
                    this.mPreviewSize = CameraActivity.chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);
                    int orientation = getResources().getConfiguration().orientation;
                    int[] availableAfModes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                    // AF counts as supported unless the mode list is null, empty, or holds only
                    // mode 0, which is CONTROL_AF_MODE_OFF.
                    this.mAutoFocusSupported = (availableAfModes != null && availableAfModes.length != 0x0 && (availableAfModes.length != 0x1 || availableAfModes[0x0] != 0x0));
                    Boolean available = mCameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    // A missing FLASH_INFO_AVAILABLE counts as no flash, and the flash item is
                    // hidden to match. The menu may not exist yet, hence the null check.
                    if (available == null) {
                        available = Boolean.valueOf(false);
                    }
                    this.mFlashSupported = available.booleanValue();
                    if (this.btnFlash != null) {
                        this.btnFlash.setVisible(available.booleanValue());
                    }
                    // crop region of the full active array (no zoom)
                    Rect activeArray = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    // Example: a 4000x3000 active array gives center (2000,1500), half sizes 2000
                    // and 1500, and the rect (0,0,4000,3000). setManualFocusAt maps taps against
                    // this rect.
                    int cropCenterX = activeArray.width() / 2;
                    int cropCenterY = activeArray.height() / 2;
                    int halfWidth = (int) (activeArray.width() * 0.5f / 1.0f);
                    int halfHeight = (int) (activeArray.height() * 0.5f / 1.0f);
                    this.mCropRegion = new Rect(cropCenterX - halfWidth, cropCenterY - halfHeight, cropCenterX + halfWidth, cropCenterY + halfHeight);
                    this.mCameraId = cameraId;
                    break;
                }
            }
            catch (Exception e) {
                SharedClass.appendLog(e);
                showCameraErrorMessage();
            }
            // configureTransform runs even when the camera scan threw, and does nothing while no
            // preview size has been chosen.
            this.configureTransform(width, height);
            manager = (CameraManager) getSystemService("camera");
            try {
                // Waits up to 2500 ms for the open/close permit. On timeout the error dialog is
                // shown and no open is attempted; exceptions from the open are logged and reported
                // the same way.
                if (!this.mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    showCameraErrorMessage();
                }
                else {
                    manager.openCamera(mCameraId, mStateCallback, mBackgroundHandler);
                }
            }
            catch (Exception e) {
                SharedClass.appendLog(e);
                showCameraErrorMessage();
            }
        }
    }

    /**
     * Shows the camera error alert, whose OK button uses DialogClickListener variant 0. Any
     * failure while building or showing it is ignored.
     */
    final void showCameraErrorMessage() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(R.string.image_translate_error);
            builder.setMessage(R.string.error_camera);
            builder.setPositiveButton(getString(R.string.ok), new CameraActivity$DialogClickListener(this, 0));
            builder.create().show();
        }
        catch (Exception e) {
        }
    }

    /**
     * Hides the camera area and shows the message area. On the first launch (first true) it shows
     * a welcome text; otherwise it shows a permission text. When
     * shouldShowRequestPermissionRationale is true the button reads "allow access"; when it is
     * false the text adds settings steps and the button opens settings. The flash item is hidden
     * in every case.
     */
    private void showPermissionMessage() {
        findViewById(R.id.camera_area).setVisibility(View.GONE);
        findViewById(R.id.message_area).setVisibility(View.VISIBLE);
        if (!first) {
            ((TextView) findViewById(R.id.title)).setText(R.string.camera_permission_title);
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                ((TextView) findViewById(R.id.text)).setText(this.getString(R.string.camera_permission_message));
                ((TextView) findViewById(R.id.btn_permission)).setText(R.string.allow_access);
            } else {
                ((TextView) findViewById(R.id.text)).setText(this.getString(R.string.camera_permission_message) + "\n\n - " + this.getString(R.string.open_settings) + "\n\n - " + this.getString(R.string.enter_permissions) + "\n\n - " + this.getString(R.string.allow_camera_access));
                ((TextView) findViewById(R.id.btn_permission)).setText(R.string.open_settings);
            }
        } else {
            // Last branch - first is true
            ((TextView) findViewById(R.id.btn_permission)).setText(R.string.allow_access);
            // The area becomes INVISIBLE, not GONE, so it still takes part in layout. The global
            // layout listener (variant 4) registered below is called on its layout passes.
            findViewById(R.id.message_area).setVisibility(View.INVISIBLE);
            ((TextView) findViewById(R.id.title)).setText(R.string.camera_welcome_title);
            ((TextView) findViewById(R.id.text)).setText(this.getString(R.string.camera_welcome_message) + "\n\n" + this.getString(R.string.camera_welcome_message2) + "\n\n" + this.getString(R.string.camera_permission_message));
            findViewById(R.id.message_area).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 0x4));
        }
        if (this.btnFlash != null) {
            this.btnFlash.setVisible(false);
        }
    }

    /**
     * In multi-window mode (isWindow) it hides the content area and shows a dialog whose OK uses
     * DialogClickListener variant 2. Otherwise it shows the content again and dismisses any such
     * dialog. Runs from onCreate and on every multi-window change.
     */
    private void updateMultiWindowsUI() {
        if (!this.isWindow) {
            try {
                findViewById(R.id.content_area).setVisibility(View.VISIBLE);
                if (this.dialog != null) {
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                    this.dialog = null;
                }
            }
            catch (Exception e) {
            }
            return;
        } else {
            findViewById(R.id.content_area).setVisibility(View.INVISIBLE);
            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle(R.string.oops);
                builder.setMessage(R.string.multi_window_disable);
                builder.setPositiveButton(this.getResources().getString(R.string.ok), new CameraActivity$DialogClickListener(this, 2));
                // dialog is not cancelable
                builder.setCancelable(false);
                this.dialog = builder.create();
                this.dialog.show();
            }
            catch (Exception e) {
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 15 is the ImageTranslator started below. Any result other than RESULT_OK (-1)
        // closes this screen too, through the back dispatcher.
        switch (requestCode) {
            case 0xf: {
                if (resultCode == -1) break;
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Code 14 is a picked image. On RESULT_OK with data, it starts ImageTranslator with
            // the resolved path, which may be null, adds the URI string on API 29 and later, and
            // sets from_camera to false.
            case 0xe: {
                if (resultCode != -1) break;
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    Intent intent = new Intent(CameraActivity.this, ImageTranslator.class);
                    CameraActivity.getPath(CameraActivity.this, uri);
                    uri.getPath();
                    CameraActivity.getPath(CameraActivity.this, uri);
                    uri.toString();
                    intent.putExtra("file_path", CameraActivity.getPath(CameraActivity.this, uri));
                    if (Build.VERSION.SDK_INT >= 29)
                    {
                    	intent.putExtra("file_uri", uri.toString());
                    }
                    intent.putExtra("from_camera", false);
                    // Started with code 15, so its result comes back to the case above.
                    this.startActivityForResult(intent, 15);
                    SharedClass.slideInTransition(this, false);
                }
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        getIntent();
        // These flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        this.use_standard=false;
        this.slide=true;
        super.onCreate(savedInstance);
        if (SharedClass.isStandardTheme) {
            // FLAG_TRANSLUCENT_STATUS is cleared so setStatusBarColor takes effect.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.theme_color_standard));
            if (!SharedClass.isNightMode(this)) {
            	// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status icons outside night mode.
            	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        if (this.isLarge) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        SharedPreferences.Editor share_edit;
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(this);
        // first is true only until the first creation ever: the preference is read and then at
        // once written false with commit, which writes synchronously.
        this.first = share.getBoolean("first_camera", true);
        share_edit = share.edit();
        share_edit.putBoolean("first_camera", false);
        share_edit.commit();
        // A non-null bundle means the activity is being recreated, so database settings, pro
        // status and preferences are loaded again.
        if (savedInstance != null) {
            SharedClass.loadDatabaseSettings(this);
            SharedClass.checkPro(this);
            SharedClass.loadAndApplyPreferences(this);
        }
        setContentView(R.layout.camera_layout);
        findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.click_effect));
        setActionBar();
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.show();
        applyEdgeToEdge((CoordinatorLayout)findViewById(R.id.content_area).getParent(), findViewById(R.id.content_area));
        // On large screens in landscape, the content is narrowed to screen_w2 and centered with
        // gravity 1, which is Gravity.CENTER_HORIZONTAL.
        if (isLandscape() && this.isLarge) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) findViewById(R.id.content_area).getLayoutParams();
            layoutParams.width = (int) screen_w2;
            layoutParams.gravity = 1;
            findViewById(R.id.content_area).setLayoutParams(layoutParams);
        }
        this.mTextureView = (AutoFitTextureView) ((findViewById(R.id.texture)));
        this.mFocusView = (FocusView) this.findViewById(R.id.focusView);
        // Taps reach the gesture listener and raw touches reach the pinch listener; both are built
        // around this activity.
        this.mTextureView.setGestureListener(new CameraActivity$TapFocusListener(this));
        this.mTextureView.setOnTouchListener(new CameraActivity$PinchZoomListener(this));
    	// Click listener variant 0 serves the capture button, variant 1 the gallery button and
    	// variant 2 the permission button.
    	findViewById(R.id.button_capture).setOnClickListener(new CameraActivity$ButtonClickListener(this, 0));
    	((ImageView) findViewById(R.id.button_select_img)).setImageResource(R.drawable.album);
    	findViewById(R.id.button_select).setOnClickListener(new CameraActivity$ButtonClickListener(this, 1));
        this.createFolder();
        this.findViewById(R.id.btn_permission).setOnClickListener(new CameraActivity$ButtonClickListener(this, 2));
        if (this.isWindow) {
            this.updateMultiWindowsUI();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.camera_options, menu);
        // Keeps the flash item so openCamera, setFlash and showPermissionMessage can change it. It
        // starts hidden without camera permission, and openCamera later shows it only when the
        // camera has a flash.
        this.btnFlash = menu.findItem(R.id.flash_option);
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            this.btnFlash.setVisible(false);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            if (this.progressDialog != null) {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.cancel();
                }
            }
        }
        catch (Exception ex) {
        }
        // With these references cleared, the null checks in setFlash, lockFocus,
        // captureStillPicture and setManualFocusAt skip their work after destruction.
        this.progressDialog = null;
        this.mBackgroundHandler = null;
        this.mainHandler = null;
        this.btnFlash = null;
        super.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Checks the multi-window dialog again on every mode change.
        this.updateMultiWindowsUI();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back. The flash item switches only between modes 0 and 1; the menu never
        // selects updateFlash modes 2 to 4.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId == R.id.flash_option) {
        	if (this.mFlash == 0)
        	{
        		this.setFlash(0x1);
        		return true;
        	}
        	else
        	{
        		this.setFlash(0x0);
        		return true;
        	}
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the session, then the device, then the reader while holding the open/close
        // permit, so this teardown does not overlap an openCamera that holds it. The permit is
        // released in finally even after an error.
        Semaphore mCameraOpenCloseLock = this.mCameraOpenCloseLock;
        try {
            mCameraOpenCloseLock.acquire();
            if (mCaptureSession != null) {
                mCaptureSession.close();
                mCaptureSession = null;
            }
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
        finally {
            mCameraOpenCloseLock.release();
        }
        // quitSafely still runs messages that are already due but drops delayed ones, such as a
        // pending focus runnable or message 100. join waits for the thread to end before the
        // handler references are cleared.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }
        catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 12 comes from openCamera. A granted CAMERA shows the camera area and opens now
            // when resumed (else onResume opens it), or once the texture becomes available; a
            // denied CAMERA shows the permission message.
            case 0xc: {
                for (int j = 0x0; j < permissions.length; j = j + 0x1) {
                    if (grantResults[j] == PackageManager.PERMISSION_GRANTED) {
                        // A storage grant only recomputes img_file_path through createFolder.
                        if (permissions[j].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            this.createFolder();
                        }
                        else {
                            if (permissions[j].equals("android.permission.CAMERA")) {
                                this.findViewById(R.id.camera_area).setVisibility(View.VISIBLE);
                                this.findViewById(R.id.message_area).setVisibility(View.GONE);
                                if (this.mTextureView != null) {
                                    if (this.mTextureView.isAvailable()) {
                                        if (this.mBackgroundThread != null) {
                                            this.openCamera(this.mTextureView.getWidth(), this.mTextureView.getHeight());
                                        }
                                    }
                                    else {
                                        this.mTextureView.setSurfaceTextureListener(this.mSurfaceTextureListener);
                                    }
                                }
                            }
                        }
                    }
                    else {
                        if (permissions[j].equals("android.permission.CAMERA") == true) {
                            this.showPermissionMessage();
                        }
                    }
                }
                break;
            }
            // Code 14 covers storage permission for the gallery button. A grant replays the button
            // click. A denial shows a message dialog: with a rationale due it has only OK; without
            // one it offers "not now" and a settings button using DialogClickListener variant 1.
            case 0xe: {
            	for (int j = 0x0; j < permissions.length; j = j + 0x1) {
                    if (grantResults[j] == PackageManager.PERMISSION_GRANTED) {
                        if (permissions[j].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            findViewById(R.id.button_select).performClick();
                        }
                    }
                    else {
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                            builder.setMessage(R.string.storge_permission_message);
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                builder.setPositiveButton(this.getString(R.string.ok), new History.CloseDialogClickListener(12));
                            } else {
                                builder.setNegativeButton(this.getString(R.string.not_now), new History.CloseDialogClickListener(13));
                                builder.setPositiveButton(this.getString(R.string.settings), new CameraActivity$DialogClickListener(this, 1));
                            }
                            builder.create().show();
                        }
                        catch (Exception e) {
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new background thread and handler are made on every resume, because onPause quits and
        // joins the previous one.
        this.mBackgroundThread = new HandlerThread("CameraBackground");
        this.mBackgroundThread.start();
        this.mBackgroundHandler = new AddNote$SharedHandler(this, this.mBackgroundThread.getLooper());
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            this.showPermissionMessage();
        }
        else {
            this.findViewById(R.id.camera_area).setVisibility(View.VISIBLE);
            this.findViewById(R.id.message_area).setVisibility(View.GONE);
            // Zoom resets to 1x and the pinch distance to 0 before any camera opens. zoom_rect
            // keeps its value but is used only when zoom_level is above 1. A texture that already
            // exists opens the camera now; otherwise the surface listener is registered and waits
            // for it.
            if (this.mTextureView.isAvailable()) {
                this.mDist = (float) CameraActivity.defaultValue;
                this.zoom_level = 1f;
                this.openCamera(this.mTextureView.getWidth(), this.mTextureView.getHeight());
            }
            else {
                this.mDist = (float) CameraActivity.defaultValue;
                this.zoom_level = 1f;
            	this.mTextureView.setSurfaceTextureListener(this.mSurfaceTextureListener);
            }
        }
    }

    /**
     * Switches the flash mode and pushes it into the repeating preview. Asking for the current
     * mode returns at once. If the preview builder is not ready, the new mode is only stored until
     * a later updateFlash call. If the repeating request throws, the old mode is restored. The
     * icon changes only after a successful request, and only for modes 0 and 1.
     */
    public final void setFlash(int flash) {
        if (this.mFlash == flash) {
            return;
        }
        else {
            int oldFlash = this.mFlash;
            this.mFlash = flash;
            if (this.mPreviewRequestBuilder != null) {
                this.updateFlash(this.mPreviewRequestBuilder);
                if (this.mCaptureSession != null) {
                    try {
                        this.mCaptureSession.setRepeatingRequest(this.mPreviewRequestBuilder.build(), this.mCaptureCallback, this.mBackgroundHandler);
                        if (this.btnFlash != null) {
                            if (this.mFlash == 0x1) {
                                this.btnFlash.setIcon(R.drawable.ic_flash_on);
                                return;
                            }
                            else if (this.mFlash == 0x0) {
                                this.btnFlash.setIcon(R.drawable.ic_flash_off);
                                return;
                            }
                        }
                    }
                    catch (Exception e) {
                        SharedClass.appendLog(e);
                        this.mFlash = oldFlash;
                    }
                }
            }
        }
    }

    /**
     * Focuses and meters at a tap given in view pixels. The tap is scaled to 0..1, so (540, 960)
     * on a 1080x1920 view gives (0.5, 0.5). It is then rotated by the display rotation times 90
     * degrees about the center, so with ROTATION_90 the corner (0,0) maps to (1,0).
     * AutoFocusHelper builds the regions from that point, mCropRegion and the sensor orientation.
     */
    public final void setManualFocusAt(int x, int y) {
        int deviceRotation = getWindowManager().getDefaultDisplay().getRotation();
        float[] pt = {(float) x / this.mTextureView.getWidth(), (float) y / this.mTextureView.getHeight()};
        Matrix rotationMatrix = new Matrix();
        rotationMatrix.setRotate((float) (deviceRotation * 90), 0.5f, 0.5f);
        rotationMatrix.mapPoints(pt);
        if (this.mPreviewRequestBuilder != null) {
            // While this is set, lockFocus skips its AF trigger and captures at once, until
            // clearManualFocusing resets it.
            this.mIsManualFocusing = true;
            float x2 = pt[0];
            float y2 = pt[1];
            int sensorOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
            this.mAFRegions = AutoFocusHelper.afRegionsForNormalizedCoord(x2, y2, this.mCropRegion, sensorOrientation);
            this.mAERegions = AutoFocusHelper.aeRegionsForNormalizedCoord(x2, y2, this.mCropRegion, sensorOrientation);
            this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, this.mAFRegions);
            this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, this.mAERegions);
            // AF mode AUTO is needed for the one-shot trigger below.
            this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(CaptureRequest.CONTROL_AF_MODE_AUTO));
            if (mCaptureSession != null) {
                try {
                    // The START trigger goes out as a single request; the repeating request then
                    // carries IDLE so the trigger is not sent with every frame. Both requests pass
                    // a null listener, so mCaptureCallback sees none of their results.
                    this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    mCaptureSession.capture(this.mPreviewRequestBuilder.build(), null, this.mBackgroundHandler);
                    this.mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    mCaptureSession.setRepeatingRequest(this.mPreviewRequestBuilder.build(), null, this.mBackgroundHandler);
                }
                catch (Exception e) {
                    SharedClass.appendLog(e);
                }
            }
            if (this.mBackgroundHandler != null) {
                // Removing the runnable before posting it means each new tap restarts the 3000 ms
                // (0xbb8) delay instead of queueing several runs.
                Runnable mAutoFocusRunnable = this.mAutoFocusRunnable;
                this.mBackgroundHandler.removeCallbacks(mAutoFocusRunnable);
                this.mBackgroundHandler.postDelayed(mAutoFocusRunnable, 0xbb8);
            }
        }
    }

    private final boolean mAutoFocus;
    private boolean mAutoFocusSupported;

    /**
     * 当前 Flash 是否开启
     */
    private int mFlash;

    /**
     * 设备是否支持 Flash
     */
    private boolean mFlashSupported;

    /**
     * 对焦区域
     */
    private MeteringRectangle[] mAFRegions;

    /**
     * 测光区域
     */
    private MeteringRectangle[] mAERegions;

    /**
     * Sets the preview builder's AF mode: continuous-picture when mAutoFocus and AF support both
     * hold, off otherwise. It also resets the AF regions to zero weight, which clears any tap
     * region; AE regions from a tap stay in the builder. mPreviewRequestBuilder must already
     * exist.
     */
    public final void updateAutoFocus() {
        if (this.mAutoFocus) {
            if (!mAutoFocusSupported) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            }
            else {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }
        }
        else {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        }

        mAFRegions = AutoFocusHelper.getZeroWeightRegion();
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, mAFRegions);
    }

    /**
     * captureStillPicture sets this to block a second still request; nothing in this code clears
     * it.
     */
    boolean caturing = false;
    /**
     * Loaded from the "first_camera" preference in onCreate; it picks the welcome text in
     * showPermissionMessage.
     */
    boolean first = false;
    private final CameraDevice.StateCallback mStateCallback;
    final ActivityResultLauncher<String> pickMedia;
    Handler mainHandler;
    /**
     * Registered on the texture view when it is not yet available, from onResume or from the
     * permission result.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new CameraActivity$PreviewSurfaceListener(this);
    /**
     * Null until the options menu is created and again after onDestroy; the other uses check for
     * null.
     */
    private MenuItem btnFlash;
    File mFile;
    String img_file_path;
    private final ImageReader.OnImageAvailableListener mOnImageAvailableListener;
    /**
     * Sensor mounting angle in degrees, read by openCamera and used for the dimension swap and the
     * JPEG orientation.
     */
    private int mSensorOrientation;
    /**
     * lockFocus sets this to 1, runPrecaptureSequence to 2 and unlockFocus back to 0.
     */
    int mState;
    AutoFitTextureView mTextureView;
    /**
     * A reader holding one JPEG image, made on each openCamera and closed in onPause.
     */
    private ImageReader mImageReader;
    CameraCharacteristics mCameraCharacteristics;
    CameraDevice mCameraDevice;
    CaptureRequest mPreviewRequest;
    /**
     * Set by the scan in openCamera; it keeps its earlier value, at first null, when no camera
     * qualifies.
     */
    private String mCameraId;
    final Semaphore mCameraOpenCloseLock;
    AlertDialog dialog;
    /**
     * Null until openCamera picks a size; configureTransform does nothing while it is null.
     */
    private Size mPreviewSize;
    /**
     * Builder shared by the preview, focus, flash and zoom code; a change takes effect only once a
     * request is built from it and sent.
     */
    CaptureRequest.Builder mPreviewRequestBuilder;
    CameraCaptureSession mCaptureSession;
    public ProgressDialog progressDialog;
    private HandlerThread mBackgroundThread;
    /**
     * Created in onResume and cleared in onPause and onDestroy; the code that queues messages or
     * runnables on it checks for null.
     */
    Handler mBackgroundHandler;
    FocusView mFocusView;
    /**
     * Pinch-zoom crop, applied by unlockFocus and captureStillPicture only when zoom_level is
     * above 1.
     */
    Rect zoom_rect;
    boolean mIsManualFocusing;
    /**
     * Finger spacing from the last pinch step; set to 0 on construction and on each resume.
     */
    float mDist;
    float zoom_level;
    /**
     * Crop rect covering the whole active array, built in openCamera and passed to AutoFocusHelper
     * for tap regions.
     */
    private Rect mCropRegion;

    final CameraCaptureSession.CaptureCallback mCaptureCallback;
    private final Runnable mAutoFocusRunnable;

    /**
     * Picks a preview size from choices that fit within maxWidth by maxHeight and share the aspect
     * ratio of largest, checked in integer math as height == width * h / w. It returns the
     * smallest size at least as big as the rotated view, else the largest smaller one, else
     * choices[0]. Example: largest 4000x3000, view 1920x1080 and bound 1920x1080: 1920x1440 is too
     * tall, and 1440x1080 passes the ratio test (1440 * 3000 / 4000 = 1080) but is too small, so
     * it is returned if it is the largest such size.
     */
    private static Size chooseOptimalSize(Size[] choices, int rotatedPreviewWidth, int rotatedPreviewHeight, int maxWidth, int maxHeight, Size largest) {
        ArrayList<Size> bigEnough = new ArrayList<>();
        ArrayList<Size> notBigEnough = new ArrayList<>();
        int w = largest.getWidth();
        int h = largest.getHeight();
        for (Size option : choices) {
            if ((option.getWidth() > maxWidth || option.getHeight() > maxHeight || option.getHeight() != option.getWidth() * h / w)) {
                continue;
            }
            else {
                if (option.getWidth() >= rotatedPreviewWidth && option.getHeight() >= rotatedPreviewHeight) {
                    bigEnough.add(option);
                }
                else {
                    notBigEnough.add(option);
                }
            }
        }
        if (bigEnough.size() > 0x0) {
            return Collections.min(bigEnough, new CameraActivity$CompareSizesByArea());
        }
        if (notBigEnough.size() > 0x0) {
            return Collections.max(notBigEnough, new CameraActivity$CompareSizesByArea());
        }
        else {
            return choices[0];
        }
    }

    /**
     * Sets the texture view's transform so frames of mPreviewSize fill the width by height view at
     * the current display rotation. Does nothing while mTextureView or mPreviewSize is null.
     */
    final void configureTransform(int width, int height) {
        if (this.mTextureView != null) {
            if (this.mPreviewSize == null) {
            }
            else {
                int rotation = getWindowManager().getDefaultDisplay().getRotation();
                Matrix matrix = new Matrix();
                RectF viewRect = new RectF(0f, 0f, width, height);
                // The buffer rect uses the preview height as its width and the preview width as
                // its height, matching the swapped axes in the 90 and 270 cases.
                RectF bufferRect = new RectF(0f, 0f, (float) this.mPreviewSize.getHeight(), (float) this.mPreviewSize.getWidth());
                float centerX = viewRect.centerX();
                float centerY = viewRect.centerY();
                switch (rotation) {
                    case Surface.ROTATION_90:
                    case Surface.ROTATION_270:
                        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                        // Example: a 1920x1080 view with a 1440x1080 preview scales by
                        // max(1080/1080, 1920/1440) = 1.333, so the image covers the whole view
                        // and the excess is cropped.
                        float scale = Math.max(((float) height / this.mPreviewSize.getHeight()), ((float) width / this.mPreviewSize.getWidth()));
                        matrix.postScale(scale, scale, centerX, centerY);
                        // 90 * (rotation - 2) gives -90 degrees for ROTATION_90 and +90 for
                        // ROTATION_270.
                        matrix.postRotate((float) (90 * (rotation - 2)), centerX, centerY);
                        break;
                    case Surface.ROTATION_180:
                        // ROTATION_180 needs only a half turn. ROTATION_0 sets the new identity
                        // matrix, which also clears an earlier transform.
                        matrix.postRotate(180f, centerX, centerY);
                        break;
                }
                this.mTextureView.setTransform(matrix);
                return;
            }
        }
    }

    /**
     * Writes the AE, flash and, for mode 0, white-balance settings for mFlash into the given
     * builder. Mode 0 is flash off with daylight white balance, 1 or 2 is torch, 3 is auto flash
     * firing once, and 4 is auto flash with red-eye reduction. An unsupported flash or any other
     * mode leaves the builder untouched, and modes 1 to 4 keep whatever white-balance mode the
     * builder already holds.
     */
    public final void updateFlash(CaptureRequest.Builder requestBuilder) {
        if (mFlashSupported) {
            if (mFlash == 0)
            {
            	requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            	requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            	requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT);
            	return;
            }
            else if (mFlash == 0x1 || mFlash == 0x2)
            {
            	requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            	requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            	return;
            }
            else if (mFlash == 0x3)
            {
            	requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            	requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE);
            	return;
            }
            else if (mFlash == 0x4)
            {
            	requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE);
            	requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            	return;
            }
        }
    }

}
