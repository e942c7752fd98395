/*
 * Wraps the platform SemPassStorageManager for pass storage queries and turns its status codes
 * into text. Each query fetches the manager and runs a function object through safeRunWithStorage.
 * That method logs and returns null when no manager exists or the function throws. The caller then
 * maps null to a default: an empty path, or false for the lock state. isSupported runs its own
 * guarded check, which only reports whether getInstance returns a manager.
 */
package zaldetor;

import com.samsung.android.security.SemPassStorageManager;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.Logger2;

import app.token.TokenUtils;

import app.moments.textutil.ErrorMessages;

public final class ZaldeTorHelper {

    /**
     * Simple class name via Kotlin reflection, used as the log tag for every message.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ZaldeTorHelper.class).getSimpleName();

    /**
     * Maps status codes 0 through -13 to fixed text; for example, -4 gives the kernel key install
     * failure message.
     */
    public static String errorMessage(int errorCode) {
        switch (errorCode) {
            case 0:
                return "Success";
            case -1:
                return "Error if we call lock, unlock, destroy Pass Storage but Pass storage isn't exist";
            case -2:
                return "Can't find Pass policy";
            case -3:
                return "Failed to retrieve key";
            case -4:
                return "Failed to install key into the kernel";
            case -5:
                return "Failed to retrieve secret";
            case -6:
                return "Failed to evict key from the kernel";
            case -7:
                return "Failed to delete files, folder in Pass Storage";
            case -8:
                return "Failed to prepare key path";
            case -9:
                return "Failed to prepare Pass Storage with policy";
            case -10:
                return "Failed to generate and protect key";
            case -11:
                return "Failed to generate secret";
            case -13:
                return "Exception occurs when getting mount service";
            case -12:
                return "Exception occurs in StorageManagerService.java";
            default:
                // Any other code, such as 5 or -14, goes to ErrorMessages.errorWithCode with the
                // unknown prefix.
                return ErrorMessages.errorWithCode(errorCode, "Unknown error code ");
        }
    }

    public static String getPath() {
        String result = (String) safeRunWithStorage(GetPathFn.INSTANCE);
        Logger2.logInfo(TAG, "getPath", TokenUtils.concat("Return: ", result));
        // Null, whether from getPath or from a failure, becomes an empty string.
        return result == null ? "" : result;
    }

    public static boolean isSupported() {
        Object supported;
        try {
            SemPassStorageManager instance = SemPassStorageManager.getInstance();
            if (instance == null) {
                Logger2.logError(TAG, "getStorageInstance", "SemPassStorageManager getInstance() is null");
            }
            supported = Boolean.valueOf(instance != null);
        } catch (Throwable th) {
            // Holds either a Boolean or a Result.Failure, in the style of Kotlin runCatching.
            supported = ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = supported instanceof Result.Failure ? ((Result.Failure) supported).exception : null;
        if (exceptionOrNull != null) {
            Logger2.logError(TAG, "isSupported", "exception " + exceptionOrNull.getMessage());
            // Any throw, including one from getInstance, reports unsupported.
            supported = Boolean.FALSE;
        }
        return ((Boolean) supported).booleanValue();
    }

    public static boolean isUnlocked() {
        Object unlocked = safeRunWithStorage(IsUnlockedFn.INSTANCE);
        Logger2.logInfo(TAG, "isUnlocked", "Return: " + ((Boolean) unlocked));
        // areEqual handles null, so a missing manager or a thrown exception yields false.
        return Intrinsics.areEqual(unlocked, Boolean.TRUE);
    }

    public static Object safeRunWithStorage(Function1 block) {
        SemPassStorageManager instance = SemPassStorageManager.getInstance();
        if (instance == null) {
            Logger2.logError(TAG, "getStorageInstance", "SemPassStorageManager getInstance() is null");
        }
        if (instance != null) {
            Object result;
            try {
                result = block.invoke(instance);
            } catch (Throwable th) {
                // A throw from the block is captured rather than propagated, so callers see null
                // on failure.
                result = ResultKt.createFailure(th);
            }
            Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (exceptionOrNull != null) {
                Logger2.logError(TAG, "safeRunWithStorage", "Exception in " + block.getClass().getSimpleName() + " " + exceptionOrNull.getMessage());
                return null;
            }
            // The block's own value is returned unchanged, so a null from the block looks the same
            // as a failure.
            return result;
        }
        return null;
    }
}
