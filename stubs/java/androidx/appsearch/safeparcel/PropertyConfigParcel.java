// Stand-in for androidx.appsearch.safeparcel.PropertyConfigParcel (androidx.appsearch is not served
// here): one property of a schema type with its indexing settings.
package androidx.appsearch.safeparcel;

import java.util.List;

public final class PropertyConfigParcel {
    private final String mName;
    private final int mDataType;
    private final int mCardinality;
    private final String mSchemaType;
    private final StringIndexingConfigParcel mStringIndexingConfigParcel;
    private final DocumentIndexingConfigParcel mDocumentIndexingConfigParcel;
    private final IntegerIndexingConfigParcel mIntegerIndexingConfigParcel;
    private final JoinableConfigParcel mJoinableConfigParcel;

    public PropertyConfigParcel(String name, int dataType, int cardinality, String schemaType,
            StringIndexingConfigParcel stringIndexingConfigParcel,
            DocumentIndexingConfigParcel documentIndexingConfigParcel,
            IntegerIndexingConfigParcel integerIndexingConfigParcel,
            JoinableConfigParcel joinableConfigParcel) {
        mName = name;
        mDataType = dataType;
        mCardinality = cardinality;
        mSchemaType = schemaType;
        mStringIndexingConfigParcel = stringIndexingConfigParcel;
        mDocumentIndexingConfigParcel = documentIndexingConfigParcel;
        mIntegerIndexingConfigParcel = integerIndexingConfigParcel;
        mJoinableConfigParcel = joinableConfigParcel;
    }

    public String getName() { return mName; }
    public int getDataType() { return mDataType; }
    public int getCardinality() { return mCardinality; }
    public String getSchemaType() { return mSchemaType; }
    public StringIndexingConfigParcel getStringIndexingConfigParcel() { return mStringIndexingConfigParcel; }
    /**
     * Integer and joinable settings are stored but, unlike in the real class, have no
     * getIntegerIndexingConfigParcel or getJoinableConfigParcel here.
     */
    public DocumentIndexingConfigParcel getDocumentIndexingConfigParcel() { return mDocumentIndexingConfigParcel; }

    public static final class StringIndexingConfigParcel {
        private final int mIndexingType;
        private final int mTokenizerType;

        public StringIndexingConfigParcel(int indexingType, int tokenizerType) {
            mIndexingType = indexingType;
            mTokenizerType = tokenizerType;
        }

        public int getIndexingType() { return mIndexingType; }
        public int getTokenizerType() { return mTokenizerType; }
    }

    public static final class DocumentIndexingConfigParcel {
        private final boolean mIndexNestedProperties;
        private final List<String> mIndexableNestedPropertiesList;

        public DocumentIndexingConfigParcel(boolean indexNestedProperties, List<String> indexableNestedPropertiesList) {
            mIndexNestedProperties = indexNestedProperties;
            mIndexableNestedPropertiesList = indexableNestedPropertiesList;
        }

        public boolean shouldIndexNestedProperties() { return mIndexNestedProperties; }
        public List<String> getIndexableNestedPropertiesList() { return mIndexableNestedPropertiesList; }
    }

    public static final class IntegerIndexingConfigParcel {
        private final int mIndexingType;

        public IntegerIndexingConfigParcel() {
            this(0);
        }

        public IntegerIndexingConfigParcel(int indexingType) {
            mIndexingType = indexingType;
        }

        public int getIndexingType() { return mIndexingType; }
    }

    public static final class JoinableConfigParcel {
        private final int mJoinableValueType;

        public JoinableConfigParcel(int joinableValueType) {
            mJoinableValueType = joinableValueType;
        }

        public int getJoinableValueType() { return mJoinableValueType; }
    }
}
