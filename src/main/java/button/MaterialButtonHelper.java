/*
 * Builds and maintains a MaterialButton's background as a ripple over an inset two-layer stack: a
 * stroke-only shape beneath the tinted, stroked background shape, with a white copy of the shape
 * as the ripple mask. updateBackground creates that stack from the stored fields and installs it.
 * The getters reach into the stored layerDrawable by layer index, so they return null until
 * updateBackground has run. Shape and stroke changes are pushed into the existing layers, while
 * inset changes rebuild the background unless isBackgroundSet is true.
 */
package button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.obralia.fourgreatclassics.R;

import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeModel;
    public boolean shouldDrawStroke = false;
    public boolean isBackgroundSet = false;
    public boolean isCheckable;
    public boolean isPending = false;
    public final MaterialButton button;
    /**
     * The insets are applied to the background by the InsetDrawable in updateBackground and
     * remembered so that updatePadding can undo the previous inset.
     */
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;
    public int strokeOffset;
    /**
     * Holds the ripple built by updateBackground; it is null until then, and every layer getter
     * checks for that.
     */
    public LayerDrawable layerDrawable;
    public int elevation;
    public Drawable fillShape;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Stores the new model for later rebuilds and applies it to each existing layer; with no
     * background built yet, only the field changes.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setShapeAppearanceModel(shapeModel);
        }
        MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
        if (strokeDrawable != null) {
            strokeDrawable.setShapeAppearanceModel(shapeModel);
        }
        Shapeable shapeDrawable = getShapeDrawable();
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * Moves the padding by the change in inset so content keeps its place inside the inset
     * background: with top padding 20, old insetTop 6 and new topInset 10, the new top padding is
     * 20 + 10 - 6 = 24.
     */
    public final void updatePadding(int topInset, int bottomInset) {
        MaterialButton button = this.button;
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        // The previous insets must be read before the fields are overwritten, or the padding delta
        // would always be zero.
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        this.insetBottom = bottomInset;
        this.insetTop = topInset;
        if (!this.isBackgroundSet) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + topInset - previousInsetTop, paddingEnd, paddingBottom + bottomInset - previousInsetBottom);
    }

    /**
     * A ripple built with content and mask has two layers, so this returns layer 1, the white
     * fillShape mask; a third layer, when present, is taken instead.
     */
    public Shapeable getShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (Shapeable) (this.layerDrawable.getNumberOfLayers() > 2 ? this.layerDrawable.getDrawable(2) : this.layerDrawable.getDrawable(1));
        }
        return null;
    }

    public MaterialShapeDrawable getBackgroundDrawable() {
        return getLayer(false);
    }

    // Inside the inset layer list, layer 0 is the surface stroke and layer 1 the main background
    public final MaterialShapeDrawable getLayer(boolean isBackgroundLayer) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
            LayerDrawable drawable = (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable();
            return (MaterialShapeDrawable) drawable.getDrawable(!isBackgroundLayer ? 1 : 0);
        }
        return null;
    }

    public final MaterialShapeDrawable getStrokeDrawable() {
        return getLayer(true);
    }

    /**
     * Reapplies strokeWidth and strokeColor to the existing layers without rebuilding; it does
     * nothing until updateBackground has built them.
     */
    public final void updateStrokeTint() {
        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable();
        MaterialShapeDrawable strokeDrawable = getStrokeDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                int i = this.strokeWidth;
                // Surface-colored stroke only when shouldDrawStroke; transparent otherwise.
                int color = this.shouldDrawStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
                strokeDrawable.setStroke(i, color);
            }
        }
    }

    /**
     * Rebuilds the whole background from the current fields; later changes reach it only through
     * setShapeAppearance, updateStrokeTint or another call here.
     */
    public final void updateBackground() {
        MaterialButton button = this.button;
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeModel);
        shapeDrawable.initializeElevationOverlay(this.button.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode tintMode = this.tintMode;
        if (tintMode != null) {
            shapeDrawable.setTintMode(tintMode);
        }
        shapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(this.shapeModel);
        // With a transparent fill, only this layer's outline shows, either surface-colored or
        // transparent.
        strokeDrawable.setTint(Color.TRANSPARENT);
        int strokeWidth = this.strokeWidth;
        int color = this.shouldDrawStroke ? MaterialColors.getColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT;
        strokeDrawable.setStroke(strokeWidth, color);
        MaterialShapeDrawable fillDrawable = new MaterialShapeDrawable(this.shapeModel);
        // Stored before the ripple is built, because the ripple reads this field for its mask.
        this.fillShape = fillDrawable;
        // Opaque white: a mask over the whole shape.
        fillDrawable.setTint(Color.WHITE);
        ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // Array order sets the drawing order: the stroke layer is drawn first and the background
        // shape above it, matching indexes 0 and 1 in getLayer.
        Drawable[] layers = new Drawable[]{strokeDrawable, shapeDrawable};
        LayerDrawable innerLayer = new LayerDrawable(layers);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable inset = new InsetDrawable(innerLayer, left, top, right, bottom);
        Drawable rippleFallback = this.fillShape;
        Drawable rippleDrawable = new RippleDrawable(rippleColor, inset, rippleFallback);
        // The cast holds because RippleDrawable extends LayerDrawable. The field must be set
        // before getBackgroundDrawable below reads it, or the elevation would land on the old
        // background or on nothing.
        this.layerDrawable = (LayerDrawable) rippleDrawable;
        button.setBackgroundDrawable(rippleDrawable);
        MaterialShapeDrawable bg = getBackgroundDrawable();
        if (bg != null) {
            bg.setElevation(this.elevation);
        }
    }
}
