/*
 * Keeps a PayFailViewModel's order price and pay text in step with the pay-fail layout,
 * recomputing only the views whose inputs changed. setViewModel and the two LiveData change
 * callbacks record what changed as bits in mDirtyFlags, under the instance lock. executeBindings
 * takes and clears those bits, re-reads the dirty sources through null-checked chains,
 * re-registers the LiveData observers, and writes tvPayPrice and tvPayType. The constructor ends
 * with invalidateAll so that the first pass binds both views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

/**
 * Binds the pay-fail screen. The order price goes into tvPayPrice and the pay text into tvPayType;
 * every other view is only looked up by id.
 */
public class VmActivityPayFailBindingImpl extends VmActivityPayFailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The listed ids get slots 3 to 11. Slots 0 to 2 are left out; they hold the root and the
        // two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv_pay_type_label, 7);
        sViewsWithIds.put(R.id.v_divider, 8);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 9);
        sViewsWithIds.put(R.id.bt_pay_again, 10);
        sViewsWithIds.put(R.id.bt_pay_cancel, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    /**
     * mapBindings fills a 12-slot array, indexes 0 to 11, which the other constructor casts slot
     * by slot into the view fields.
     */
    public VmActivityPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VmActivityPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots registered in executeBindings: 0 for
        // order info and 1 for pay text.
        super(bindingComponent, root, 2
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.tvPayPrice.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        // Called last so that the first bind, started from bit 0x8, finds tvPayPrice and tvPayType
        // already assigned.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough to refresh both views, since each mask tested in executeBindings
     * (0xf, 0xd, 0xe) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.pay.vm.PayFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both path masks, so each call, even with the same instance, re-reads order
     * info and pay text on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.pay.vm.PayFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; ids other than 0 and 1
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.vm.pay.model.OrderInfoVo>) object, fieldId);
            case 1 :
                return onChangePayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the price path (0x1) only for a BR._all notification, and returns true only then.
     */
    public final boolean onChangeOrderInfo(androidx.lifecycle.MutableLiveData<com.zx.box.vm.pay.model.OrderInfoVo> ViewModelOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the pay text, with bit 0x2.
     */
    public final boolean onChangePayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that lands while views are being
        // set leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.zx.box.vm.pay.model.OrderInfoVo> orderInfoViewModelOrderInfoGetValue = null;
        LiveData<java.lang.String> viewModelPayText = null;
        com.zx.box.vm.pay.vm.PayFailViewModel ViewModel = mViewModel;
        java.lang.String viewModelPayTextGetValue = null;
        double orderInfoVoPrice = 0.0;
        com.zx.box.vm.pay.model.OrderInfoVo orderInfoViewModelOrderInfoGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8. Example: after only a pay text change dirtyFlags is 0x2, and
            // 0x2 & 0xd is 0, so the price is not re-read and tvPayPrice keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {


                // A null at any step of the chain leaves the price at 0.0, and that 0.0 is what
                // setPrice receives.
                if (ViewModel != null) {
                    // read ViewModel.orderInfo
                    orderInfoViewModelOrderInfoGetValue = ViewModel.getOrderInfo();
                }
                // Later changes of this LiveData reach onFieldChange as localFieldId 0; with no
                // view model, null is registered.
                updateLiveDataRegistration(0, orderInfoViewModelOrderInfoGetValue);


                if (orderInfoViewModelOrderInfoGetValue != null) {
                    // read ViewModel.orderInfo.getValue()
                    orderInfoViewModelOrderInfoGetValue1 = orderInfoViewModelOrderInfoGetValue.getValue();
                }


                if (orderInfoViewModelOrderInfoGetValue1 != null) {
                    // read ViewModel.orderInfo.getValue().price
                    orderInfoVoPrice = orderInfoViewModelOrderInfoGetValue1.getPrice();
                }
            }
        // 0xe is 0x2 | 0x4 | 0x8. A null view model or LiveData leaves the text null, which
        // setText then receives.
        if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.payText
                    viewModelPayText = ViewModel.getPayText();
                }
                updateLiveDataRegistration(1, viewModelPayText);


                if (viewModelPayText != null) {
                    // read ViewModel.payText.getValue()
                    viewModelPayTextGetValue = viewModelPayText.getValue();
                }
        }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPrice, orderInfoVoPrice, (java.lang.String)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelPayTextGetValue);
        }
    }
    // dirty bits: 0x1 orderInfo, 0x2 payText, 0x4 viewModel, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
