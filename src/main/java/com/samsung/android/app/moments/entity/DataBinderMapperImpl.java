/*
 * Data-binding mapper for a module without binding layouts whose only dependency is the library's
 * base adapters mapper.
 */
package com.samsung.android.app.moments.entity;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.samsung.android.app.moments.LayoutlessDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends LayoutlessDataBinderMapper {
    /**
     * Created with size 0 and never filled, matching a module that has no layouts to look up.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
