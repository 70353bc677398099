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
 * Binds a HofRankInfoVo. Ranks 1 to 3 show their medal, later ranks their number; the frame shows
 * only when the user has one. Nothing is observed; a new item rebinds the row.
 */
public class BbsItemHofRankBindingImpl extends BbsItemHofRankBinding {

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

    public BbsItemHofRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BbsItemHofRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.badgeImage.setTag(null);
        this.ivAvatar.setTag(null);
        this.levelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medalImage.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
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
            setHofRankInfo((com.zx.box.bbs.model.HofRankInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHofRankInfo(@Nullable com.zx.box.bbs.model.HofRankInfoVo HofRankInfo) {
        this.mHofRankInfo = HofRankInfo;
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
        com.zx.box.bbs.model.HofRankInfoVo info = mHofRankInfo;
        int rank = 0;
        long heat = 0L;
        java.lang.String userIcon = null;
        java.lang.String frameIcon = null;
        java.lang.String levelIcon = null;
        java.lang.String nickName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.rank, info.heat, info.userIcon, info.frameIcon, info.levelIcon, info.nickName
                rank = info.getRank();
                heat = info.getHeat();
                userIcon = info.getUserIcon();
                frameIcon = info.getFrameIcon();
                levelIcon = info.getLevelIcon();
                nickName = info.getNickName();
            }
            boolean isMedal = rank >= 1 && rank <= 3;
            boolean hasFrame = frameIcon != null && frameIcon.length() > 0;
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.medalImage, isMedal);
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.medalImage, rank);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rankText, !isMedal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, java.lang.String.valueOf(rank));
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, userIcon, java.lang.Integer.valueOf(R.drawable.ic_defaultavatar_neutral), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.badgeImage, hasFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.badgeImage, frameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.levelImage, levelIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default), null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, java.lang.String.valueOf(heat));
        }
    }

    // dirty flags: 0x1 hofRankInfo, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
