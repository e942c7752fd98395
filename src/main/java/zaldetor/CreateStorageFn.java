package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed to ZaldeTorHelper.safeRunWithStorage. It calls create() on the manager it is given,
 * and any throw is caught there.
 */
public final class CreateStorageFn extends Lambda implements Function1 {
    public static final CreateStorageFn INSTANCE = new CreateStorageFn(1);

    public CreateStorageFn(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SemPassStorageManager manager = (SemPassStorageManager) obj;
        // The manager arrives untyped, so null is rejected here by name.
        Intrinsics.checkNotNullParameter(manager, "$this$safeRunWithStorage");
        return manager.create();
    }
}
