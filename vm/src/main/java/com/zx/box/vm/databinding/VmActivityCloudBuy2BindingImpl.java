/*
 * Connects the views of a cloud-device buy/renew screen to four inputs: a CloudBuyViewModel2
 * (data), a CloudBuyGoodsViewModel (viewModel), an observable system name and an observable
 * renew-tab flag. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads only the inputs whose bits are set, derives texts,
 * colors, sizes, alpha and visibility, and pushes them to the views. Observed values are
 * registered under local ids 0–11, and id n always marks bit 1<<n. Clicks on the add and cut
 * buttons reach the data model through _internalCallbackOnClick, and one container's clicks go to
 * the goods view model through OnClickListenerImpl.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Implements the click-callback listener so the two wrappers built in the constructor, with source
 * ids 1 and 2, both report into _internalCallbackOnClick.
 */
public class VmActivityCloudBuy2BindingImpl extends VmActivityCloudBuy2Binding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no bound expression to its slot in the bindings array
     * (slots 22–32). mapBindings uses it to put those views in place.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22–32 follow on from slots 0–21, which hold views carrying expressions, so the
        // 33-slot array has no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.vp_list, 23);
        sViewsWithIds.put(R.id.ll_buy_pay, 24);
        sViewsWithIds.put(R.id.tv_buy_system, 25);
        sViewsWithIds.put(R.id.sv_buy_system_bg, 26);
        sViewsWithIds.put(R.id.iv_change_system, 27);
        sViewsWithIds.put(R.id.tv_buy_cnt_label, 28);
        sViewsWithIds.put(R.id.sv_buy_cnt_bg, 29);
        sViewsWithIds.put(R.id.sv_cut, 30);
        sViewsWithIds.put(R.id.tv_buy_ok, 31);
        sViewsWithIds.put(R.id.ll_buy_tip, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have bound expressions but no id, so executeBindings
     * can only reach them through these references. The number is the view's bindings slot.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 2 routes to addDevices on the data model; mCallback13 uses source id 1 and routes
     * to cutDevices.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Created once, on the first pass with a non-null view model. It is then re-pointed at
     * whatever view model is current instead of being allocated again.
     */
    private OnClickListenerImpl mViewModelClickNullAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and returns 33 slots (0–32). The indices cast below and
     * in sViewsWithIds must match those slots.
     */
    public VmActivityCloudBuy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudBuy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of local observable ids. It must cover cases 0–11 in
        // onFieldChange and every id given to updateRegistration or updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[15]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[8]
            , (com.zx.box.vm.cloud.ui.widget.CouponView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[29]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[26]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[30]
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (com.zx.box.common.widget.CommonButtonView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Clears the placeholder tag that mapBindings used to locate the view, so the tag is free
        // once the view is bound.
        this.btnSelectCoupon.setTag(null);
        this.clBuyCnt.setTag(null);
        this.clBuySystem.setTag(null);
        this.couponView.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCut.setTag(null);
        this.ivLoading.setTag(null);
        this.llCpNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (com.zx.box.common.widget.shape.ShapeTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tb.setTag(null);
        this.topView.setTag(null);
        this.tvAdTip.setTag(null);
        this.tvBuyCnt.setTag(null);
        this.tvBuyTip.setTag(null);
        this.tvSystem.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and callback is assigned, because the first
        // executeBindings pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones starting value with only
                // 0x8000. Every input mask tested in executeBindings includes 0x8000, so a full
                // pass runs. The derived branch bits start clear and get set from real values, not
                // from the initial all-ones.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set, meaning some change has not yet reached
        // the views.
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
        if (BR.systemName == variableId) {
            setSystemName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.showBuyAgreement == variableId) {
            setShowBuyAgreement((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudBuyViewModel2) variable);
        }
        else if (BR.isRenewTab == variableId) {
            setIsRenewTab((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemName(@Nullable androidx.databinding.ObservableField<java.lang.String> SystemName) {
        // Moves the change listener from the previous ObservableField to this one, or drops it
        // when null. Later set() calls then come back as onFieldChange id 2 and mark the same bit
        // 0x4 as this setter.
        updateRegistration(2, SystemName);
        this.mSystemName = SystemName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.systemName);
        super.requestRebind();
    }
    @Override
    public void setShowBuyAgreement(@Nullable java.lang.Boolean ShowBuyAgreement) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mShowBuyAgreement, so a change here does not affect any
        // view.
        this.mShowBuyAgreement = ShowBuyAgreement;
    }
    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel2 Data) {
        // No registration is made for data itself. The LiveData it exposes are registered one by
        // one inside executeBindings, under ids 1, 4, 5 and 6, when they are read.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsRenewTab(@Nullable androidx.databinding.ObservableBoolean IsRenewTab) {
        // Registered under id 11, so both replacing the ObservableBoolean and toggling its value
        // mark bit 0x800. That bit drives the title, tip, totals and which panels show.
        updateRegistration(11, IsRenewTab);
        this.mIsRenewTab = IsRenewTab;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isRenewTab);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel ViewModel) {
        // Like data, viewModel is not observed itself. Its LiveData are registered during
        // executeBindings under ids 0, 3, 7, 8, 9 and 10. Bit 0x4000 forces all of them to be
        // re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowCoupon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataDevicesSelectCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSystemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBuyNotice((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CpBuyNotice>) object, fieldId);
            case 4 :
                return onChangeDataDevicesCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataCurUseCoupon((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo>) object, fieldId);
            case 6 :
                return onChangeDataPriceSumDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowBuyNotice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCurCouponText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>>) object, fieldId);
            case 11 :
                return onChangeIsRenewTab((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, which is the id used when a LiveData or an observable reports a change
     * to its whole value. Any other property id leaves the flags alone and returns false. The
     * handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelIsShowCoupon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesSelectCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesSelectCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemName(androidx.databinding.ObservableField<java.lang.String> SystemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyNotice(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CpBuyNotice> ViewModelBuyNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurUseCoupon(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo> DataCurUseCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceSumDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> DataPriceSumDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBuyNotice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowBuyNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurCouponText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurCouponText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> ViewModelCouponGroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit 0x800 as setIsRenewTab, so toggling the flag and replacing the observable trigger
     * identical work.
     */
    private boolean onChangeIsRenewTab(androidx.databinding.ObservableBoolean IsRenewTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change arriving mid-pass sets a fresh
        // bit in mDirtyFlags and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input field once into a local, so the whole pass uses one consistent set even
        // if a setter runs at the same time.
        androidx.databinding.ObservableField<java.lang.String> systemName = mSystemName;
        com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;
        androidx.databinding.ObservableBoolean isRenewTab = mIsRenewTab;
        com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel viewModel = mViewModel;
        java.lang.String systemNameGet = null;
        int dataTabCode = 0;
        int tbColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesCnt = null;
        java.lang.Integer dataDevicesCntGetValue = null;
        java.lang.String valueOfDataDevicesCntGetValue = null;
        float ivCutAlpha = 0.0f;
        boolean dataCurUseCouponVipMarkInt1 = false;
        java.lang.String dataCurUseCouponVipLevelIcon = null;
        boolean isRenewTabGet = false;
        boolean isRenewTabGetNot = false;
        int tvAdTipTextColor = 0;
        float tvAdTipTextSize = 0.0f;
        java.lang.String tbTitleText = null;
        boolean viewModelIsShowCouponGetValue = false;
        java.lang.String viewModelBuyNoticeTitleTrim = null;
        java.lang.String viewModelBuyNoticeContent = null;
        boolean viewModelIsShowBuyNoticeGetValue = false;
        java.lang.String viewModelCurCouponTextGetValue = null;
        OnClickListenerImpl viewModelClickNullAndroidViewViewOnClickListener = null;
        boolean viewModelLoadCompletedGetValue = false;
        boolean viewModelLoadCompletedGetValueNot = false;
        java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup> viewModelCouponGroupListGetValue = null;
        java.lang.String tvAdTipTotalNumText = null;
        java.lang.String tvTotalPriceText = null;
        java.lang.String tvTotalCountText = null;
        java.lang.String tvAdTipText = null;
        java.lang.String tvTotalText = null;

        // Mask 0x8004 is a full invalidate, or a new or changed system name. A null observable
        // leaves the text null.
        if ((dirtyFlags & 0x8004L) != 0) {
            if (systemName != null) {
                // read systemName.get()
                systemNameGet = systemName.get();
            }
        }
        // Covers data replaced (0x2000), device count changed (0x10) and current coupon changed
        // (0x20), plus a full invalidate. Each part below narrows to its own bits.
        if ((dirtyFlags & 0xa030L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                if (data != null) {
                    // read data.getTabCode()
                    dataTabCode = data.getTabCode();
                }
                // With data null, tabCode stays 0. Example: tabCode 3 picks cl_white for the title
                // bar, while 0 or any other value picks cl_323238.
                boolean dataTabCodeInt3 = dataTabCode == 3;
                if (dataTabCodeInt3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // tab code 3 gets a white title bar
                tbColor = getColorFromResource(tb, dataTabCodeInt3 ? R.color.cl_white : R.color.cl_323238);
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                if (data != null) {
                    // read data.getDevicesCnt()
                    dataDevicesCnt = data.getDevicesCnt();
                }
                // Moves the id-4 observer onto the current count LiveData, or removes it when
                // null. A later posted count then marks bit 0x10 and re-runs this block.
                updateLiveDataRegistration(4, dataDevicesCnt);
                if (dataDevicesCnt != null) {
                    // read data.getDevicesCnt().getValue()
                    dataDevicesCntGetValue = dataDevicesCnt.getValue();
                }
                // safeUnbox turns a null count into 0. Example: a count of 3 gives text "3" and
                // alpha 1.0, while a count of 1, or null shown as "0", gives alpha 0.4.
                int dataDevicesCntGetValueUnbox = safeUnbox(dataDevicesCntGetValue);
                valueOfDataDevicesCntGetValue = java.lang.String.valueOf(dataDevicesCntGetValueUnbox);
                boolean dataDevicesCntGetValueInt1 = dataDevicesCntGetValueUnbox > 1;
                if (dataDevicesCntGetValueInt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // the cut button is dimmed while only one device is selected
                ivCutAlpha = dataDevicesCntGetValueInt1 ? 1.0f : 0.4f;
            }
            // The VIP icon shows only when the current coupon's vipMark is exactly 1. With no
            // coupon, vipMark stays 0, so the icon is hidden and its URL is null.
            if ((dirtyFlags & 0xa020L) != 0) {
                androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CouponVo> dataCurUseCoupon = null;
                com.zx.box.vm.cloud.model.CouponVo dataCurUseCouponGetValue = null;
                int dataCurUseCouponVipMark = 0;
                if (data != null) {
                    // read data.getCurUseCoupon()
                    dataCurUseCoupon = data.getCurUseCoupon();
                }
                updateLiveDataRegistration(5, dataCurUseCoupon);
                if (dataCurUseCoupon != null) {
                    // read data.getCurUseCoupon().getValue()
                    dataCurUseCouponGetValue = dataCurUseCoupon.getValue();
                }
                if (dataCurUseCouponGetValue != null) {
                    dataCurUseCouponVipLevelIcon = dataCurUseCouponGetValue.getVipLevelIcon();
                    dataCurUseCouponVipMark = dataCurUseCouponGetValue.getVipMark();
                }
                dataCurUseCouponVipMarkInt1 = dataCurUseCouponVipMark == 1;
            }
        }
        // The renew flag is read whenever anything that depends on it may change: the flag
        // (0x800), the selected count (0x2), the device count (0x10), the discounted sum (0x40) or
        // data. A null observable counts as false, which means buying.
        if ((dirtyFlags & 0xa852L) != 0) {
            if (isRenewTab != null) {
                // read isRenewTab.get()
                isRenewTabGet = isRenewTab.get();
            }
            // Sets 0x80000 when renewing or 0x40000 when buying. A later block uses these bits to
            // build only the total string the current tab needs.
            if ((dirtyFlags & 0xa850L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x8800L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Sets 0x8000000 when renewing. That lets a later block read the selected count and
            // format the tip, which the buy tab does not show.
            if ((dirtyFlags & 0xa802L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x8800L) != 0) {
                // Example: renewing gives color cl_141418, size sp_14 and title vm_cloud_renew.
                // Buying gives cl_323238, sp_10 and vm_cloud_buy.
                tvAdTipTextColor = isRenewTabGet ? getColorFromResource(tvAdTip, R.color.cl_141418) : getColorFromResource(tvAdTip, R.color.cl_323238);
                isRenewTabGetNot = !isRenewTabGet;
                tvAdTipTextSize = tvAdTip.getResources().getDimension(isRenewTabGet ? R.dimen.sp_14 : R.dimen.sp_10);
                tbTitleText = tb.getResources().getString(isRenewTabGet ? R.string.vm_cloud_renew : R.string.vm_cloud_buy);
            }
        }
        // 0xc789 combines the bits of the six view-model LiveData (0x1, 0x8, 0x80, 0x100, 0x200,
        // 0x400) with the view-model swap (0x4000) and the full invalidate.
        if ((dirtyFlags & 0xc789L) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCoupon = null;
                if (viewModel != null) {
                    // read viewModel.isShowCoupon()
                    viewModelIsShowCoupon = viewModel.isShowCoupon();
                }
                updateLiveDataRegistration(0, viewModelIsShowCoupon);
                // Either a null LiveData or a null value unboxes to false, so the coupon button
                // stays hidden until a true value is posted.
                viewModelIsShowCouponGetValue = safeUnbox(viewModelIsShowCoupon != null ? viewModelIsShowCoupon.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CpBuyNotice> viewModelBuyNotice = null;
                com.zx.box.vm.cloud.model.CpBuyNotice viewModelBuyNoticeGetValue = null;
                java.lang.String viewModelBuyNoticeTitle = null;
                if (viewModel != null) {
                    // read viewModel.get_buyNotice()
                    viewModelBuyNotice = viewModel.get_buyNotice();
                }
                updateLiveDataRegistration(3, viewModelBuyNotice);
                if (viewModelBuyNotice != null) {
                    // read viewModel.get_buyNotice().getValue()
                    viewModelBuyNoticeGetValue = viewModelBuyNotice.getValue();
                }
                if (viewModelBuyNoticeGetValue != null) {
                    viewModelBuyNoticeTitle = viewModelBuyNoticeGetValue.getTitle();
                    viewModelBuyNoticeContent = viewModelBuyNoticeGetValue.getContent();
                }
                // The title is trimmed before it is shown; the content is not. A missing notice or
                // title leaves both texts null.
                if (viewModelBuyNoticeTitle != null) {
                    viewModelBuyNoticeTitleTrim = viewModelBuyNoticeTitle.trim();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowBuyNotice = null;
                if (viewModel != null) {
                    // read viewModel.isShowBuyNotice()
                    viewModelIsShowBuyNotice = viewModel.isShowBuyNotice();
                }
                updateLiveDataRegistration(7, viewModelIsShowBuyNotice);
                viewModelIsShowBuyNoticeGetValue = safeUnbox(viewModelIsShowBuyNotice != null ? viewModelIsShowBuyNotice.getValue() : null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurCouponText = null;
                if (viewModel != null) {
                    // read viewModel.getCurCouponText()
                    viewModelCurCouponText = viewModel.getCurCouponText();
                }
                updateLiveDataRegistration(8, viewModelCurCouponText);
                if (viewModelCurCouponText != null) {
                    viewModelCurCouponTextGetValue = viewModelCurCouponText.getValue();
                }
            }
            // The listener is only prepared when a view model exists. Otherwise the local stays
            // null, and the apply step below sets a null listener on the container.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                if (mViewModelClickNullAndroidViewViewOnClickListener == null) {
                    mViewModelClickNullAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null view model, so clicks reach
                // whichever view model is current.
                viewModelClickNullAndroidViewViewOnClickListener = mViewModelClickNullAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadCompleted = null;
                if (viewModel != null) {
                    // read viewModel.getLoadCompleted()
                    viewModelLoadCompleted = viewModel.getLoadCompleted();
                }
                updateLiveDataRegistration(9, viewModelLoadCompleted);
                viewModelLoadCompletedGetValue = safeUnbox(viewModelLoadCompleted != null ? viewModelLoadCompleted.getValue() : null);
                // The negated flag drives the loading state. Until loading completes, the spinner
                // animates and its container shows; afterwards the top view shows instead.
                viewModelLoadCompletedGetValueNot = !viewModelLoadCompletedGetValue;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> viewModelCouponGroupList = null;
                if (viewModel != null) {
                    // read viewModel.getCouponGroupList()
                    viewModelCouponGroupList = viewModel.getCouponGroupList();
                }
                updateLiveDataRegistration(10, viewModelCouponGroupList);
                if (viewModelCouponGroupList != null) {
                    viewModelCouponGroupListGetValue = viewModelCouponGroupList.getValue();
                }
            }
        }
        // Tests only branch bits set earlier in this pass. This block runs only when the
        // renew-flag block ran and chose a side.
        if ((dirtyFlags & 0x80c0000L) != 0) {
            if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesSelectCnt = null;
                java.lang.Integer dataDevicesSelectCntGetValue = null;
                if (data != null) {
                    // read data.getDevicesSelectCnt()
                    dataDevicesSelectCnt = data.getDevicesSelectCnt();
                }
                updateLiveDataRegistration(1, dataDevicesSelectCnt);
                if (dataDevicesSelectCnt != null) {
                    // read data.getDevicesSelectCnt().getValue()
                    dataDevicesSelectCntGetValue = dataDevicesSelectCnt.getValue();
                }
                tvAdTipTotalNumText = java.lang.String.format(tvAdTip.getResources().getString(R.string.vm_cloud_buy_total_num), dataDevicesSelectCntGetValue);
            }
            // Reads the count again because the earlier read ran only under its own mask. The buy
            // total needs the count even when only the renew flag changed. Registering id 4 again
            // keeps the same single observer.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (data != null) {
                    // read data.getDevicesCnt()
                    dataDevicesCnt = data.getDevicesCnt();
                }
                updateLiveDataRegistration(4, dataDevicesCnt);
                if (dataDevicesCnt != null) {
                    // read data.getDevicesCnt().getValue()
                    dataDevicesCntGetValue = dataDevicesCnt.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Double> dataPriceSumDiscount = null;
                if (data != null) {
                    // read data.getPriceSumDiscount()
                    dataPriceSumDiscount = data.getPriceSumDiscount();
                }
                updateLiveDataRegistration(6, dataPriceSumDiscount);
                // A null sum becomes 0.0. NumberUtil splits the amount into two strings, which are
                // passed to the format strings in the order cashF, cashB.
                double dataPriceSumDiscountGetValue = safeUnbox(dataPriceSumDiscount != null ? dataPriceSumDiscount.getValue() : null);
                com.zx.box.common.util.NumberUtil numberUtil = com.zx.box.common.util.NumberUtil.INSTANCE;
                java.lang.String cashB = numberUtil.dealCashB(dataPriceSumDiscountGetValue);
                java.lang.String cashF = numberUtil.dealCashF(dataPriceSumDiscountGetValue);
                // Only the string for the side chosen this pass is formatted. The other stays null
                // and is not selected below.
                if ((dirtyFlags & 0x80000L) != 0) {
                    tvTotalPriceText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total_price), cashF, cashB);
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    tvTotalCountText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total), dataDevicesCntGetValue, cashF, cashB);
                }
            }
        }
        if ((dirtyFlags & 0xa850L) != 0) {
            // renewing shows the price only, buying shows the device count with the price
            tvTotalText = isRenewTabGet ? tvTotalPriceText : tvTotalCountText;
        }
        if ((dirtyFlags & 0xa802L) != 0) {
            // Renewing shows the formatted selected-device count. Buying shows the fixed bottom-ad
            // string.
            tvAdTipText = isRenewTabGet ? tvAdTipTotalNumText : tvAdTip.getResources().getString(R.string.vm_cloud_phone_bottom_ad);
        }

        // The apply phase starts here. Each view is touched only when the bits its values came
        // from are set, so unchanged views are left alone.
        if ((dirtyFlags & 0xc001L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnSelectCoupon, viewModelIsShowCouponGetValue);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // Renewing hides the count and system panels and shows view 7 and the ad tip. Buying
            // does the reverse.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clBuyCnt, isRenewTabGetNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clBuySystem, isRenewTabGetNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView7, isRenewTabGet);
            com.zx.box.common.widget.TitleBar.titleText(this.tb, tbTitleText);
            this.tvAdTip.setTextColor(tvAdTipTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAdTip, tvAdTipTextSize);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAdTip, isRenewTabGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            com.zx.box.vm.cloud.ui.widget.CouponView.setList(this.couponView, viewModelCouponGroupListGetValue);
        }
        // 0x8000 is set only by invalidateAll, so these one-time settings run on the first pass
        // and on any later full invalidate. Add uses source id 2 and cut uses source id 1.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.ivAdd.setOnClickListener(mCallback14);
            this.ivCut.setOnClickListener(mCallback13);
            com.zx.box.common.util.binding.CommonBindingAdapter.underline(this.tvBuyTip, true);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            // The alpha and the count text both come from the same unboxed device count, so they
            // always update together.
            com.zx.box.common.util.binding.CommonBindingAdapter.setAlpha(this.ivCut, ivCutAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCnt, valueOfDataDevicesCntGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.ivLoading, viewModelLoadCompletedGetValueNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView20, viewModelLoadCompletedGetValueNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.topView, viewModelLoadCompletedGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llCpNotice, viewModelIsShowBuyNoticeGetValue);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView16, dataCurUseCouponVipMarkInt1);
            // Only the icon URL is supplied. Every other option of the image adapter is passed as
            // null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView16, dataCurUseCouponVipLevelIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCurCouponTextGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Assigned on every view-model change, so a null view model clears the container's
            // click listener.
            this.mboundView20.setOnClickListener(viewModelClickNullAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBuyNoticeTitleTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBuyNoticeContent);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            com.zx.box.common.widget.TitleBar.titleTextColor(this.tb, tbColor);
            com.zx.box.common.widget.TitleBar.leftImgTint(this.tb, tbColor);
            com.zx.box.common.widget.TitleBar.rightImgTint(this.tb, tbColor);
            // The title color and both icon tints share one color, and the top view's background
            // receives the raw tab code.
            com.zx.box.common.util.binding.CommonBindingAdapter.playTypeBg(this.topView, dataTabCode);
        }
        if ((dirtyFlags & 0xa802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTip, tvAdTipText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystem, systemNameGet);
        }
        if ((dirtyFlags & 0xa850L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData at click time, not at bind time. A click after setData(null) does nothing,
        // and a new data model takes effect at once.
        switch(sourceId) {
            case 1: {
                // data != null
                boolean data_JavaLangObjectNull = false;
                // data
                com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;


                data_JavaLangObjectNull = (data) != (null);
                if (data_JavaLangObjectNull) {



                    data.cutDevices();
                }
                break;
            }
            case 2: {
                // data != null
                boolean data_JavaLangObjectNull = false;
                // data
                com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;


                data_JavaLangObjectNull = (data) != (null);
                if (data_JavaLangObjectNull) {



                    data.addDevices();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value;
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller store null, so the view gets no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNull(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
