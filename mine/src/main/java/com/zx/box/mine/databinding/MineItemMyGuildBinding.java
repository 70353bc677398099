/*
 * Holds the single RecyclerView for a guild list item; nothing in this binding carries data.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MineItemMyGuildBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView guildList;


    public MineItemMyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView guildList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guildList = guildList;
    }
}
