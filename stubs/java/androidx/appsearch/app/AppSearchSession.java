// Stand-in for androidx.appsearch.app.AppSearchSession (androidx.appsearch is not served here): the
// calls on one open search database.
package androidx.appsearch.app;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;

public interface AppSearchSession extends Closeable {
    ListenableFuture<SetSchemaResponse> setSchemaAsync(SetSchemaRequest request);

    ListenableFuture<AppSearchBatchResult<String, Void>> putAsync(PutDocumentsRequest request);

    ListenableFuture<AppSearchBatchResult<String, GenericDocument>> getByDocumentIdAsync(GetByDocumentIdRequest request);

    SearchResults search(String queryExpression, SearchSpec searchSpec);

    ListenableFuture<Void> removeAsync(String queryExpression, SearchSpec searchSpec);

    @Override
    void close();
}
