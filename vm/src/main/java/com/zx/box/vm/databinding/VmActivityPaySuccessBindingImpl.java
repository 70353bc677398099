/*
 * Keeps a PaySuccessViewModel's order price, pay type name and ad list in step with the pay
 * success layout. Three LiveData sources are observed in slots 0 to 2. Their change callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock. executeBindings
 * takes the bits, re-reads only the dirty sources through null-checked chains, then writes
 * tvPayPrice, tvPayType and the banner visibility. The ad path adds bits to its local copy to
 * record whether the list was null, and the emptiness check that follows depends on them.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

/**
 * Binds the pay-success screen: the order price into tvPayPrice, the pay text into tvPayType, and
 * the ad list into banner visibility.
 */
public class VmActivityPaySuccessBindingImpl extends VmActivityPaySuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root, tvPayType, tvPayPrice and banner, so the ids start at slot
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_pay_type_label, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 10);
        sViewsWithIds.put(R.id.bt_pay_to_experience, 11);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

    public VmActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 12 slots, indexes 0 to 11, which the other constructor casts into the
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VmActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the LiveData slots used by onFieldChange and
        // updateLiveDataRegistration: 0 order info, 1 ad list, 2 pay type name.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.banner.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass, started from bit 0x10, finds the banner and both text
        // views already assigned.
        invalidateAll();
    }

    /**
     * 0x10 alone triggers every path, since each mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c)
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.pay.vm.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three path masks. A new view model, or the same one set again, therefore
     * re-reads price, ads and pay type name.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.pay.vm.PaySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 0, 1 and 2 are the slots registered in executeBindings; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.vm.pay.model.OrderInfoVo>) object, fieldId);
            case 1 :
                return onChangeViewModelAdConfigs((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
            case 2 :
                return onChangePayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the price path (0x1) dirty and returns true; other field
     * ids return false.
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
     * Same rule for the ad list, with bit 0x2.
     */
    public final boolean onChangeViewModelAdConfigs(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> ViewModelAdConfigs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the pay type name, with bit 0x4.
     */
    public final boolean onChangePayText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under one lock means a change arriving mid-bind leaves its bit for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> viewModelAdConfigs = null;
        boolean viewModelAdConfigs_boolean = false;
        LiveData<com.zx.box.vm.pay.model.OrderInfoVo> orderInfoViewModelOrderInfoGetValue = null;
        LiveData<java.lang.String> viewModelPayText = null;
        com.zx.box.vm.pay.vm.PaySuccessViewModel ViewModel = mViewModel;
        java.util.List<com.zx.box.common.model.GetAdConfigVo> viewModelAdConfigsGetValue = null;
        boolean adConfigsNotEmpty = false;
        boolean adConfigsVisible = false;
        boolean viewModelAdConfigsGetValue_boolean = false;
        java.lang.String viewModelPayTextGetValue = null;
        double orderInfoVoPrice = 0.0;
        com.zx.box.vm.pay.model.OrderInfoVo orderInfoViewModelOrderInfoGetValue1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10. A null view model, LiveData or order leaves the price at
            // 0.0, and setPrice receives that value.
            if ((dirtyFlags & 0x19L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.orderInfo
                    orderInfoViewModelOrderInfoGetValue = ViewModel.getOrderInfo();
                }
                // Later changes of the order LiveData arrive as localFieldId 0; null is registered
                // when there is no view model.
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
                // 0x1a is 0x2 | 0x8 | 0x10. Example: a pay type name change alone gives 0x4, and
                // 0x4 & 0x1a is 0, so the banner is left as it is.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.adConfigs
                            viewModelAdConfigs = ViewModel.getAdConfigList();
                        }
                        // Later changes of the ad list arrive as localFieldId 1.
                        updateLiveDataRegistration(1, viewModelAdConfigs);


                        if (viewModelAdConfigs != null) {
                            // read ViewModel.adConfigs.getValue()
                            viewModelAdConfigsGetValue = viewModelAdConfigs.getValue();
                        }


                        // read ViewModel.adConfigs.getValue() != null
                        viewModelAdConfigs_boolean = viewModelAdConfigsGetValue != null;
                    // Records non-null as 0x100 and null as 0x80. These bits exist only in the
                    // local copy, because mDirtyFlags was already cleared.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelAdConfigs_boolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        // 0x1c is 0x4 | 0x8 | 0x10. The text comes from getPayTypeName, is registered as slot 2,
        // and stays null when any link is null.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.payText
                    viewModelPayText = ViewModel.getPayTypeName();
                }
                updateLiveDataRegistration(2, viewModelPayText);


                if (viewModelPayText != null) {
                    // read ViewModel.payText.getValue()
                    viewModelPayTextGetValue = viewModelPayText.getValue();
                }
        }
        }

        // Runs only when the list was non-null, so isEmpty never runs on a null list. This block
        // must follow the one that sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModelAdConfigsGetValue != null) {
                // read ViewModel.adConfigs.getValue().isEmpty()
                viewModelAdConfigsGetValue_boolean = viewModelAdConfigsGetValue.isEmpty();
            }

            // read !ViewModel.adConfigs.getValue().isEmpty()
            adConfigsNotEmpty = !viewModelAdConfigsGetValue_boolean;
        }
        // Examples: a list of two ads gives non-null and not empty, so the result is true. An
        // empty list gives non-null and empty, so false. A null list skips the 0x100 block and
        // also gives false.
        if ((dirtyFlags & 0x1aL) != 0) {
            // the banner is shown only for a non-null, non-empty ad list
            adConfigsVisible = viewModelAdConfigs_boolean ? adConfigsNotEmpty : false;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= adConfigsVisible ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.banner, adConfigsVisible);
        }
        // The price is written only when 0x19 was dirty, with a null third argument to setPrice.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPrice, orderInfoVoPrice, (java.lang.String)null);
        }
        // A null name from the chain above goes to setText as is.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelPayTextGetValue);
        }
    }
    // dirty bits: 0x1 orderInfo, 0x2 adConfigs, 0x4 payText, 0x8 viewModel, 0x10 invalidate all,
    // 0x20/0x40 banner hidden/shown, 0x80/0x100 ad list null/non-null
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
