// Stand-in for androidx.appsearch.app.GetByDocumentIdRequest (androidx.appsearch is not served here): ids to read in one namespace.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GetByDocumentIdRequest {
    private final String mNamespace;
    private final Set<String> mIds;

    GetByDocumentIdRequest(String namespace, Set<String> ids) {
        mNamespace = namespace;
        mIds = ids;
    }

    public String getNamespace() { return mNamespace; }
    public Set<String> getIds() { return Collections.unmodifiableSet(mIds); }

    public static final class Builder {
        private final String mNamespace;
        private final Set<String> mIds = new LinkedHashSet<>();

        /**
         * The public class rejects a null namespace here, but this stub stores it unchecked.
         */
        public Builder(String namespace) {
            mNamespace = namespace;
        }

        public Builder addIds(String... ids) {
            Collections.addAll(mIds, ids);
            return this;
        }

        public GetByDocumentIdRequest build() {
            return new GetByDocumentIdRequest(mNamespace, new LinkedHashSet<>(mIds));
        }
    }
}
