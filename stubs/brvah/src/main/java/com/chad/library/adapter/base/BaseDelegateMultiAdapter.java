// Stands in for BaseRecyclerViewAdapterHelper's BaseDelegateMultiAdapter (com.chad.library), which
// no registry serves. Written from what the app's adapters call.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** An adapter whose row types and their layouts come from a BaseMultiTypeDelegate. */
public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private BaseMultiTypeDelegate<T> multiTypeDelegate;

    public BaseDelegateMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public void setMultiTypeDelegate(@NonNull BaseMultiTypeDelegate<T> delegate) {
        multiTypeDelegate = delegate;
    }

    @Nullable
    public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return requireDelegate().getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, requireDelegate().getLayoutId(viewType));
    }

    private BaseMultiTypeDelegate<T> requireDelegate() {
        if (multiTypeDelegate == null) {
            throw new IllegalStateException("Call setMultiTypeDelegate first");
        }
        return multiTypeDelegate;
    }
}
