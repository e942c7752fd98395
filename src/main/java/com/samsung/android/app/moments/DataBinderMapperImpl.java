/*
 * Supplies the app-level data-binding mapper. collectDependencies builds a new list on every call,
 * holding six new mappers: the base-adapter library's mapper and those of the data, domain,
 * entity, external and util modules, in that order.
 */
package com.samsung.android.app.moments;

import android.util.SparseIntArray;


import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends LayoutlessDataBinderMapper {
    static {
        // The array is created with size zero and is not kept.
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.data.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.domain.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.external.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.util.DataBinderMapperImpl());
        return arrayList;
    }
}
