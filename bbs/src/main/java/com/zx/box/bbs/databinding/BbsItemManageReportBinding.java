/*
 * Holds the views of a report row of the management screens and the ReportInfoVo shown in it, for
 * androidx data binding. Three action buttons and a result text sit side by side, and the report
 * can be replaced through setReportInfo, which a subclass implements.
 */
package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.ReportInfoVo;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;

/**
 * Binding for a report row of the management screens: who reported whom, the reason, and the
 * look, verified and wrong buttons (tv_look, tv_verified, tv_wrong) that ManageReportFragment
 * registers for child clicks.
 */
public abstract class BbsItemManageReportBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTagTextView contentText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommonButtonView tvLook;

    /**
     * The result is a plain TextView, while tvLook, tvVerified and tvWrong are CommonButtonView,
     * so only the three buttons share that type.
     */
    @NonNull
    public final TextView tvResult;

    @NonNull
    public final CommonButtonView tvVerified;

    @NonNull
    public final CommonButtonView tvWrong;

    @Bindable
    public ReportInfoVo mReportInfo;

    /**
     * Views are matched to fields by position alone; the three CommonButtonView parameters in
     * particular can be swapped without a compile error.
     */
    public BbsItemManageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HtmlTagTextView contentText, View dividerView, TextView titleText, CommonButtonView tvLook,
        TextView tvResult, CommonButtonView tvVerified, CommonButtonView tvWrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.tvLook = tvLook;
        this.tvResult = tvResult;
        this.tvVerified = tvVerified;
        this.tvWrong = tvWrong;
    }

    public abstract void setReportInfo(@Nullable ReportInfoVo reportInfo);

    @Nullable
    public ReportInfoVo getReportInfo() {
        return mReportInfo;
    }
}
