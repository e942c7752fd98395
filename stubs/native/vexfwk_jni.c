/*
 * Stand-in for the device vision framework's JNI library (libcommon-jni.vexfwk.samsung.so), built by
 * the Maven build with the machine's gcc.
 *
 * A metadata object is a tag -> bytes store. Flattened (byte array, locked buffer, buffer size) it is
 * an int32 entry count, then per entry an int32 tag, an int32 length and the bytes, in native order.
 * The handle and the raw handle are both the address of the store.
 *
 * The host has no hardware buffers, so the HardwareBuffer copies only move plain bytes: each
 * (buffer, plane) keeps the bytes last copied into it, and copying out hands them back.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int32_t tag;
    int32_t len;
    uint8_t *data;
} Entry;

typedef struct {
    int32_t count;
    Entry *entries;
    uint8_t *locked; /* the flat copy handed out by getAndLock, until unlock */
} Metadata;

enum { TYPE_BYTE = 0, TYPE_INT32 = 1, TYPE_FLOAT = 2, TYPE_INT64 = 3 };

/* The key names and tags of VexFwkMetadataNative, with the element type of their values. */
static const struct {
    const char *name;
    int32_t tag;
    int32_t type;
} KEYS[] = {
    {"vexfwk.message.documentRect", 0, TYPE_FLOAT},
    {"vexfwk.message.docuemntScanRect", 1, TYPE_INT32},
    {"vexfwk.message.frameTimestampNs", 2, TYPE_INT64},
    {"vexfwk.message.upsampleFactor", 3, TYPE_INT32},
    {"vexfwk.message.rotationDegree", 4, TYPE_INT32},
    {"vexfwk.message.wineInfo", 5, TYPE_INT32},
    {"vexfwk.message.documentRefineEnhance", 9, TYPE_INT32},
    {"vexfwk.message.documentRefineColorFilterType", 10, TYPE_INT32},
    {"vexfwk.message.documentScanStability", 11, TYPE_INT32},
    {"vexfwk.message.imageSize", 12, TYPE_INT32},
    {"vexfwk.message.documentDewarpMode", 13, TYPE_INT32},
    {"vexfwk.message.touchCoordiniate", 14, TYPE_FLOAT},
    {"vexfwk.message.maskFrameTimestampMs", 15, TYPE_INT64},
    {"vexfwk.message.resultCode", 16, TYPE_INT32},
    {"vexfwk.message.inputPath", 17, TYPE_BYTE},
    {"vexfwk.message.outputPath", 18, TYPE_BYTE},
    {"vexfwk.message.mediaScan", 19, TYPE_INT32},
    {"vexfwk.session.operationType", 65536, TYPE_INT32},
    {"vexfwk.session.supportOperationTypes", 65537, TYPE_INT32},
    {"vexfwk.property.isAvailable", 131072, TYPE_BYTE},
    {"vexfwk.property.docRefinerCapabilities", 131073, TYPE_INT32},
};
#define KEY_COUNT ((int) (sizeof(KEYS) / sizeof(KEYS[0])))

#define META(handle) ((Metadata *) (intptr_t) (handle))
#define HANDLE(meta) ((jlong) (intptr_t) (meta))

static int find(const Metadata *m, int32_t tag) {
    for (int i = 0; i < m->count; i++) {
        if (m->entries[i].tag == tag) return i;
    }
    return -1;
}

static void erase(Metadata *m, int32_t tag) {
    int i = find(m, tag);
    if (i < 0) return;
    free(m->entries[i].data);
    m->entries[i] = m->entries[--m->count];
}

static int put(Metadata *m, int32_t tag, const void *data, int32_t len) {
    uint8_t *copy = malloc(len > 0 ? len : 1);
    if (copy == NULL) return -1;
    memcpy(copy, data, len);
    int i = find(m, tag);
    if (i < 0) {
        Entry *grown = realloc(m->entries, (m->count + 1) * sizeof(Entry));
        if (grown == NULL) {
            free(copy);
            return -1;
        }
        m->entries = grown;
        i = m->count++;
    } else {
        free(m->entries[i].data);
    }
    m->entries[i] = (Entry) {tag, len, copy};
    return 0;
}

static void clear(Metadata *m) {
    for (int i = 0; i < m->count; i++) free(m->entries[i].data);
    free(m->entries);
    m->entries = NULL;
    m->count = 0;
}

static jlong flatSize(const Metadata *m) {
    jlong size = sizeof(int32_t);
    for (int i = 0; i < m->count; i++) size += 2 * sizeof(int32_t) + m->entries[i].len;
    return size;
}

static void flatten(const Metadata *m, uint8_t *out) {
    memcpy(out, &m->count, sizeof(int32_t));
    out += sizeof(int32_t);
    for (int i = 0; i < m->count; i++) {
        memcpy(out, &m->entries[i].tag, sizeof(int32_t));
        memcpy(out + sizeof(int32_t), &m->entries[i].len, sizeof(int32_t));
        memcpy(out + 2 * sizeof(int32_t), m->entries[i].data, m->entries[i].len);
        out += 2 * sizeof(int32_t) + m->entries[i].len;
    }
}

/* Fills an empty store from flat bytes; -1 when they are malformed. */
static int parse(Metadata *m, const uint8_t *in, jlong size) {
    int32_t count, tag, len;
    if (size < (jlong) sizeof(int32_t)) return -1;
    memcpy(&count, in, sizeof(int32_t));
    jlong pos = sizeof(int32_t);
    for (int32_t i = 0; i < count; i++) {
        if (size - pos < (jlong) (2 * sizeof(int32_t))) return -1;
        memcpy(&tag, in + pos, sizeof(int32_t));
        memcpy(&len, in + pos + sizeof(int32_t), sizeof(int32_t));
        pos += 2 * sizeof(int32_t);
        if (len < 0 || size - pos < len || put(m, tag, in + pos, len) != 0) return -1;
        pos += len;
    }
    return 0;
}

static Metadata *copyOf(const Metadata *src) {
    Metadata *m = calloc(1, sizeof(Metadata));
    if (m == NULL) return NULL;
    for (int i = 0; i < src->count; i++) {
        if (put(m, src->entries[i].tag, src->entries[i].data, src->entries[i].len) != 0) {
            clear(m);
            free(m);
            return NULL;
        }
    }
    return m;
}

static int32_t keyIndex(JNIEnv *env, jstring key) {
    int32_t found = -1;
    const char *name = (*env)->GetStringUTFChars(env, key, NULL);
    if (name == NULL) return -1;
    for (int i = 0; i < KEY_COUNT && found < 0; i++) {
        if (strcmp(KEYS[i].name, name) == 0) found = i;
    }
    (*env)->ReleaseStringUTFChars(env, key, name);
    return found;
}

#define JNI(name) Java_com_samsung_android_vexfwk_metadata_VexFwkMetadataNative_##name

JNIEXPORT jlong JNICALL JNI(createMetadataNative)(JNIEnv *env, jclass cls) {
    return HANDLE(calloc(1, sizeof(Metadata)));
}

JNIEXPORT jlong JNICALL JNI(cloneMetadataNative)(JNIEnv *env, jclass cls, jlong handle) {
    return HANDLE(copyOf(META(handle)));
}

JNIEXPORT jlong JNICALL JNI(cloneMetadataRawNative)(JNIEnv *env, jclass cls, jlong rawHandle) {
    return HANDLE(copyOf(META(rawHandle)));
}

JNIEXPORT jlong JNICALL JNI(cloneMetadataFromByteArrayNative)(JNIEnv *env, jclass cls, jbyteArray array) {
    Metadata *m = calloc(1, sizeof(Metadata));
    jbyte *bytes = (*env)->GetByteArrayElements(env, array, NULL);
    if (m == NULL || bytes == NULL || parse(m, (const uint8_t *) bytes, (*env)->GetArrayLength(env, array)) != 0) {
        if (m != NULL) clear(m);
        free(m);
        m = NULL;
    }
    if (bytes != NULL) (*env)->ReleaseByteArrayElements(env, array, bytes, JNI_ABORT);
    return HANDLE(m);
}

JNIEXPORT jbyteArray JNICALL JNI(copyToByteArrayNative)(JNIEnv *env, jclass cls, jlong handle) {
    jlong size = flatSize(META(handle));
    uint8_t *flat = malloc(size);
    if (flat == NULL) return NULL;
    flatten(META(handle), flat);
    jbyteArray array = (*env)->NewByteArray(env, (jsize) size);
    if (array != NULL) (*env)->SetByteArrayRegion(env, array, 0, (jsize) size, (const jbyte *) flat);
    free(flat);
    return array;
}

JNIEXPORT jbyteArray JNICALL JNI(readValuesNative)(JNIEnv *env, jclass cls, jlong handle, jint tag) {
    Metadata *m = META(handle);
    int i = find(m, tag);
    if (i < 0) return NULL;
    jbyteArray array = (*env)->NewByteArray(env, m->entries[i].len);
    if (array != NULL) (*env)->SetByteArrayRegion(env, array, 0, m->entries[i].len, (const jbyte *) m->entries[i].data);
    return array;
}

/* A null array removes the tag's value. */
JNIEXPORT void JNICALL JNI(writeValuesNative)(JNIEnv *env, jclass cls, jlong handle, jint tag, jbyteArray array) {
    if (array == NULL) {
        erase(META(handle), tag);
        return;
    }
    jsize len = (*env)->GetArrayLength(env, array);
    jbyte *bytes = (*env)->GetByteArrayElements(env, array, NULL);
    if (bytes == NULL) return;
    if (put(META(handle), tag, bytes, len) != 0) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "metadata value");
    }
    (*env)->ReleaseByteArrayElements(env, array, bytes, JNI_ABORT);
}

JNIEXPORT void JNICALL JNI(freeMetadataNative)(JNIEnv *env, jclass cls, jlong handle) {
    clear(META(handle));
    free(META(handle)->locked);
    free(META(handle));
}

JNIEXPORT jlong JNICALL JNI(getBufferSizeNative)(JNIEnv *env, jclass cls, jlong handle) {
    return flatSize(META(handle));
}

JNIEXPORT void JNICALL JNI(swapNative)(JNIEnv *env, jclass cls, jlong handle, jlong otherHandle) {
    Metadata tmp = *META(handle);
    *META(handle) = *META(otherHandle);
    *META(otherHandle) = tmp;
}

/* Copies every value of the first store into the second, replacing values under the same tags. */
JNIEXPORT void JNICALL JNI(updateNative)(JNIEnv *env, jclass cls, jlong srcHandle, jlong dstHandle) {
    const Metadata *src = META(srcHandle);
    for (int i = 0; i < src->count; i++) {
        put(META(dstHandle), src->entries[i].tag, src->entries[i].data, src->entries[i].len);
    }
}

/* An unknown name gives -1. */
JNIEXPORT jint JNICALL JNI(getTagFromKeyNative)(JNIEnv *env, jclass cls, jstring key) {
    int32_t i = keyIndex(env, key);
    return i < 0 ? -1 : KEYS[i].tag;
}

/* The stores know no tags of their own, so the local lookup is the global one. */
JNIEXPORT jint JNICALL JNI(getTagFromKeyLocalNative)(JNIEnv *env, jclass cls, jlong handle, jstring key) {
    int32_t i = keyIndex(env, key);
    return i < 0 ? -1 : KEYS[i].tag;
}

JNIEXPORT jint JNICALL JNI(getTypeFromTagLocalNative)(JNIEnv *env, jclass cls, jlong handle, jint tag) {
    for (int i = 0; i < KEY_COUNT; i++) {
        if (KEYS[i].tag == tag) return KEYS[i].type;
    }
    return -1;
}

JNIEXPORT jlong JNICALL JNI(getRawHandleNative)(JNIEnv *env, jclass cls, jlong handle) {
    return handle;
}

/* Hands out the flat form in a direct buffer; changes made to it are read back by unlock. */
JNIEXPORT jobject JNICALL JNI(getAndLockByteBufferNative)(JNIEnv *env, jclass cls, jlong handle) {
    Metadata *m = META(handle);
    jlong size = flatSize(m);
    free(m->locked);
    m->locked = malloc(size);
    if (m->locked == NULL) return NULL;
    flatten(m, m->locked);
    return (*env)->NewDirectByteBuffer(env, m->locked, size);
}

JNIEXPORT void JNICALL JNI(unlockByteBufferNative)(JNIEnv *env, jclass cls, jlong handle, jobject buffer) {
    Metadata *m = META(handle);
    if (m->locked == NULL || (*env)->GetDirectBufferAddress(env, buffer) != m->locked) return;
    Metadata parsed = {0, NULL, NULL};
    if (parse(&parsed, m->locked, (*env)->GetDirectBufferCapacity(env, buffer)) == 0) {
        clear(m);
        m->count = parsed.count;
        m->entries = parsed.entries;
    } else {
        clear(&parsed);
    }
    free(m->locked);
    m->locked = NULL;
}

/* ---- HardwareBuffer copies ---- */

typedef struct Plane {
    jweak owner;
    jint index;
    jlong len;
    uint8_t *data;
    struct Plane *next;
} Plane;

static Plane *planes;
static pthread_mutex_t planesLock = PTHREAD_MUTEX_INITIALIZER;

/* Finds the plane of a buffer, dropping planes of collected buffers on the way. */
static Plane *planeOf(JNIEnv *env, jobject buffer, jint index, int create) {
    Plane **link = &planes;
    while (*link != NULL) {
        Plane *p = *link;
        if ((*env)->IsSameObject(env, p->owner, NULL)) {
            *link = p->next;
            (*env)->DeleteWeakGlobalRef(env, p->owner);
            free(p->data);
            free(p);
        } else if (p->index == index && (*env)->IsSameObject(env, p->owner, buffer)) {
            return p;
        } else {
            link = &p->next;
        }
    }
    if (!create) return NULL;
    Plane *p = calloc(1, sizeof(Plane));
    if (p == NULL) return NULL;
    p->owner = (*env)->NewWeakGlobalRef(env, buffer);
    p->index = index;
    p->next = planes;
    planes = p;
    return p;
}

#define HB_JNI(name) Java_com_samsung_android_vexfwk_hardware_VexFwkHardwareBufferNative_##name

/* The plane takes the whole capacity of the source; the format is the layout those bytes already have. */
JNIEXPORT void JNICALL HB_JNI(copyByteBufferToHardwareBufferNative)(JNIEnv *env, jclass cls, jobject src, jobject dst, jint format, jint planeIdx) {
    const uint8_t *from = (*env)->GetDirectBufferAddress(env, src);
    jlong len = (*env)->GetDirectBufferCapacity(env, src);
    pthread_mutex_lock(&planesLock);
    Plane *p = planeOf(env, dst, planeIdx, 1);
    uint8_t *data = p == NULL ? NULL : realloc(p->data, len > 0 ? len : 1);
    if (data != NULL) {
        memcpy(data, from, len);
        p->data = data;
        p->len = len;
    }
    pthread_mutex_unlock(&planesLock);
    if (data == NULL) (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "hardware buffer plane");
}

/* Copies as much of the plane as the destination holds; a plane never written has nothing to give. */
JNIEXPORT void JNICALL HB_JNI(copyHardwareBufferToByteBufferNative)(JNIEnv *env, jclass cls, jobject src, jobject dst, jint format, jint planeIdx) {
    uint8_t *to = (*env)->GetDirectBufferAddress(env, dst);
    jlong capacity = (*env)->GetDirectBufferCapacity(env, dst);
    pthread_mutex_lock(&planesLock);
    Plane *p = planeOf(env, src, planeIdx, 0);
    if (p != NULL) memcpy(to, p->data, p->len < capacity ? p->len : capacity);
    pthread_mutex_unlock(&planesLock);
    if (p == NULL) (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "hardware buffer plane holds no data");
}
