package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.bbs.widget.DragGridView;

public abstract class BbsDialogTabManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView common;

    @NonNull
    public final TextView commonNum;

    @NonNull
    public final DragGridView dragGridView;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llCommon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView select;

    @NonNull
    public final TextView title;

    public BbsDialogTabManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, TextView common, TextView commonNum, DragGridView dragGridView, View line,
        LinearLayout llCommon, RecyclerView recyclerView, TextView select, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.common = common;
        this.commonNum = commonNum;
        this.dragGridView = dragGridView;
        this.line = line;
        this.llCommon = llCommon;
        this.recyclerView = recyclerView;
        this.select = select;
        this.title = title;
    }
}
