/*
 * Data-binding mapper for the data module. Like the app-level mapper, it builds a new list on each
 * call, here holding four new mappers: the base-adapter library's mapper, the entity and util
 * module mappers, and an SDK package's mapper.
 */
package com.samsung.android.app.moments.data;

import android.util.SparseIntArray;

import com.samsung.android.app.moments.LayoutlessDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends LayoutlessDataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List collectDependencies() {
        // The initial capacity of 4 matches the four mappers added below.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.util.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.sdk.scs.ai.DataBinderMapperImpl());
        return arrayList;
    }
}
