/*
 * Declares the view references and the view-model slot for the modify-nickname screen, and leaves
 * the binding itself to a subclass. The constructor only stores the views that the subclass pulls
 * from its mapped bindings array. setViewModel is abstract so the subclass can mark the binding
 * dirty and rebind, while getViewModel just reads the field that this setter fills.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.vm.ModifyNickNameViewModel;

public abstract class MineActivityModifyNickNameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNav;
    @NonNull
    public final EditText etNickName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ShapeLinearLayout slNickName;
    @NonNull
    public final CommonButtonView btnSave;
    @NonNull
    public final AppCompatTextView tvTip;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setViewModel and read by its binding pass and its listeners. It
     * may be null, and those reads then skip the view model.
     */
    @Bindable
    public ModifyNickNameViewModel mViewModel;

    public MineActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNav,
                                                EditText etNickName, ImageView ivBack, ImageView ivClear, ShapeLinearLayout slNickName,
                                                CommonButtonView btnSave, AppCompatTextView tvTip, TextView tvTitle) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNav = clNav;
        this.etNickName = etNickName;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.slNickName = slNickName;
        this.btnSave = btnSave;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable ModifyNickNameViewModel viewModel);

    @Nullable
    public ModifyNickNameViewModel getViewModel() {
        return mViewModel;
    }
}
