/*
 * Supplies the MomentDao from a database that is fetched through the injected provider only when
 * first needed. The result is cast to AppDatabase, so the provider must yield that type.
 */
package app.database2;


import kotlin.jvm.internal.Reflection;
import dagger.Lazy;

import kotlin.LazyKt;

import app.database.MomentDao;

import com.samsung.android.app.moments.data.datasource.local.database.AppDatabase;

public final class MomentDaoProvider {
    public static final String TAG = Reflection.getOrCreateKotlinClass(MomentDaoProvider.class).getSimpleName();
    public final Lazy context;
    public final kotlin.Lazy database;

    public MomentDaoProvider(Lazy contextProvider) {
        this.context = contextProvider;
        // Kotlin's lazy caches the first result, so the dagger Lazy is asked for the database
        // once, on the first getMomentDao call.
        this.database = LazyKt.lazy(() -> this.context.get());
    }

    public final MomentDao getMomentDao() {
        return ((AppDatabase) this.database.getValue()).getMomentDao();
    }
}
