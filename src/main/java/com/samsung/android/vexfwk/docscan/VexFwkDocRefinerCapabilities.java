/*
 * Wraps a linked list of capability types and converts it to and from a flat int byte layout
 * through the Companion, which acts as its metadata type codec. to writes the element count and
 * then each element's int value in native byte order. from reads that count, checks that exactly
 * that many ints remain, and rebuilds the elements through the int-array constructor, which maps
 * each value with VexFwkDocRefinerCapabilityType.Companion.fromInt. The Object-typed list
 * overrides pass capability-typed arguments to typed overloads and answer not-found for anything
 * else.
 */
package com.samsung.android.vexfwk.docscan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.vexfwk.metadata.type.IVexFwkMetadataType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class VexFwkDocRefinerCapabilities extends LinkedList<VexFwkDocRefinerCapabilityType> {
    public static final Companion Companion = new Companion(null);
    private static final int ARRAY_SIZE = 4;

    public static final class Companion implements IVexFwkMetadataType<VexFwkDocRefinerCapabilities> {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Layout: an int count followed by that many int capability values.
        @Override // com.samsung.android.vexfwk.metadata.type.IVexFwkMetadataType
        public VexFwkDocRefinerCapabilities from(ByteBuffer buffer) {
            Intrinsics.checkNotNullParameter(buffer, "buffer");
            // The count is read at the buffer's current position in the buffer's own byte order,
            // so the caller must position and order the buffer to match the writer.
            int count = buffer.getInt();
            // The remainder must hold exactly count ints. For a count of 3 that is 12 bytes, so 11
            // or 16 remaining bytes throw. A count of 0 passes only when nothing remains, and a
            // negative count fails because remaining is never negative.
            if (count * 4 != buffer.remaining()) {
                throw new IllegalStateException("Check failed.");
            }
            int[] values = new int[count];
            // The int view starts just after the count and keeps its own position, so this read
            // leaves the source buffer's position after the count.
            buffer.asIntBuffer().get(values);
            return new VexFwkDocRefinerCapabilities(values);
        }

        @Override // com.samsung.android.vexfwk.metadata.type.IVexFwkMetadataType
        public byte[] to(VexFwkDocRefinerCapabilities vexFwkDocRefinerCapabilities) {
            Intrinsics.checkNotNullParameter(vexFwkDocRefinerCapabilities, "value");
            // Four bytes per element plus four for the count, so two capabilities give 12 bytes.
            ByteBuffer buffer = ByteBuffer.allocate((vexFwkDocRefinerCapabilities.size() * 4) + 4).order(ByteOrder.nativeOrder());
            buffer.putInt(vexFwkDocRefinerCapabilities.size());
            Iterator<VexFwkDocRefinerCapabilityType> iterator = vexFwkDocRefinerCapabilities.iterator();
            while (iterator.hasNext()) {
                buffer.putInt(iterator.next().getValue());
            }
            // The whole backing array is returned; its size was computed exactly, so every byte
            // has been written.
            byte[] array = buffer.array();
            Intrinsics.checkNotNullExpressionValue(array, "array(...)");
            return array;
        }
    }

    /**
     * Elements are appended in the list's order, and duplicates are kept.
     */
    public VexFwkDocRefinerCapabilities(List<? extends VexFwkDocRefinerCapabilityType> list) {
        Intrinsics.checkNotNullParameter(list, "capabilities");
        addAll(list);
    }

    public static VexFwkDocRefinerCapabilities from(ByteBuffer buffer) {
        return Companion.from(buffer);
    }

    public static byte[] to(VexFwkDocRefinerCapabilities capabilities) {
        return Companion.to(capabilities);
    }

    public boolean contains(VexFwkDocRefinerCapabilityType vexFwkDocRefinerCapabilityType) {
        return super.contains((Object) vexFwkDocRefinerCapabilityType);
    }

    public int indexOf(VexFwkDocRefinerCapabilityType vexFwkDocRefinerCapabilityType) {
        return super.indexOf((Object) vexFwkDocRefinerCapabilityType);
    }

    public int lastIndexOf(VexFwkDocRefinerCapabilityType vexFwkDocRefinerCapabilityType) {
        return super.lastIndexOf((Object) vexFwkDocRefinerCapabilityType);
    }

    public boolean remove(VexFwkDocRefinerCapabilityType vexFwkDocRefinerCapabilityType) {
        return super.remove((Object) vexFwkDocRefinerCapabilityType);
    }

    /**
     * Goes through removeAt to LinkedList.remove(int), which returns the removed element and
     * throws IndexOutOfBoundsException for an index outside the list.
     */
    public final VexFwkDocRefinerCapabilityType removeAtIndex(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean contains(Object obj) {
        // Null or any non-capability argument gives false without scanning the list.
        if (obj instanceof VexFwkDocRefinerCapabilityType) {
            return contains((VexFwkDocRefinerCapabilityType) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object obj) {
        // Arguments of other types, and null, give -1 without a scan.
        if (obj instanceof VexFwkDocRefinerCapabilityType) {
            return indexOf((VexFwkDocRefinerCapabilityType) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof VexFwkDocRefinerCapabilityType) {
            return lastIndexOf((VexFwkDocRefinerCapabilityType) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // Only capability-typed arguments reach the element removal; any other argument leaves the
        // list unchanged and returns false.
        if (obj instanceof VexFwkDocRefinerCapabilityType) {
            return remove((VexFwkDocRefinerCapabilityType) obj);
        }
        return false;
    }

    public VexFwkDocRefinerCapabilityType removeAt(int index) {
        // An int argument binds to LinkedList.remove(int index) and not to the element overload,
        // so this call removes by position.
        return remove(index);
    }

    public VexFwkDocRefinerCapabilities(int[] values) {
        Intrinsics.checkNotNullParameter(values, "capabilities");
        // Each int becomes a capability through fromInt, in array order.
        for (int value : values) {
            add(VexFwkDocRefinerCapabilityType.Companion.fromInt(value));
        }
    }

    @Override
    public final int size() {
        return getSize();
    }
}
