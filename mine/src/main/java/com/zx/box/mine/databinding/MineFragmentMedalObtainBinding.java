/*
 * Declares a binding that exposes a single RecyclerView and no bindable variables, passing the
 * local field count on to the base class.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineFragmentMedalObtainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public MineFragmentMedalObtainBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
