package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

/**
 * Applies an image tint to a drawable: a colour filter from the tint list's colour for the given
 * state with the tint mode (SRC_IN when none is set). Without list or mode the filter is cleared.
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.mHasTintList || tint.mHasTintMode) {
            ColorStateList tintList = tint.mHasTintList ? tint.mTintList : null;
            PorterDuff.Mode tintMode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(tintList == null || tintMode == null ? null
                    : new PorterDuffColorFilter(tintList.getColorForState(state, 0), tintMode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
