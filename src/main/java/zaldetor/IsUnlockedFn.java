/*
 * Stateless function object that safeRunWithStorage applies to a SemPassStorageManager to ask
 * whether its storage is unlocked.
 */
package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ZaldeTorHelper.safeRunWithStorage. It returns the manager's isUnlocked() result,
 * boxed as an Object.
 */
public final class IsUnlockedFn extends Lambda implements Function1 {
    public static final IsUnlockedFn INSTANCE = new IsUnlockedFn(1);

    public IsUnlockedFn(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemPassStorageManager manager = (SemPassStorageManager) obj;
        Intrinsics.checkNotNullParameter(manager, "$this$safeRunWithStorage");
        // The boolean is autoboxed; ZaldeTorHelper.isUnlocked compares it to Boolean.TRUE, so a
        // null from a failure reads as false.
        return manager.isUnlocked();
    }
}
