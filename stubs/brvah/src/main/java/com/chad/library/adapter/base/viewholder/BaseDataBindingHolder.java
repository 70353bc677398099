// Stands in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder (com.chad.library), which no
// registry serves. Written from what the app's adapters call; binds through the databinding stand-in.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A row holder that carries the binding of its row, when the row is a binding layout. */
public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    @Nullable
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        BD binding;
        try {
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException notABindingLayout) {
            // header and empty views are plain layouts
            binding = null;
        }
        dataBinding = binding;
    }

    /** The row's binding, or null when the row is not a binding layout. */
    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
