// Stand-in for androidx.appsearch.app.PutDocumentsRequest (androidx.appsearch is not served here): documents to put, converted to GenericDocuments.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PutDocumentsRequest {
    private final List<GenericDocument> mDocuments;

    PutDocumentsRequest(List<GenericDocument> documents) {
        mDocuments = documents;
    }

    public List<GenericDocument> getGenericDocuments() {
        return Collections.unmodifiableList(mDocuments);
    }

    public static final class Builder {
        private final List<GenericDocument> mDocuments = new ArrayList<>();

        public Builder addGenericDocuments(GenericDocument... documents) {
            Collections.addAll(mDocuments, documents);
            return this;
        }

        /** Each object must be of a document class with a generated factory. */
        public Builder addDocuments(Object... documents) {
            for (Object document : documents) {
                mDocuments.add(GenericDocument.fromDocumentClass(document));
            }
            return this;
        }

        public PutDocumentsRequest build() {
            return new PutDocumentsRequest(new ArrayList<>(mDocuments));
        }
    }
}
