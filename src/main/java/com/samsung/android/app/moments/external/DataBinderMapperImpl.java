/*
 * Data-binding mapper for a module without binding layouts that gathers the mappers of the other
 * listed modules, so data binding can reach their bindings through this one entry point.
 */
package com.samsung.android.app.moments.external;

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
        // Five entries, built fresh on each call: base adapters first, then the data, domain,
        // entity and util module mappers.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.data.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.domain.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.util.DataBinderMapperImpl());
        return arrayList;
    }
}
