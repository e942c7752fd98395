/*
 * Maps session operation kinds to fixed integer codes and back, with fromValue searching linearly
 * for a code.
 */
package com.samsung.android.vexfwk.metadata;

public enum VexFwkSessionOperationType {
    NONE(0),
    DOC_DETECTION(1),
    DOC_DEWARP(2),
    OBJ_SEGMENTATION(3),
    OBJ_ERASER(4),
    AIFRC(5),
    WINE_DETECTOR(6),
    DOC_REFINE(7);


    private final int value;

    VexFwkSessionOperationType(int typeValue) {
        value = typeValue;
    }

    /**
     * Scans every constant in declaration order. For example, 7 returns DOC_REFINE, and 8 matches
     * nothing and throws IllegalArgumentException.
     */
    public static VexFwkSessionOperationType fromValue(int typeValue) {
        for (VexFwkSessionOperationType type : VexFwkSessionOperationType.values()) {
            if (type.getValue() == typeValue) {
                return type;
            }
        }

        throw new IllegalArgumentException("No enum constant VexFwkSessionOperationType." + typeValue);
    }

    public int getValue() {
        return value;
    }


}
