// Stands in for the binder mapper that the databinding compiler generates for the
// BaseRecyclerViewAdapterHelper library (com.chad.library), which no registry serves. Every module's
// mapper lists it among its dependencies.
package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The library has no binding layouts; it names the ids of its BR. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static SparseArray<String> brNames;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return names().get(id);
    }

    private static synchronized SparseArray<String> names() {
        if (brNames == null) {
            SparseArray<String> names = new SparseArray<>();
            for (Field field : BR.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                    try {
                        names.put(field.getInt(null), field.getName());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            brNames = names;
        }
        return brNames;
    }
}
