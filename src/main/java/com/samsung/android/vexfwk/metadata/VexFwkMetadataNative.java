/*
 * Wraps a native metadata object, held through a long handle, that stores typed values under
 * integer tags. Key objects pair a name with a Java type and a tag. get and set look the key up in
 * two static command tables; get reads the tag's bytes and lets a decoder turn them into a value,
 * while set hands the value and this instance to an encoder. Keys missing from the tables fall
 * back to getBase and setBase, which only resolve and cache the tag. Each constructor either
 * obtains a non-zero handle or throws OutOfMemoryError, and finalize frees that handle once.
 */
package com.samsung.android.vexfwk.metadata;

import android.graphics.PointF;

import com.samsung.android.vexfwk.VexFwkJniLoader;
import com.samsung.android.vexfwk.docscan.VexFwkDocRefinerCapabilities;
import com.samsung.android.vexfwk.metadata.params.GetCommand;
import com.samsung.android.vexfwk.metadata.params.SetCommand;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentCorners;
import com.samsung.android.vexfwk.metadata.type.VexFwkDocumentScanRect;
import com.samsung.android.vexfwk.metadata.type.VexFwkImageSize;
import com.samsung.android.vexfwk.metadata.type.VexFwkWineInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.function.Supplier;

public class VexFwkMetadataNative
{
    // classes

    /**
     * @brief Metdata key name and value type matching class. Metdata is for communicating to native.
     *
     * This class is to manage and match key naming and value data type of Metdata.
     */
    public static class Key<T> {
        private final String m_name;
        private final Class<T> m_type;
        /**
         * The hash is the name's hash, fixed at construction, so equal names always give equal
         * hashes and keys work as HashMap keys.
         */
        private final int m_hash;
        /**
         * Stays false until a tag comes from the constructor, cacheTag or getTag; until then m_tag
         * keeps its default of 0.
         */
        private boolean m_hasTag;
        private int m_tag;

        /**
         * A null name or null type throws NullPointerException before any field is set, and the
         * tag is left unresolved.
         */
        public Key(String name, Class<T> type) {
            if (name == null) {
                throw new NullPointerException("Key needs a valid name");
            } else if (type == null) {
                throw new NullPointerException("Type needs to be non-null");
            }

            m_name = name;
            m_type = type;
            m_hash = m_name.hashCode();
            m_hasTag = false;
        }

        /**
         * Marks the tag as known up front, so getTag never calls into native code for this key;
         * every KEY_ constant below is built this way.
         */
        public Key(String name, Class<T> type, int tag) {
            this(name, type);
            m_tag = tag;
            m_hasTag = true;
        }

        // Returns the stored tag without resolving it through native code.
        public static int tagOf(Key key) {
            return key.m_tag;
        }

        /**
         * Lets a metadata instance store a tag it resolved against its own handle, so later calls
         * on the same key skip native resolution.
         */
        public final void cacheTag(int tag) {
            m_hasTag = true;
            m_tag = tag;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The hash test rejects most non-matching keys cheaply. Equality then rests on the
            // name alone, so two keys with the same name but different types compare equal and
            // find the same command.
            if ((obj == null)
                    || (hashCode() != obj.hashCode())
                    || !(obj instanceof Key)) {
                return false;
            }

            Key<?> lhs = (Key<?>)obj;

            return m_name.equals(lhs.m_name);
        }

        public final String getName() {
            return m_name;
        }

        /**
         * The first call resolves the tag through the global native name lookup and caches it;
         * later calls return the cached value.
         */
        public final int getTag() {
            if (!m_hasTag) {
                m_tag = VexFwkMetadataNative.getTag(m_name);
                m_hasTag = true;
            }
            return m_tag;
        }

        public final Class<T> getType() {
            return m_type;
        }

        public final boolean hasTag() {
            return m_hasTag;
        }

        @Override
        public final int hashCode() {
            return m_hash;
        }
    }

    // constants

    public static final int TAG_SESSION_START_                      = 65536;
    /**
     * Tags are grouped by base: message tags start at 0, session tags at 65536 and property tags
     * at 131072. For example, TAG_SESSION_SUPPORT_OPERATION_TYPES = 65536 + 1 = 65537.
     */
    public static final int TAG_SESSION_OPERATION_TYPE              = TAG_SESSION_START_ + 0; // Integer
    public static final int TAG_SESSION_SUPPORT_OPERATION_TYPES     = TAG_SESSION_START_ + 1; // int[]

    public static final int TAG_PROPERTY_START                      = 131072;
    public static final int TAG_PROPERTY_IS_AVAILABLE               = TAG_PROPERTY_START + 0; // Boolean
    public static final int TAG_PROPERTY_DOC_REFINER_CAPABILITIES   = TAG_PROPERTY_START + 1; // VexFwkDocRefinerCapabilities

    public static final int TAG_MESSAGE_START_                      = 0;
    public static final int TAG_MESSAGE_DOCUMENT_RECT               = TAG_MESSAGE_START_ + 0; // VexFwkDocumentCorners
    public static final int TAG_MESSAGE_DOCUMENT_SCAN_RECT          = TAG_MESSAGE_START_ + 1; // VexFwkDocumentScanRect
    public static final int TAG_MESSAGE_FRAME_TIMESTAMP_NS          = TAG_MESSAGE_START_ + 2; // long
    public static final int TAG_MESSAGE_UPSAMPLE_FACTOR             = TAG_MESSAGE_START_ + 3; // int
    public static final int TAG_MESSAGE_ROTATION_DEGREE             = TAG_MESSAGE_START_ + 4; // int
    public static final int TAG_MESSAGE_WINE_INFO                   = TAG_MESSAGE_START_ + 5; // VexFwkWineInfo
    /**
     * Message offsets 6 to 8 have no constant here, so this tag is 0 + 9 = 9.
     */
    public static final int TAG_MESSAGE_DOCUMNET_REFINE_ENHANCE     = TAG_MESSAGE_START_ + 9; // Integer
    public static final int TAG_MESSAGE_DOCUMNET_REFINE_COLOR_FILTER_TYPE = TAG_MESSAGE_START_ + 10; // Integer
    public static final int TAG_MESSAGE_DOCUMNET_SCAN_STABILITY     = TAG_MESSAGE_START_ + 11; // Integer
    public static final int TAG_MESSAGE_IMAGE_SIZE                 = TAG_MESSAGE_START_ + 12; // VexFwkImageSize
    public static final int TAG_MESSAGE_DOCUMENT_DEWARP_MODE        = TAG_MESSAGE_START_ + 13; // Integer
    public static final int TAG_MESSAGE_AILASSO_TOUCH_COORDINATE    = TAG_MESSAGE_START_ + 14; // PointF
    public static final int TAG_MESSAGE_VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS  = TAG_MESSAGE_START_ + 15; // long
    public static final int TAG_MESSAGE_RESULT_CODE                 = TAG_MESSAGE_START_ + 16; // int
    public static final int TAG_MESSAGE_INPUT_PATH                  = TAG_MESSAGE_START_ + 17; // String
    public static final int TAG_MESSAGE_OUTPUT_PATH                 = TAG_MESSAGE_START_ + 18; // String
    public static final int TAG_MESSAGE_MEDIA_SCAN                  = TAG_MESSAGE_START_ + 19; // Integer

    // loads the JNI library when the class is initialized
    private static final boolean m_jniLoaded = VexFwkJniLoader.loadLibrary("common-jni.vexfwk.samsung");

    /**
     * Static fields initialise in textual order. The library load above runs before these keys are
     * built, and these keys exist before the command maps further down put them, so neither map
     * holds a null key.
     */
    public static final Key<VexFwkDocumentCorners> KEY_DOCUMENT_CORNERS         = new Key<VexFwkDocumentCorners>("vexfwk.message.documentRect", VexFwkDocumentCorners.class, TAG_MESSAGE_DOCUMENT_RECT);

    public static final Key<VexFwkDocumentScanRect> KEY_DOCUMENT_SCAN_RECT      = new Key<VexFwkDocumentScanRect>("vexfwk.message.docuemntScanRect", VexFwkDocumentScanRect.class, TAG_MESSAGE_DOCUMENT_SCAN_RECT);

    public static final Key<Long>                   KEY_FRAME_TIMESTAMP_NS      = new Key<Long>("vexfwk.message.frameTimestampNs", Long.class, TAG_MESSAGE_FRAME_TIMESTAMP_NS);
    public static final Key<Integer>                KEY_UPSAMPLE_FACTOR         = new Key<Integer>("vexfwk.message.upsampleFactor", Integer.class, TAG_MESSAGE_UPSAMPLE_FACTOR);
    public static final Key<Integer>                KEY_ROTATION_DEGREE         = new Key<Integer>("vexfwk.message.rotationDegree", Integer.class, TAG_MESSAGE_ROTATION_DEGREE);
    public static final Key<VexFwkWineInfo>         KEY_WINE_INFO               = new Key<VexFwkWineInfo>("vexfwk.message.wineInfo", VexFwkWineInfo.class, TAG_MESSAGE_WINE_INFO);
    public static final Key<VexFwkImageSize>        KEY_IMAGE_SIZE              = new Key<VexFwkImageSize>("vexfwk.message.imageSize", VexFwkImageSize.class, TAG_MESSAGE_IMAGE_SIZE);
    public static final Key<Integer>                KEY_DEWARP_MODE             = new Key<Integer>("vexfwk.message.documentDewarpMode", Integer.class, TAG_MESSAGE_DOCUMENT_DEWARP_MODE);
    public static final Key<Integer>                KEY_SESSION_OPERATION_TYPE          = new Key<Integer>("vexfwk.session.operationType", Integer.class, TAG_SESSION_OPERATION_TYPE);
    public static final Key<int[]>                  KEY_SESSION_SUPPORT_OPERATION_TYPES = new Key<int[]>("vexfwk.session.supportOperationTypes", int[].class, TAG_SESSION_SUPPORT_OPERATION_TYPES);
    public static final Key<Integer>                KEY_DOCUMENT_ENHANCE        = new Key<Integer>("vexfwk.message.documentRefineEnhance",  Integer.class, TAG_MESSAGE_DOCUMNET_REFINE_ENHANCE);
    public static final Key<Integer>                KEY_DOCUMENT_COLOR_FILTER_MODE  = new Key<Integer>("vexfwk.message.documentRefineColorFilterType",  Integer.class, TAG_MESSAGE_DOCUMNET_REFINE_COLOR_FILTER_TYPE);
    public static final Key<Integer>                KEY_DOCUMENT_STABILITY      = new Key<Integer>("vexfwk.message.documentScanStability",  Integer.class, TAG_MESSAGE_DOCUMNET_SCAN_STABILITY);
    public static final Key<PointF>                 KEY_AILASSO_TOUCH_COORDINATE    = new Key<PointF>("vexfwk.message.touchCoordiniate",  PointF.class, TAG_MESSAGE_AILASSO_TOUCH_COORDINATE);
    public static final Key<Long>                   KEY_VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS        = new Key<Long>("vexfwk.message.maskFrameTimestampMs", Long.class, TAG_MESSAGE_VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS);
    public static final Key<Integer>                KEY_RESULT_CODE             = new Key<Integer>("vexfwk.message.resultCode", Integer.class, TAG_MESSAGE_RESULT_CODE);
    public static final Key<String>                 KEY_INPUT_PATH              = new Key<String>("vexfwk.message.inputPath", String.class, TAG_MESSAGE_INPUT_PATH);
    public static final Key<String>                 KEY_OUTPUT_PATH             = new Key<String>("vexfwk.message.outputPath", String.class, TAG_MESSAGE_OUTPUT_PATH);
    public static final Key<Integer>                KEY_MEDIA_SCAN              = new Key<Integer>("vexfwk.message.mediaScan", Integer.class, TAG_MESSAGE_MEDIA_SCAN);
    public static final Key<Boolean>                KEY_PROPERTY_IS_AVAILABLE   = new Key<Boolean>("vexfwk.property.isAvailable", Boolean.class, TAG_PROPERTY_IS_AVAILABLE);
    public static final Key<VexFwkDocRefinerCapabilities> KEY_PROPERTY_DOC_REFINER_CAPABILITIES = new Key<VexFwkDocRefinerCapabilities>("vexfwk.property.docRefinerCapabilities", VexFwkDocRefinerCapabilities.class, TAG_PROPERTY_DOC_REFINER_CAPABILITIES);

    private static final String TAG = "VexFwkMetadataNative";

    // native functions

    private static native long cloneMetadataNative(long nativeHandle);

    private static native long cloneMetadataFromByteArrayNative(byte[] array);

    private static native long cloneMetadataRawNative(long rawNativeHandle);

    private static native byte[] copyToByteArrayNative(long nativeHandle);

    private static native long createMetadataNative();

    private static native byte[] readValuesNative(long nativeHandle, int tag);

    private static native void freeMetadataNative(long nativeHandle);

    private static native long getBufferSizeNative(long nativeHandle);

    private static native void swapNative(long nativeHandle, long otherHandle);

    private static native void writeValuesNative(long nativeHandle, int tag, byte[] array);

    /**
     * This resolves a name without any metadata instance, while the Local variant below resolves
     * it against a given handle.
     */
    private static native int getTagFromKeyNative(String key);

    private static native int getTagFromKeyLocalNative(long nativeHandle, String key);

    private static native int getTypeFromTagLocalNative(long nativeHandle, int tag);

    private static native ByteBuffer getAndLockByteBufferNative(long nativeHandle);

    private static native long getRawHandleNative(long nativeHandle);

    private static native void unlockByteBufferNative(long nativeHandle, ByteBuffer buffer);

    private static native void updateNative(long nativeHandle, long otherHandle);

    // members

    private long m_nativeHandle;
    /**
     * Last buffer size reported by native code, refreshed by updateNativeAllocation after
     * construction and after swap.
     */
    private long m_nativeAllocSize;

    // functions

    public VexFwkMetadataNative() {
        m_nativeHandle = createMetadataNative();
        // A zero handle means native allocation failed, and it is reported as OutOfMemoryError
        // rather than kept.
        if (0 == m_nativeHandle) {
            throw new OutOfMemoryError("Failed to allocate native VexFwkMetadata.");
        }
        updateNativeAllocation();
    }

    public VexFwkMetadataNative(VexFwkMetadataNative metadata) {
        // A null source, or one whose handle finalize has already zeroed, gives fresh empty
        // metadata instead of a clone.
        if (metadata == null || (metadata.m_nativeHandle == 0)) {
            m_nativeHandle = createMetadataNative();
        } else {
            m_nativeHandle = cloneMetadataNative(metadata.m_nativeHandle);
        }

        if (0 == m_nativeHandle) {
            throw new OutOfMemoryError("Failed to allocate native VexFwkMetadata.");
        }
        updateNativeAllocation();
    }

    public VexFwkMetadataNative(long rawNativeHandle) {
        // A zero raw handle gives empty metadata. Otherwise the stored handle is the one returned
        // by the clone call, and this object's finalize frees it.
        if (rawNativeHandle == 0) {
            m_nativeHandle = createMetadataNative();
        } else {
            m_nativeHandle = cloneMetadataRawNative(rawNativeHandle);
        }

        if (0 == m_nativeHandle) {
            throw new OutOfMemoryError("Failed to allocate native VexFwkMetadata.");
        }
        updateNativeAllocation();
    }

    public VexFwkMetadataNative(byte[] array) {
        // A null array gives empty metadata; otherwise the native side builds the metadata from
        // the given bytes.
        if (array == null) {
            m_nativeHandle = createMetadataNative();
        } else {
            m_nativeHandle = cloneMetadataFromByteArrayNative(array);
        }

        if (0 == m_nativeHandle) {
            throw new OutOfMemoryError("Failed to allocate native VexFwkMetadata.");
        }
        updateNativeAllocation();
    }

    public byte[] copyToByteArray() {
        return copyToByteArrayNative(m_nativeHandle);
    }

    // Keys without a registered command only resolve their tag; no value is decoded.
    private <T> T getBase(Key<T> key) {
        int tag = -1;
        // The tag is looked up against this handle only the first time. It is then cached on the
        // shared static key, so every later instance reuses it.
        if (key.hasTag()) {
            tag = key.getTag();
        } else {
            tag = getTagFromKeyLocalNative(m_nativeHandle, key.getName());
            key.cacheTag(tag);
        }

        // The bytes read are never decoded, so callers always get null for keys without a get
        // command.
        readValues(tag);

        return null;
    }

    // Keys without a registered command can only be cleared by writing null.
    private <T> void setBase(Key<T> key, T value) {
        int tag = -1;
        if (key.hasTag()) {
            tag = key.getTag();
        } else {
            tag = getTagFromKeyLocalNative(m_nativeHandle, key.getName());
            key.cacheTag(tag);
        }

        // Non-null values are ignored here; only a null value reaches writeValues, and it does so
        // with a null array.
        if (value == null) {
            writeValues(tag, null);
        }
    }

    /**
     * Argument order matters: the first parameter's handle goes to updateNative as the source and
     * the second as the destination.
     */
    public static void update(VexFwkMetadataNative srcMetadata, VexFwkMetadataNative dstMetadata) {
        updateNative(srcMetadata.m_nativeHandle, dstMetadata.m_nativeHandle);
    }

    /**
     * Global lookup by name with no instance; Key.getTag relies on it for keys built without a
     * tag.
     */
    public static int getTag(String name) {
        return getTagFromKeyNative(name);
    }

    /**
     * Creates empty metadata and swaps it with other, so the returned object takes other's
     * contents and other is left with the empty ones.
     */
    public static VexFwkMetadataNative move(VexFwkMetadataNative other) {
        VexFwkMetadataNative newObject = new VexFwkMetadataNative();
        newObject.swap(other);
        return newObject;
    }

    /**
     * get treats a null result as "no value" and returns null before any decoding.
     */
    public byte[] readValues(int tag) {
        return readValuesNative(m_nativeHandle, tag);
    }

    /**
     * setBase passes a null array here when it is given a null value.
     */
    public void writeValues(int tag, byte[] array) {
        writeValuesNative(m_nativeHandle, tag, array);
    }

    @Override
    public void finalize() throws Throwable {
        // Zeroing the handle after freeing it keeps a repeated finalize from freeing it twice, and
        // super.finalize runs even if the free throws.
        try {
            if (0 != m_nativeHandle) {
                freeMetadataNative(m_nativeHandle);
            }
            m_nativeHandle = 0;
        } finally {
            super.finalize();
        }
    }

    /**
     * Maps each registered key to the decoder for its value type. Lookup goes through Key.equals,
     * so any key with a registered name matches.
     */
    private static final HashMap<Key<?>, GetCommand> sGetCommandMap = new HashMap<Key<?>, GetCommand>()
    {
        {
            put(KEY_DOCUMENT_CORNERS, new DocumentCornersGetCommand());
            put(KEY_DOCUMENT_SCAN_RECT, new DocumentScanRectGetCommand());
            put(KEY_FRAME_TIMESTAMP_NS, new LongGetCommand());
            put(KEY_UPSAMPLE_FACTOR, new IntGetCommand());
            put(KEY_ROTATION_DEGREE, new IntGetCommandAlt());
            put(KEY_WINE_INFO, new WineInfoGetCommand());
            put(KEY_IMAGE_SIZE, new ImageSizeGetCommand());
            put(KEY_DEWARP_MODE, new IntGetCommandSecond());
            put(KEY_SESSION_OPERATION_TYPE, new IntGetCommandThird());
            put(KEY_SESSION_SUPPORT_OPERATION_TYPES, new IntArrayGetCommand());
            put(KEY_DOCUMENT_ENHANCE, new DocumentEnhanceGetCommand());
            put(KEY_DOCUMENT_COLOR_FILTER_MODE, new ColorFilterModeGetCommand());
            put(KEY_DOCUMENT_STABILITY, new DocumentStabilityGetCommand());
            put(KEY_AILASSO_TOUCH_COORDINATE, new TouchCoordinateGetCommand());
            put(KEY_VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS, new MaskFrameTimestampGetCommand());
            put(KEY_RESULT_CODE, new ResultCodeGetCommand());
            put(KEY_INPUT_PATH, new InputPathGetCommand());
            put(KEY_OUTPUT_PATH, new OutputPathGetCommand());
            put(KEY_MEDIA_SCAN, new IntGetCommand2());
            put(KEY_PROPERTY_IS_AVAILABLE, new BooleanGetCommand());
            put(KEY_PROPERTY_DOC_REFINER_CAPABILITIES, new DocRefinerCapabilitiesGetCommand());
        }
    };

    public <T> T get(Key<T> key) {
        // Registered keys are decoded by their command; any other key goes through getBase and
        // yields null.
        GetCommand getCommand = sGetCommandMap.get(key);

        if (getCommand != null) {
            // Uses the tag stored at construction without any native lookup. Every registered key
            // was built with its tag, so this is the correct tag for each of them.
            byte[] values = readValues(Key.tagOf(key));
            if (values == null) {
                return null;
            }
            // Native byte order makes getInt and getLong read multi-byte values in the device's
            // own order. For example, a 4-byte result becomes one Integer through
            // ResultCodeGetCommand.
            ByteBuffer byteBuffer = ByteBuffer.wrap(values).order(ByteOrder.nativeOrder());
            return (T) getCommand.getValue(byteBuffer, key);
        }

        return getBase(key);
    }

    /**
     * Encoder table for set. It holds the same 21 keys as the get table, so every key that can be
     * decoded can also be encoded.
     */
    private static final HashMap<Key<?>, SetCommand> sSetCommandMap = new HashMap<Key<?>, SetCommand>()
    {
        {
            put(KEY_DOCUMENT_CORNERS, new DocumentCornersSetCommand());
            put(KEY_DOCUMENT_SCAN_RECT, new DocumentScanRectSetCommand());
            put(KEY_FRAME_TIMESTAMP_NS, new LongSetCommand2());
            put(KEY_UPSAMPLE_FACTOR, new IntSetCommand2());
            put(KEY_ROTATION_DEGREE, new IntSetCommandB());
            put(KEY_WINE_INFO, new WineInfoSetCommand());
            put(KEY_IMAGE_SIZE, new ImageSizeSetCommand());
            put(KEY_DEWARP_MODE, new IntSetCommandC());
            put(KEY_SESSION_OPERATION_TYPE, new IntSetCommandD());
            put(KEY_SESSION_SUPPORT_OPERATION_TYPES, new IntArraySetCommand());
            put(KEY_DOCUMENT_ENHANCE, new IntSetCommandE());
            put(KEY_DOCUMENT_COLOR_FILTER_MODE, new IntSetCommandF());
            put(KEY_DOCUMENT_STABILITY, new IntSetCommand());
            put(KEY_AILASSO_TOUCH_COORDINATE, new PointFSetCommand());
            put(KEY_VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS, new LongSetCommand());
            put(KEY_RESULT_CODE, new IntSetCommandSecond());
            put(KEY_INPUT_PATH, new StringSetCommand());
            put(KEY_OUTPUT_PATH, new StringSetCommandAlt());
            put(KEY_MEDIA_SCAN, new IntSetCommandAlt());
            put(KEY_PROPERTY_IS_AVAILABLE, new BooleanSetCommand());
            put(KEY_PROPERTY_DOC_REFINER_CAPABILITIES, new DocRefinerCapabilitiesSetCommand());
        }
    };

    public <T> void set(Key<T> key, T value) {
        // A registered key hands the value and this instance to its command and returns. Any other
        // key falls through to setBase, which acts only on null.
        SetCommand setCommand = sSetCommandMap.get(key);

        if (setCommand != null) {
            setCommand.setValue(this, key, value);
            return;
        }

        setBase(key, value);
    }

    /**
     * Exposes the handle that finalize frees, so callers must not use it beyond this object's
     * lifetime.
     */
    public long getHandle() {
        return m_nativeHandle;
    }

    public long getRawHandle() {
        return getRawHandleNative(m_nativeHandle);
    }

    /**
     * Refreshes m_nativeAllocSize from getBufferSizeNative; the comparison skips the write when
     * the size is unchanged.
     */
    private void updateNativeAllocation() {
        long currentAlloc = getBufferSizeNative(m_nativeHandle);
        if (currentAlloc != m_nativeAllocSize) {
            m_nativeAllocSize = currentAlloc;
        }
    }

    /**
     * The supplier runs only when get returns null. That covers values missing from native storage
     * and every key without a get command.
     */
    public <T> T getOrElse(Key<T> key, Supplier<T> supplier) {
        T value = get(key);
        return value == null ? supplier.get() : value;
    }

    public long getBufferSize() {
        return getBufferSizeNative(m_nativeHandle);
    }

    /**
     * Pair each call with unlock, passing back the buffer returned here together with this same
     * handle.
     */
    public ByteBuffer getAndLock() {
        return getAndLockByteBufferNative(m_nativeHandle);
    }

    public void unlock(ByteBuffer byteBuffer) {
        unlockByteBufferNative(m_nativeHandle, byteBuffer);
    }

    /**
     * Both objects refresh their cached allocation size, because each handle now holds the other's
     * contents.
     */
    public void swap(VexFwkMetadataNative other) {
        swapNative(m_nativeHandle, other.m_nativeHandle);
        updateNativeAllocation();
        other.updateNativeAllocation();
    }

}
