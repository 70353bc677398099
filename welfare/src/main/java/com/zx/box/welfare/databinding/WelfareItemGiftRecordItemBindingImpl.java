/*
 * Binds one GiftReceiveRecord row plus an ObservableBoolean that controls a divider line. The
 * record drives the title, content, tag text, and which of two icons is shown; the boolean drives
 * only the divider. Dirty bit 0x1 tracks the boolean, 0x2 the record and 0x4 invalidate-all.
 * executeBindings splits its work by mask: 0x5 rebinds the divider, 0x6 rebinds everything that
 * depends on the record. The boolean is registered as observable field 0, so calling set on it
 * marks bit 0x1 through onFieldChange without a new setIsShowLine call.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemGiftRecordItemBindingImpl extends WelfareItemGiftRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These six views are found by id rather than binding tag and fill slots 7 to 12; they go
        // to super but nothing here binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.cl_icon, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.btn_operate, 11);
        sViewsWithIds.put(R.id.line_, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivDefaultIcon;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.view.View viewLine;

    public WelfareItemGiftRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 6 are tagged views, 7 to 12 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WelfareItemGiftRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, the one updateRegistration uses for
        // isShowLine.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0, 1, 2, 5 and 6 are held as private fields because only this class binds them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivDefaultIcon = (android.widget.ImageView) bindings[1];
        this.ivDefaultIcon.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.viewLine = (android.view.View) bindings[6];
        this.viewLine.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit is 0x4 here because the two variables occupy 0x1 and 0x2; it
                // sits in both the 0x5 and 0x6 masks, so a full pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Two ids are handled, isShowLine and data; any other id returns false.
        if (BR.isShowLine == variableId) {
            setIsShowLine((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.GiftReceiveRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLine(@Nullable androidx.databinding.ObservableBoolean IsShowLine) {
        // Moves the change listener in slot 0 from the previous ObservableBoolean, if any, to the
        // new one, so later set calls on it reach onFieldChange.
        updateRegistration(0, IsShowLine);
        this.mIsShowLine = IsShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLine);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.welfare.model.GiftReceiveRecord Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onIsShowLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowLineChanged(androidx.databinding.ObservableBoolean IsShowLine, int fieldId) {
        // ObservableBoolean reports its value changes as BR._all, so this marks bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so each pass works on one consistent pair.
        androidx.databinding.ObservableBoolean isShowLine = mIsShowLine;
        com.zx.box.welfare.model.GiftReceiveRecord data = mData;
        java.lang.String javaLangStringDataGiftName = null;
        int dataLimitTime = 0;
        int dataGiftType = 0;
        java.lang.String dataGiftContent = null;
        boolean javaLangObjectDataLimitTime0 = false;
        boolean dataGiftTypeNot3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = false;
        java.lang.String dataIcon = null;
        android.content.res.Resources tvTagGetResources = null;
        java.lang.String tvTagGetResourcesGetStringTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLine = false;
        // Mask 0x5: the isShowLine bit or invalidate; a null ObservableBoolean leaves the divider
        // flag false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isShowLine != null) {
                // read isShowLine.get()
                androidxDatabindingViewDataBindingSafeUnboxIsShowLine = isShowLine.get();
            }
        }

        // Mask 0x6: the record bit or invalidate; with null data, giftType and limitTime both read
        // as 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.giftName
                    javaLangStringDataGiftName = data.getGiftName();
                    // read data.limitTime
                    dataLimitTime = data.getLimitTime();
                    // read data.giftType
                    dataGiftType = data.getGiftType();
                    // read data.giftContent
                    dataGiftContent = data.getGiftContent();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read (data.limitTime) == (0)
                javaLangObjectDataLimitTime0 = (dataLimitTime) == (0);
                // read (data.giftType) != (3)
                dataGiftTypeNot3 = (dataGiftType) != (3);
                // read (data.giftType) == (3)
                androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = (dataGiftType) == (3);
            // Bits 0x8 to 0x100 record which side of each test was taken; they live only in the
            // local dirtyFlags and decide below which limitTime tests are evaluated.
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectDataLimitTime0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataGiftTypeNot3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // limitTime 0 selects welfare_limit_quantity and any other value
                // welfare_limit_time; with null data, limitTime is 0, so the quantity string is
                // chosen.
                if (javaLangObjectDataLimitTime0) {
                    tvTagGetResources = tvTag.getResources();
                    tvTagGetResourcesGetStringTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime = tvTagGetResources.getString(R.string.welfare_limit_quantity);
                }
                else {
                    tvTagGetResources = tvTag.getResources();
                    tvTagGetResourcesGetStringTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime = tvTagGetResources.getString(R.string.welfare_limit_time);
                }
        }

        boolean limitTimeNot1 = false;
        // 0x20 means giftType != 3 is false, i.e. giftType is 3, the only case the OR below reads
        // this value.
        if ((dirtyFlags & 0x20L) != 0) {
                // read (data.limitTime) != (1)
                limitTimeNot1 = (dataLimitTime) != (1);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLimitTime1 = false;
        // 0x10 means giftType is 3, the only case the AND below reads this value.
        if ((dirtyFlags & 0x10L) != 0) {
                // read (data.limitTime) == (1)
                androidxDatabindingViewDataBindingSafeUnboxLimitTime1 = (dataLimitTime) == (1);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxOrAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = false;
        // The two results are exact opposites: ivIcon's flag is giftType == 3 and limitTime == 1,
        // ivDefaultIcon's the negation. With giftType 3 and limitTime 1, ivIcon gets true and the
        // default gets false; with giftType 3 and limitTime 0, the default gets true.
        if ((dirtyFlags & 0x6L) != 0) {
            // read (data.giftType == 3) ? (data.limitTime == 1) : false
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 ? androidxDatabindingViewDataBindingSafeUnboxLimitTime1 : false;
            // read (data.giftType != 3) ? true : (data.limitTime != 1)
            androidxDatabindingViewDataBindingSafeUnboxOrAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3 = dataGiftTypeNot3 ? true : limitTimeNot1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivDefaultIcon, androidxDatabindingViewDataBindingSafeUnboxOrAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3);
            // ivIcon receives the URL with no placeholder and R.dimen.dp_25 in pixels, even when
            // its isShow flag is false.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, dataIcon, null, null, null, null, null, null, null, ivIcon.getResources().getDimension(R.dimen.dp_25), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataGiftContent);
            // The tag text is set on every record pass, but its isShow flag is true only when
            // giftType is 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tvTagGetResourcesGetStringTvTagAndroidStringWelfareLimitQuantityTvTagAndroidStringWelfareLimitTime);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTag, androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectDataGiftTypeInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringDataGiftName);
        }
        // The divider is rebound only on the isShowLine or invalidate bits, so a record change
        // alone leaves it untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewLine, androidxDatabindingViewDataBindingSafeUnboxIsShowLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowLine
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.giftType == 3 is false
        flag 4 (0x10L): data.giftType == 3 is true
        flag 5 (0x20L): data.giftType != 3 is false
        flag 6 (0x40L): data.giftType != 3 is true
        flag 7 (0x80L): data.limitTime == 0 is false
        flag 8 (0x100L): data.limitTime == 0 is true
    flag mapping end*/
}
