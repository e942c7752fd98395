// Stand-in for androidx.appsearch.app.SetSchemaResponse (androidx.appsearch is not served here): what a schema change deleted or could not apply.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetSchemaResponse {
    private final Set<String> mDeletedTypes;
    private final Set<String> mIncompatibleTypes;
    private final Set<String> mMigratedTypes = new LinkedHashSet<>();
    private final List<MigrationFailure> mMigrationFailures = new ArrayList<>();

    SetSchemaResponse(Set<String> deletedTypes, Set<String> incompatibleTypes) {
        mDeletedTypes = deletedTypes;
        mIncompatibleTypes = incompatibleTypes;
    }

    public Set<String> getDeletedTypes() { return Collections.unmodifiableSet(mDeletedTypes); }
    public Set<String> getIncompatibleTypes() { return Collections.unmodifiableSet(mIncompatibleTypes); }
    public Set<String> getMigratedTypes() { return Collections.unmodifiableSet(mMigratedTypes); }
    public List<MigrationFailure> getMigrationFailures() { return Collections.unmodifiableList(mMigrationFailures); }

    /** A document that could not be migrated, with the result that says why. */
    public static final class MigrationFailure {
        private final String mNamespace;
        private final String mDocumentId;
        private final String mSchemaType;
        private final AppSearchResult<Void> mFailedResult;

        public MigrationFailure(String namespace, String documentId, String schemaType, AppSearchResult<?> failedResult) {
            mNamespace = namespace;
            mDocumentId = documentId;
            mSchemaType = schemaType;
            // The real constructor rejects a successful failedResult with
            // IllegalArgumentException; this stub takes any result and keeps only its code and
            // message.
            mFailedResult = AppSearchResult.newFailedResult(failedResult.getResultCode(), failedResult.getErrorMessage());
        }

        public String getNamespace() { return mNamespace; }
        public String getDocumentId() { return mDocumentId; }
        public String getSchemaType() { return mSchemaType; }
        public AppSearchResult<Void> getAppSearchResult() { return mFailedResult; }
    }

    public static final class Builder {
        private final Set<String> mDeletedTypes = new LinkedHashSet<>();
        private final Set<String> mIncompatibleTypes = new LinkedHashSet<>();
        private final Set<String> mMigratedTypes = new LinkedHashSet<>();
        private final List<MigrationFailure> mMigrationFailures = new ArrayList<>();

        public Builder addDeletedTypes(Collection<String> types) { mDeletedTypes.addAll(types); return this; }
        public Builder addIncompatibleTypes(Collection<String> types) { mIncompatibleTypes.addAll(types); return this; }
        public Builder addMigratedTypes(Collection<String> types) { mMigratedTypes.addAll(types); return this; }
        public Builder addMigrationFailure(MigrationFailure failure) { mMigrationFailures.add(failure); return this; }

        public SetSchemaResponse build() {
            SetSchemaResponse response = new SetSchemaResponse(new LinkedHashSet<>(mDeletedTypes), new LinkedHashSet<>(mIncompatibleTypes));
            response.mMigratedTypes.addAll(mMigratedTypes);
            response.mMigrationFailures.addAll(mMigrationFailures);
            return response;
        }
    }
}
