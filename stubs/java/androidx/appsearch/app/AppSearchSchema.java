// Stand-in for androidx.appsearch.app.AppSearchSchema (androidx.appsearch is not served here): a
// schema type and its property configs. The Builder's collections are public because the generated
// document classes add properties to them directly.
package androidx.appsearch.app;

import androidx.appsearch.exceptions.IllegalSchemaException;
import androidx.appsearch.safeparcel.PropertyConfigParcel;
import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppSearchSchema {
    private final String mSchemaType;
    private final List<PropertyConfigParcel> mPropertyConfigParcels;
    private final List<String> mParentTypes;

    AppSearchSchema(String schemaType, List<PropertyConfigParcel> propertyConfigParcels, List<String> parentTypes) {
        mSchemaType = schemaType;
        mPropertyConfigParcels = propertyConfigParcels;
        mParentTypes = parentTypes;
    }

    /** The types a document of this type may stand in for, as a nested document. */
    public List<String> getParentTypes() {
        return Collections.unmodifiableList(mParentTypes);
    }

    public String getSchemaType() {
        return mSchemaType;
    }

    public List<PropertyConfig> getProperties() {
        // Each property comes back as a plain PropertyConfig, even one built as a
        // StringPropertyConfig, so instanceof checks and subclass getters on these results fail;
        // the library returns the matching subclass.
        List<PropertyConfig> result = new ArrayList<>();
        for (PropertyConfigParcel parcel : mPropertyConfigParcels) {
            result.add(new PropertyConfig(parcel));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * The collections are public, under each name the generated document classes use for them; all
     * names of one collection start as the same object, and a new builder is never in the built
     * state, so the copies the generated code makes after a build never happen.
     */
    public static final class Builder {
        private final String mSchemaType;
        public List<PropertyConfig> mPropertyConfigs = new ArrayList<>();
        public List<PropertyConfig> properties = mPropertyConfigs;
        public List<PropertyConfig> propertyConfigs = mPropertyConfigs;
        public List<PropertyConfig> items = mPropertyConfigs;
        public List<PropertyConfig> c = mPropertyConfigs;
        public List<PropertyConfig> createContextualInsightFields = mPropertyConfigs;
        public List<PropertyConfig> configs = mPropertyConfigs;
        /**
         * No method of this stub adds to the parent types; only direct writes to these public
         * fields do, whereas the library builder has addParentType for that.
         */
        public Set<String> mParentTypes = new LinkedHashSet<>();
        public Set<String> typeSet = mParentTypes;
        public Set<String> typeNames = mParentTypes;
        public Set<String> orderedSet = mParentTypes;
        public Set<String> orderedEntries = mParentTypes;
        public Set<String> d = mParentTypes;
        public Set<String> parentTypes = mParentTypes;
        public Set<String> linkedSet = mParentTypes;
        public Set<String> dependencies = mParentTypes;
        public Set<String> schemaTypes = mParentTypes;
        public Set<String> uniqueEntries = mParentTypes;
        public Set<String> propertyOrder = mParentTypes;
        public Set<String> orderedNames = mParentTypes;
        public Set<String> mPropertyNames = new ArraySet<>();
        public Set<String> propertyNames = mPropertyNames;
        public Set<String> definedPropertyNames = mPropertyNames;
        public Set<String> e = mPropertyNames;
        public Set<String> names = mPropertyNames;
        public Set<String> nameSet = mPropertyNames;
        public boolean built = false;
        public boolean a = false;
        public boolean shared = false;
        public boolean copyOnWrite = false;

        public Builder(String schemaType) {
            mSchemaType = schemaType;
        }

        public Builder addProperty(PropertyConfig propertyConfig) {
            String name = propertyConfig.getName();
            if (!mPropertyNames.add(name)) {
                throw new IllegalSchemaException("Property defined more than once: " + name);
            }
            mPropertyConfigs.add(propertyConfig);
            return this;
        }

        public Builder a(PropertyConfig propertyConfig) {
            return addProperty(propertyConfig);
        }

        public Builder addProperties(PropertyConfig propertyConfig) { return addProperty(propertyConfig); }
        public Builder addNames(PropertyConfig propertyConfig) { return addProperty(propertyConfig); }
        public Builder setPropertyNames(PropertyConfig propertyConfig) { return addProperty(propertyConfig); }

        public AppSearchSchema build() {
            List<PropertyConfigParcel> parcels = new ArrayList<>();
            for (PropertyConfig propertyConfig : mPropertyConfigs) {
                parcels.add(propertyConfig.mPropertyConfigParcel);
            }
            return new AppSearchSchema(mSchemaType, parcels, new ArrayList<>(mParentTypes));
        }

        public AppSearchSchema b() {
            return build();
        }
    }

    public static class PropertyConfig {
        public static final int DATA_TYPE_STRING = 1;
        public static final int DATA_TYPE_LONG = 2;
        public static final int DATA_TYPE_DOUBLE = 3;
        public static final int DATA_TYPE_BOOLEAN = 4;
        public static final int DATA_TYPE_BYTES = 5;
        public static final int DATA_TYPE_DOCUMENT = 6;
        public static final int CARDINALITY_REPEATED = 1;
        public static final int CARDINALITY_OPTIONAL = 2;
        public static final int CARDINALITY_REQUIRED = 3;

        final PropertyConfigParcel mPropertyConfigParcel;
        /** The property name, read directly by the generated document classes (also as h). */
        public final String name;
        public final String h;

        PropertyConfig(PropertyConfigParcel propertyConfigParcel) {
            mPropertyConfigParcel = propertyConfigParcel;
            name = h = propertyConfigParcel.getName();
        }

        /** A property config made from its parts, as the generated document classes build the non-string ones. */
        public PropertyConfig(String name, int dataType, int cardinality, String schemaType,
                PropertyConfigParcel.StringIndexingConfigParcel stringIndexingConfigParcel,
                PropertyConfigParcel.DocumentIndexingConfigParcel documentIndexingConfigParcel,
                PropertyConfigParcel.IntegerIndexingConfigParcel integerIndexingConfigParcel,
                PropertyConfigParcel.JoinableConfigParcel joinableConfigParcel) {
            this(new PropertyConfigParcel(name, dataType, cardinality, schemaType, stringIndexingConfigParcel,
                    documentIndexingConfigParcel, integerIndexingConfigParcel, joinableConfigParcel));
        }

        public String getName() {
            return mPropertyConfigParcel.getName();
        }

        public int getDataType() {
            return mPropertyConfigParcel.getDataType();
        }

        public int getCardinality() {
            return mPropertyConfigParcel.getCardinality();
        }

        public String getSchemaType() {
            return mPropertyConfigParcel.getSchemaType();
        }
    }

    public static final class StringPropertyConfig extends PropertyConfig {
        public static final int INDEXING_TYPE_NONE = 0;
        public static final int INDEXING_TYPE_EXACT_TERMS = 1;
        public static final int INDEXING_TYPE_PREFIXES = 2;
        public static final int TOKENIZER_TYPE_NONE = 0;
        public static final int TOKENIZER_TYPE_PLAIN = 1;

        StringPropertyConfig(PropertyConfigParcel propertyConfigParcel) {
            super(propertyConfigParcel);
        }

        public static final class Builder {
            private final String mPropertyName;
            private int mCardinality = CARDINALITY_OPTIONAL;
            private int mIndexingType = INDEXING_TYPE_NONE;
            private int mTokenizerType = TOKENIZER_TYPE_NONE;
            private int mJoinableValueType = 0;

            public Builder(String propertyName) {
                mPropertyName = propertyName;
            }

            public Builder setCardinality(int cardinality) {
                if (cardinality < CARDINALITY_REPEATED || cardinality > CARDINALITY_REQUIRED) {
                    throw new IllegalArgumentException("cardinality out of range: " + cardinality);
                }
                mCardinality = cardinality;
                return this;
            }

            public Builder setIndexingType(int indexingType) {
                if (indexingType < INDEXING_TYPE_NONE || indexingType > INDEXING_TYPE_PREFIXES) {
                    throw new IllegalArgumentException("indexingType out of range: " + indexingType);
                }
                mIndexingType = indexingType;
                return this;
            }

            public Builder setTokenizerType(int tokenizerType) {
                // Takes any value, unlike the library, which rejects a tokenizer type outside its
                // defined constants with IllegalArgumentException.
                mTokenizerType = tokenizerType;
                return this;
            }

            public Builder setJoinableValueType(int joinableValueType) {
                mJoinableValueType = joinableValueType;
                return this;
            }

            public Builder c(int tokenizerType) { return setTokenizerType(tokenizerType); }
            public Builder d(int joinableValueType) { return setJoinableValueType(joinableValueType); }
            public StringPropertyConfig a() { return build(); }

            public StringPropertyConfig build() {
                // An indexed string needs a tokenizer, and a tokenizer needs indexing.
                if ((mIndexingType == INDEXING_TYPE_NONE) != (mTokenizerType == TOKENIZER_TYPE_NONE)) {
                    throw new IllegalStateException("indexingType and tokenizerType of " + mPropertyName + " must be set together");
                }
                return new StringPropertyConfig(new PropertyConfigParcel(mPropertyName, DATA_TYPE_STRING,
                        mCardinality, null,
                        new PropertyConfigParcel.StringIndexingConfigParcel(mIndexingType, mTokenizerType),
                        null, null, new PropertyConfigParcel.JoinableConfigParcel(mJoinableValueType)));
            }
        }
    }
}
