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
 * Binds a PunishInfoVo. Nothing is observed; a new record rebinds the row.
 */
public class BbsItemManagePunishBindingImpl extends BbsItemManagePunishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemManagePunishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BbsItemManagePunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.reasonText.setTag(null);
        this.statusImage.setTag(null);
        this.timeText.setTag(null);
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
            setPunishInfo((com.zx.box.bbs.model.PunishInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPunishInfo(@Nullable com.zx.box.bbs.model.PunishInfoVo PunishInfo) {
        this.mPunishInfo = PunishInfo;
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
        com.zx.box.bbs.model.PunishInfoVo info = mPunishInfo;
        java.lang.String userIcon = null;
        java.lang.String frameIcon = null;
        java.lang.String userNickName = null;
        java.lang.String createUserNickName = null;
        int score = 0;
        long punishEndTime = 0L;
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.userIcon, info.frameIcon, info.userNickName, info.createUserNickName, info.score, info.punishEndTime
                userIcon = info.getUserIcon();
                frameIcon = info.getFrameIcon();
                userNickName = info.getUserNickName();
                createUserNickName = info.getCreateUserNickName();
                score = info.getScore();
                punishEndTime = info.getPunishEndTime();
            }
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.avatarImage, userIcon, java.lang.Integer.valueOf(R.drawable.ic_defaultavatar_neutral), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.statusImage, frameIcon != null && frameIcon.length() > 0);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.statusImage, frameIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, this.reasonText.getResources().getString(R.string.bbs_manage_operator, createUserNickName));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, this.durationText.getResources().getString(R.string.bbs_manage_punish_score, score));
            com.zx.box.bbs.util.TextViewBindingAdapter.setPostTime(this.timeText, punishEndTime);
        }
    }

    // dirty flags: 0x1 punishInfo, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
