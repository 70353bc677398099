/*
 * Binds a CloudRenewViewModel and a nullable showBuyAgreement flag to the views of a cloud-renew
 * screen, and sends clicks on two renew options back to the model. Each LiveData read from the
 * model owns a slot from 0 to 10 and the dirty bit 1 << slot. A new model sets 0x800, a new
 * agreement flag sets 0x1000, and a full invalidation sets 0x2000. onFieldChange and the setters
 * only mark bits and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the LiveData whose masks match, then pushes the values into the views through
 * binding adapters. Clicks reach _internalCallbackOnClick through the two callbacks made in the
 * constructor, which call setRenewType with 0 or 1.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * The dirty-bit masks used below always combine a value's own bit with 0x800 and 0x2000, so
 * replacing the model or invalidating everything refreshes every view that depends on the model.
 */
public class VmActivityCloudRenewBindingImpl extends VmActivityCloudRenewBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their index in the bindings array,
     * e.g. the toolbar at index 16 and the buy-ok button at 24, which the constructor casts from
     * those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 16);
        sViewsWithIds.put(R.id.sl_content, 17);
        sViewsWithIds.put(R.id.btn_buy_other_cp, 18);
        sViewsWithIds.put(R.id.tv_device_select_label, 19);
        sViewsWithIds.put(R.id.cl_renew, 20);
        sViewsWithIds.put(R.id.ll_buy_pay, 21);
        sViewsWithIds.put(R.id.cl_buy, 22);
        sViewsWithIds.put(R.id.tv_buy_ok, 23);
        sViewsWithIds.put(R.id.cl_buy_ok, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no id-based field in the
     * base class, taken from the bindings array at the index in their name.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl.OnClickListenerImpl mDataClickNullAndroidViewViewOnClickListener;
    // listeners

    // (myBinding.tv_renew_batch) -> _internalCallbackOnClick(2, callbackArg_0)
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // (myBinding.tv_renew_current) -> _internalCallbackOnClick(1, callbackArg_0)
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 25-slot array, 0 to 24, which the private
     * constructor then casts into typed views.
     */
    public VmActivityCloudRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields and matches slots 0 to 10 handled in
        // onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zx.box.vm.cloud.ui.widget.CouponView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.zx.box.common.widget.TitleBar) bindings[16]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[13]
            , (com.zx.box.common.widget.CommonButtonView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.zx.box.common.widget.TextDrawable) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.TextDrawable) bindings[3]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are not
        // mistaken for other data later.
        this.btnSelectCoupon.setTag(null);
        this.couponView.setTag(null);
        this.ivLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rcv.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvNum.setTag(null);
        this.tvPlayType.setTag(null);
        this.tvRenewBatch.setTag(null);
        this.tvRenewBatchChoose.setTag(null);
        this.tvRenewCurrent.setTag(null);
        this.tvTotal.setTag(null);
        // Ties the root view to this binding so the binding can be found from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 is the
        // current-device option and 2 is the batch option.
        mCallback3 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to run every block, because every mask there includes
        // 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, since 0x2000 is part of every mask and pending
        // bits add nothing to a full pass.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x2000 from invalidateAll, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudRenewViewModel) variable);
        }
        else if (BR.showBuyAgreement == variableId) {
            setShowBuyAgreement((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudRenewViewModel Data) {
        // The model is stored before the bit is set, so a pass triggered by this call reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            // 0x800 is in every model-dependent mask, so the next pass re-reads all eleven
            // LiveData from the new model and moves the observers over to them.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowBuyAgreement(@Nullable java.lang.Boolean ShowBuyAgreement) {
        // May be null; executeBindings unboxes null to false, which hides the agreement text.
        this.mShowBuyAgreement = ShowBuyAgreement;
        synchronized(this) {
            // 0x1000 appears only in mask 0x3000, so this change touches only the agreement
            // visibility and skips all model reads.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.showBuyAgreement);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and the case number
        // matches that slot, e.g. slot 8 is priceSumDiscount and marks bit 0x100. A true result is
        // what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCloudBuyList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GoodsInfo>>) object, fieldId);
            case 1 :
                return onChangeDataDevicesSelectCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataCouponList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>>) object, fieldId);
            case 3 :
                return onChangeDataLoadCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataTabName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataCurCouponText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataDevicesCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataCurUseCoupon((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo>) object, fieldId);
            case 8 :
                return onChangeDataPriceSumDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeDataRenewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDataCouponGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCloudBuyList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GoodsInfo>> DataCloudBuyList, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks bit 0x1. Bit 0x1 refreshes the
        // RecyclerView list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesSelectCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesSelectCnt, int fieldId) {
        // Bit 0x2 refreshes only the device-select hint text in mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCouponList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>> DataCouponList, int fieldId) {
        // Bit 0x4 refreshes whether the coupon-select button is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLoadCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataLoadCompleted, int fieldId) {
        // Bit 0x8 drives both the loading animation and the visibility of mboundView14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTabName(androidx.lifecycle.MutableLiveData<java.lang.String> DataTabName, int fieldId) {
        // Bit 0x10 refreshes the tvPlayType text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurCouponText(androidx.lifecycle.MutableLiveData<java.lang.String> DataCurCouponText, int fieldId) {
        // Bit 0x20 refreshes the coupon text in mboundView11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesCnt, int fieldId) {
        // Bit 0x40 refreshes the device total text in tvNum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurUseCoupon(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo> DataCurUseCoupon, int fieldId) {
        // Bit 0x80 refreshes the VIP icon's visibility and image in mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceSumDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> DataPriceSumDiscount, int fieldId) {
        // Bit 0x100 refreshes the total-price text in tvTotal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRenewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataRenewType, int fieldId) {
        // Bit 0x200 refreshes both option drawables and the batch-only views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCouponGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> DataCouponGroupList, int fieldId) {
        // Bit 0x400 refreshes the coupon groups in couponView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.zx.box.vm.cloud.vm.CloudRenewViewModel data = mData;

        // mData is read once into a local before the switch, so a setData on another thread cannot
        // swap it between the null check and the call. With no model set, a click does nothing.
        switch(sourceId) {
            // Source 2 is the batch option, which sets renew type 1.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {
                    data.setRenewType(1);
                }
                break;
            }
            // Source 1 is the current-device option, which sets renew type 0.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {
                    data.setRenewType(0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentization for thread safety
        com.zx.box.vm.cloud.vm.CloudRenewViewModel data = mData;
        java.lang.Boolean showBuyAgreement = mShowBuyAgreement;
        java.util.List<com.zx.box.common.model.GoodsInfo> dataCloudBuyListGetValue = null;
        java.lang.String devicesSelectHint = null;
        boolean dataCouponListGetValueSizeInt0 = false;
        boolean dataLoadCompletedGetValueBoolean1 = false;
        java.lang.String dataTabNameGetValue = null;
        java.lang.String dataCurCouponTextGetValue = null;
        java.lang.String tvNumText = null;
        java.lang.String dataCurUseCouponGetValueVipLevelIcon = null;
        boolean dataCurUseCouponGetValueVipMarkInt1 = false;
        java.lang.String tvTotalText = null;
        boolean dataRenewTypeGetValueIntInt1 = false;
        android.graphics.drawable.Drawable tvRenewCurrentDrawable = null;
        android.graphics.drawable.Drawable tvRenewBatchDrawable = null;
        com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl.OnClickListenerImpl dataClickNullAndroidViewViewOnClickListener = null;
        java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup> dataCouponGroupListGetValue = null;

        // 0x2fff is every bit except 0x1000, so a pass caused only by setShowBuyAgreement skips
        // all model reads.
        if ((dirtyFlags & 0x2fffL) != 0) {

            // 0x2801 = 0x2000 (full refresh) | 0x800 (new model) | 0x1 (list changed). The same
            // pattern holds for each mask below.
            if ((dirtyFlags & 0x2801L) != 0) {
                // read data.getCloudBuyList()
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.GoodsInfo>> dataCloudBuyList = null;
                if (data != null) {
                    dataCloudBuyList = data.getCloudBuyList();
                }
                // Registering on slot 0 replaces any observer on the previous LiveData in that
                // slot, and a null LiveData just drops it, so only the current model's list is
                // observed.
                updateLiveDataRegistration(0, dataCloudBuyList);
                if (dataCloudBuyList != null) {
                    // read data.getCloudBuyList().getValue()
                    dataCloudBuyListGetValue = dataCloudBuyList.getValue();
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                // read data.getDevicesSelectCnt()
                androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesSelectCnt = null;
                if (data != null) {
                    dataDevicesSelectCnt = data.getDevicesSelectCnt();
                }
                updateLiveDataRegistration(1, dataDevicesSelectCnt);
                java.lang.Integer dataDevicesSelectCntGetValue = null;
                if (dataDevicesSelectCnt != null) {
                    // read data.getDevicesSelectCnt().getValue()
                    dataDevicesSelectCntGetValue = dataDevicesSelectCnt.getValue();
                }
                // The count is passed as is and may be null when there is no model or no value
                // yet.
                devicesSelectHint = java.lang.String.format(mboundView6.getResources().getString(R.string.vm_cloud_renew_device_select_hint), dataDevicesSelectCntGetValue);
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                // read data.getCouponList()
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>> dataCouponList = null;
                if (data != null) {
                    dataCouponList = data.getCouponList();
                }
                updateLiveDataRegistration(2, dataCouponList);
                java.util.List<com.zx.box.vm.cloud.model.CouponVo> dataCouponListGetValue = null;
                if (dataCouponList != null) {
                    // read data.getCouponList().getValue()
                    dataCouponListGetValue = dataCouponList.getValue();
                }
                // read data.getCouponList().getValue().size() > 0
                dataCouponListGetValueSizeInt0 = (dataCouponListGetValue != null ? dataCouponListGetValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                // read data.getLoadCompleted()
                androidx.lifecycle.LiveData<java.lang.Boolean> dataLoadCompleted = null;
                if (data != null) {
                    dataLoadCompleted = data.getLoadCompleted();
                }
                updateLiveDataRegistration(3, dataLoadCompleted);
                java.lang.Boolean dataLoadCompletedGetValue = null;
                if (dataLoadCompleted != null) {
                    // read data.getLoadCompleted().getValue()
                    dataLoadCompletedGetValue = dataLoadCompleted.getValue();
                }
                // read !(data.getLoadCompleted().getValue())
                dataLoadCompletedGetValueBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(dataLoadCompletedGetValue);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                // read data.getTabName()
                androidx.lifecycle.LiveData<java.lang.String> dataTabName = null;
                if (data != null) {
                    dataTabName = data.getTabName();
                }
                updateLiveDataRegistration(4, dataTabName);
                if (dataTabName != null) {
                    // read data.getTabName().getValue()
                    dataTabNameGetValue = dataTabName.getValue();
                }
            }
            if ((dirtyFlags & 0x2820L) != 0) {
                // read data.getCurCouponText()
                androidx.lifecycle.LiveData<java.lang.String> dataCurCouponText = null;
                if (data != null) {
                    dataCurCouponText = data.getCurCouponText();
                }
                updateLiveDataRegistration(5, dataCurCouponText);
                if (dataCurCouponText != null) {
                    // read data.getCurCouponText().getValue()
                    dataCurCouponTextGetValue = dataCurCouponText.getValue();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                // read data.getDevicesCnt()
                androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesCnt = null;
                if (data != null) {
                    dataDevicesCnt = data.getDevicesCnt();
                }
                updateLiveDataRegistration(6, dataDevicesCnt);
                java.lang.Integer dataDevicesCntGetValue = null;
                if (dataDevicesCnt != null) {
                    // read data.getDevicesCnt().getValue()
                    dataDevicesCntGetValue = dataDevicesCnt.getValue();
                }
                // The device count may be null here, as with the select hint.
                tvNumText = java.lang.String.format(tvNum.getResources().getString(R.string.vm_cloud_buy_total_num), dataDevicesCntGetValue);
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                // read data.getCurUseCoupon()
                androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CouponVo> dataCurUseCoupon = null;
                if (data != null) {
                    dataCurUseCoupon = data.getCurUseCoupon();
                }
                updateLiveDataRegistration(7, dataCurUseCoupon);
                com.zx.box.vm.cloud.model.CouponVo dataCurUseCouponGetValue = null;
                if (dataCurUseCoupon != null) {
                    // read data.getCurUseCoupon().getValue()
                    dataCurUseCouponGetValue = dataCurUseCoupon.getValue();
                }
                // Stays 0 when there is no current coupon, so the VIP icon is hidden and its URL
                // stays null.
                int dataCurUseCouponGetValueVipMark = 0;
                if (dataCurUseCouponGetValue != null) {
                    dataCurUseCouponGetValueVipMark = dataCurUseCouponGetValue.getVipMark();
                    dataCurUseCouponGetValueVipLevelIcon = dataCurUseCouponGetValue.getVipLevelIcon();
                }
                // read (data.getCurUseCoupon().getValue().getVipMark()) == (1)
                dataCurUseCouponGetValueVipMarkInt1 = dataCurUseCouponGetValueVipMark == 1;
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                // read data.getPriceSumDiscount()
                androidx.lifecycle.LiveData<java.lang.Double> dataPriceSumDiscount = null;
                if (data != null) {
                    dataPriceSumDiscount = data.getPriceSumDiscount();
                }
                updateLiveDataRegistration(8, dataPriceSumDiscount);
                java.lang.Double dataPriceSumDiscountGetValue = null;
                if (dataPriceSumDiscount != null) {
                    // read data.getPriceSumDiscount().getValue()
                    dataPriceSumDiscountGetValue = dataPriceSumDiscount.getValue();
                }
                // A null sum unboxes to 0.0. dealCashF and dealCashB both take this same double,
                // and their results fill the first and second arguments of the price format.
                double dataPriceSumDiscountGetValueDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataPriceSumDiscountGetValue);
                com.zx.box.common.util.NumberUtil numberUtil = com.zx.box.common.util.NumberUtil.INSTANCE;
                java.lang.String cashB = numberUtil.dealCashB(dataPriceSumDiscountGetValueDouble);
                java.lang.String cashF = numberUtil.dealCashF(dataPriceSumDiscountGetValueDouble);
                tvTotalText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total_price), cashF, cashB);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                // read data.getRenewType()
                androidx.lifecycle.LiveData<java.lang.Integer> dataRenewType = null;
                if (data != null) {
                    dataRenewType = data.getRenewType();
                }
                updateLiveDataRegistration(9, dataRenewType);
                java.lang.Integer dataRenewTypeGetValue = null;
                if (dataRenewType != null) {
                    // read data.getRenewType().getValue()
                    dataRenewTypeGetValue = dataRenewType.getValue();
                }
                // A null renew type unboxes to 0, so the current-device option shows as selected
                // by default. With type 1, the batch option gets ic_selected_tag, the current
                // option gets ic_unselected, and the batch-only views are shown.
                int dataRenewTypeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataRenewTypeGetValue);
                boolean dataRenewTypeGetValueIntInt0 = dataRenewTypeGetValueInt == 0;
                dataRenewTypeGetValueIntInt1 = dataRenewTypeGetValueInt == 1;
                if ((dirtyFlags & 0x2a00L) != 0) {
                    if (dataRenewTypeGetValueIntInt0) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2a00L) != 0) {
                    if (dataRenewTypeGetValueIntInt1) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Each option gets the selected drawable only when the type equals its own value,
                // so a type other than 0 or 1 shows both as unselected.
                tvRenewCurrentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRenewCurrent.getContext(), dataRenewTypeGetValueIntInt0 ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
                tvRenewBatchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRenewBatch.getContext(), dataRenewTypeGetValueIntInt1 ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
            }
            // Needs only 0x2800 because the listener depends on the model itself, not on any
            // LiveData. One OnClickListenerImpl is reused and re-pointed at the current model.
            // With a null model the local stays null, and mboundView14 loses its click listener.
            if ((dirtyFlags & 0x2800L) != 0 && data != null) {
                // data::clickNull
                dataClickNullAndroidViewViewOnClickListener = (((mDataClickNullAndroidViewViewOnClickListener == null) ? (mDataClickNullAndroidViewViewOnClickListener = new com.zx.box.vm.databinding.VmActivityCloudRenewBindingImpl.OnClickListenerImpl()) : mDataClickNullAndroidViewViewOnClickListener).setValue(data));
            }
            // 0x2c00 = full refresh | new model | bit 0x400 for the coupon groups.
            if ((dirtyFlags & 0x2c00L) != 0) {
                // read data.getCouponGroupList()
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> dataCouponGroupList = null;
                if (data != null) {
                    dataCouponGroupList = data.getCouponGroupList();
                }
                updateLiveDataRegistration(10, dataCouponGroupList);
                if (dataCouponGroupList != null) {
                    // read data.getCouponGroupList().getValue()
                    dataCouponGroupListGetValue = dataCouponGroupList.getValue();
                }
            }
        }
        // Read only when 0x1000 or 0x2000 is set; null unboxes to false.
        boolean showBuyAgreementBoolean = (dirtyFlags & 0x3000L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(showBuyAgreement) : false;

        if ((dirtyFlags & 0x2804L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnSelectCoupon, dataCouponListGetValueSizeInt0);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            com.zx.box.vm.cloud.ui.widget.CouponView.setList(this.couponView, dataCouponGroupListGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            // Both calls take the same negated loadCompleted flag, so the animation and
            // mboundView14 appear and disappear together.
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.ivLoading, dataLoadCompletedGetValueBoolean1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView14, dataLoadCompletedGetValueBoolean1);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, dataCurUseCouponGetValueVipMarkInt1);
            // Only the icon URL is given; every other image option is passed as null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView10, dataCurUseCouponGetValueVipLevelIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataCurCouponTextGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // A null here removes the previous listener, so a stale model is not clicked after the
            // model is cleared.
            this.mboundView14.setOnClickListener(dataClickNullAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, devicesSelectHint);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // mboundView6 and tvRenewBatchChoose are visible only when renew type is 1.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView6, dataRenewTypeGetValueIntInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvRenewBatch, tvRenewBatchDrawable);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRenewBatchChoose, dataRenewTypeGetValueIntInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvRenewCurrent, tvRenewCurrentDrawable);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataCloudBuyListGetValue);
        }
        // Runs only on a full invalidation, because the agreement text comes from a resource with
        // a fixed address argument and the two option callbacks never change.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.buy_agreement, "https://vendor.example/protocol/info/172"));
            this.tvRenewBatch.setOnClickListener(mCallback3);
            this.tvRenewCurrent.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The agreement's text is set under 0x2000, but its visibility follows the agreement
            // flag on its own bit.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAgreement, showBuyAgreementBoolean);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumText);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayType, dataTabNameGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zx.box.vm.cloud.vm.CloudRenewViewModel value;
        /**
         * Returning null for a null model lets executeBindings install no listener instead of one
         * that would hit a null model.
         */
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudRenewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null model.
            value.clickNull(arg0);
        }
    }
}
