// Stand-in for androidx.appsearch.app.SearchResult (androidx.appsearch is not served here): one matched document.
package androidx.appsearch.app;

public final class SearchResult {
    private final GenericDocument mDocument;

    SearchResult(GenericDocument document) {
        mDocument = document;
    }

    public GenericDocument getGenericDocument() {
        return mDocument;
    }

    public <T> T getDocument(Class<T> documentClass) {
        return mDocument.toDocumentClass(documentClass);
    }
}
