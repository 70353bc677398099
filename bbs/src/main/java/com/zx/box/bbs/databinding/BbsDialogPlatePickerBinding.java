/*
 * Stores one PickerView and three TextViews, all final and set once after ViewDataBinding receives
 * its arguments. Without a model accessor, these view references are the only state the class
 * adds.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;

/**
 * Single-picker dialog (PlatePickerDialog): the plate wheel with cancel and confirm. Like the
 * two-picker dialog it has no variables.
 */
public abstract class BbsDialogPlatePickerBinding extends ViewDataBinding {
    @NonNull
    public final PickerView pvPlate;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvCancel, tvConfirm and tvTitle are adjacent TextView arguments. Their order must match, or
     * a click target lands on the wrong view.
     */
    public BbsDialogPlatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PickerView pvPlate, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
        // Must precede the assignments. Each view is then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.pvPlate = pvPlate;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
