// Stand-in for androidx.appsearch.app.SetSchemaRequest (androidx.appsearch is not served here): the
// schema types to set (from document classes and their dependencies), version, override and
// visibility.
package androidx.appsearch.app;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SetSchemaRequest {
    private final Map<String, AppSearchSchema> mSchemas;
    private final Map<String, Set<PackageIdentifier>> mVisibleToPackages;
    private final int mVersion;
    private final boolean mForceOverride;

    SetSchemaRequest(Map<String, AppSearchSchema> schemas, Map<String, Set<PackageIdentifier>> visibleToPackages,
            int version, boolean forceOverride) {
        mSchemas = schemas;
        mVisibleToPackages = visibleToPackages;
        mVersion = version;
        mForceOverride = forceOverride;
    }

    public Set<AppSearchSchema> getSchemas() { return new LinkedHashSet<>(mSchemas.values()); }
    public Map<String, Set<PackageIdentifier>> getSchemasVisibleToPackages() { return mVisibleToPackages; }
    public int getVersion() { return mVersion; }
    public boolean isForceOverride() { return mForceOverride; }

    public static final class Builder {
        private final Map<String, AppSearchSchema> mSchemas = new LinkedHashMap<>();
        private final Map<String, Set<PackageIdentifier>> mVisibleToPackages = new LinkedHashMap<>();
        private int mVersion = 1;
        private boolean mForceOverride = false;

        public Builder addSchemas(AppSearchSchema... schemas) {
            for (AppSearchSchema schema : schemas) {
                mSchemas.put(schema.getSchemaType(), schema);
            }
            return this;
        }

        /** Adds the schema of each class and, transitively, of the classes its properties nest. */
        public Builder addDocumentClasses(Collection<? extends Class<?>> documentClasses) throws AppSearchException {
            Deque<Class<?>> pending = new ArrayDeque<>(documentClasses);
            Set<Class<?>> seen = new LinkedHashSet<>();
            while (!pending.isEmpty()) {
                Class<?> documentClass = pending.poll();
                if (!seen.add(documentClass)) {
                    continue;
                }
                DocumentClassFactory<?> factory = GenericDocument.factoryFor(documentClass);
                addSchemas(factory.getSchema());
                pending.addAll(factory.getDependencyDocumentClasses());
            }
            return this;
        }

        public Builder addDocumentClasses(Class<?>... documentClasses) throws AppSearchException {
            return addDocumentClasses(Arrays.asList(documentClasses));
        }

        public Builder setSchemaTypeVisibilityForPackage(String schemaType, boolean visible,
                PackageIdentifier packageIdentifier) {
            Set<PackageIdentifier> packages = mVisibleToPackages.get(schemaType);
            if (packages == null) {
                packages = new LinkedHashSet<>();
                mVisibleToPackages.put(schemaType, packages);
            }
            if (visible) {
                packages.add(packageIdentifier);
            } else {
                packages.remove(packageIdentifier);
            }
            return this;
        }

        public Builder setVersion(int version) {
            if (version < 1) {
                throw new IllegalArgumentException("Version must be a positive number.");
            }
            mVersion = version;
            return this;
        }

        public Builder setForceOverride(boolean forceOverride) {
            mForceOverride = forceOverride;
            return this;
        }

        public SetSchemaRequest build() {
            // Visibility may only be given for types that are in the request.
            for (String schemaType : mVisibleToPackages.keySet()) {
                if (!mSchemas.containsKey(schemaType)) {
                    // This names only the first missing type it finds, unlike AppSearch, which
                    // gathers every referenced but unadded type into one set for this message.
                    throw new IllegalArgumentException("Schema types " + schemaType + " referenced, but were not added.");
                }
            }
            return new SetSchemaRequest(new LinkedHashMap<>(mSchemas), new LinkedHashMap<>(mVisibleToPackages),
                    mVersion, mForceOverride);
        }
    }
}
