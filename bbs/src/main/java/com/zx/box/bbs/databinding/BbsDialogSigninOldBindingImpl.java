/*
 * Binds a SigninModel to the sign-in dialog layout. It looks up the dialog's views once, then on
 * each rebind reads four LiveData fields of the model and writes into the views: the
 * consecutive-days title, experience, points and rank text, a progress value, and two ranking
 * panels for hand speed and billboard. A long bit mask records what changed. setData,
 * invalidateAll and the LiveData callbacks set bits in it, and executeBindings takes and clears
 * the mask under the object lock. It then recomputes only the groups whose bits are set and
 * re-registers each LiveData, so later changes come back through onFieldChange.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsDialogSigninOldBindingImpl extends BbsDialogSigninOldBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 32 of the bindings array, so those views are found by id. Slots
     * 0 to 17 hold the root and the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_nav, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
        sViewsWithIds.put(R.id.ctl, 20);
        sViewsWithIds.put(R.id.abl, 21);
        sViewsWithIds.put(R.id.cl_content, 22);
        sViewsWithIds.put(R.id.tab_signin, 23);
        sViewsWithIds.put(R.id.v_mi_signin_divider, 24);
        sViewsWithIds.put(R.id.vp_signin, 25);
        sViewsWithIds.put(R.id.cl_my, 26);
        sViewsWithIds.put(R.id.v_hand_speed_divider, 27);
        sViewsWithIds.put(R.id.tv_hand_speed_my, 28);
        sViewsWithIds.put(R.id.tv_hand_speed_label, 29);
        sViewsWithIds.put(R.id.v_billboard_divider, 30);
        sViewsWithIds.put(R.id.tv_billboard_my, 31);
        sViewsWithIds.put(R.id.tv_billboard_label, 32);
    }

    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mRootLayout;
    /**
     * Bit layout: 0x1 hand-speed LiveData, 0x2 rank type, 0x4 billboard, 0x8 info, 0x10 the data
     * variable, 0x20 full invalidation. Starting at -1 sets every bit, so the binding reports
     * pending work even before the constructor's invalidateAll replaces the mask with 0x20. Every
     * read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public BbsDialogSigninOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array size: slot 0 is the root, slots 1 to 17 are tagged views and
        // slots 18 to 32 are id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private BbsDialogSigninOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching indexes 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Each cast index must agree with the view's
        // tag number or its sViewsWithIds entry, or the wrong view type is cast.
        super(bindingComponent, root, 4
                , (com.zx.box.common.widget.AppBarStateLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.zx.box.bbs.widget.SigninSeekBar) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[18]
                , (com.google.android.material.tabs.TabLayout) bindings[23]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (com.zx.box.common.widget.TextDrawable) bindings[4]
                , (com.zx.box.common.widget.TextDrawable) bindings[5]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[24]
                , (androidx.viewpager2.widget.ViewPager2) bindings[25]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the views don't
        // keep them. Id-mapped views had no such tag and are not touched.
        this.clBillboard.setTag(null);
        this.clHandSpeed.setTag(null);
        this.ivBillboardAvatar.setTag(null);
        this.ivBillboardFrame.setTag(null);
        this.ivHandSpeedAvatar.setTag(null);
        this.ivHandSpeedFrame.setTag(null);
        this.mRootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ssbSignin.setTag(null);
        this.tvBillboard.setTag(null);
        this.tvBillboardName.setTag(null);
        this.tvHandSpeed.setTag(null);
        this.tvHandSpeedName.setTag(null);
        this.tvMyTime.setTag(null);
        this.tvNavTitle.setTag(null);
        this.tvSigninCnt.setTag(null);
        this.tvSigninExp.setTag(null);
        this.tvSigninIntegral.setTag(null);
        this.tvSigninRank.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because every group mask in executeBindings includes 0x20, so this
            // forces all four groups to recompute. Plain assignment drops older bits, which that
            // full pass covers anyway.
            mDirtyFlags = 0x20L;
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
        // Only BR.data is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.SigninModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.SigninModel Data) {
        // The field is written before the flag so the scheduled rebind sees the new model. Bit
        // 0x10 is in all four group masks, so a new model recomputes every group and moves the
        // LiveData registrations to its fields.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 hand speed, 1 rank type,
        // 2 billboard, 3 info. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDataMyHandSpeedRankInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignRankInfoVo>) object, fieldId);
            case 1:
                return onChangeDataSignRankType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeDataMyBillboardRankInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignRankInfoVo>) object, fieldId);
            case 3:
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SigninInfoVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataMyHandSpeedRankInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignRankInfoVo> DataMyHandSpeedRankInfo, int fieldId) {
        // LiveData changes arrive as BR._all. Setting only this source's bit makes the next pass
        // redo just its group: a new hand-speed value sets 0x1, and only code under masks
        // containing 0x1 runs. Returning true requests that rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataSignRankType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSignRankType, int fieldId) {
        // Same pattern with bit 0x2, which redoes only the panel visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMyBillboardRankInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignRankInfoVo> DataMyBillboardRankInfo, int fieldId) {
        // Same pattern with bit 0x4, which redoes the billboard panel and the count label.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SigninInfoVo> DataInfo, int fieldId) {
        // Same pattern with bit 0x8, which redoes the title, experience, points, rank and
        // progress.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A change arriving while views are
            // being written sets fresh bits in mDirtyFlags and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.SigninModel data = mData;
        int defaultAvatarRes = 0;
        // 0x35 covers both avatar groups (0x31 and 0x34), so the default avatar resource is only
        // looked up when one of them will run.
        if ((dirtyFlags & 0x35L) != 0) {
            defaultAvatarRes = R.drawable.ic_defaultavatar_neutral;
        }
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.SignRankInfoVo> dataMyHandSpeedRankInfo = null;
        com.zx.box.bbs.model.SignRankInfoVo dataMyHandSpeedRankInfoValue = null;
        long dataMyHandSpeedRankInfoSignInTime = 0L;
        java.lang.String dataMyHandSpeedRankInfoNickName = null;
        java.lang.String dataMyHandSpeedRankInfoUserIcon = null;
        java.lang.String dataMyHandSpeedRankInfoFrameIcon = null;
        int dataMyHandSpeedRankInfoTodaySignInRank = 0;
        boolean dataMyHandSpeedRankInfoFrameIconNotNull = false;
        java.lang.String dataMyHandSpeedRankInfoTodaySignInRankText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataSignRankType = null;
        int dataSignRankTypeValue = 0;
        boolean isSignRankTypeHandSpeed = false;
        boolean isSignRankTypeBillboard = false;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.SignRankInfoVo> dataMyBillboardRankInfo = null;
        com.zx.box.bbs.model.SignRankInfoVo dataMyBillboardRankInfoValue = null;
        int dataMyBillboardRankInfoTotleDays = 0;
        java.lang.String dataMyBillboardRankInfoUserIcon = null;
        java.lang.String dataMyBillboardRankInfoNickName = null;
        java.lang.String dataMyBillboardRankInfoFrameIcon = null;
        int dataMyBillboardRankInfoTodaySignInRank = 0;
        boolean dataMyBillboardRankInfoFrameIconNotNull = false;
        java.lang.String dataMyBillboardRankInfoTodaySignInRankText = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.SigninInfoVo> dataInfo = null;
        com.zx.box.bbs.model.SigninInfoVo dataInfoValue = null;
        int dataInfoTodaySignInRank = 0;
        int dataInfoExperience = 0;
        int dataInfoContinuityDays = 0;
        int dataInfoIntegral = 0;
        java.lang.String tvSigninRankText = null;
        java.lang.String tvSigninExpText = null;
        java.lang.String tvNavTitleText = null;
        java.lang.String tvSigninIntegralText = null;
        int signinProgress = 0;

        // Each block below runs when its own source bit, the model bit 0x10 or the full bit 0x20
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // With a null model the LiveData stays null, so slot 0 is unregistered and the
                    // values keep their defaults: rank 0 shown as "0", no icons and time 0.
                    dataMyHandSpeedRankInfo = data.getMyHandSpeedRankInfo();
                }
                // Registration repeats each time the group recomputes, so the observer follows
                // whichever LiveData the current model returns. Passing null drops the previous
                // observer.
                updateLiveDataRegistration(0, dataMyHandSpeedRankInfo);

                if (dataMyHandSpeedRankInfo != null) {
                    dataMyHandSpeedRankInfoValue = dataMyHandSpeedRankInfo.getValue();
                }

                if (dataMyHandSpeedRankInfoValue != null) {
                    dataMyHandSpeedRankInfoSignInTime = dataMyHandSpeedRankInfoValue.getSignInTime();
                    dataMyHandSpeedRankInfoNickName = dataMyHandSpeedRankInfoValue.getNickName();
                    dataMyHandSpeedRankInfoUserIcon = dataMyHandSpeedRankInfoValue.getUserIcon();
                    dataMyHandSpeedRankInfoFrameIcon = dataMyHandSpeedRankInfoValue.getFrameIcon();
                    dataMyHandSpeedRankInfoTodaySignInRank = dataMyHandSpeedRankInfoValue.getTodaySignInRank();
                }

                // Bits 0x100 and 0x200 are set only on the local copy. They lie above the 0x3f
                // range that mDirtyFlags uses and only choose the branch for the frame checks
                // further down.
                dataMyHandSpeedRankInfoFrameIconNotNull = dataMyHandSpeedRankInfoFrameIcon != null;
                dataMyHandSpeedRankInfoTodaySignInRankText = java.lang.String.valueOf(dataMyHandSpeedRankInfoTodaySignInRank);
                // 0x200: frame icon present, 0x100: absent
                if (dataMyHandSpeedRankInfoFrameIconNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    dataSignRankType = data.getSignRankType();
                }
                updateLiveDataRegistration(1, dataSignRankType);

                // safeUnbox turns a null value into 0, so an unset rank type makes both flags
                // false.
                dataSignRankTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(dataSignRankType != null ? dataSignRankType.getValue() : null);
                // 1 = hand speed ranking, 2 = billboard ranking
                isSignRankTypeHandSpeed = dataSignRankTypeValue == 1;
                isSignRankTypeBillboard = dataSignRankTypeValue == 2;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    dataMyBillboardRankInfo = data.getMyBillboardRankInfo();
                }
                updateLiveDataRegistration(2, dataMyBillboardRankInfo);

                if (dataMyBillboardRankInfo != null) {
                    dataMyBillboardRankInfoValue = dataMyBillboardRankInfo.getValue();
                }

                if (dataMyBillboardRankInfoValue != null) {
                    dataMyBillboardRankInfoTotleDays = dataMyBillboardRankInfoValue.getTotleDays();
                    dataMyBillboardRankInfoUserIcon = dataMyBillboardRankInfoValue.getUserIcon();
                    dataMyBillboardRankInfoNickName = dataMyBillboardRankInfoValue.getNickName();
                    dataMyBillboardRankInfoFrameIcon = dataMyBillboardRankInfoValue.getFrameIcon();
                    dataMyBillboardRankInfoTodaySignInRank = dataMyBillboardRankInfoValue.getTodaySignInRank();
                }

                // The same local-only marking for the billboard frame, using bits 0x40 and 0x80.
                dataMyBillboardRankInfoFrameIconNotNull = dataMyBillboardRankInfoFrameIcon != null;
                dataMyBillboardRankInfoTodaySignInRankText = java.lang.String.valueOf(dataMyBillboardRankInfoTodaySignInRank);
                // 0x80: frame icon present, 0x40: absent
                if (dataMyBillboardRankInfoFrameIconNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null) {
                    dataInfo = data.getInfo();
                }
                updateLiveDataRegistration(3, dataInfo);

                if (dataInfo != null) {
                    dataInfoValue = dataInfo.getValue();
                }

                if (dataInfoValue != null) {
                    dataInfoTodaySignInRank = dataInfoValue.getTodaySignInRank();
                    dataInfoExperience = dataInfoValue.getExperience();
                    dataInfoContinuityDays = dataInfoValue.getContinuityDays();
                    dataInfoIntegral = dataInfoValue.getIntegral();
                }

                // Format strings are read from each view's resources at bind time and filled in
                // with the default locale. With no info value, all four texts show 0.
                tvSigninRankText = java.lang.String.format(this.tvSigninRank.getResources().getString(R.string.bbs_signin_rank), java.lang.Integer.valueOf(dataInfoTodaySignInRank));
                tvSigninExpText = java.lang.String.format(this.tvSigninExp.getResources().getString(R.string.bbs_signin_exp), java.lang.Integer.valueOf(dataInfoExperience));
                tvNavTitleText = java.lang.String.format(this.tvNavTitle.getResources().getString(R.string.bbs_signin_nav_title), java.lang.Integer.valueOf(dataInfoContinuityDays));
                tvSigninIntegralText = java.lang.String.format(this.tvSigninIntegral.getResources().getString(R.string.bbs_signin_integral), java.lang.Integer.valueOf(dataInfoIntegral));
                // Progress is one less than the consecutive-days count: 3 days gives 2, and no
                // info value gives -1.
                signinProgress = dataInfoContinuityDays - 1;
            }
        }

        // Length is checked only when the present bit is set. An empty frame URL sets 0x80 but has
        // length 0, so the result is false. A null URL sets 0x40 and the result is false without
        // any length check.
        boolean dataMyBillboardRankInfoFrameIconNotEmpty = (dirtyFlags & 0x80L) != 0
                && (dataMyBillboardRankInfoFrameIcon != null ? dataMyBillboardRankInfoFrameIcon.length() : 0) > 0;
        boolean dataMyHandSpeedRankInfoFrameIconNotEmpty = (dirtyFlags & 0x200L) != 0
                && (dataMyHandSpeedRankInfoFrameIcon != null ? dataMyHandSpeedRankInfoFrameIcon.length() : 0) > 0;
        // True only when the billboard frame URL is non-null and non-empty. The URL is still
        // passed to setImageUrl either way.
        boolean showBillboardFrame = false;
        if ((dirtyFlags & 0x34L) != 0) {
            showBillboardFrame = dataMyBillboardRankInfoFrameIconNotNull ? dataMyBillboardRankInfoFrameIconNotEmpty : false;
        }
        // The same rule for the hand-speed frame, keyed on bit 0x200.
        boolean showHandSpeedFrame = (dirtyFlags & 0x31L) != 0 && dataMyHandSpeedRankInfoFrameIconNotNull
                ? dataMyHandSpeedRankInfoFrameIconNotEmpty : false;

        // A type of 1 or 2 gives true to exactly one panel. Any other value, including the 0 from
        // a null, passes false to both.
        if ((dirtyFlags & 0x32L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clBillboard, isSignRankTypeBillboard);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clHandSpeed, isSignRankTypeHandSpeed);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // defaultAvatarRes goes in as the fallback argument. The other null arguments leave
            // those adapter options unset.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBillboardAvatar, dataMyBillboardRankInfoUserIcon, java.lang.Integer.valueOf(defaultAvatarRes), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBillboardFrame, showBillboardFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBillboardFrame, dataMyBillboardRankInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillboard, dataMyBillboardRankInfoTodaySignInRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillboardName, dataMyBillboardRankInfoNickName);
            // The count label takes the billboard totleDays value, so it updates with the
            // billboard group, not with the info group.
            com.zx.box.common.util.binding.TextBindingAdapter.setTextDigit(this.tvSigninCnt, this.tvSigninCnt.getResources().getString(R.string.bbs_signin_cnt), dataMyBillboardRankInfoTotleDays);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivHandSpeedAvatar, dataMyHandSpeedRankInfoUserIcon, java.lang.Integer.valueOf(defaultAvatarRes), null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivHandSpeedFrame, showHandSpeedFrame);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivHandSpeedFrame, dataMyHandSpeedRankInfoFrameIcon, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandSpeed, dataMyHandSpeedRankInfoTodaySignInRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandSpeedName, dataMyHandSpeedRankInfoNickName);
            // The sign-in time is passed as a raw long, which is 0 when the hand-speed value is
            // missing.
            com.zx.box.bbs.util.TextViewBindingAdapter.setSignInTime(this.tvMyTime, dataMyHandSpeedRankInfoSignInTime);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.zx.box.bbs.widget.SigninSeekBar.setSeekBarProgress(this.ssbSignin, signinProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavTitle, tvNavTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSigninExp, tvSigninExpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSigninIntegral, tvSigninIntegralText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSigninRank, tvSigninRankText);
        }
    }
}
