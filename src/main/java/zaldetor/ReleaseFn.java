package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ZaldeTorHelper.safeRunWithStorage. It calls release() on the manager and returns
 * the result untyped.
 */
public final class ReleaseFn extends Lambda implements Function1 {
    public static final ReleaseFn INSTANCE = new ReleaseFn(1);

    public ReleaseFn(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemPassStorageManager manager = (SemPassStorageManager) obj;
        Intrinsics.checkNotNullParameter(manager, "$this$safeRunWithStorage");
        return manager.release();
    }
}
