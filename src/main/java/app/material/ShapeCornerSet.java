/*
 * Immutable holder for the four corner sizes of a shape, with ZERO_CORNER shared as a corner of
 * size zero.
 */
package app.material;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCornerSet {
    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
    public final CornerSize topRight;
    public final CornerSize topLeft;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    /**
     * The parameter order is topLeft, bottomRight, bottomLeft, topRight, which is not clockwise,
     * so callers must pass corners in exactly this order.
     */
    public ShapeCornerSet(CornerSize topLeft, CornerSize bottomRight, CornerSize bottomLeft, CornerSize topRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }
}
