package com.samsung.android.app.moments;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        new SparseIntArray(0);
    }

    /**
     * Returns the mappers of the modules this one depends on, so their bindings can be found too.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 6 matches the six mappers added below. A new module needs its mapper added
        // here.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.data.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.domain.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.entity.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.external.DataBinderMapperImpl());
        arrayList.add(new com.samsung.android.app.moments.util.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
