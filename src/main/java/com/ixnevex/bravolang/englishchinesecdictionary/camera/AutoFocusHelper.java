/*
 * Turns a tap, given as fractions of the display, into a Camera2 metering rectangle. The point is
 * rotated into sensor orientation and placed inside the crop region. It is then boxed by a square
 * whose side is a fraction of the crop's shorter edge, clipped to the crop. Focus uses a smaller
 * box than exposure.
 */
package com.ixnevex.bravolang.englishchinesecdictionary.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;

/** Metering regions for tap-to-focus: a square around the tapped point, inside the sensor crop region. */
public final class AutoFocusHelper {
    private static final float AF_REGION_BOX = 0.2f;
    private static final float AE_REGION_BOX = 0.3f;
    /**
     * One empty rectangle of weight 0; the same array is returned on every call, so callers must
     * not change it.
     */
    private static final MeteringRectangle[] ZERO_WEIGHT_3A_REGION = new MeteringRectangle[]{
            new MeteringRectangle(0, 0, 0, 0, 0)};

    private AutoFocusHelper() {
    }

    public static MeteringRectangle[] getZeroWeightRegion() {
        return ZERO_WEIGHT_3A_REGION;
    }

    public static MeteringRectangle[] afRegionsForNormalizedCoord(float nx, float ny, Rect cropRegion, int sensorOrientation) {
        return regionsForNormalizedCoord(nx, ny, AF_REGION_BOX, cropRegion, sensorOrientation);
    }

    public static MeteringRectangle[] aeRegionsForNormalizedCoord(float nx, float ny, Rect cropRegion, int sensorOrientation) {
        return regionsForNormalizedCoord(nx, ny, AE_REGION_BOX, cropRegion, sensorOrientation);
    }

    private static MeteringRectangle[] regionsForNormalizedCoord(float nx, float ny, float fraction, Rect cropRegion, int sensorOrientation) {
        int minCropEdge = Math.min(cropRegion.width(), cropRegion.height());
        // Example: a 4000 by 3000 crop with the focus fraction 0.2 gives a half side of 300, which
        // makes a 600-pixel square.
        int halfSideLength = (int) (0.5f * fraction * minCropEdge);
        // Only orientations 0, 90, 180 and 270 are mapped; any other gives null.
        PointF nsc = normalizedSensorCoordsForNormalizedDisplayCoords(nx, ny, sensorOrientation);
        int xCenterSensor = (int) (cropRegion.left + nsc.x * cropRegion.width());
        int yCenterSensor = (int) (cropRegion.top + nsc.y * cropRegion.height());
        // Continuing the example, a tap at the centre gives a square from crop left plus 1700 to
        // 2300 and from crop top plus 1200 to 1800.
        Rect meteringRegion = new Rect(xCenterSensor - halfSideLength, yCenterSensor - halfSideLength,
                xCenterSensor + halfSideLength, yCenterSensor + halfSideLength);
        // Each edge is clipped on its own, so a tap at a corner leaves a quarter of the square and
        // never a region outside the crop.
        meteringRegion.left = clamp(meteringRegion.left, cropRegion.left, cropRegion.right);
        meteringRegion.top = clamp(meteringRegion.top, cropRegion.top, cropRegion.bottom);
        meteringRegion.right = clamp(meteringRegion.right, cropRegion.left, cropRegion.right);
        meteringRegion.bottom = clamp(meteringRegion.bottom, cropRegion.top, cropRegion.bottom);
        return new MeteringRectangle[]{new MeteringRectangle(meteringRegion, MeteringRectangle.METERING_WEIGHT_MAX)};
    }

    private static PointF normalizedSensorCoordsForNormalizedDisplayCoords(float nx, float ny, int sensorOrientation) {
        switch (sensorOrientation) {
            case 0:
                return new PointF(nx, ny);
            case 90:
                // At 90 degrees the display's vertical fraction becomes the sensor's horizontal
                // one, and the horizontal fraction is flipped.
                return new PointF(ny, 1.0f - nx);
            case 180:
                return new PointF(1.0f - nx, 1.0f - ny);
            case 270:
                return new PointF(1.0f - ny, nx);
            default:
                return null;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}
