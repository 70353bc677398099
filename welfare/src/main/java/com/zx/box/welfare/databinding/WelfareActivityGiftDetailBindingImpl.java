/*
 * Binds a WelfareViewModel's gift-detail LiveData to the gift detail screen: text fields, a
 * progress bar and a set of status views whose visibility depends on the gift's state, type, flags
 * and the user's login status. Any call to setData or invalidateAll, or a change of the observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, reads the current GiftDetails, and works out every text and visibility. While it
 * runs, a local copy of the flags gains extra bits recording which side of each condition was
 * taken, and later steps test those bits to decide which sub-values they compute. Views are
 * written only when one of the three low bits was set.
 */
package com.zx.box.welfare.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.TimeUtils;
import com.zx.box.common.util.UserInfoUtils;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;
import com.zx.box.welfare.vm.WelfareViewModel;

/**
 * Views passed to the superclass constructor, such as bar, tvGet and tvTitle, are read here as
 * inherited fields. This class adds the unnamed views it binds, kept as mboundView fields named
 * after their slot index.
 */
public class WelfareActivityGiftDetailBindingImpl extends WelfareActivityGiftDetailBinding {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view a slot from 27 to 38, after the bound slots 0 to 26. These views
        // are handed to the superclass, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 27);
        sViewsWithIds.put(R.id.cl_content, 28);
        sViewsWithIds.put(R.id.cl_icon, 29);
        sViewsWithIds.put(R.id.cl_info, 30);
        sViewsWithIds.put(R.id.cl_tip, 31);
        sViewsWithIds.put(R.id.cl_btn, 32);
        sViewsWithIds.put(R.id.cl_desc, 33);
        sViewsWithIds.put(R.id.view_line, 34);
        sViewsWithIds.put(R.id.tv_condition_tag, 35);
        sViewsWithIds.put(R.id.tv_gift_content_tag, 36);
        sViewsWithIds.put(R.id.tv_gift_time_tag, 37);
        sViewsWithIds.put(R.id.tv_use_method_tag, 38);
    }
    /**
     * Bit 0x1 means the giftDetails LiveData emitted, 0x2 means setData was called and 0x4 means
     * invalidateAll was called. Every read and write is done under synchronized(this) because
     * changes can arrive from other threads while a bind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content container, shown only when statusFlag is 1 and deleteFlag is 0. emptyView covers the
     * other common cases: statusFlag 0, or deleteFlag 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shown for every gift whose giftType is not 3. For giftType 3 it is shown only when limitTime
     * is not 1, so it is hidden exactly when mboundView3 is shown.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Progress caption built from completedDays and totalDays. It shares visibility with bar and
     * mboundView21.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Shows the requirement text with totalDays. The login variant is used when rareGiftType is 6,
     * and the start-game variant otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Receives the gift icon, but is visible only for giftType 3 with limitTime 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receive-day text, visible only in state 1 together with tvDesc and tvSee.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Remaining-quantity text, visible only when state is 0, giftType is 3, limitTime is 0 and
     * surplusNum is above 0.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Countdown text, visible only when state is 0, giftType is 3 and limitTime is 1.
     */
    @NonNull
    private final com.zx.box.common.htmltag.HtmlTagTextView mboundView9;

    /**
     * mapBindings walks the root and fills a 39-entry array (slots 0 to 38): bound views come from
     * their layout tags and id-only views come from sViewsWithIds.
     */
    public WelfareActivityGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields. There is a single one, id 0,
     * which is the giftDetails LiveData registered in executeBindings. The cast order must match
     * the superclass constructor's parameter order, and each index must match the slot mapBindings
     * used for that view.
     */
    private WelfareActivityGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zx.box.common.widget.TitleBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[18]
            , (com.zx.box.common.widget.CommonButtonView) bindings[14]
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.zx.box.common.widget.CommonButtonView) bindings[17]
            , (com.zx.box.common.widget.CommonButtonView) bindings[16]
            , (com.zx.box.common.widget.CommonButtonView) bindings[15]
            , (com.zx.box.common.widget.CommonButtonView) bindings[13]
            , (com.zx.box.common.widget.CommonButtonView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find the views. This has to come after
        // the lookup, because the slots were resolved from those tags.
        this.bar.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConditionContent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvGetLimit.setTag(null);
        this.tvGiftContentContent.setTag(null);
        this.tvGiftTimeContent.setTag(null);
        this.tvIneffective.setTag(null);
        this.tvLimitOver.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvShareNow.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseMethodContent.setTag(null);
        this.viewPiece.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first bind, so the
        // views get values even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 instead of OR-ing it in, because a full invalidation already covers
     * every other pending reason.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any dirty bit is set until executeBindings has taken and
     * cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.data is the only variable accepted; any other id returns false and leaves state
     * untouched. A value that is not a WelfareViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x2, so the rebind reads the new model. Passing null is
     * allowed: executeBindings then unregisters the LiveData and binds with default values.
     */
    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot used by updateLiveDataRegistration(0, ...). The switch has no
     * other case, so any other id returns false and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGiftDetails((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks 0x1 and returns true, which tells the base class to
     * schedule a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeDataGiftDetails(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails> DataGiftDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass answers one question per view, visible or not and which text, from a single
     * snapshot of GiftDetails. The conditions are expanded into flag bits so that sub-values are
     * only computed on the branches that need them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change arriving during this bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareViewModel data = mData;
        // Any of the three low bits means the model or its value may have changed, so every
        // derived value is recomputed.
        long dataDirty = dirtyFlags & 0x7L;
        int limitTime;
        String usageMethod;
        String giftName;
        String icon;
        String receiveDayText;
        int giftTypeNotEquals3;
        GiftDetails giftDetailsValue;
        int surplusNum;
        boolean stateEquals1005;
        String tagText;
        int rareGiftTypeEquals6;
        int stateEquals0;
        boolean stateEquals1004;
        String surplusNumText;
        int rareGiftType;
        int limitTimeEquals0;
        boolean stateEquals4;
        String countdownText;
        int statusFlagEquals0;
        String progressText;
        String giftTerm;
        int statusFlagEquals1;
        boolean stateEquals1;
        boolean stateEquals3;
        String giftContent;
        String getLimitText;
        boolean stateEquals2;
        int giftType;
        String receiveCondition;
        String giftCodeText;
        LiveData<GiftDetails> giftDetails;
        int completedDays;
        int totalDays;
        boolean giftTypeEquals3;
        if (dataDirty != 0L) {
            if (dataDirty != 0L) {
                dirtyFlags |= UserInfoUtils.isLogin() ? 64L : 32L;
            }
            if (data != null) {
                // read data.giftDetails
                giftDetails = data.getGiftDetails();
            } else {
                giftDetails = null;
            }
            // Observes the current LiveData in slot 0 and drops any earlier registration. With
            // null it only unregisters, so a cleared model stops sending updates.
            updateLiveDataRegistration(0, giftDetails);
            if (giftDetails != null) {
                // read data.giftDetails.getValue()
                giftDetailsValue = giftDetails.getValue();
            } else {
                giftDetailsValue = null;
            }
            long timeRemaining;
            String receiveTime;
            int state;
            int statusFlag;
            String giftCode;
            // All fields are read once here; later blocks reuse these locals unless they re-read
            // the value.
            if (giftDetailsValue != null) {
                surplusNum = giftDetailsValue.getSurplusNum();
                giftTerm = giftDetailsValue.getGiftTerm();
                usageMethod = giftDetailsValue.getUsageMethod();
                giftName = giftDetailsValue.getGiftName();
                timeRemaining = giftDetailsValue.getTimeRemaining();
                completedDays = giftDetailsValue.getCompletedDays();
                icon = giftDetailsValue.getIcon();
                giftContent = giftDetailsValue.getGiftContent();
                state = giftDetailsValue.getState();
                statusFlag = giftDetailsValue.getStatusFlag();
                totalDays = giftDetailsValue.getTotalDays();
                receiveTime = giftDetailsValue.getReceiveTime();
                giftType = giftDetailsValue.getGiftType();
                giftCode = giftDetailsValue.getGiftCode();
                limitTime = giftDetailsValue.getLimitTime();
                rareGiftType = giftDetailsValue.getRareGiftType();
                receiveCondition = giftDetailsValue.getReceiveCondition();
            } else {
                // With no details every number falls back to 0, so state reads as 0 and the
                // state-0 branches run. For example, giftType 0 is not 2, so tvGet ends up
                // visible, and statusFlag 0 shows emptyView.
                timeRemaining = 0L;
                rareGiftType = 0;
                state = 0;
                statusFlag = 0;
                giftType = 0;
                surplusNum = 0;
                completedDays = 0;
                totalDays = 0;
                limitTime = 0;
                receiveCondition = null;
                giftCode = null;
                giftTerm = null;
                usageMethod = null;
                giftName = null;
                icon = null;
                giftContent = null;
                receiveTime = null;
            }
            Resources resources = mboundView8.getResources();
            int surplusTimeTextId = R.string.welfare_gift_surplus_time_text;
            // Formats surplusNum into the surplus-time string. For example, surplusNum 5 is passed
            // as the Integer 5.
            surplusNumText = String.format(resources.getString(surplusTimeTextId), Integer.valueOf(surplusNum));
            String countdownDayText = TimeUtils.getCountdownDayText(timeRemaining);
            // Each state value drives its own view: 1 shows mboundView7, tvDesc and tvSee; 2 shows
            // tvExpired; 3 tvOver; 4 tvIneffective; 1004 tvLimitOver; 1005 tvShareNow. Only state
            // 0 enables the get, progress, surplus and countdown logic.
            stateEquals1 = state == 1;
            if (state == 0) {
                stateEquals0 = 1;
            } else {
                stateEquals0 = 0;
            }
            stateEquals1004 = state == 1004;
            stateEquals1005 = state == 1005;
            stateEquals4 = state == 4;
            stateEquals2 = state == 2;
            stateEquals3 = state == 3;
            if (statusFlag == 1) {
                statusFlagEquals1 = 1;
            } else {
                statusFlagEquals1 = 0;
            }
            if (statusFlag == 0) {
                statusFlagEquals0 = 1;
            } else {
                statusFlagEquals0 = 0;
            }
            // For example, completedDays 3 and totalDays 7 format as the two arguments 3 and 7.
            progressText = String.format(mboundView20.getResources().getString(R.string.welfare_gift_limit_progress_text),
                    Integer.valueOf(completedDays), Integer.valueOf(totalDays));
            receiveDayText = TimeUtils.getDayText2(receiveTime);
            if (giftType == 3) {
                giftTypeEquals3 = true;
            } else {
                giftTypeEquals3 = false;
            }
            if (giftType != 3) {
                giftTypeNotEquals3 = 1;
            } else {
                giftTypeNotEquals3 = 0;
            }
            giftCodeText = String.format(tvDesc.getResources().getString(R.string.welfare_gift_code_text), giftCode);
            if (limitTime == 0) {
                limitTimeEquals0 = 1;
            } else {
                limitTimeEquals0 = 0;
            }
            if (rareGiftType == 6) {
                rareGiftTypeEquals6 = 1;
            } else {
                rareGiftTypeEquals6 = 0;
            }
            // When state is 0 this sets four bits (0x10, 0x100, 0x1000000, 0x1000000000);
            // otherwise it sets their four counterparts. Each bit gates a later step: the surplus
            // path, the giftType == 2 check, the countdown and the giftType != 2 check.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (stateEquals0 != 0) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x1000000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x800000L | 0x800000000L;
                }
            }
            // 0x4000000 (statusFlag 1) later allows the deleteFlag == 0 test that shows
            // mboundView1.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusFlagEquals1 != 0) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // When statusFlag is not 0, 0x80000000 later allows the deleteFlag == 1 test for
            // emptyView. When statusFlag is 0, emptyView is shown anyway.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (statusFlagEquals0 != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // 0x1000 (giftType 3) gates the limitTime == 1 test used by mboundView3 and the
            // countdown.
            if ((dirtyFlags & 0x1000007L) != 0L) {
                if (giftTypeEquals3) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Only in state 0: 0x4000 (giftType 3) makes the later block recompute
            // limitTimeEquals0 for the surplus path.
            if ((dirtyFlags & 0x10L) != 0L) {
                if (giftTypeEquals3) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // 0x200 (giftType 3) triggers the limitTime != 1 test for mboundView2; 0x400 needs no
            // test, because non-3 gifts always show it.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (giftTypeNotEquals3 != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= limitTimeEquals0 != 0 ? 1099511627776L : 549755813888L;
            }
            // 0x4000000000 (rareGiftType 6) requests the login-limit text; 0x2000000000 requests
            // the start-game text. Both use totalDays.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (rareGiftTypeEquals6 != 0) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000L;
                }
            }
            // Uses the same resource as surplusNumText, filled with the day text derived from
            // timeRemaining.
            countdownText = String.format(mboundView9.getResources().getString(surplusTimeTextId), countdownDayText);
            tagText = tvTag.getResources()
                    .getString(limitTimeEquals0 != 0 ? R.string.welfare_limit_quantity : R.string.welfare_limit_time);
            getLimitText = tvGetLimit.getResources()
                    .getString(rareGiftTypeEquals6 != 0 ? R.string.welfare_not_achieved : R.string.welfare_start_game);
        } else {
            // Reached when no low bit is set. These defaults are never written to views, because
            // the final write is also gated on those bits.
            countdownText = null;
            receiveCondition = null;
            giftContent = null;
            progressText = null;
            giftCodeText = null;
            surplusNumText = null;
            getLimitText = null;
            receiveDayText = null;
            tagText = null;
            giftDetailsValue = null;
            giftTerm = null;
            giftDetails = null;
            usageMethod = null;
            giftName = null;
            icon = null;
            stateEquals1 = false;
            rareGiftType = 0;
            stateEquals2 = false;
            giftTypeEquals3 = false;
            stateEquals1005 = false;
            giftType = 0;
            surplusNum = 0;
            stateEquals3 = false;
            stateEquals1004 = false;
            stateEquals0 = 0;
            completedDays = 0;
            stateEquals4 = false;
            totalDays = 0;
            giftTypeNotEquals3 = 0;
            limitTime = 0;
            statusFlagEquals1 = 0;
            statusFlagEquals0 = 0;
            rareGiftTypeEquals6 = 0;
            limitTimeEquals0 = 0;
        }
        // isLogin is read only during a bind. A login change with no other trigger shows up on the
        // next rebind.
        long loginDirty = dirtyFlags & 0x7L;
        int loginAndStateEquals0;
        if (loginDirty != 0L) {
            if (UserInfoUtils.isLogin()) {
                loginAndStateEquals0 = stateEquals0;
            } else {
                loginAndStateEquals0 = 0;
            }
            if (loginDirty != 0L) {
                // 0x40000000000 (logged in and state 0) makes the giftTypeEquals2 recompute
                // further down run, so the login-only tvGetLimit path has its value.
                dirtyFlags |= loginAndStateEquals0 != 0 ? 4398046511104L : 2199023255552L;
            }
        } else {
            loginAndStateEquals0 = 0;
        }
        String loginLimitText;
        int giftTypeEquals2;
        boolean showIconBackground;
        String limitText;
        int giftTypeNotEquals2;
        boolean deleteFlagEquals1;
        boolean deleteFlagEquals0;
        boolean limitTimeEquals1;
        // The mask joins every bit whose branch needs another field of GiftDetails: deleteFlag,
        // totalDays, giftType or limitTime. giftDetails and its value are re-read here so this
        // block has them.
        if ((dirtyFlags & 0x7084005300L) != 0L) {
            if (data != null) {
                giftDetails = data.getGiftDetails();
            }
            updateLiveDataRegistration(0, giftDetails);
            if (giftDetails != null) {
                giftDetailsValue = giftDetails.getValue();
            }
            if ((dirtyFlags & 0x84000000L) != 0L) {
                int deleteFlag;
                if (giftDetailsValue != null) {
                    deleteFlag = giftDetailsValue.getDeleteFlag();
                } else {
                    deleteFlag = 0;
                }
                // For example, statusFlag 1 with deleteFlag 0 gives true, and mboundView1 is
                // shown. With deleteFlag 1 the value is false.
                deleteFlagEquals0 = (dirtyFlags & 0x4000000L) != 0L && deleteFlag == 0;
                if ((dirtyFlags & 0x80000000L) != 0L && deleteFlag == 1) {
                    deleteFlagEquals1 = true;
                } else {
                    deleteFlagEquals1 = false;
                }
            } else {
                deleteFlagEquals1 = false;
                deleteFlagEquals0 = false;
            }
            // totalDays is formatted only into the text variant that the rareGiftType bit asked
            // for. For example, totalDays 7 with rareGiftType 6 yields only loginLimitText.
            if ((dirtyFlags & 0x6000000000L) != 0L) {
                if (giftDetailsValue != null) {
                    totalDays = giftDetailsValue.getTotalDays();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    limitText = String.format(mboundView21.getResources().getString(R.string.welfare_gift_limit_start_game_text),
                            Integer.valueOf(totalDays));
                } else {
                    limitText = null;
                }
                loginLimitText = (dirtyFlags & 0x4000000000L) != 0L
                        ? String.format(mboundView21.getResources().getString(R.string.welfare_gift_limit_login_text),
                        Integer.valueOf(totalDays)) : null;
            } else {
                limitText = null;
                loginLimitText = null;
            }
            if ((dirtyFlags & 0x1000000100L) != 0L) {
                if (giftDetailsValue != null) {
                    giftType = giftDetailsValue.getGiftType();
                }
                long notGiftType2Mask = dirtyFlags & 0x1000000000L;
                if (notGiftType2Mask != 0L) {
                    // In state 0, giftType != 2 sets 0x40000 and needs no day check. giftType 2
                    // sets 0x20000, which leads to the completion check.
                    if (giftType != 2) {
                        giftTypeNotEquals2 = 1;
                    } else {
                        giftTypeNotEquals2 = 0;
                    }
                    if (notGiftType2Mask != 0L) {
                        if (giftTypeNotEquals2 != 0) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                } else {
                    giftTypeNotEquals2 = 0;
                }
                // Under state 0, giftType 2 plus 0x20000 sets 0x40000000. That bit asks for the
                // completedDays == totalDays test that decides tvGet.
                if ((dirtyFlags & 0x100L) != 0L) {
                    if (giftType == 2) {
                        giftTypeEquals2 = 1;
                    } else {
                        giftTypeEquals2 = 0;
                    }
                    if ((dirtyFlags & 0x20000L) != 0L) {
                        if (giftTypeEquals2 != 0) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    giftTypeEquals2 = 0;
                }
            } else {
                giftTypeEquals2 = 0;
                giftTypeNotEquals2 = 0;
            }
            // 0x200, 0x4000 and 0x1000 all belong to giftType 3 gifts, the only ones whose views
            // depend on limitTime.
            if ((dirtyFlags & 0x5200L) != 0L) {
                int limitTimeValue = giftDetailsValue != null ? giftDetailsValue.getLimitTime() : limitTime;
                // For giftType 3, limitTime 1 hides mboundView2. For example, limitTime 0 keeps it
                // visible.
                if ((dirtyFlags & 0x200L) != 0L && limitTimeValue != 1) {
                    showIconBackground = true;
                } else {
                    showIconBackground = false;
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    if (limitTimeValue == 0) {
                        limitTimeEquals0 = 1;
                    } else {
                        limitTimeEquals0 = 0;
                    }
                    if ((dirtyFlags & 0x7L) != 0L) {
                        dirtyFlags |= limitTimeEquals0 != 0 ? 1099511627776L : 549755813888L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    limitTimeEquals1 = limitTimeValue == 1;
                } else {
                    limitTimeEquals1 = false;
                }
            } else {
                showIconBackground = false;
                limitTimeEquals1 = false;
            }
        } else {
            limitText = null;
            loginLimitText = null;
            showIconBackground = false;
            limitTimeEquals1 = false;
            giftTypeNotEquals2 = 0;
            deleteFlagEquals1 = false;
            giftTypeEquals2 = 0;
            deleteFlagEquals0 = false;
        }
        long stateDirty = dirtyFlags & 0x7L;
        int stateEquals0AndGiftTypeEquals2;
        if (stateDirty != 0L) {
            if (stateEquals0 != 0) {
                stateEquals0AndGiftTypeEquals2 = giftTypeEquals2;
            } else {
                stateEquals0AndGiftTypeEquals2 = 0;
            }
            // These lines finish each visibility expression. Non-3 gifts always show mboundView2,
            // mboundView1 needs statusFlag 1, emptyView is forced for statusFlag 0, and
            // rareGiftType 6 swaps in the login text.
            if (giftTypeNotEquals3 != 0) {
                showIconBackground = true;
            }
            if (statusFlagEquals1 == 0) {
                deleteFlagEquals0 = false;
            }
            if (statusFlagEquals0 != 0) {
                deleteFlagEquals1 = true;
            }
            if (rareGiftTypeEquals6 != 0) {
                limitText = loginLimitText;
            }
            if (stateDirty != 0L) {
                // 0x100000 marks state 0 with giftType 2, the only case where the progress views
                // can appear.
                if (stateEquals0AndGiftTypeEquals2 != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            limitText = null;
            deleteFlagEquals1 = false;
            deleteFlagEquals0 = false;
            showIconBackground = false;
            stateEquals0AndGiftTypeEquals2 = 0;
        }
        boolean showCountdown;
        if ((dirtyFlags & 0x1000007L) != 0L) {
            // The countdown and mboundView3 need giftType 3. For example, state 0, giftType 3 and
            // limitTime 1 show both, while mboundView2 is hidden.
            if (!giftTypeEquals3) {
                limitTimeEquals1 = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                showCountdown = stateEquals0 != 0 ? limitTimeEquals1 : false;
            } else {
                showCountdown = false;
            }
        } else {
            showCountdown = false;
            limitTimeEquals1 = false;
        }
        long surplusDirty = dirtyFlags & 0x10L;
        if (surplusDirty != 0L) {
            // A surplus count is only shown for giftType 3, so limitTimeEquals0 is dropped for
            // other types before it sets 0x10000000.
            if (!giftTypeEquals3) {
                limitTimeEquals0 = 0;
            }
            if (surplusDirty != 0L) {
                if (limitTimeEquals0 != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            limitTimeEquals0 = 0;
        }
        boolean showProgress;
        // rareGiftType 7 hides the progress even for a state-0, giftType 2 gift.
        if ((dirtyFlags & 0x100000L) != 0L && rareGiftType != 7) {
            showProgress = true;
        } else {
            showProgress = false;
        }
        boolean showSurplus;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (data != null) {
                giftDetails = data.getGiftDetails();
            }
            updateLiveDataRegistration(0, giftDetails);
            if (giftDetails != null) {
                giftDetailsValue = giftDetails.getValue();
            }
            // For example, surplusNum 0 hides mboundView8 even when every other condition holds.
            showSurplus = (giftDetailsValue != null ? giftDetailsValue.getSurplusNum() : surplusNum) > 0;
        } else {
            showSurplus = false;
        }
        // Runs for the 0x20000 branch and for the logged-in state-0 case, so
        // loginAndGiftTypeEquals2 below sees a current giftTypeEquals2.
        if ((dirtyFlags & 0x40000020000L) != 0L) {
            if (giftType == 2) {
                giftTypeEquals2 = 1;
            } else {
                giftTypeEquals2 = 0;
            }
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (giftTypeEquals2 != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        long progressDirty = dirtyFlags & 0x7L;
        int loginAndGiftTypeEquals2;
        if (progressDirty != 0L) {
            if (stateEquals0AndGiftTypeEquals2 == 0) {
                showProgress = false;
            }
            if (loginAndStateEquals0 != 0) {
                loginAndGiftTypeEquals2 = giftTypeEquals2;
            } else {
                loginAndGiftTypeEquals2 = 0;
            }
            if (progressDirty != 0L) {
                // 0x10000 (logged in, state 0, giftType 2) asks for the days-not-completed test
                // behind tvGetLimit.
                dirtyFlags |= loginAndGiftTypeEquals2 != 0 ? 65536L : 32768L;
            }
        } else {
            showProgress = false;
            loginAndGiftTypeEquals2 = 0;
        }
        // Together with the next check, this leaves mboundView8 visible only for state 0, giftType
        // 3, limitTime 0 and surplusNum above 0.
        if ((dirtyFlags & 0x10L) == 0L || limitTimeEquals0 == 0) {
            showSurplus = false;
        }
        long getLimitDirty = dirtyFlags & 0x7L;
        if (getLimitDirty == 0L || stateEquals0 == 0) {
            showSurplus = false;
        }
        boolean daysNotCompleted;
        int daysCompleted;
        // Compares completedDays with totalDays for either branch that asked for it. Counts are
        // re-read from the current value.
        if ((dirtyFlags & 0x40010000L) != 0L) {
            LiveData<GiftDetails> daysData = data != null ? data.getGiftDetails() : giftDetails;
            updateLiveDataRegistration(0, daysData);
            if (daysData != null) {
                giftDetailsValue = daysData.getValue();
            }
            if (giftDetailsValue != null) {
                completedDays = giftDetailsValue.getCompletedDays();
                totalDays = giftDetailsValue.getTotalDays();
            }
            // For example, 3 of 7 days gives true, and tvGetLimit shows for a logged-in user. At 7
            // of 7 it is false and daysCompleted becomes 1 instead.
            daysNotCompleted = (dirtyFlags & 0x10000L) != 0L && completedDays != totalDays;
            if ((dirtyFlags & 0x40000000L) != 0L && completedDays == totalDays) {
                daysCompleted = 1;
            } else {
                daysCompleted = 0;
            }
        } else {
            daysNotCompleted = false;
            daysCompleted = 0;
        }
        boolean showGetLimit;
        if (getLimitDirty != 0L) {
            showGetLimit = loginAndGiftTypeEquals2 == 0 ? false : daysNotCompleted;
        } else {
            showGetLimit = false;
        }
        // daysCompleted keeps its value only on the giftType 2 path; anywhere else it is reset
        // here before the next step.
        if ((dirtyFlags & 0x20000L) == 0L || giftTypeEquals2 == 0) {
            daysCompleted = 0;
        }
        long getDirty = dirtyFlags & 0x1000000000L;
        boolean canGet;
        if (getDirty != 0L) {
            // Gifts that are not type 2 count as completed, so only type 2 gifts depend on the day
            // count.
            if (giftTypeNotEquals2 != 0) {
                daysCompleted = 1;
            }
            if (getDirty != 0L) {
                dirtyFlags |= daysCompleted != 0 ? 17179869184L : 8589934592L;
            }
            // A user who is not logged in can always see tvGet. For example, giftType 2 at 3 of 7
            // days while logged out gives true, and tvGetLimit stays hidden because it needs
            // login.
            canGet = daysCompleted != 0 ? true : UserInfoUtils.isNotLogin();
        } else {
            canGet = false;
        }
        long bindDirty = dirtyFlags & 0x7L;
        boolean showGet;
        if (bindDirty != 0L) {
            // tvGet also needs state 0. So it shows for state 0 when the gift is not type 2, the
            // days are complete, or the user is logged out.
            showGet = stateEquals0 == 0 ? false : canGet;
        } else {
            showGet = false;
        }
        // Every view is written in the same pass, so visibility and text always come from one
        // snapshot.
        if (bindDirty != 0L) {
            // The maximum is set before the progress because setProgress clamps to the current
            // maximum. For example, 5 set against an old maximum of 3 would be stored as 3.
            bar.setMax(totalDays);
            bar.setProgress(completedDays);
            CommonBindingAdapter.isShow(bar, showProgress);
            CommonBindingAdapter.isShow(emptyView, deleteFlagEquals1);
            CommonBindingAdapter.isShow(mboundView1, deleteFlagEquals0);
            CommonBindingAdapter.isShow(mboundView2, showIconBackground);
            TextViewBindingAdapter.setText(mboundView20, progressText);
            CommonBindingAdapter.isShow(mboundView20, showProgress);
            TextViewBindingAdapter.setText(mboundView21, limitText);
            CommonBindingAdapter.isShow(mboundView21, showProgress);
            CommonBindingAdapter.isShow(mboundView3, limitTimeEquals1);
            ImageView view = mboundView3;
            // The icon is loaded into mboundView3 even when that view is hidden. The dp_25
            // dimension is passed as a Float argument.
            ImageBindingAdapter.setImageUrl(view, icon, null, null, null, null, null, null, null,
                    Float.valueOf(view.getResources().getDimension(R.dimen.dp_25)), null, null);
            TextViewBindingAdapter.setText(mboundView7, receiveDayText);
            CommonBindingAdapter.isShow(mboundView7, stateEquals1);
            TextViewBindingAdapter.setText(mboundView8, surplusNumText);
            CommonBindingAdapter.isShow(mboundView8, showSurplus);
            TextViewBindingAdapter.setText(mboundView9, countdownText);
            CommonBindingAdapter.isShow(mboundView9, showCountdown);
            TextViewBindingAdapter.setText(tvConditionContent, receiveCondition);
            TextViewBindingAdapter.setText(tvDesc, giftCodeText);
            CommonBindingAdapter.isShow(tvDesc, stateEquals1);
            CommonBindingAdapter.isShow(tvExpired, stateEquals2);
            CommonBindingAdapter.isShow(tvGet, showGet);
            TextViewBindingAdapter.setText(tvGetLimit, getLimitText);
            CommonBindingAdapter.isShow(tvGetLimit, showGetLimit);
            TextViewBindingAdapter.setText(tvGiftContentContent, giftContent);
            TextViewBindingAdapter.setText(tvGiftTimeContent, giftTerm);
            CommonBindingAdapter.isShow(tvIneffective, stateEquals4);
            CommonBindingAdapter.isShow(tvLimitOver, stateEquals1004);
            CommonBindingAdapter.isShow(tvOver, stateEquals3);
            CommonBindingAdapter.isShow(tvSee, stateEquals1);
            CommonBindingAdapter.isShow(tvShareNow, stateEquals1005);
            // Shows the quantity label when limitTime is 0 and the time label otherwise. tvTag and
            // viewPiece both appear only for giftType 3.
            TextViewBindingAdapter.setText(tvTag, tagText);
            CommonBindingAdapter.isShow(tvTag, giftTypeEquals3);
            TextViewBindingAdapter.setText(tvTitle, giftName);
            TextViewBindingAdapter.setText(tvUseMethodContent, usageMethod);
            CommonBindingAdapter.isShow(viewPiece, giftTypeEquals3);
        }
    }
}
