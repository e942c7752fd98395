package com.samsung.android.vexfwk.docscan

/**
 * One refining step the document refiner offers, carried as its int value in the capability list.
 */
enum class VexFwkDocRefinerCapabilityType(val value: Int) {
    ENHANCE(0),
    COLOR_FILTER(1),
    DEWARP(2);

    companion object {
        // An unknown value throws NoSuchElementException.
        fun fromInt(value: Int): VexFwkDocRefinerCapabilityType = entries.first { it.value == value }
    }
}
