// Stand-in for androidx.appsearch.app.SetSchemaResponse (androidx.appsearch is not served here): what a schema change deleted or could not apply.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.Set;

public final class SetSchemaResponse {
    private final Set<String> mDeletedTypes;
    private final Set<String> mIncompatibleTypes;

    SetSchemaResponse(Set<String> deletedTypes, Set<String> incompatibleTypes) {
        mDeletedTypes = deletedTypes;
        mIncompatibleTypes = incompatibleTypes;
    }

    public Set<String> getDeletedTypes() { return Collections.unmodifiableSet(mDeletedTypes); }
    public Set<String> getIncompatibleTypes() { return Collections.unmodifiableSet(mIncompatibleTypes); }
}
