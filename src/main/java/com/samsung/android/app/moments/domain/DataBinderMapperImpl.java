/*
 * Supplies the data-binding mapper for a module that has no binding layouts of its own and only
 * lists the mappers it depends on.
 */
package com.samsung.android.app.moments.domain;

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
        // Builds a new list on each call: the base adapters mapper, then the data, entity and util
        // module mappers, four in all.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.data.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.util.DataBinderMapperImpl());
        return arrayList;
    }
}
