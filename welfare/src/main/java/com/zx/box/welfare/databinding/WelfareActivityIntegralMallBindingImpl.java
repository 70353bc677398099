/*
 * Shows the user's integral score in tvNum on an integral mall screen, driven by an
 * IntegralMallViewModel. Two LiveData are observed: the user id in slot 1 and the gift exchange
 * center in slot 0, each raising its own dirty bit through onFieldChange. executeBindings reads
 * the user id first. A nonzero id adds bit 0x20, which is the only path that reads the exchange
 * center and formats its score; a zero or null id shows the not-logged-in string instead. Views
 * other than tvNum and the root receive no values here.
 */
package com.zx.box.welfare.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftExchangeCenterVo;

public class WelfareActivityIntegralMallBindingImpl extends WelfareActivityIntegralMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–8 hold the id-only views, after the root at 0 and tvNum at 1.
        sViewsWithIds.put(R.id.sv_bg, 2);
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_get, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        0x1L: data.giftExchangeCenter
        0x2L: data.myUserId
        0x4L: data
        0x8L: invalidate all
        0x10L: user id is 0 (not logged in)
        0x20L: user id is not 0
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelfareActivityIntegralMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WelfareActivityIntegralMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 for the exchange center and 1 for the user id.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TabLayout) bindings[6], (TitleBar) bindings[3], (CommonButtonView) bindings[5], (AppCompatTextView) bindings[1], (TextDrawable) bindings[4], (View) bindings[7], (ViewPager2) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xf mask, so the whole text is recomputed.
            mDirtyFlags = 0x8L;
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
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.IntegralMallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.IntegralMallViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // The 0x4 bit makes executeBindings reread the LiveData from the new view model and
            // re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataGiftExchangeCenter((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftExchangeCenterVo>) object, fieldId);
            case 1:
                return onChangeDataMyUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataGiftExchangeCenter(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftExchangeCenterVo> DataGiftExchangeCenter, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataMyUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> DataMyUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.zx.box.welfare.model.GiftExchangeCenterVo dataGiftExchangeCenterGetValue = null;
        java.lang.String tvNumTvNumGetResourcesGetStringWelfareIntegralNotLoginIntegerToStringDataGiftExchangeCenterGetValueScore = null;
        com.zx.box.welfare.vm.IntegralMallViewModel data = mData;
        java.lang.String integerToStringDataGiftExchangeCenterGetValueScore = null;
        java.lang.Long dataMyUserIdGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataMyUserIdGetValueNotEq0 = false;

        // 0xf covers all four external bits, so any change rereads the user id, because the shown
        // text depends on it in every case.
        if ((dirtyFlags & 0xfL) != 0) {

            // read data.myUserId
            androidx.lifecycle.LiveData dataMyUserId = null;
            if (data != null) {
                dataMyUserId = data.getMyUserId();
            }
            updateLiveDataRegistration(1, dataMyUserId);

            if (dataMyUserId != null) {
                // read data.myUserId.getValue()
                dataMyUserIdGetValue = (java.lang.Long) dataMyUserId.getValue();
            }

            // safeUnbox turns a null Long into 0, so a missing id counts as not logged in; an id
            // of 42 sets 0x20, while null or 0 sets 0x10.
            androidxDatabindingViewDataBindingSafeUnboxDataMyUserIdGetValueNotEq0 = ViewDataBinding.safeUnbox(dataMyUserIdGetValue) != 0;
            if ((dirtyFlags & 0xfL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataMyUserIdGetValueNotEq0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // The exchange center is read and its slot re-registered only here, so when the id is 0
        // its observer is left as it was in this pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // read data.getGiftExchangeCenter()
            androidx.lifecycle.LiveData dataGiftExchangeCenter = null;
            if (data != null) {
                dataGiftExchangeCenter = data.getGiftExchangeCenter();
            }
            updateLiveDataRegistration(0, dataGiftExchangeCenter);

            if (dataGiftExchangeCenter != null) {
                // read data.getGiftExchangeCenter().getValue()
                dataGiftExchangeCenterGetValue = (GiftExchangeCenterVo) dataGiftExchangeCenter.getValue();
            }

            // A null exchange center value gives the text of 0 rather than failing on getScore.
            integerToStringDataGiftExchangeCenterGetValueScore = java.lang.String.valueOf(dataGiftExchangeCenterGetValue != null ? dataGiftExchangeCenterGetValue.getScore() : 0);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // A nonzero id shows the score text; otherwise the welfare_integral_not_login string
            // from tvNum's resources is shown, and the score text, still null in that case, is
            // never used.
            tvNumTvNumGetResourcesGetStringWelfareIntegralNotLoginIntegerToStringDataGiftExchangeCenterGetValueScore = androidxDatabindingViewDataBindingSafeUnboxDataMyUserIdGetValueNotEq0 ? integerToStringDataGiftExchangeCenterGetValueScore : tvNum.getResources().getString(R.string.welfare_integral_not_login);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, tvNumTvNumGetResourcesGetStringWelfareIntegralNotLoginIntegerToStringDataGiftExchangeCenterGetValueScore);
        }
    }
}
