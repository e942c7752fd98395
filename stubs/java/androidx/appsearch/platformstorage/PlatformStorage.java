// Stand-in for androidx.appsearch.platformstorage.PlatformStorage (androidx.appsearch is not served
// here): opens a session on the app's search database of the given name, kept in memory per app
// data folder and name.
package androidx.appsearch.platformstorage;

import android.content.Context;

import androidx.appsearch.app.AppSearchSession;
import androidx.appsearch.app.InMemoryAppSearchSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class PlatformStorage {
    private PlatformStorage() {
    }

    public static ListenableFuture<AppSearchSession> createSearchSessionAsync(SearchContext context) {
        String key = new File(context.mContext.getFilesDir(), "appsearch").getAbsolutePath() + "/" + context.mDatabaseName;
        // The returned future is already complete, unlike the real class, whose future completes
        // only when the platform's AppSearch service answers.
        return Futures.<AppSearchSession>immediateFuture(InMemoryAppSearchSession.open(key));
    }

    public static final class SearchContext {
        final Context mContext;
        final String mDatabaseName;

        SearchContext(Context context, String databaseName) {
            mContext = context;
            mDatabaseName = databaseName;
        }

        public static final class Builder {
            private final Context mContext;
            private final String mDatabaseName;

            public Builder(Context context, String databaseName) {
                if (databaseName.contains("/")) {
                    throw new IllegalArgumentException("Database name cannot contain '/'");
                }
                mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                mDatabaseName = databaseName;
            }

            public SearchContext build() {
                return new SearchContext(mContext, mDatabaseName);
            }
        }
    }
}
