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
 * Binding for a report row with accept, reject and ignore buttons.
 */
public abstract class BbsItemManageReportBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonView acceptButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HtmlTagTextView contentText;

    @NonNull
    public final CommonButtonView rejectButton;

    @NonNull
    public final CommonButtonView ignoreButton;

    @NonNull
    public final View dividerView;

    @Bindable
    public ReportInfoVo mReportInfo;

    /**
     * The three CommonButtonView parameters are not adjacent: accept comes first, then reject and
     * ignore after the text views. Swapping buttons compiles but attaches actions to the wrong
     * button.
     */
    public BbsItemManageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonButtonView acceptButton, TextView titleText, HtmlTagTextView contentText,
        CommonButtonView rejectButton, CommonButtonView ignoreButton, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.rejectButton = rejectButton;
        this.ignoreButton = ignoreButton;
        this.dividerView = dividerView;
    }

    /**
     * May receive null, so button and text expressions must handle no report.
     */
    public abstract void setReportInfo(@Nullable ReportInfoVo reportInfo);
}
