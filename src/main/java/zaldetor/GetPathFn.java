/*
 * Stateless function object that safeRunWithStorage applies to a SemPassStorageManager to read its
 * storage path.
 */
package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ZaldeTorHelper.safeRunWithStorage. It returns the manager's storage path, which can
 * be null.
 */
public final class GetPathFn extends Lambda implements Function1 {
    public static final GetPathFn INSTANCE = new GetPathFn(1);

    /**
     * Arity 1 is passed to Lambda because invoke takes one argument.
     */
    public GetPathFn(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemPassStorageManager manager = (SemPassStorageManager) obj;
        // A null argument throws here, and safeRunWithStorage would catch that throw.
        Intrinsics.checkNotNullParameter(manager, "$this$safeRunWithStorage");
        return manager.getPath();
    }
}
