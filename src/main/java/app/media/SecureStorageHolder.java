package app.media;

import android.content.Context;

import repository.SecureStorageRepository;

public final class SecureStorageHolder {
    public static final String TAG = H2.r_2.a(SecureStorageHolder.class).c();
    public final Context appContext;

    public SecureStorageHolder(Context context, SecureStorageRepository secureStorageRepository) {
        H2.i_2.f("appContext", context);
        H2.i_2.f("secureStorageRepository", secureStorageRepository);
        // appContext is final and assigned only here, so it stays the same for the holder's
        // lifetime.
        this.appContext = context;
    }
}
