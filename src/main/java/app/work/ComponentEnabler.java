/*
 * Turns a component of this app on or off through PackageManager. It skips the change when the
 * current state already matches and logs the outcome either way.
 */
package app.work;

import h0.o_2;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class ComponentEnabler {
    public static final String TAG = o_2.f("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean z) {
        String tag = TAG;
        try {
            int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // only an explicit "enabled" state counts as enabled
            if (z == (setting != 0 && setting == 1)) {
                o_2.d().a(tag, "Skipping component enablement for " + cls.getName());
                return;
            }
            // 1 and 2 are the enabled and disabled states, and the final 1 asks the system not to
            // kill the app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z ? 1 : 2, 1);
            o_2.d().a(tag, cls.getName() + " " + (z ? "enabled" : "disabled"));
        } catch (Exception e) {
            o_2 logger = o_2.d();
            String ifEnabled = z ? "enabled" : "disabled";
            String message = cls.getName() + "could not be " + ifEnabled;
            if (logger.a <= 3) {
                Log.d(tag, message, e);
            }
        }
    }
}
