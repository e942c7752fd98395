package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ZaldeTorHelper.safeRunWithStorage. It calls unlock() on the manager and returns the
 * result untyped.
 */
public final class UnlockFn extends Lambda implements Function1 {
    public static final UnlockFn INSTANCE = new UnlockFn(1);

    public UnlockFn(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemPassStorageManager manager = (SemPassStorageManager) obj;
        Intrinsics.checkNotNullParameter(manager, "$this$safeRunWithStorage");
        return manager.unlock();
    }
}
