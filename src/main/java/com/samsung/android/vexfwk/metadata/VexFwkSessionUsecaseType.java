/*
 * Maps session use-case kinds to fixed integer codes and back, with fromValue searching linearly
 * for a code.
 */
package com.samsung.android.vexfwk.metadata;

public enum VexFwkSessionUsecaseType {
    NONE(0),
    IMAGE(1),
    LIVE_IMAGE(2),
    SURFACE_TO_SURFACE(3),
    TEST_OUTPUT_SURFACE(10000);


    private final int value;

    VexFwkSessionUsecaseType(int typeValue) {
        value = typeValue;
    }

    /**
     * The codes are not contiguous: 3 returns SURFACE_TO_SURFACE and 10000 returns
     * TEST_OUTPUT_SURFACE, while 4 throws IllegalArgumentException.
     */
    public static VexFwkSessionUsecaseType fromValue(int typeValue) {
        for (VexFwkSessionUsecaseType type : VexFwkSessionUsecaseType.values()) {
            if (type.getValue() == typeValue) {
                return type;
            }
        }

        throw new IllegalArgumentException("No enum constant VexFwkSessionUsecaseType." + typeValue);
    }

    public int getValue() {
        return value;
    }


}
