package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.picker.PickerView;

/**
 * Two-picker dialog (PlateGamePickerDialog): the game and the plate wheels with cancel and confirm.
 * It has no variables; the dialog fills the pickers itself.
 */
public abstract class BbsDialogPlateGamePickerBinding extends ViewDataBinding {
    @NonNull
    public final PickerView pvGame;

    @NonNull
    public final PickerView pvPlate;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    public BbsDialogPlateGamePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PickerView pvGame, PickerView pvPlate, TextView tvCancel, TextView tvConfirm,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pvGame = pvGame;
        this.pvPlate = pvPlate;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
