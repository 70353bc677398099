/*
 * Declares the views of the destroy-account reason screen and holds its view model. The views are
 * a reason text field, a reasons list, a scroll container, a title bar, a submit button, two
 * labels and a shape view. The constructor stores each view passed in. setViewModel is abstract,
 * so an implementation decides how a new model marks bindings dirty. It must assign mViewModel for
 * getViewModel to return it.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.vm.DestroyAccountReasonViewModel;

public abstract class MineActivityDestroyAccountReasonBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReason;
    @NonNull
    public final RecyclerView rvReasons;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CommonButtonView btnSubmit;
    @NonNull
    public final AppCompatTextView tvLabel1;
    @NonNull
    public final AppCompatTextView tvLabel2;
    @NonNull
    public final ShapeView shapeView;
    @Bindable
    public DestroyAccountReasonViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to the base class, which sizes its table of observed
     * values from it.
     */
    public MineActivityDestroyAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReason, RecyclerView rvReasons, NestedScrollView scrollView, TitleBar titleBar, CommonButtonView btnSubmit, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, ShapeView shapeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.rvReasons = rvReasons;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.btnSubmit = btnSubmit;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.shapeView = shapeView;
    }

    public abstract void setViewModel(@Nullable DestroyAccountReasonViewModel viewModel);

    @Nullable
    public DestroyAccountReasonViewModel getViewModel() {
        return mViewModel;
    }
}
