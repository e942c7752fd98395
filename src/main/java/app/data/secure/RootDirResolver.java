/*
 * Computes the two lazily cached directories of SecureStorageRootDir, chosen by kind. Kind 0
 * appends "/databases" to the secure root, and reading that root runs kind 1. Kind 1 checks
 * support, releases leftovers on a first run and creates storage if there is no path. It then
 * unlocks the storage, starts a background path check and returns the path. Any failure along the
 * way returns null.
 */
package app.data.secure;

import app.token.TokenUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.util.Logger2;
import zaldetor.ZaldeTorHelper;
import zaldetor.ReleaseFn;
import zaldetor.CreateStorageFn;
import zaldetor.UnlockFn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RootDirResolver extends Lambda implements Function0 {
    // 0: the "/databases" directory under the secure root; otherwise: set up secure storage and return its root
    public final int kind;
    public final SecureStorageRootDir owner;

    public RootDirResolver(SecureStorageRootDir secureStorageRootDir, int i) {
        super(0);
        this.kind = i;
        owner = secureStorageRootDir;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The root is read twice, but the lazy returns the same cached value each time. A
                // root of "/s" gives "/s/databases"; a null root gives null.
                return owner.secureRootDir.getValue() != null ? TokenUtils.concat((String) owner.secureRootDir.getValue(), "/databases") : null;
            default:
                ZaldeTorHelper zaldeTorHelper = owner.secureStorage;
                String str = null;
                // getClass only forces a null check on secureStorage; the helper calls that follow
                // are static.
                zaldeTorHelper.getClass();
                boolean isSupported = ZaldeTorHelper.isSupported();
                String str2 = SecureStorageRootDir.TAG;
                if (!isSupported) {
                    Logger2 logger2 = Logger2.INSTANCE;
                    Logger2.logError(str2, "initAndGetRootDir", "secure storage is not supported");
                } else {
                    InitCoroutine initCoroutine = new InitCoroutine(owner);
                    Boolean stored;
                    try {
                        // runBlocking blocks whichever thread first reads the lazy value until
                        // InitCoroutine finishes; an interrupt while waiting surfaces as
                        // IllegalStateException.
                        stored = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, initCoroutine);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    // A false result marks a first run, so storage left from an earlier install is
                    // released before anything else; the release return code is only logged.
                    if (!stored.booleanValue()) {
                        Logger2 logger22 = Logger2.INSTANCE;
                        Logger2.logInfo(str2, "firstInit", "release secure storage if exist for first install");
                        Integer num = (Integer) ZaldeTorHelper.safeRunWithStorage(ReleaseFn.INSTANCE);
                        String str3 = "Return: ";
                        String errorMessage = num != null ? ZaldeTorHelper.errorMessage(num.intValue()) : null;
                        Logger2.logInfo(ZaldeTorHelper.TAG, "release", TokenUtils.concatPair(str3, errorMessage));
                        if (num != null) {
                            num.intValue();
                        }
                    }
                    String path = ZaldeTorHelper.getPath();
                    // An empty or missing path means no storage exists yet, so creation is
                    // attempted; any return code other than 0, or no code at all, stops here with
                    // null.
                    if (path == null || path.length() == 0) {
                        Integer num2 = (Integer) ZaldeTorHelper.safeRunWithStorage(CreateStorageFn.INSTANCE);
                        Logger2 logger23 = Logger2.INSTANCE;
                        Logger2.logInfo(ZaldeTorHelper.TAG, "create", TokenUtils.concatPair("Return: ", num2 != null ? ZaldeTorHelper.errorMessage(num2.intValue()) : null));
                        if (num2 == null || num2.intValue() != 0) {
                            Logger2.logError(str2, "initAndGetRootDir", "secure storage is not supported");
                            return str;
                        }
                        // ClearCoroutine is launched on ioDispatcher and not awaited, so the path
                        // is read again right away without waiting for it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(owner.ioDispatcher), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCoroutine(owner));
                        path = ZaldeTorHelper.getPath();
                        if (path == null || path.length() == 0) {
                            Logger2.logError(str2, "initAndGetRootDir", "secure storage creation failed");
                            return str;
                        }
                    }
                    // Unlock is tried once, and isUnlocked is checked again afterwards because the
                    // unlock return code alone decides nothing here.
                    if (!ZaldeTorHelper.isUnlocked()) {
                        Integer num3 = (Integer) ZaldeTorHelper.safeRunWithStorage(UnlockFn.INSTANCE);
                        Logger2 logger24 = Logger2.INSTANCE;
                        Logger2.logInfo(ZaldeTorHelper.TAG, "unlock", TokenUtils.concatPair("Return: ", num3 != null ? ZaldeTorHelper.errorMessage(num3.intValue()) : null));
                        if (num3 != null) {
                            num3.intValue();
                        }
                        if (!ZaldeTorHelper.isUnlocked()) {
                            Logger2.logError(str2, "unlock", "unlock failed");
                            Logger2.logError(str2, "initAndGetRootDir", "secure storage unlock failed");
                            return str;
                        }
                    } else {
                        Logger2 logger25 = Logger2.INSTANCE;
                        Logger2.logInfo(str2, "unlock", "already unlocked");
                    }
                    Logger2 logger26 = Logger2.INSTANCE;
                    Logger2.logInfo(str2, "initAndGetRootDir", "secure storage is ready");
                    // The path check runs in the background on ioDispatcher; the path is returned
                    // without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(owner.ioDispatcher), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecureStoragePathCheck(owner, path));
                    str = path;
                }
                // The enclosing lazy caches this result, so a null from a failed setup stays null
                // for the owner's lifetime. A thrown exception, by contrast, lets a later read try
                // again.
                return str;
        }
    }
}
