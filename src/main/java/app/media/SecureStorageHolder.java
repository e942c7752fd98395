/*
 * Holds the application context for storage-related work. Both constructor arguments must be
 * non-null, or construction fails with a null-parameter exception, and the context is kept as
 * appContext. TAG holds the class's simple name.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;

import repository.SecureStorageRepository;

public final class SecureStorageHolder {
    public static final String TAG = Reflection.getOrCreateKotlinClass(SecureStorageHolder.class).getSimpleName();
    public final Context appContext;

    public SecureStorageHolder(Context context, SecureStorageRepository secureStorageRepository) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(secureStorageRepository, "secureStorageRepository");
        this.appContext = context;
    }
}
