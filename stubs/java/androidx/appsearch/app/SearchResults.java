// Stand-in for androidx.appsearch.app.SearchResults (androidx.appsearch is not served here): pages of matched documents.
package androidx.appsearch.app;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchResults implements Closeable {
    private final List<SearchResult> mResults;
    private boolean mReturned;

    SearchResults(List<GenericDocument> documents) {
        mResults = new ArrayList<>();
        for (GenericDocument document : documents) {
            mResults.add(new SearchResult(document));
        }
    }

    /** All matches come in the first page; later pages are empty. */
    public ListenableFuture<List<SearchResult>> getNextPageAsync() {
        List<SearchResult> page = mReturned ? Collections.emptyList() : mResults;
        mReturned = true;
        return Futures.immediateFuture(page);
    }

    @Override
    public void close() {
        mReturned = true;
    }
}
