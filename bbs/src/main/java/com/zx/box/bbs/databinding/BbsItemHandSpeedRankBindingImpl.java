/*
 * Binds one SignRankInfoVo to a sign-in ranking row. The row has an avatar with an optional frame,
 * a nickname, a sign-in time, and the day's rank shown either as an image or as text.
 * setSignRankInfo, or setVariable with BR.signRankInfo, stores the entry and sets bit 0x1.
 * invalidateAll sets bit 0x2, and executeBindings consumes both bits under the lock. The rank
 * decides which of ivRank and tvRank is flagged visible, and a local bit 0x8 gates the frame-icon
 * length check.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemHandSpeedRankBindingImpl extends BbsItemHandSpeedRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both maps are null because every bound view here is found through its layout tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    // enable dirty flag tracking
    private long mDirtyFlags = -1;

    public BbsItemHandSpeedRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at index 0 and six tagged views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BbsItemHandSpeedRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivRank.setTag(null);
        // The root is stored in this class's own field, not in the base class.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment keeps only bit 0x2. That bit satisfies every 0x3 check, so all views
            // are rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.signRankInfo is accepted. Any other id, BR.data included, returns false.
        if (BR.signRankInfo == variableId) {
            setSignRankInfo((com.zx.box.bbs.model.SignRankInfoVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignRankInfo(@Nullable com.zx.box.bbs.model.SignRankInfoVo Data) {
        this.mSignRankInfo = Data;
        synchronized (this) {
            // The change bit is ORed in under the lock before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signRankInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.SignRankInfoVo data = mSignRankInfo;
        long dataSignInTime = 0;
        java.lang.String dataFrameIcon = null;
        int dataTodaySignInRank = 0;
        java.lang.String dataUserIcon = null;
        boolean dataTodaySignInRankInt3 = false;
        java.lang.String dataNickName = null;
        boolean dataTodaySignInRankGreaterThan3 = false;
        int androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral = 0;
        boolean dataFrameIconNotNull = false;
        boolean dataFrameIconNotEmpty = false;
        boolean ivFrameVisible = false;
        java.lang.String dataTodaySignInRankInt = null;

        // Either dirty bit recomputes every value. With a null entry the rank stays 0, the time
        // stays 0 and all strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral = R.drawable.ic_defaultavatar_neutral;

                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.signInTime
                    dataSignInTime = data.getSignInTime();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.todaySignInRank
                    dataTodaySignInRank = data.getTodaySignInRank();
                    // read data.userIcon
                    dataUserIcon = data.getUserIcon();
                }

                // read data.frameIcon != null
                dataFrameIconNotNull = dataFrameIcon != null;

                // read data.todaySignInRank <= 3
                dataTodaySignInRankInt3 = (dataTodaySignInRank) <= (3);

                // The rank text is built for every rank, for example 7 gives "7", even though
                // tvRank is flagged visible only above 3.
                dataTodaySignInRankInt = java.lang.String.valueOf(dataTodaySignInRank);

                // read data.todaySignInRank > 3
                dataTodaySignInRankGreaterThan3 = (dataTodaySignInRank) > (3);
            // A non-null frame icon sets 0x8, which enables the length check. A null one sets 0x4
            // and the check is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a frameIcon of "" passes the null test but has length 0, so the not-empty flag
        // is false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read data.frameIcon.length() > 0
                dataFrameIconNotEmpty = ((dataFrameIcon != null) ? dataFrameIcon.length() : 0) > 0;
        }

        // Traced: null gives false, "" gives false and "abc" gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // the frame is shown only for a non-empty frame icon
                ivFrameVisible = dataFrameIconNotNull ? dataFrameIconNotEmpty : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets the user icon URL with the ic_defaultavatar_neutral drawable id and
            // true as its ninth argument.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserIcon, androidxDatabindingViewDataBindingDrawableEssentialIcDefaultavatarNeutral, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            // ivRank always receives the rank through setRank, even when its visibility flag is
            // false.
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.ivRank, dataTodaySignInRank);
            // Ranks up to 3 flag ivRank visible, and that includes 0 from a null entry.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRank, dataTodaySignInRankInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            // The two isShow flags are complementary. Rank 2 gives true for ivRank and false for
            // tvRank (whose text is still "2"), and rank 5 gives the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, dataTodaySignInRankInt);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRank, dataTodaySignInRankGreaterThan3);
            // The sign-in time is passed as a long and is 0 when the entry is null.
            com.zx.box.bbs.util.TextViewBindingAdapter.setSignInTime(this.tvTime, dataSignInTime);
        }
    }
}
