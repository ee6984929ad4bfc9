/*
 * Orders camera sizes by pixel area. The area is computed in long so that large width-times-height
 * products cannot overflow int.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.util.Size;

import java.util.Comparator;

/** Orders sizes by their area. */
final class CameraActivity$CompareSizesByArea implements Comparator<Size> {
    @Override
    public int compare(Size lhs, Size rhs) {
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }
}
