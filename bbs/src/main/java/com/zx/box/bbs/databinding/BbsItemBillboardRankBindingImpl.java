/*
 * Fills one row of a sign-in ranking list from a SignRankInfoVo: the avatar, an optional avatar
 * frame, a rank badge or rank number, the nickname and a formatted total-days count.
 * setSignRankInfo and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the model once
 * and pushes each derived value through the binding adapters. Either bit (0x1 or 0x2) triggers the
 * same full refresh of all six bound views, so there is no per-field update path.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsItemBillboardRankBindingImpl extends BbsItemBillboardRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsItemBillboardRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of binding slots, indexes 0 to 6: the root layout plus the six child
        // views passed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsItemBillboardRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange always returns false. Each cast relies on the view at that slot index
        // having that widget type.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvRank.setTag(null);
        this.tvSigninCnt.setTag(null);
        // Registers this binding on the root view. invalidateAll then schedules the first bind, so
        // a new row is populated with defaults even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // just the full-rebind bit, which executeBindings treats the same as a data
                // change.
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
            // Only the signRankInfo id is accepted, and any other id returns false with no change.
            // An object of another type passed under this id throws ClassCastException at the
            // cast.
            if (BR.signRankInfo == variableId) {
                setSignRankInfo((com.zx.box.bbs.model.SignRankInfoVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSignRankInfo(@Nullable com.zx.box.bbs.model.SignRankInfoVo Data) {
        // The field is written before the dirty bit is set, so the pass that the bit schedules
        // reads the new model. Null is allowed and binds defaults.
        this.mSignRankInfo = Data;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setSignRankInfo that runs during
            // binding sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultAvatarRes = 0;
        com.zx.box.bbs.model.SignRankInfoVo data = mSignRankInfo;
        java.lang.String dataNickName = null;
        java.lang.String dataUserIcon = null;
        int dataTotleDays = 0;
        int dataTodaySignInRank = 0;
        boolean rankInTopThree = false;
        boolean rankBelowTopThree = false;
        java.lang.String stringValueOfDataTodaySignInRank = null;
        java.lang.String dataFrameIcon = null;
        boolean dataFrameIconNotNull = false;

        // Mask 0x3 covers both the data-changed and full-rebind bits. When neither is set, every
        // local keeps its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                defaultAvatarRes = R.drawable.ic_defaultavatar_neutral;

                // With a null model the strings stay null and both ints stay 0, so the rank reads
                // as 0 and the day count as 0.
                if (data != null) {
                    // read data.frameIcon
                    dataFrameIcon = data.getFrameIcon();
                    // read data.totleDays
                    dataTotleDays = data.getTotleDays();
                    // read data.nickName
                    dataNickName = data.getNickName();
                    // read data.todaySignInRank
                    dataTodaySignInRank = data.getTodaySignInRank();
                    // read data.userIcon
                    dataUserIcon = data.getUserIcon();
                }

                dataFrameIconNotNull = dataFrameIcon != null;
                // read data.todaySignInRank <= 3
                rankInTopThree = dataTodaySignInRank <= 3;
                // read String.valueOf(data.todaySignInRank)
                stringValueOfDataTodaySignInRank = java.lang.String.valueOf(dataTodaySignInRank);
                // read data.todaySignInRank > 3
                rankBelowTopThree = dataTodaySignInRank > 3;

            if((dirtyFlags & 0x3L) != 0) {
                if(dataFrameIconNotNull) {
                        // Bit 0x8 records a non-null frame URL so that the length test below runs.
                        // Bit 0x4 marks the null case.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        boolean dataFrameIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (dataFrameIcon != null ? dataFrameIcon.length() : 0) > 0;
        // The frame is shown only for a non-empty URL. An empty string sets bit 0x8 but has length
        // 0, which gives false, and null takes the 0x4 path, which also gives false.
        boolean showFrame = (dirtyFlags & 0x3L) != 0 ? (dataFrameIconNotNull ? dataFrameIconNotEmpty : false) : false;

        if ((dirtyFlags & 0x3L) != 0) {
            // The neutral default avatar drawable id goes to the loader together with the user
            // icon URL, which may be null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAvatar, dataUserIcon, defaultAvatarRes, null, null, null, null, null, true, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFrame, showFrame);
            // The frame URL is handed to the loader even when showFrame is false. Visibility, not
            // the load, decides whether the frame appears.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, dataFrameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.ImageBindingAdapter.setRank(this.ivRank, dataTodaySignInRank);
            // Any rank of 3 or less, including 0 from a null model, shows the rank image and hides
            // the number text. From 4 up the reverse holds, so exactly one of the two is visible.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRank, rankInTopThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, stringValueOfDataTodaySignInRank);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRank, rankBelowTopThree);
            // The bbs_signin_cnt string is passed as the format together with totleDays, which is
            // 0 for a null model.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvSigninCnt, this.tvSigninCnt.getResources().getString(R.string.bbs_signin_cnt), dataTotleDays);
        }
    }
    // 0x1: data changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
