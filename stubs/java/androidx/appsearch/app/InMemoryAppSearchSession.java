// Stand-in for the storage behind an androidx.appsearch session (androidx.appsearch is not served
// here): one in-memory database per key, holding the set schema and the documents. Schemas are
// checked when set, documents against their schema type when put; expired documents (creation time
// plus ttl passed) are dropped before each read.
package androidx.appsearch.app;

import androidx.appsearch.exceptions.AppSearchException;
import androidx.appsearch.safeparcel.PropertyConfigParcel;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class InMemoryAppSearchSession implements AppSearchSession {
    private static final Map<String, Database> DATABASES = new HashMap<>();

    private static final class Database {
        Map<String, AppSearchSchema> schemas = new LinkedHashMap<>();
        Map<String, Set<PackageIdentifier>> visibleToPackages = new LinkedHashMap<>();
        int version = 0;
        final Map<String, GenericDocument> documents = new LinkedHashMap<>();
    }

    private final Database mDatabase;
    private boolean mClosed;

    private InMemoryAppSearchSession(Database database) {
        mDatabase = database;
    }

    /** Opens a session on the database kept under the key, creating it empty the first time. */
    public static InMemoryAppSearchSession open(String databaseKey) {
        synchronized (DATABASES) {
            Database database = DATABASES.get(databaseKey);
            if (database == null) {
                database = new Database();
                DATABASES.put(databaseKey, database);
            }
            return new InMemoryAppSearchSession(database);
        }
    }

    private void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("AppSearchSession has already been closed");
        }
    }

    private static String key(String namespace, String id) {
        return namespace + "\u0000" + id;
    }

    @Override
    public ListenableFuture<SetSchemaResponse> setSchemaAsync(SetSchemaRequest request) {
        checkOpen();
        Map<String, AppSearchSchema> newSchemas = new LinkedHashMap<>();
        for (AppSearchSchema schema : request.getSchemas()) {
            newSchemas.put(schema.getSchemaType(), schema);
        }
        for (AppSearchSchema schema : newSchemas.values()) {
            for (AppSearchSchema.PropertyConfig property : schema.getProperties()) {
                if (property.getDataType() == AppSearchSchema.PropertyConfig.DATA_TYPE_DOCUMENT
                        && !newSchemas.containsKey(property.getSchemaType())) {
                    return Futures.immediateFailedFuture(new AppSearchException(AppSearchResult.RESULT_INVALID_SCHEMA,
                            "Undefined schema type: " + property.getSchemaType()));
                }
            }
        }
        synchronized (mDatabase) {
            Set<String> deleted = new LinkedHashSet<>();
            Set<String> incompatible = new LinkedHashSet<>();
            for (AppSearchSchema old : mDatabase.schemas.values()) {
                AppSearchSchema replacement = newSchemas.get(old.getSchemaType());
                if (replacement == null) {
                    deleted.add(old.getSchemaType());
                } else if (!isCompatible(old, replacement)) {
                    incompatible.add(old.getSchemaType());
                }
            }
            if ((!deleted.isEmpty() || !incompatible.isEmpty()) && !request.isForceOverride()) {
                return Futures.immediateFailedFuture(new AppSearchException(AppSearchResult.RESULT_INVALID_SCHEMA,
                        "Schema is incompatible. Deleted types: " + deleted + " Incompatible types: " + incompatible));
            }
            Iterator<GenericDocument> documents = mDatabase.documents.values().iterator();
            while (documents.hasNext()) {
                String type = documents.next().getSchemaType();
                if (deleted.contains(type) || incompatible.contains(type)) {
                    documents.remove();
                }
            }
            mDatabase.schemas = newSchemas;
            mDatabase.visibleToPackages = request.getSchemasVisibleToPackages();
            mDatabase.version = request.getVersion();
            return Futures.immediateFuture(new SetSchemaResponse(deleted, incompatible));
        }
    }

    /** Stored documents still fit the new type: no property removed or changed, no new required one. */
    private static boolean isCompatible(AppSearchSchema old, AppSearchSchema replacement) {
        Map<String, AppSearchSchema.PropertyConfig> newProperties = new HashMap<>();
        for (AppSearchSchema.PropertyConfig property : replacement.getProperties()) {
            newProperties.put(property.getName(), property);
        }
        for (AppSearchSchema.PropertyConfig property : old.getProperties()) {
            AppSearchSchema.PropertyConfig now = newProperties.remove(property.getName());
            if (now == null || now.getDataType() != property.getDataType()
                    || now.getCardinality() > property.getCardinality()) {
                return false;
            }
        }
        for (AppSearchSchema.PropertyConfig added : newProperties.values()) {
            if (added.getCardinality() == AppSearchSchema.PropertyConfig.CARDINALITY_REQUIRED) {
                return false;
            }
        }
        return true;
    }

    private static final Class<?>[] VALUE_CLASSES = {null, String[].class, long[].class, double[].class,
            boolean[].class, byte[][].class, GenericDocument[].class};

    /** Null when the document fits the schema set, else why not. */
    private String validate(GenericDocument document) {
        AppSearchSchema schema = mDatabase.schemas.get(document.getSchemaType());
        if (schema == null) {
            return "Schema type config '" + document.getSchemaType() + "' not found";
        }
        Set<String> undeclared = new LinkedHashSet<>(document.getPropertyNames());
        for (AppSearchSchema.PropertyConfig property : schema.getProperties()) {
            String name = property.getName();
            undeclared.remove(name);
            Object values = document.getProperty(name);
            int count = values == null ? 0 : Array.getLength(values);
            if (values != null && !VALUE_CLASSES[property.getDataType()].isInstance(values)) {
                return "Property " + name + " of " + schema.getSchemaType() + " has the wrong data type";
            }
            if (count == 0 && property.getCardinality() == AppSearchSchema.PropertyConfig.CARDINALITY_REQUIRED) {
                return "Required property " + name + " of " + schema.getSchemaType() + " is missing";
            }
            if (count > 1 && property.getCardinality() != AppSearchSchema.PropertyConfig.CARDINALITY_REPEATED) {
                return "Property " + name + " of " + schema.getSchemaType() + " takes one value, got " + count;
            }
            if (values instanceof GenericDocument[]) {
                for (GenericDocument nested : (GenericDocument[]) values) {
                    AppSearchSchema nestedSchema = mDatabase.schemas.get(nested.getSchemaType());
                    if (nestedSchema != null && !nested.getSchemaType().equals(property.getSchemaType())
                            && !nestedSchema.getParentTypes().contains(property.getSchemaType())) {
                        return "Property " + name + " expects " + property.getSchemaType() + ", got " + nested.getSchemaType();
                    }
                    String error = validate(nested);
                    if (error != null) {
                        return error;
                    }
                }
            }
        }
        return undeclared.isEmpty() ? null : "Properties " + undeclared + " are not in schema type " + schema.getSchemaType();
    }

    @Override
    public ListenableFuture<AppSearchBatchResult<String, Void>> putAsync(PutDocumentsRequest request) {
        checkOpen();
        AppSearchBatchResult<String, Void> result = new AppSearchBatchResult<>();
        synchronized (mDatabase) {
            for (GenericDocument document : request.getGenericDocuments()) {
                String error = validate(document);
                if (error != null) {
                    int code = mDatabase.schemas.containsKey(document.getSchemaType())
                            ? AppSearchResult.RESULT_INVALID_ARGUMENT : AppSearchResult.RESULT_NOT_FOUND;
                    result.setResult(document.getId(), AppSearchResult.<Void>newFailedResult(code, error));
                } else {
                    mDatabase.documents.put(key(document.getNamespace(), document.getId()), document);
                    result.setResult(document.getId(), AppSearchResult.<Void>newSuccessfulResult(null));
                }
            }
        }
        return Futures.immediateFuture(result);
    }

    private void dropExpired() {
        long now = System.currentTimeMillis();
        Iterator<GenericDocument> documents = mDatabase.documents.values().iterator();
        while (documents.hasNext()) {
            GenericDocument document = documents.next();
            if (document.getTtlMillis() > 0 && document.getCreationTimestampMillis() + document.getTtlMillis() <= now) {
                documents.remove();
            }
        }
    }

    @Override
    public ListenableFuture<AppSearchBatchResult<String, GenericDocument>> getByDocumentIdAsync(
            GetByDocumentIdRequest request) {
        checkOpen();
        AppSearchBatchResult<String, GenericDocument> result = new AppSearchBatchResult<>();
        synchronized (mDatabase) {
            dropExpired();
            for (String id : request.getIds()) {
                GenericDocument document = mDatabase.documents.get(key(request.getNamespace(), id));
                result.setResult(id, document != null ? AppSearchResult.newSuccessfulResult(document)
                        : AppSearchResult.<GenericDocument>newFailedResult(AppSearchResult.RESULT_NOT_FOUND,
                                "Document (" + request.getNamespace() + ", " + id + ") not found."));
            }
        }
        return Futures.immediateFuture(result);
    }

    /** The empty query matches every document; otherwise each term must match an indexed string value. */
    private List<GenericDocument> match(String queryExpression, SearchSpec searchSpec) {
        dropExpired();
        String[] terms = queryExpression.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<GenericDocument> matches = new ArrayList<>();
        for (GenericDocument document : mDatabase.documents.values()) {
            if (!searchSpec.getFilterSchemas().isEmpty() && !searchSpec.getFilterSchemas().contains(document.getSchemaType())) {
                continue;
            }
            boolean all = true;
            for (String term : terms) {
                if (!term.isEmpty() && !containsTerm(document, term, searchSpec.getTermMatch())) {
                    all = false;
                    break;
                }
            }
            if (all) {
                matches.add(document);
            }
        }
        if (searchSpec.getRankingStrategy() == SearchSpec.RANKING_STRATEGY_CREATION_TIMESTAMP) {
            matches.sort(Comparator.comparingLong(GenericDocument::getCreationTimestampMillis).reversed());
        } else if (searchSpec.getRankingStrategy() == SearchSpec.RANKING_STRATEGY_DOCUMENT_SCORE) {
            matches.sort(Comparator.comparingInt(GenericDocument::getScore).reversed());
        }
        return matches;
    }

    private boolean containsTerm(GenericDocument document, String term, int termMatch) {
        AppSearchSchema schema = mDatabase.schemas.get(document.getSchemaType());
        for (AppSearchSchema.PropertyConfig property : schema.getProperties()) {
            PropertyConfigParcel.StringIndexingConfigParcel indexing =
                    property.mPropertyConfigParcel.getStringIndexingConfigParcel();
            String[] values = document.getPropertyStringArray(property.getName());
            if (indexing == null || indexing.getIndexingType() == 0 || values == null) {
                continue;
            }
            for (String value : values) {
                for (String token : value.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
                    if (termMatch == SearchSpec.TERM_MATCH_PREFIX ? token.startsWith(term) : token.equals(term)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public SearchResults search(String queryExpression, SearchSpec searchSpec) {
        checkOpen();
        synchronized (mDatabase) {
            return new SearchResults(match(queryExpression, searchSpec));
        }
    }

    @Override
    public ListenableFuture<Void> removeAsync(String queryExpression, SearchSpec searchSpec) {
        checkOpen();
        synchronized (mDatabase) {
            for (GenericDocument document : match(queryExpression, searchSpec)) {
                mDatabase.documents.remove(key(document.getNamespace(), document.getId()));
            }
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public void close() {
        mClosed = true;
    }
}
