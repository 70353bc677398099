// Stands in for BaseRecyclerViewAdapterHelper's BaseMultiTypeDelegate (com.chad.library), which no
// registry serves. Written from what the app's adapters call.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/** Tells a BaseDelegateMultiAdapter each item's row type and each type's layout. */
public abstract class BaseMultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /** The row type of data[position]. */
    public abstract int getItemType(@NonNull List<T> data, int position);

    /** Rows of type use layoutResId. Returns this delegate, for chained calls. */
    public BaseMultiTypeDelegate<T> addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** @throws IllegalArgumentException for a type that has no layout */
    @LayoutRes
    public int getLayoutId(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout for item type " + viewType + ": call addItemType first");
        }
        return layoutResId;
    }
}
