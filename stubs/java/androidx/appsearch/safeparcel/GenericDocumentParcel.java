// Stand-in for androidx.appsearch.safeparcel.GenericDocumentParcel (androidx.appsearch is not served
// here): the identity and the property values of one document. The generated document classes read
// the identity fields directly (namespace and id also as h and i).
package androidx.appsearch.safeparcel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GenericDocumentParcel {
    public final String namespace;
    public final String id;
    public final String h;
    public final String i;
    public final String schemaType;
    public final long creationTimestampMillis;
    public final long ttlMillis;
    public final int score;
    /** Values are String[], long[], double[], boolean[], byte[][] or GenericDocument[]. */
    final Map<String, Object> mProperties;

    GenericDocumentParcel(Builder builder) {
        namespace = h = builder.namespace;
        id = i = builder.id;
        schemaType = builder.schemaType;
        creationTimestampMillis = builder.creationTimestampMillis;
        ttlMillis = builder.ttlMillis;
        score = builder.score;
        mProperties = new LinkedHashMap<>(builder.properties);
    }

    public String getNamespace() { return namespace; }
    public String getId() { return id; }
    public String getSchemaType() { return schemaType; }
    public long getCreationTimestampMillis() { return creationTimestampMillis; }
    public long getTtlMillis() { return ttlMillis; }
    public int getScore() { return score; }
    public Map<String, Object> getPropertyMap() { return mProperties; }

    /** What a GenericDocument.Builder fills in; the generated classes set the creation time directly. */
    public static final class Builder {
        public final String namespace;
        public final String id;
        public final String schemaType;
        public long creationTimestampMillis = System.currentTimeMillis();
        public long ttlMillis;
        public int score;
        public final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder(String namespace, String id, String schemaType) {
            this.namespace = namespace;
            this.id = id;
            this.schemaType = schemaType;
        }

        public GenericDocumentParcel build() {
            return new GenericDocumentParcel(this);
        }
    }
}
