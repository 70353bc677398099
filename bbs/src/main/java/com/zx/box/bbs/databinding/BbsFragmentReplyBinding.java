/*
 * Gives a reply layout typed access to one RecyclerView only. It declares no bindable variable, so
 * it has no setter or getter, and the constructor just stores rcvReply.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BbsFragmentReplyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvReply;

    public BbsFragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvReply = rcvReply;
    }
}
