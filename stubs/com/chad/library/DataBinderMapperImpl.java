// Stand-in for the data-binding mapper of the BaseRecyclerViewAdapterHelper build the app was made
// with (the served 3.0.14 AAR carries none): the library brings no layouts that the app binds, so it
// maps none. The app's mapper, com.zaldatra.flove.DataBinderMapperImpl, lists it as a dependency.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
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
    public String convertBrIdToString(int id) {
        return null;
    }
}
