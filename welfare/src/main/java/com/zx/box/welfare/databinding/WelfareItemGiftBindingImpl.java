/*
 * Binds one gift list row to a GiftInfoList and two ObservableBoolean flags for the tip and the
 * divider line. Setters and observable callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits, reads only the values they
 * mark and writes only the affected views. Low bits mark inputs: 0x1 operateBtnText, 0x2
 * showTipText, 0x4 isShowTip, 0x8 canReceive, 0x10 isShowLine, 0x20 operateBtnCanClick, 0x40
 * tipText, 0x80 data, 0x100 full refresh. Higher bits, set during a pass, record which side of a
 * condition was taken. Seven observables use listener slots 0 to 6, which onFieldChange maps back
 * to bits.
 */
package com.zx.box.welfare.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.TimeUtils;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftInfoList;

public class WelfareItemGiftBindingImpl extends WelfareItemGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expression, with their index in the bindings
        // array (11 to 16) so mapBindings can place them; indices 0 to 10 belong to views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.cl_icon, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.ll_title, 14);
        sViewsWithIds.put(R.id.cl_operate, 15);
        sViewsWithIds.put(R.id.line_, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final ImageView ivBadge;
    @NonNull
    private final View lineView;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final TextView tvTipText;

    public WelfareItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, one per indexed view, and the private
        // constructor casts each slot by index, so an index here must match the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable listener slots, matching slots 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared to null once the view has been mapped into a field.
        this.btnOperate.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[1];
        this.ivBadge.setTag(null);
        this.lineView = (android.view.View) bindings[10];
        this.lineView.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvTipText = (android.widget.TextView) bindings[7];
        this.tvTipText.setTag(null);
        this.tvSurplusDesc.setTag(null);
        this.tvTag.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every field assigned and rewrites every
        // view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of ORing. Every input mask in executeBindings includes
     * 0x100, so the next pass recomputes every view whichever input changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any input or full-refresh bit waits for executeBindings; read under the same lock
     * the setters use.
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
     * Returns false for an id this layout does not declare; a value of the wrong type fails its
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftInfoList) variable);
        }
        else if (BR.isShowTip == variableId) {
            setIsShowTip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isShowLine == variableId) {
            setIsShowLine((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The GiftInfoList itself is not observed, so no registration happens here. Bit 0x80 makes
     * executeBindings re-read every getter and re-register the observable members of the new
     * object.
     */
    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftInfoList Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Slot 2 moves the listener from the previous ObservableBoolean to this one, or to none when
     * null, so later set calls on it raise bit 0x4 through onFieldChange.
     */
    @Override
    public void setIsShowTip(@Nullable androidx.databinding.ObservableBoolean IsShowTip) {
        updateRegistration(2, IsShowTip);
        this.mIsShowTip = IsShowTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTip);
        super.requestRebind();
    }
    /**
     * Same pattern as the tip flag, using slot 4 and bit 0x10.
     */
    @Override
    public void setIsShowLine(@Nullable androidx.databinding.ObservableBoolean IsShowLine) {
        updateRegistration(4, IsShowLine);
        this.mIsShowLine = IsShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowLine);
        super.requestRebind();
    }

    /**
     * The slot number picks the handler, and an unknown slot returns false so no rebind is
     * requested. Each handler returns true only for BR._all, the id ObservableField and
     * ObservableBoolean send from set; any other property id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOperateBtnTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onShowTipTextChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIsShowTipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCanReceiveChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onIsShowLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onOperateBtnCanClickChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onOperateBtnTextChanged(androidx.databinding.ObservableField<java.lang.String> DataOperateBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads showTipText, which drives the visibility of both tvTipText and
     * tvSurplusDesc.
     */
    private boolean onShowTipTextChanged(androidx.databinding.ObservableField<java.lang.Boolean> DataShowTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowTipChanged(androidx.databinding.ObservableBoolean IsShowTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls inside the 0x1a8 mask, so canReceive is re-read only on the clickable path and
     * otherwise has no effect on the button.
     */
    private boolean onCanReceiveChanged(androidx.databinding.ObservableField<java.lang.Boolean> DataCanReceive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowLineChanged(androidx.databinding.ObservableBoolean IsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOperateBtnCanClickChanged(androidx.databinding.ObservableField<java.lang.Boolean> DataOperateBtnCanClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> DataTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending bits in one pass: read inputs, derive branch bits, compute display values,
     * then write views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInfoList data = mData;
        ObservableBoolean isShowTip = mIsShowTip;
        ObservableBoolean isShowLine = mIsShowLine;
        // These defaults stand when data or an observable is null: numbers 0, booleans false,
        // strings null. For example, null data leaves limitTime at 0, so limitText becomes the
        // welfare_limit_quantity string.
        int dataGiftType = 0;
        java.lang.String dataOperateBtnText = null;
        int dataLimitTime = 0;
        boolean dataGiftTypeNotEquals3 = false;
        java.lang.String limitText = null;
        java.lang.String surplusTimeText = null;
        boolean dataShowTipTextGet = false;
        boolean dataOperateBtnCanClickGet = false;
        java.lang.String dataTipText = null;
        java.lang.String dataGiftName = null;
        java.lang.String dataGiftContent = null;
        java.lang.String icon = null;
        boolean dataGiftTypeEquals3 = false;
        boolean isShowTipGet = false;
        boolean isShowLineGet = false;
        int canReceiveTextColor = 0;
        Drawable btnOperateBackground = null;
        int btnOperateTextColor = 0;
        boolean showTipTextAndGiftTypeEquals3 = false;
        boolean limitTimeNotEquals1 = false;
        boolean limitTimeEquals1 = false;

        // 0x1eb gathers every bit whose block reads from data: button text, showTipText,
        // canReceive, canClick, tipText, data and full refresh.
        if ((dirtyFlags & 0x1ebL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<java.lang.String> dataOperateBtnText1 = null;

                    if (data != null) {
                        // read data.operateBtnText
                        dataOperateBtnText1 = data.getOperateBtnText();
                    }
                    // Registering even a null field removes the listener left on a previous data
                    // object's field, so that old field can no longer mark this binding dirty.
                    updateRegistration(0, dataOperateBtnText1);


                    if (dataOperateBtnText1 != null) {
                        // read data.operateBtnText.get()
                        dataOperateBtnText = dataOperateBtnText1.get();
                    }
            }
            // Plain getters are read only when data was replaced or everything was invalidated.
            // Changing them inside the same object needs another setData to show.
            if ((dirtyFlags & 0x180L) != 0) {
                    long dataTimeRemaining = 0L;

                    if (data != null) {
                        // read data.limitTime
                        dataLimitTime = data.getLimitTime();
                        // read data.giftType
                        dataGiftType = data.getGiftType();
                        // read data.timeRemaining
                        dataTimeRemaining = data.getTimeRemaining();
                        // read data.giftName
                        dataGiftName = data.getGiftName();
                        // read data.giftContent
                        dataGiftContent = data.getGiftContent();
                        // read data.icon
                        icon = data.getIcon();
                    }


                    // read data.limitTime == 0
                    boolean limitTimeEqualsZero = (dataLimitTime) == (0);
                    // read data.giftType != 3
                    dataGiftTypeNotEquals3 = (dataGiftType) != (3);
                    // read data.giftType == 3
                    dataGiftTypeEquals3 = (dataGiftType) == (3);
                    // With null data, timeRemaining stays 0 and that 0 is what gets formatted.
                    java.lang.String countdownDayText = TimeUtils.getCountdownDayText(dataTimeRemaining);
                // 0x1000000 or 0x800000 records whether limitTime was 0; this pass tests the
                // boolean directly, so the bits only mark the branch.
                if((dirtyFlags & 0x180L) != 0) {
                    if(limitTimeEqualsZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // 0x80000 means giftType is 3 and later enables the limitTime != 1 test that can
                // show the badge; 0x100000 means any other type.
                if((dirtyFlags & 0x10000180L) != 0) {
                    if(dataGiftTypeNotEquals3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x1000 means giftType is 3 and later enables the limitTime == 1 test for the
                // icon and surplus text.
                if((dirtyFlags & 0x180L) != 0) {
                    if(dataGiftTypeEquals3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // limitTime 0 picks the quantity label; any other value, such as 5, picks the
                    // time label.
                    limitText = ((limitTimeEqualsZero) ? (tvTag.getResources().getString(R.string.welfare_limit_quantity)) : (tvTag.getResources().getString(R.string.welfare_limit_time)));
                    surplusTimeText = java.lang.String.format(tvSurplusDesc.getResources().getString(R.string.welfare_gift_surplus_time_text), countdownDayText);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<java.lang.Boolean> dataShowTipText = null;

                    if (data != null) {
                        // read data.showTipText
                        dataShowTipText = data.getShowTipText();
                    }
                    updateRegistration(1, dataShowTipText);


                    // read data.showTipText.get()
                    dataShowTipTextGet = ViewDataBinding.safeUnbox(dataShowTipText != null ? dataShowTipText.get() : null);
                // When true, 0x40000 and 0x10000000 make the later block re-read giftType even if
                // only showTipText changed and the data block was skipped.
                if((dirtyFlags & 0x182L) != 0) {
                    if(dataShowTipTextGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a8L) != 0) {
                    ObservableField<java.lang.Boolean> dataOperateBtnCanClick = null;

                    if (data != null) {
                        // read data.operateBtnCanClick
                        dataOperateBtnCanClick = data.getOperateBtnCanClick();
                    }
                    updateRegistration(5, dataOperateBtnCanClick);


                    // read data.operateBtnCanClick.get()
                    dataOperateBtnCanClickGet = ViewDataBinding.safeUnbox(dataOperateBtnCanClick != null ? dataOperateBtnCanClick.get() : null);
                // Clickable sets 0x10000 (background choice) and 0x4000000 (text color choice);
                // both lead to canReceive being read. Unclickable never reads canReceive.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(dataOperateBtnCanClickGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<java.lang.String> dataTipText1 = null;

                    if (data != null) {
                        // read data.tipText
                        dataTipText1 = data.getTipText();
                    }
                    updateRegistration(6, dataTipText1);


                    if (dataTipText1 != null) {
                        // read data.tipText.get()
                        dataTipText = dataTipText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

                if (isShowTip != null) {
                    // read isShowTip.get()
                    isShowTipGet = isShowTip.get();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                if (isShowLine != null) {
                    // read isShowLine.get()
                    isShowLineGet = isShowLine.get();
                }
        }
        // Entered only through branch bits set above, never directly by an input bit.
        if ((dirtyFlags & 0x14050000L) != 0) {

            // When only showTipText changed, the data block was skipped and dataGiftType is still
            // 0, so it is read here. Example: flags 0x2 with showTipText true set 0x10040000, and
            // giftType is fetched before the type-3 checks.
            if ((dirtyFlags & 0x10040000L) != 0) {
                    if (data != null) {
                        // read data.giftType
                        dataGiftType = data.getGiftType();
                    }
                if ((dirtyFlags & 0x10000000L) != 0) {
                        dataGiftTypeNotEquals3 = (dataGiftType) != (3);
                    if((dirtyFlags & 0x10000180L) != 0) {
                        if(dataGiftTypeNotEquals3) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                // In a showTipText-only pass 0x180 is clear, so 0x1000 and 0x800 stay unset here.
                if ((dirtyFlags & 0x40000L) != 0) {
                        dataGiftTypeEquals3 = (dataGiftType) == (3);
                    if((dirtyFlags & 0x180L) != 0) {
                        if(dataGiftTypeEquals3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x4010000L) != 0) {
                    ObservableField<java.lang.Boolean> dataCanReceive = null;

                    if (data != null) {
                        // read data.canReceive
                        dataCanReceive = data.getCanReceive();
                    }
                    // Slot 3 is registered only on this clickable path.
                    updateRegistration(3, dataCanReceive);


                    // read data.canReceive.get()
                    boolean dataCanReceiveGet = ViewDataBinding.safeUnbox(dataCanReceive != null ? dataCanReceive.get() : null);
                // 0x400 or 0x200 records the canReceive branch used for the background.
                if((dirtyFlags & 0x10000L) != 0) {
                    if(dataCanReceiveGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(dataCanReceiveGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        // For a clickable button, canReceive true picks btn_operate_pre and false
                        // picks btn_operate_def.
                        btnOperateBackground = AppCompatResources.getDrawable(this.btnOperate.getContext(), dataCanReceiveGet ? R.drawable.btn_operate_pre : R.drawable.btn_operate_def);
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        // White text when receivable, cl_FF6611 otherwise.
                        canReceiveTextColor = ViewDataBinding.getColorFromResource(this.btnOperate, dataCanReceiveGet ? R.color.cl_white : R.color.cl_FF6611);
                }
            }
        }
        // Example: canClick true and canReceive false give background btn_operate_def with text
        // cl_FF6611; canClick false leaves canReceive unread.
        if ((dirtyFlags & 0x1a8L) != 0) {
                // a button that can't be clicked always gets the disabled background and white text
                if (!dataOperateBtnCanClickGet) {
                    btnOperateBackground = AppCompatResources.getDrawable(this.btnOperate.getContext(), R.drawable.btn_operate_can_not_click);
                }
                btnOperateTextColor = dataOperateBtnCanClickGet ? canReceiveTextColor : ViewDataBinding.getColorFromResource(this.btnOperate, R.color.cl_white);
        }
        else {
                btnOperateBackground = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // 0x4000 (tip on and giftType 3) later enables the limitTime == 1 test for the
                // surplus text.
                showTipTextAndGiftTypeEquals3 = dataShowTipTextGet && dataGiftTypeEquals3;
            if((dirtyFlags & 0x182L) != 0) {
                if(showTipTextAndGiftTypeEquals3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x85000 covers the type-3 bits 0x80000 and 0x1000 and the tip-and-type-3 bit 0x4000.
        // limitTime is re-read from data when present because a showTipText-only pass left
        // dataLimitTime at 0.
        if ((dirtyFlags & 0x85000L) != 0) {
                int limitTime = data != null ? data.getLimitTime() : dataLimitTime;
                // limitTimeNotEquals1 can be true only on the type-3 bit 0x80000; limitTimeEquals1
                // only on 0x1000 or 0x4000.
                limitTimeNotEquals1 = (dirtyFlags & 0x80000L) != 0 && limitTime != 1;
                limitTimeEquals1 = (dirtyFlags & 0x5000L) != 0 && limitTime == 1;
        }
        // Icon only for giftType 3 with limitTime 1. The badge shows for any other type, or type 3
        // with another limitTime, so after the data block runs the two are opposite. Example: type
        // 3 and limit 1 give the icon; type 3 and limit 2, or type 1, give the badge.
        boolean showIcon = (dirtyFlags & 0x180L) != 0 && dataGiftTypeEquals3 && limitTimeEquals1;
        // Surplus text needs the tip on, giftType 3 and limitTime 1 together.
        boolean showSurplusDesc = (dirtyFlags & 0x182L) != 0 && showTipTextAndGiftTypeEquals3 && limitTimeEquals1;
        boolean showBadge = (dirtyFlags & 0x10000180L) != 0 && (dataGiftTypeNotEquals3 || limitTimeNotEquals1);
        // The tip text view shows only together with the badge, never alongside the icon.
        boolean showTipTextView = (dirtyFlags & 0x182L) != 0 && dataShowTipTextGet && showBadge;

        // Each write is guarded by its inputs' bits, so views whose inputs did not change are not
        // touched.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.btnOperate, dataOperateBtnText);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            this.btnOperate.setTextColor(btnOperateTextColor);
            ViewBindingAdapter.setBackground(this.btnOperate, btnOperateBackground);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CommonBindingAdapter.isShow(this.ivBadge, showBadge);
            CommonBindingAdapter.isShow(this.ivIcon, showIcon);
            // The URL goes into ivIcon; the only option passed besides it is the dp_25 dimension
            // as a Float.
            ImageBindingAdapter.setImageUrl(this.ivIcon, icon, null, null, null, null, null, null, null, java.lang.Float.valueOf(this.ivIcon.getResources().getDimension(R.dimen.dp_25)), null, null);
            TextViewBindingAdapter.setText(this.tvContent, dataGiftContent);
            TextViewBindingAdapter.setText(this.tvSurplusDesc, surplusTimeText);
            TextViewBindingAdapter.setText(this.tvTag, limitText);
            // The tag shows for giftType 3 whatever limitTime is.
            CommonBindingAdapter.isShow(this.tvTag, dataGiftTypeEquals3);
            TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A null isShowLine leaves the flag false.
            CommonBindingAdapter.isShow(this.lineView, isShowLineGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTipText, dataTipText);
        }
        // These visibilities depend on both showTipText and data, so either change rewrites them.
        if ((dirtyFlags & 0x182L) != 0) {
            CommonBindingAdapter.isShow(this.tvTipText, showTipTextView);
            CommonBindingAdapter.isShow(this.tvSurplusDesc, showSurplusDesc);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            CommonBindingAdapter.isShow(this.tvTip, isShowTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
