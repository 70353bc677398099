// Stands in for BaseRecyclerViewAdapterHelper's OnItemLongClickListener (com.chad.library),
// which no registry serves. Written from what the app's screens implement.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    /** position is the item's position in the adapter's data; returns whether the press is consumed. */
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
