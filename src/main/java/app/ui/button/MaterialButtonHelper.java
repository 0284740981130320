/*
 * Builds and updates a MaterialButton's background as a RippleDrawable wrapped around an inset
 * stack of two shape layers. rebuildBackground creates the stack from the helper's fields and
 * installs it on the button. getShapeDrawable and getOuterLayer then dig those layers back out, so
 * setShapeAppearance and updateTintColors can change them in place without rebuilding. updateInset
 * changes the insets and shifts the button padding to match. The layer lookups return null until
 * rebuildBackground has run.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import color.ThemeColors;

import com.google.android.material.button.MaterialButton;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

import ripple.RippleColors;

import shape.ShapeAppearance;
import shape.ShapeDrawable;
import shape.ShapeDrawableState;
import shape.Shapeable;

import viewcompat.ViewCompatHelper;

public final class MaterialButtonHelper {
   public int insetLeft;
   public int insetRight;
   public int insetTop;
   public int insetBottom;
   /**
    * Stroke width applied to both shape layers on each rebuild or tint update.
    */
   public int strokeWidth;
   public int cornerRadius;
   public PorterDuff.Mode tintMode;
   public ColorStateList backgroundTint;
   /**
    * Used as the stroke color of the main background layer, not its fill; the fill comes from
    * backgroundTint.
    */
   public ColorStateList fillColor;
   public ColorStateList rippleColor;
   /**
    * Opaque shape that bounds the ripple; replaced by a new instance on each rebuild.
    */
   public ShapeDrawable maskDrawable;
   public boolean toggleable;
   public RippleDrawable rippleDrawable;
   /**
    * Passed as the elevation of the main background layer after each rebuild.
    */
   public int rippleTint;
   /**
    * When true, the surface layer's stroke uses a color resolved from the theme; otherwise that
    * stroke is transparent.
    */
   public boolean hasStroke = false;
   /**
    * When true, updateInset stores the new insets and adjusts padding but does not rebuild the
    * background.
    */
   public boolean checkable = false;
   public boolean pressed = false;
   public boolean enabled = true;
   public final MaterialButton button;
   public ShapeAppearance shapeAppearance;

   public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   /**
    * Returns the third ripple layer when there are more than two, else the second. With the
    * content-and-mask ripple that rebuildBackground builds, the second layer is the mask. Returns
    * null before any rebuild or when there is only one layer.
    */
   public final Shapeable getOuterLayer() {
      LayerDrawable layers = this.rippleDrawable;
      if (layers != null && layers.getNumberOfLayers() > 1) {
         if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
         }
         return (Shapeable) this.rippleDrawable.getDrawable(1);
      }
      return null;
   }

   /**
    * Unwraps ripple layer 0, the InsetDrawable, to its inner LayerDrawable. It picks index 0, the
    * surface stroke layer, when surface is true, and index 1, the main background, when false. The
    * casts assume the exact nesting rebuildBackground creates.
    */
   public final ShapeDrawable getShapeDrawable(boolean surface) {
      LayerDrawable layers = this.rippleDrawable;
      if (layers != null && layers.getNumberOfLayers() > 0) {
         return (ShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
      }
      return null;
   }

   /**
    * The field is set first so a later rebuild uses it; each existing layer is then updated in
    * place, and before any rebuild only the field changes.
    */
   public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
      this.shapeAppearance = shapeAppearance;
      if (this.getShapeDrawable(false) != null) {
         this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getShapeDrawable(true) != null) {
         this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getOuterLayer() != null) {
         this.getOuterLayer().setShapeAppearanceModel(shapeAppearance);
      }
   }

   /**
    * Padding is read before the rebuild and reapplied after it, with top and bottom shifted by the
    * change in inset, so content keeps its place inside the new inset. Example: top padding 10,
    * old inset 4 and new inset 6 give top padding 12. Start and end padding are restored
    * unchanged.
    */
   public final void updateInset(int insetTop, int insetBottom) {
      WeakHashMap viewMap = ViewCompatHelper.viewMap;
      View view = this.button;
      int paddingStart = view.getPaddingStart();
      int paddingTop = view.getPaddingTop();
      int paddingEnd = view.getPaddingEnd();
      int paddingBottom = view.getPaddingBottom();
      int oldInsetTop = this.insetTop;
      int oldInsetBottom = this.insetBottom;
      this.insetBottom = insetBottom;
      this.insetTop = insetTop;
      // Checkable helpers keep their current background; the new insets take effect at the next
      // rebuild.
      if (!this.checkable) {
         this.rebuildBackground();
      }

      view.setPaddingRelative(paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
   }

   /**
    * Creates fresh drawables on every call, so any state set on the previous layers is lost unless
    * it is held in the helper's fields.
    */
   public final void rebuildBackground() {
      ShapeDrawable background = new ShapeDrawable(this.shapeAppearance);
      MaterialButton button = this.button;
      background.initElevationOverlay(button.getContext());
      DrawableCompat.setTintList(background, this.backgroundTint);
      PorterDuff.Mode tintMode = this.tintMode;
      if (tintMode != null) {
         DrawableCompat.setTintMode(background, tintMode);
      }

      // Stroke width and color are written straight into the shape state. onStateChange runs only
      // when the color reference changes, so the drawable picks up the new stroke color for its
      // current state.
      float width = this.strokeWidth;
      ColorStateList strokeColor = this.fillColor;
      background.state.strokeWidth = width;
      background.invalidateSelf();
      ShapeDrawableState backgroundState = background.state;
      if (backgroundState.strokeColor != strokeColor) {
         backgroundState.strokeColor = strokeColor;
         background.onStateChange(background.getState());
      }

      // Second layer with a transparent fill (tint 0) that only draws a stroke of the same width.
      // Its color is the resolved theme color when hasStroke is true, else 0, which is fully
      // transparent.
      ShapeDrawable surfaceStroke = new ShapeDrawable(this.shapeAppearance);
      surfaceStroke.setTint(0);
      float surfaceWidth = this.strokeWidth;
      int surfaceColor = this.hasStroke ? ThemeColors.resolveColor(2130968904, button) : 0;
      surfaceStroke.state.strokeWidth = surfaceWidth;
      surfaceStroke.invalidateSelf();
      ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
      ShapeDrawableState surfaceState = surfaceStroke.state;
      if (surfaceState.strokeColor != surfaceColors) {
         surfaceState.strokeColor = surfaceColors;
         surfaceStroke.onStateChange(surfaceStroke.getState());
      }

      // The mask is tinted -1, an opaque ARGB value, so the whole shape counts as ripple area.
      DrawableCompat.setTint(this.maskDrawable = new ShapeDrawable(this.shapeAppearance), -1);
      ColorStateList rippleColors = RippleColors.sanitize(this.rippleColor);
      // Index 0 is the surface stroke and index 1 the main background, the order getShapeDrawable
      // relies on.
      Drawable[] layers = {surfaceStroke, background};
      LayerDrawable layerDrawable = new LayerDrawable(layers);
      // The four inset fields shrink both shape layers inside the button's bounds.
      InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
      ShapeDrawable mask = this.maskDrawable;
      button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, mask));
      // Reads the new main layer back through the ripple to apply elevation and sync it with the
      // button's current drawable state.
      ShapeDrawable shapeDrawable = this.getShapeDrawable(false);
      if (shapeDrawable != null) {
         shapeDrawable.setElevation(this.rippleTint);
         shapeDrawable.setState(button.getDrawableState());
      }
   }

   /**
    * Reapplies stroke width and colors to the existing layers without rebuilding. It does nothing
    * before the first rebuild, and the surface layer is only touched when the main layer exists.
    */
   public final void updateTintColors() {
      int noColor = 0;
      ShapeDrawable background = this.getShapeDrawable(false);
      ShapeDrawable surfaceStroke = this.getShapeDrawable(true);
      if (background != null) {
         float width = this.strokeWidth;
         ColorStateList strokeColor = this.fillColor;
         background.state.strokeWidth = width;
         background.invalidateSelf();
         ShapeDrawableState backgroundState = background.state;
         if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            background.onStateChange(background.getState());
         }

         if (surfaceStroke != null) {
            float surfaceWidth = this.strokeWidth;
            int surfaceColor = this.hasStroke ? ThemeColors.resolveColor(2130968904, this.button) : noColor;
            surfaceStroke.state.strokeWidth = surfaceWidth;
            surfaceStroke.invalidateSelf();
            ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
            ShapeDrawableState surfaceState = surfaceStroke.state;
            if (surfaceState.strokeColor != surfaceColors) {
               surfaceState.strokeColor = surfaceColors;
               surfaceStroke.onStateChange(surfaceStroke.getState());
            }
         }
      }
   }
}
