/*
 * Builds and maintains a MaterialButton's layered background from the stored shape, tint, stroke,
 * ripple and inset fields. updateBackground creates a stroked, tinted drawable and a surface
 * drawable from shapeAppearance and stacks them in a LayerDrawable. It wraps that stack in an
 * InsetDrawable and then in a RippleDrawable, installs the result on the button and stores it in
 * backgroundLayers. getShapeDrawable and getRippleShape pull layers back out of backgroundLayers
 * by index, so they return null until updateBackground has run. setShapeAppearance and
 * updateTintColors use them to change the existing layers in place, and adjustPadding rebuilds the
 * background while keeping the content's position.
 */
package app.material;

import a6.g_2;
import a6.h_2;
import a6.k_2;
import a6.v_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import d0.h0_2;
import d0.z0_2;

import java.util.WeakHashMap;

import jc.f_2;

import r6.e_2;

public final class MaterialButtonHelper {
    /**
     * True on API 22 and below; there setShapeAppearance rebuilds the whole background instead of
     * updating layers in place.
     */
    public static final boolean BUG_LEGACY_PADDING;
    public static final boolean SUPPORTS_RIPPLE;
    public final MaterialButton button;
    /**
     * With ripple support this holds the RippleDrawable, whose layer 0 is the InsetDrawable.
     * Without it, it holds the three-layer LayerDrawable. The index lookups at the end of the
     * class depend on this layout.
     */
    public LayerDrawable backgroundLayers;
    public int borderWidth;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public k_2 shapeAppearance;
    public int shadowElevation;
    public Drawable rippleMask;
    public boolean toggled;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean useSurfaceColor = false;
    /**
     * While true, setShapeAppearance and adjustPadding skip rebuilding the background.
     */
    public boolean updatingInternal = false;
    public boolean pendingUpdate = false;

    public boolean visible = true;

    static {
        SUPPORTS_RIPPLE = true;
        BUG_LEGACY_PADDING = Build.VERSION.SDK_INT <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final void setShapeAppearance(k_2 model) {
        this.shapeAppearance = model;
        // Padding is captured before the rebuild and written back after it, so installing the new
        // background cannot leave the button with different padding.
        if (BUG_LEGACY_PADDING && !this.updatingInternal) {
            WeakHashMap tags = z0_2.a;
            int begin = h0_2.f(this.button);
            int top = this.button.getPaddingTop();
            int end = h0_2.e(this.button);
            int bottom = this.button.getPaddingBottom();
            this.updateBackground();
            h0_2.k(this.button, begin, top, end, bottom);
            return;
        }
        // Each lookup returns null before the first updateBackground, so this path changes only
        // the stored model until then.
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(model);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(model);
        }
        if (this.getRippleShape() != null) {
            this.getRippleShape().setShapeAppearanceModel(model);
        }
    }

    /**
     * Shifts top and bottom padding by the change in inset so content keeps its place inside the
     * inset background. Example: padding top 20, old insetTop 6, new 10 gives 20 + 10 - 6 = 24.
     */
    public final void adjustPadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap tags = z0_2.a;
        int paddingStart = h0_2.f(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = h0_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int preInsetTop = this.insetTop;
        int preInsetBottom = this.insetBottom;
        // The fields are assigned before updateBackground because it reads insetTop and
        // insetBottom when building the InsetDrawable.
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.updatingInternal) {
            this.updateBackground();
        }
        h0_2.k(
                this.button,
                paddingStart,
                (paddingTop + newInsetTop) - preInsetTop,
                paddingEnd,
                (paddingBottom + newInsetBottom) - preInsetBottom);
    }

    /**
     * Builds a fresh drawable tree on each call rather than reusing the old layers, then records
     * it in backgroundLayers so the later lookups find the new layers.
     */
    public final void updateBackground() {
        h_2 materialShapeDrawable =
                new h_2(this.shapeAppearance);
        materialShapeDrawable.i(this.button.getContext());
        x.b_2.h(materialShapeDrawable, this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            x.b_2.i(materialShapeDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        materialShapeDrawable.a.k = width;
        materialShapeDrawable.invalidateSelf();
        g_2 state = materialShapeDrawable.a;
        // This compares references, so the state-change handler runs only when a different
        // ColorStateList object is assigned.
        if (state.d != strokeColor) {
            state.d = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        h_2 surfaceDrawable =
                new h_2(this.shapeAppearance);
        // The surface layer's d colour, the field that holds the first drawable's stroke colour,
        // becomes colorSurface when useSurfaceColor is set and 0, which is fully transparent ARGB,
        // otherwise.
        surfaceDrawable.setTint(0);
        float strokeWidth = this.strokeWidth;
        int color =
                this.useSurfaceColor ? f_2.f(this.button, R.attr.colorSurface) : 0;
        surfaceDrawable.a.k = strokeWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(color);
        g_2 surfaceState = surfaceDrawable.a;
        if (surfaceState.d != surfaceColor) {
            surfaceState.d = surfaceColor;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
        Drawable background;
        if (SUPPORTS_RIPPLE) {
            // The mask is a separate drawable of the same shape; RippleDrawable uses its mask
            // layer to bound where the ripple draws.
            x.b_2.g(this.rippleMask = new h_2(this.shapeAppearance), -1);
            ColorStateList rippleColors = e_2.l(this.rippleColor);
            Drawable[] drawableArray = { surfaceDrawable, materialShapeDrawable };
            LayerDrawable layers = new LayerDrawable(drawableArray);
            // The surface drawable sits below the stroked drawable because the array order is the
            // draw order. getShapeDrawable relies on this order: index 0 is the surface, index 1
            // the shape.
            InsetDrawable insetDrawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
            RippleDrawable rippleDrawable =
                    new RippleDrawable(rippleColors, insetDrawable, this.rippleMask);
            background = rippleDrawable;
            this.backgroundLayers = rippleDrawable;
        } else {
            h_2 maskShape = new h_2(this.shapeAppearance);
            y5.a_2 wrapperState = new y5.a_2(maskShape);
            x.b_2.h(this.rippleMask = new y5.b_2(wrapperState), e_2.l(this.rippleColor));
            Drawable[] drawableArray = { surfaceDrawable, materialShapeDrawable, this.rippleMask };
            LayerDrawable layers = this.backgroundLayers = new LayerDrawable(drawableArray);
            background = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        this.button.setInternalBackground(background);
        // Elevation and drawable state are applied only after installation because
        // getShapeDrawable reads backgroundLayers, which was assigned just above.
        h_2 shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.j(this.shadowElevation);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth, strokeColor and the surface colour to the existing layers without
     * rebuilding them. The surface layer is updated only when the main shape layer exists.
     */
    public final void updateTintColors() {
        h_2 shapeDrawable = this.getShapeDrawable(false);
        h_2 surfaceDrawable = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            shapeDrawable.a.k = width;
            shapeDrawable.invalidateSelf();
            g_2 state = shapeDrawable.a;
            if (state.d != strokeColor) {
                state.d = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (surfaceDrawable != null) {
                float strokeWidth = this.strokeWidth;
                int color =
                        this.useSurfaceColor
                        ? f_2.f(this.button, R.attr.colorSurface)
                        : 0;
                surfaceDrawable.a.k = strokeWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(color);
                g_2 surfaceState = surfaceDrawable.a;
                if (surfaceState.d != surfaceColor) {
                    surfaceState.d = surfaceColor;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }

    /**
     * Returns layer 2 when there are three or more layers and layer 1 when there are exactly two.
     * It returns null when backgroundLayers is unset or has a single layer. A RippleDrawable built
     * with a mask has two layers, content and mask, so with SUPPORTS_RIPPLE this returns
     * rippleMask.
     */
    public final v_2 getRippleShape() {
        LayerDrawable layerDrawable = this.backgroundLayers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            if (this.backgroundLayers.getNumberOfLayers() > 2) {
                LayerDrawable layerDrawable2 = this.backgroundLayers;
                return (v_2) layerDrawable2.getDrawable(2);
            }
            LayerDrawable layerDrawable3 = this.backgroundLayers;
            return (v_2) layerDrawable3.getDrawable(1);
        }
        return null;
    }

    /**
     * A true surface argument selects layer 0 and false selects layer 1, matching drawableArray in
     * updateBackground. With SUPPORTS_RIPPLE it first unwraps the ripple's layer 0 InsetDrawable
     * to reach the inner LayerDrawable.
     */
    public final h_2 getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.backgroundLayers;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable2 = SUPPORTS_RIPPLE ? (LayerDrawable) ((InsetDrawable) this.backgroundLayers.getDrawable(0)).getDrawable() : this.backgroundLayers;
            return (h_2) layerDrawable2.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }
}
