// Stands in for BaseRecyclerViewAdapterHelper's OnItemClickListener (com.chad.library),
// which no registry serves. Written from what the app's screens implement.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    /** position is the item's position in the adapter's data. */
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
