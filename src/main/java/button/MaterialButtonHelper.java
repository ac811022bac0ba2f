package button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.obralia.fourgreatclassics.R;

import i0.u_2;

import o4.f_2;
import o4.i_2;
import o4.m_2;

import z.g_2;

/**
 * Builds a ripple over an inset pair of stroke and main shape layers, and keeps them updated.
 */
public class MaterialButtonHelper {
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public i_2 shapeModel;
    public boolean shouldDrawStroke = false;
    public boolean isBackgroundSet = false;
    public boolean isCheckable;
    public boolean isPending = false;
    public final MaterialButton button;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public int strokeOffset;
    public LayerDrawable layerDrawable;
    public int elevation;
    public Drawable fillShape;

    public MaterialButtonHelper(MaterialButton button, i_2 shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Pushes the new shape into every existing layer instead of rebuilding the background.
     */
    public void setShapeAppearance(i_2 shapeModel) {
        this.shapeModel = shapeModel;
        f_2 backgroundDrawable = getBackgroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.d.a = shapeModel;
            backgroundDrawable.invalidateSelf();
        }
        f_2 strokeDrawable = getStrokeDrawable();
        if (strokeDrawable != null) {
            strokeDrawable.d.a = shapeModel;
            strokeDrawable.invalidateSelf();
        }
        m_2 shapeDrawable = getShapeDrawable();
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Shifts padding by the inset change so content stays put, e.g. top padding 20 with inset 6 to
     * 10 becomes 24.
     */
    public final void updatePadding(int topInset, int bottomInset) {
        MaterialButton button = this.button;
        int paddingStart = u_2.e_2.f(button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = u_2.e_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        // Stored before rebuilding, since updateBackground reads these insets.
        this.insetBottom = bottomInset;
        this.insetTop = topInset;
        // A background set from outside is left alone; only padding changes.
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        u_2.e_2.k(button, paddingStart, paddingTop + topInset - previousInsetTop, paddingEnd, paddingBottom + bottomInset - previousInsetBottom);
    }

    public m_2 getShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // Ripple layer 0 is the inset content, so the shape is at index 2 when present, else index
        // 1.
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (m_2) (this.layerDrawable.getNumberOfLayers() > 2 ? this.layerDrawable.getDrawable(2) : this.layerDrawable.getDrawable(1));
        }
        return null;
    }

    public f_2 getBackgroundDrawable() {
        return getLayer(false);
    }

    // Inside the inset layer list, layer 0 is the surface stroke and layer 1 the main background
    public final f_2 getLayer(boolean isBackgroundLayer) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable drawable = (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable();
            return (f_2) drawable.getDrawable(!isBackgroundLayer ? 1 : 0);
        }
        return null;
    }

    public final f_2 getStrokeDrawable() {
        return getLayer(true);
    }

    public final void updateStrokeTint() {
        f_2 backgroundDrawable = getBackgroundDrawable();
        f_2 strokeDrawable = getStrokeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.s(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                int i = this.strokeWidth;
                // Surface-colored stroke only when shouldDrawStroke; color 0 otherwise.
                int color = this.shouldDrawStroke ? g_2.b(this.button, R.attr.colorSurface) : 0;
                strokeDrawable.r(i, color);
            }
        }
    }

    public final void updateBackground() {
        MaterialButton button = this.button;
        f_2 shapeDrawable = new f_2(shapeModel);
        shapeDrawable.n(this.button.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            shapeDrawable.setTintMode(tintMode);
        }
        shapeDrawable.s(this.strokeWidth, this.strokeColor);
        f_2 strokeDrawable = new f_2(this.shapeModel);
        // Transparent fill, so this bottom layer contributes only its stroke.
        strokeDrawable.setTint(0);
        int strokeWidth = this.strokeWidth;
        int color = this.shouldDrawStroke ? g_2.b(this.button, R.attr.colorSurface) : 0;
        strokeDrawable.r(strokeWidth, color);
        f_2 fillDrawable = new f_2(this.shapeModel);
        this.fillShape = fillDrawable;
        // -1 sets every ARGB bit, giving an opaque mask over the whole shape.
        fillDrawable.setTint(-1);
        ColorStateList rippleColor = m4.a_2.a(this.rippleColor);
        // Stroke layer first, so it draws beneath; getLayer depends on this index order.
        Drawable[] layers = new Drawable[]{strokeDrawable, shapeDrawable};
        LayerDrawable innerLayer = new LayerDrawable(layers);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable inset = new InsetDrawable(innerLayer, left, top, right, bottom);
        Drawable rippleFallback = this.fillShape;
        Drawable rippleDrawable = new RippleDrawable(rippleColor, inset, rippleFallback);
        // RippleDrawable is a LayerDrawable, so the layer lookups work on it.
        this.layerDrawable = (LayerDrawable) rippleDrawable;
        button.setInternalBackground(rippleDrawable);
        // Elevation goes onto the freshly installed layer, found through the lookup.
        f_2 bg = getBackgroundDrawable();
        if (bg != null) {
            bg.o(this.elevation);
        }
    }
}
