/*
 * Holds the views of a data-bound layout (a ConstraintLayout, an ImageView, two RadioButtons, a
 * CommonButtonView, three TextViews and a plain View) plus the ReportVerifiedViewModel bound to
 * it. Views are fixed once in the constructor after the ViewDataBinding super call; the model is
 * set through the abstract setData and read back with getData.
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

import com.zx.box.bbs.vm.ReportVerifiedViewModel;
import com.zx.box.common.widget.CommonButtonView;

public abstract class BbsDialogReportVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clReport;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioButton rbBanDay1;

    @NonNull
    public final RadioButton rbBanDay3;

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
    public ReportVerifiedViewModel mData;

    /**
     * rbBanDay1 and rbBanDay3 share a type, as do the three TextViews, so the compiler cannot
     * catch a swapped pair; argument order must follow the field order.
     */
    public BbsDialogReportVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clReport, ImageView ivClose, RadioButton rbBanDay1, RadioButton rbBanDay3,
        TextView tvNavTitle, CommonButtonView tvOk, TextView tvReportWrongHint,
        TextView tvRevocationPenaltyHint, View viewTitleDivide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReport = clReport;
        this.ivClose = ivClose;
        this.rbBanDay1 = rbBanDay1;
        this.rbBanDay3 = rbBanDay3;
        this.tvNavTitle = tvNavTitle;
        this.tvOk = tvOk;
        this.tvReportWrongHint = tvReportWrongHint;
        this.tvRevocationPenaltyHint = tvRevocationPenaltyHint;
        this.viewTitleDivide = viewTitleDivide;
    }

    public abstract void setData(@Nullable ReportVerifiedViewModel data);

    @Nullable
    public ReportVerifiedViewModel getData() {
        return mData;
    }
}
