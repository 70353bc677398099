package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds a ReportInfoVo. A report not yet reviewed (isTrue 0) shows the verified and wrong buttons;
 * a reviewed one shows its result in their place. Nothing is observed; a new report rebinds the row.
 */
public class BbsItemManageReportBindingImpl extends BbsItemManageReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_look, 3);
        sViewsWithIds.put(R.id.divider_view, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemManageReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BbsItemManageReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvResult.setTag(null);
        this.tvVerified.setTag(null);
        this.tvWrong.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setReportInfo((com.zx.box.bbs.model.ReportInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportInfo(@Nullable com.zx.box.bbs.model.ReportInfoVo ReportInfo) {
        this.mReportInfo = ReportInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ReportInfoVo info = mReportInfo;
        java.lang.String createUserNickName = null;
        java.lang.String userNickName = null;
        java.lang.String accusationReason = null;
        java.lang.String isTrueContent = null;
        int isTrue = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.createUserNickName, info.userNickName, info.accusationReason, info.isTrue, info.isTrueContent
                createUserNickName = info.getCreateUserNickName();
                userNickName = info.getUserNickName();
                accusationReason = info.getAccusationReason();
                isTrue = info.isTrue();
                isTrueContent = info.isTrueContent();
            }
            boolean isPending = isTrue == 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.bbs_manage_report_title, createUserNickName, userNickName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, accusationReason);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvVerified, isPending);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvWrong, isPending);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvResult, !isPending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, isTrueContent);
        }
    }

    // dirty flags: 0x1 reportInfo, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
