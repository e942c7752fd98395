// Stand-in for androidx.appsearch.app.GenericDocument (androidx.appsearch is not served here): a
// schema-typed document whose properties are arrays of one type each, and the bridge to and from
// the document classes through their generated "$$__AppSearch__" factories. The other names of the
// getters and setters below are the ones the generated classes call.
package androidx.appsearch.app;

import androidx.appsearch.safeparcel.GenericDocumentParcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores each property as one array in the parcel's map under its plain name and reads it back by
 * that name alone, so a dotted or indexed path such as "a.b" or "a[0]" finds nothing here, while
 * the public androidx.appsearch getProperty follows such a path into nested documents.
 */
public class GenericDocument {
    private final GenericDocumentParcel mDocumentParcel;
    public final GenericDocumentParcel metadata;
    public final GenericDocumentParcel data;
    public final GenericDocumentParcel a;

    GenericDocument(GenericDocumentParcel documentParcel) {
        mDocumentParcel = metadata = data = a = documentParcel;
    }

    public GenericDocumentParcel getDocumentParcel() {
        return mDocumentParcel;
    }

    public String getNamespace() { return mDocumentParcel.getNamespace(); }
    public String getId() { return mDocumentParcel.getId(); }
    public String getSchemaType() { return mDocumentParcel.getSchemaType(); }
    public long getCreationTimestampMillis() { return mDocumentParcel.getCreationTimestampMillis(); }
    public long getTtlMillis() { return mDocumentParcel.getTtlMillis(); }
    public int getScore() { return mDocumentParcel.getScore(); }

    public Set<String> getPropertyNames() {
        return Collections.unmodifiableSet(mDocumentParcel.getPropertyMap().keySet());
    }

    /** The raw array stored under the name, or null. */
    public Object getProperty(String path) {
        return mDocumentParcel.getPropertyMap().get(path);
    }

    /** Casts a raw property value, or gives null when it is of another type. */
    public static <T> T safeCastProperty(String path, Object property, Class<T> tClass) {
        if (property == null) {
            return null;
        }
        try {
            return tClass.cast(property);
        } catch (ClassCastException e) {
            android.util.Log.w("AppSearchGenericDocument", "Wrong type for property " + path + ": " + property.getClass());
            return null;
        }
    }

    /** Logs when a property read as a single value holds more than one; only the first is used. */
    public static void warnIfSinglePropertyTooLong(String propertyType, String path, int propertyLength) {
        if (propertyLength > 1) {
            android.util.Log.w("AppSearchGenericDocument", "The value for \"" + path + "\" contains " + propertyLength
                    + " elements. Only the first one will be returned from getProperty" + propertyType + "().");
        }
    }

    public String[] getPropertyStringArray(String path) { return safeCastProperty(path, getProperty(path), String[].class); }
    public long[] getPropertyLongArray(String path) { return safeCastProperty(path, getProperty(path), long[].class); }
    public double[] getPropertyDoubleArray(String path) { return safeCastProperty(path, getProperty(path), double[].class); }
    public boolean[] getPropertyBooleanArray(String path) { return safeCastProperty(path, getProperty(path), boolean[].class); }
    public byte[][] getPropertyBytesArray(String path) { return safeCastProperty(path, getProperty(path), byte[][].class); }
    public GenericDocument[] getPropertyDocumentArray(String path) { return safeCastProperty(path, getProperty(path), GenericDocument[].class); }

    public String[] getStrings(String path) { return getPropertyStringArray(path); }
    public String[] getStringArray(String path) { return getPropertyStringArray(path); }
    public String[] j(String path) { return getPropertyStringArray(path); }
    public long getLong(String path) { return getPropertyLong(path); }
    public long h(String path) { return getPropertyLong(path); }
    public long[] getLongs(String path) { return getPropertyLongArray(path); }
    public long[] getLongArray(String path) { return getPropertyLongArray(path); }
    public long[] i(String path) { return getPropertyLongArray(path); }
    public double[] g(String path) { return getPropertyDoubleArray(path); }
    public GenericDocument e(String path) { return getPropertyDocument(path); }
    public Object c(String path) { return getProperty(path); }
    public <T> T m(Class<T> documentClass, Map<String, List<String>> documentClassMap) { return toDocumentClass(documentClass, documentClassMap); }
    public double[] getDoubles(String path) { return getPropertyDoubleArray(path); }
    public byte[][] getPropertyBytes(String path) { return getPropertyBytesArray(path); }
    public GenericDocument getDocument(String path) { return getPropertyDocument(path); }
    public GenericDocument[] getPropertyDocuments(String path) { return getPropertyDocumentArray(path); }
    public GenericDocument[] getDocumentArray(String path) { return getPropertyDocumentArray(path); }
    public Object getPropertyRaw(String path) { return getProperty(path); }
    public Object getRawValue(String path) { return getProperty(path); }
    public static <T> T castProperty(String path, Object property, Class<T> tClass) { return safeCastProperty(path, property, tClass); }
    public static <T> T getTypedValue(String path, Object property, Class<T> tClass) { return safeCastProperty(path, property, tClass); }
    public <T> T toDocument(Class<T> documentClass, Map<String, List<String>> documentClassMap) { return toDocumentClass(documentClass, documentClassMap); }
    public <T> T toObject(Class<T> documentClass, Map<String, List<String>> documentClassMap) { return toDocumentClass(documentClass, documentClassMap); }
    public static GenericDocument wrap(Object document) { return fromDocumentClass(document); }
    public static GenericDocument wrapDocument(Object document) { return fromDocumentClass(document); }
    public static GenericDocument fromDocument(Object document) { return fromDocumentClass(document); }
    public static GenericDocument fromObject(Object document) { return fromDocumentClass(document); }
    public static GenericDocument toGenericDocument(Object document) { return fromDocumentClass(document); }
    public <T> T toDocumentObject(Class<T> documentClass, Map<String, List<String>> documentClassMap) { return toDocumentClass(documentClass, documentClassMap); }
    public String[] getPropertyStrings(String path) { return getPropertyStringArray(path); }
    public String[] getStringArrayProperty(String path) { return getPropertyStringArray(path); }
    public long getLongProperty(String path) { return getPropertyLong(path); }
    public Object getRawProperty(String path) { return getProperty(path); }
    public static void warnIfTooLong(int propertyLength, String propertyType, String path) { warnIfSinglePropertyTooLong(propertyType, path, propertyLength); }
    public static void checkLength(int propertyLength, String propertyType, String path) { warnIfSinglePropertyTooLong(propertyType, path, propertyLength); }

    /**
     * Gives the first of several values without the warnIfSinglePropertyTooLong log that the
     * public class writes at this point; the long, double, boolean and document getters below skip
     * that log too.
     */
    public String getPropertyString(String path) {
        String[] values = getPropertyStringArray(path);
        return values == null || values.length == 0 ? null : values[0];
    }

    /** 0 when the property is absent, as the real class does. */
    public long getPropertyLong(String path) {
        long[] values = getPropertyLongArray(path);
        return values == null || values.length == 0 ? 0 : values[0];
    }

    public double getPropertyDouble(String path) {
        double[] values = getPropertyDoubleArray(path);
        return values == null || values.length == 0 ? 0.0 : values[0];
    }

    public boolean getPropertyBoolean(String path) {
        boolean[] values = getPropertyBooleanArray(path);
        return values != null && values.length != 0 && values[0];
    }

    public GenericDocument getPropertyDocument(String path) {
        GenericDocument[] values = getPropertyDocumentArray(path);
        return values == null || values.length == 0 ? null : values[0];
    }

    public <T> T toDocumentClass(Class<T> documentClass) {
        return toDocumentClass(documentClass, null);
    }

    public <T> T toDocumentClass(Class<T> documentClass, Map<String, List<String>> documentClassMap) {
        try {
            return factoryFor(documentClass).fromGenericDocument(this, documentClassMap);
        } catch (androidx.appsearch.exceptions.AppSearchException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Here too the AppSearchException comes out as IllegalArgumentException, while the public
     * fromDocumentClass declares and throws AppSearchException.
     */
    public static GenericDocument fromDocumentClass(Object document) {
        @SuppressWarnings("unchecked")
        DocumentClassFactory<Object> factory = (DocumentClassFactory<Object>) factoryFor(document.getClass());
        try {
            return factory.toGenericDocument(document);
        } catch (androidx.appsearch.exceptions.AppSearchException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The generated factory of a document class: "$$__AppSearch__" + its simple name, in its package. */
    @SuppressWarnings("unchecked")
    static <T> DocumentClassFactory<T> factoryFor(Class<T> documentClass) {
        Package pkg = documentClass.getPackage();
        String name = (pkg == null ? "" : pkg.getName() + ".") + "$$__AppSearch__" + documentClass.getSimpleName();
        try {
            return (DocumentClassFactory<T>) Class.forName(name, true, documentClass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No document class factory for " + documentClass.getName(), e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GenericDocument)) {
            return false;
        }
        GenericDocument that = (GenericDocument) other;
        return getNamespace().equals(that.getNamespace()) && getId().equals(that.getId())
                && getSchemaType().equals(that.getSchemaType())
                && Arrays.deepEquals(mDocumentParcel.getPropertyMap().values().toArray(),
                        that.mDocumentParcel.getPropertyMap().values().toArray())
                && getPropertyNames().equals(that.getPropertyNames());
    }

    @Override
    public int hashCode() {
        return (getNamespace() + "/" + getId()).hashCode();
    }

    public static class Builder {
        public final GenericDocumentParcel.Builder metadataBuilder;

        public Builder(String namespace, String id, String schemaType) {
            metadataBuilder = new GenericDocumentParcel.Builder(java.util.Objects.requireNonNull(namespace),
                    java.util.Objects.requireNonNull(id), java.util.Objects.requireNonNull(schemaType));
        }

        public Builder setCreationTimestampMillis(long creationTimestampMillis) {
            metadataBuilder.creationTimestampMillis = creationTimestampMillis;
            return this;
        }

        public Builder setTtlMillis(long ttlMillis) {
            if (ttlMillis < 0) {
                throw new IllegalArgumentException("Document ttlMillis cannot be negative.");
            }
            metadataBuilder.ttlMillis = ttlMillis;
            return this;
        }

        public Builder setScore(int score) {
            if (score < 0) {
                throw new IllegalArgumentException("Document score cannot be negative.");
            }
            metadataBuilder.score = score;
            return this;
        }

        private Builder put(String name, Object values, Object[] elements) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("Property name cannot be blank.");
            }
            if (elements != null) {
                for (Object element : elements) {
                    if (element == null) {
                        throw new IllegalArgumentException("The value of property " + name + " cannot be null.");
                    }
                }
            }
            metadataBuilder.properties.put(name, values);
            return this;
        }

        public Builder setPropertyString(String name, String... values) { return put(name, values.clone(), values); }
        public Builder setPropertyLong(String name, long... values) { return put(name, values.clone(), null); }
        public Builder setPropertyDouble(String name, double... values) { return put(name, values.clone(), null); }
        public Builder setPropertyBoolean(String name, boolean... values) { return put(name, values.clone(), null); }
        public Builder setPropertyBytes(String name, byte[]... values) { return put(name, values.clone(), values); }
        public Builder setPropertyDocument(String name, GenericDocument... values) { return put(name, values.clone(), values); }

        public Builder putString(String name, String... values) { return setPropertyString(name, values); }
        public Builder putPropertyStrings(String name, String... values) { return setPropertyString(name, values); }
        public Builder g(String name, String... values) { return setPropertyString(name, values); }
        public Builder putLong(String name, long... values) { return setPropertyLong(name, values); }
        public Builder f(String name, long... values) { return setPropertyLong(name, values); }
        public Builder e(String name, double... values) { return setPropertyDouble(name, values); }
        public Builder d(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder b(String name, boolean... values) { return setPropertyBoolean(name, values); }
        public Builder putDouble(String name, double... values) { return setPropertyDouble(name, values); }
        public Builder putBoolean(String name, boolean... values) { return setPropertyBoolean(name, values); }
        public Builder putPropertyBoolean(String name, boolean... values) { return setPropertyBoolean(name, values); }
        public Builder putPropertyBytes(String name, byte[]... values) { return setPropertyBytes(name, values); }
        public Builder putDocument(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder putPropertyDocuments(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder putStringProperty(String name, String... values) { return setPropertyString(name, values); }
        public Builder putStringArray(String name, String... values) { return setPropertyString(name, values); }
        public Builder setString(String name, String... values) { return setPropertyString(name, values); }
        public Builder setLong(String name, long... values) { return setPropertyLong(name, values); }
        public Builder putLongArray(String name, long... values) { return setPropertyLong(name, values); }
        public Builder putLongProperty(String name, long... values) { return setPropertyLong(name, values); }
        public Builder setDocument(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder putDocumentProperty(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder putDocumentArray(String name, GenericDocument... values) { return setPropertyDocument(name, values); }
        public Builder putBytesProperty(String name, byte[]... values) { return setPropertyBytes(name, values); }

        public GenericDocument build() {
            return new GenericDocument(metadataBuilder.build());
        }

        public GenericDocument a() {
            return build();
        }
    }
}
