/*
 * Builds the list of data-binding mappers this module hands its lookups to. On each call it
 * returns a new two-item list holding the base-adapters library mapper and the entity package
 * mapper.
 */
package com.samsung.android.app.moments.util;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.samsung.android.app.moments.LayoutlessDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends LayoutlessDataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        return arrayList;
    }
}
