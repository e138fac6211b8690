/*
 * Geometry helpers that map rectangles and sizes between coordinate spaces under rotation and
 * mirroring.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class Transforms {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    private Transforms() {
    }

    /**
     * Maps source onto target, turned by rotationDegrees and, if mirroring, flipped horizontally.
     */
    public static Matrix getRectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        // Normalising to the square from -1 to 1 centres the rect on the origin, so the rotation
        // and flip below pivot on its centre.
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        // For source 0,0,640,480, target 0,0,480,640 and 90 degrees, the corner 640,0 normalises
        // to 1,-1, rotates to 1,1 and lands at 480,640.
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            // The flip applies after the rotation, so it mirrors in the target's orientation.
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }

    public static RectF sizeToRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static boolean isAspectRatioMatching(Size first, Size second) {
        // Ratios within 0.01 match: 1920x1080 and 1280x720 both give about 1.778, while 4:3 gives
        // 1.333 and does not match.
        return Math.abs((float) first.getWidth() / first.getHeight()
                - (float) second.getWidth() / second.getHeight()) < 0.01f;
    }

    public static Size rotateSize(int rotationDegrees, Size size) {
        // A rotation that is not a multiple of 180 swaps width and height: 640x480 at 90 or 270
        // becomes 480x640.
        return rotationDegrees % 180 == 0 ? size : new Size(size.getHeight(), size.getWidth());
    }

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
