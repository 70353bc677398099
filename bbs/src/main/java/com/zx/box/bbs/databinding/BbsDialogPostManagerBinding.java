package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for the post manager dialog (BbsPostManagerDialog): a title, the list of choices and
 * the cancel button. The dialog fills them itself, so the layout has no variables.
 */
public abstract class BbsDialogPostManagerBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnCancel;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvBbsManagerTitle;

    public BbsDialogPostManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView btnCancel, RecyclerView rcv, TextView tvBbsManagerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.rcv = rcv;
        this.tvBbsManagerTitle = tvBbsManagerTitle;
    }
}
