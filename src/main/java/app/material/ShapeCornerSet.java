package app.material;

public final class ShapeCornerSet {
    public static final a6.a_2 ZERO_CORNER = new a6.a_2(0.0F);
    public final a6.c_2 topRight;
    public final a6.c_2 topLeft;
    public final a6.c_2 bottomRight;
    public final a6.c_2 bottomLeft;

    /**
     * Arguments go topLeft, bottomRight, bottomLeft, topRight, not clockwise; callers must pass
     * corners in this order.
     */
    public ShapeCornerSet(a6.c_2 topLeft, a6.c_2 bottomRight, a6.c_2 bottomLeft, a6.c_2 topRight) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
    }
}
