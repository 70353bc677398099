/*
 * Binds a ReportWrongViewModel to a layout whose views are captured once in final fields: a
 * ConstraintLayout, an ImageView, three RadioButtons, a CommonButtonView, three TextViews and a
 * plain View. Compared with BbsDialogReportVerifiedBinding it adds rbBanNo and binds a different
 * view model type, so the two classes cannot stand in for each other even though their other
 * fields match by name and type.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.ReportWrongViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsDialogReportWrongBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clReport;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioButton rbBanDay1;

    @NonNull
    public final RadioButton rbBanDay3;

    @NonNull
    public final RadioButton rbBanNo;

    @NonNull
    public final TextView tvNavTitle;

    @NonNull
    public final CommonButtonView tvOk;

    @NonNull
    public final TextView tvReportWrongHint;

    @NonNull
    public final TextView tvRevocationPenaltyHint;

    @NonNull
    public final View viewTitleDivide;

    @Bindable
    public ReportWrongViewModel mData;

    /**
     * rbBanDay1, rbBanDay3 and rbBanNo are three adjacent RadioButtons; passing them in another
     * order compiles but stores each button under the wrong name.
     */
    public BbsDialogReportWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clReport, ImageView ivClose, RadioButton rbBanDay1, RadioButton rbBanDay3,
        RadioButton rbBanNo, TextView tvNavTitle, CommonButtonView tvOk,
        TextView tvReportWrongHint, TextView tvRevocationPenaltyHint, View viewTitleDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReport = clReport;
        this.ivClose = ivClose;
        this.rbBanDay1 = rbBanDay1;
        this.rbBanDay3 = rbBanDay3;
        this.rbBanNo = rbBanNo;
        this.tvNavTitle = tvNavTitle;
        this.tvOk = tvOk;
        this.tvReportWrongHint = tvReportWrongHint;
        this.tvRevocationPenaltyHint = tvRevocationPenaltyHint;
        this.viewTitleDivide = viewTitleDivide;
    }

    /**
     * Null is accepted by the contract; the concrete subclass decides what binding a null model
     * does.
     */
    public abstract void setData(@Nullable ReportWrongViewModel data);

    @Nullable
    public ReportWrongViewModel getData() {
        return mData;
    }
}
