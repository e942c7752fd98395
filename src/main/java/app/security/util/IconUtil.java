/*
 * Loads a drawable for a Context by resource id, passing the call to the instance returned by
 * DrawableProvider.getInstance() and returning whatever it loads.
 */
package app.security.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawables.DrawableProvider;

import java.util.WeakHashMap;

public abstract class IconUtil {

    public static final Object placeholder = null;

    static {
        new ThreadLocal<>();
        new WeakHashMap<>(0);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return DrawableProvider.getInstance().loadDrawable(context, drawableId);
    }
}
