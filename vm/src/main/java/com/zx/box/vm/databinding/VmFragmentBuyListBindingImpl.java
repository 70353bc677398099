/*
 * Binds a cloud purchase page to a CloudBuyViewModel2 and an observable renew flag. It shows two
 * text descriptions, a goods list, a device-count hint and two renew-mode options. Setting the
 * model, setting the flag, or a change in any of the model's five LiveData values sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads, re-registers and re-applies
 * only the groups those bits touch. Clicks on the two renew options come back through
 * _internalCallbackOnClick and call setRenewType on the model, and a click on the video area
 * reaches the model's jumpVideoAD through a reused OnClickListenerImpl.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Implements OnClickListener.Listener so the two renew-option wrappers made in the constructor
 * route back into _internalCallbackOnClick with their source ids.
 */
public class VmFragmentBuyListBindingImpl extends VmFragmentBuyListBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed binding indexes 11 to 13, after
        // the tagged views 0 to 10. This lets mapBindings place them in the same array the base
        // class fields are filled from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_content, 11);
        sViewsWithIds.put(R.id.cl_ad, 12);
        sViewsWithIds.put(R.id.view_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mDataJumpVideoADAndroidViewViewOnClickListener;

    public VmFragmentBuyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total number of binding slots, indexes 0 to 13: tagged views 0 to 10 plus the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmFragmentBuyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots: 0 for isRenew and 1 to 5 for the model's
        // LiveData values, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.TextDrawable) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (com.zx.box.common.widget.TextDrawable) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Tags were needed only by mapBindings. The id-only views at 11 to 13 were found by id
        // rather than by tag, so they are not reset here.
        this.clRenew.setTag(null);
        this.clVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rcv.setTag(null);
        this.tvDeviceSelectLabel.setTag(null);
        this.tvRenewBatch.setTag(null);
        this.tvRenewBatchChoose.setTag(null);
        this.tvRenewCurrent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit. Each mask in executeBindings includes it, so
                // the first pass binds every view and attaches every listener.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.isRenew == variableId) {
            setIsRenew((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudBuyViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRenew(@Nullable androidx.databinding.ObservableBoolean IsRenew) {
        // Slot 0 watches the ObservableBoolean itself. If the flag is null, the renew views later
        // read it as false.
        updateRegistration(0, IsRenew);
        this.mIsRenew = IsRenew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRenew);
        super.requestRebind();
    }
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel2 Data) {
        // The model itself is not registered; only its LiveData members are, during
        // executeBindings. Bit 0x40 appears in every model-related mask, so replacing the model
        // re-reads and re-registers all five LiveData values and re-points the video listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 5 are the LiveData values registered through updateLiveDataRegistration in
        // executeBindings; each case marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIsRenew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataCloudBuyList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GoodsInfo>>) object, fieldId);
            case 2 :
                return onChangeDataDevicesSelectCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataDescribes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataRenewType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataConfigDescribes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsRenew(androidx.databinding.ObservableBoolean IsRenew, int fieldId) {
        // Only BR._all counts as a change. Each handler sets its own bit and returns true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCloudBuyList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GoodsInfo>> DataCloudBuyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesSelectCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesSelectCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDescribes(androidx.lifecycle.MutableLiveData<java.lang.String> DataDescribes, int fieldId) {
        // For example, a new describes value sets just 0x8, so only the groups whose masks contain
        // 0x8 (here 0xc8) rerun on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRenewType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataRenewType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataConfigDescribes(androidx.lifecycle.MutableLiveData<java.lang.String> DataConfigDescribes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit map: 0x1 isRenew, 0x2 cloudBuyList, 0x4 devicesSelectCnt, 0x8 describes, 0x10
        // renewType, 0x20 configDescribes, 0x40 model, 0x80 full refresh. Each group below tests
        // its own bit together with 0x40 and 0x80.
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass schedules a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isRenew = mIsRenew;
        com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;

        boolean isRenewGet = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GoodsInfo>> dataCloudBuyList = null;
        java.util.List<com.zx.box.common.model.GoodsInfo> dataCloudBuyListGetValue = null;
        OnClickListenerImpl dataJumpVideoADListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataDevicesSelectCnt = null;
        java.lang.Integer dataDevicesSelectCntGetValue = null;
        java.lang.String deviceSelectHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDescribes = null;
        java.lang.String dataDescribesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataRenewType = null;
        int dataRenewTypeGetValue = 0;
        boolean renewCurrentSelected = false;
        boolean renewBatchSelected = false;
        android.graphics.drawable.Drawable renewCurrentDrawable = null;
        android.graphics.drawable.Drawable renewBatchDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataConfigDescribes = null;
        java.lang.String dataConfigDescribesGetValue = null;

        // Mask 0x81 is isRenew's bit or full refresh. A null flag leaves isRenewGet false, which
        // hides the renew area and the device label.
        if ((dirtyFlags & 0x81L) != 0) {


                    // read isRenew.get()
            if (isRenew != null) {
                    isRenewGet = isRenew.get();
            }
        }
        // Mask 0xc0 is a model change or full refresh. With a null model the listener stays null,
        // so clVideo loses its click listener.
        if ((dirtyFlags & 0xc0L) != 0) {



            if (data != null) {
                // read data::jumpVideoAD
                if (mDataJumpVideoADAndroidViewViewOnClickListener == null) {
                    mDataJumpVideoADAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                dataJumpVideoADListener = mDataJumpVideoADAndroidViewViewOnClickListener.setValue(data);
            }
        }
        // Each model group re-registers its LiveData in a fixed slot before reading it, so the
        // slot always follows whichever LiveData the current model returns. LiveData slots deliver
        // updates only while the binding has a lifecycle owner.
        if ((dirtyFlags & 0xc8L) != 0) {



                    // read data.describes
                    dataDescribes = (data != null) ? data.getDescribes() : null;
                    updateLiveDataRegistration(3, dataDescribes);

                    // read data.describes.getValue()
                    dataDescribesGetValue = (dataDescribes != null) ? dataDescribes.getValue() : null;
        }
        // The hint is built even when the count is null, in which case format receives null as its
        // argument. The hint view is shown only while batch renewal is selected.
        if ((dirtyFlags & 0xc4L) != 0) {



                    // read data.devicesSelectCnt
                    dataDevicesSelectCnt = (data != null) ? data.getDevicesSelectCnt() : null;
                    updateLiveDataRegistration(2, dataDevicesSelectCnt);

                    // read data.devicesSelectCnt.getValue()
                    dataDevicesSelectCntGetValue = (dataDevicesSelectCnt != null) ? dataDevicesSelectCnt.getValue() : null;

                    deviceSelectHint = java.lang.String.format(mboundView10.getResources().getString(R.string.vm_cloud_renew_device_select_hint), dataDevicesSelectCntGetValue);
        }
        // safeUnbox turns a null model, null LiveData or null value into 0, so with no value the
        // current-device option shows as selected. A value of 1 marks batch, and any other number,
        // say 2, leaves both options with the unselected icon.
        if ((dirtyFlags & 0xd0L) != 0) {



                    // read data.renewType
                    dataRenewType = (data != null) ? data.getRenewType() : null;
                    updateLiveDataRegistration(4, dataRenewType);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.renewType.getValue())
                    dataRenewTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((dataRenewType != null) ? dataRenewType.getValue() : null);
                    // renew type 0 selects the current device, 1 the batch renewal
                    renewCurrentSelected = dataRenewTypeGetValue == 0;
                    renewBatchSelected = dataRenewTypeGetValue == 1;
                // The bits from 0x100 to 0x800 are set only on the local copy and record which
                // branch each selection flag took in this pass.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(renewCurrentSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(renewBatchSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Each drawable is resolved through AppCompatResources with the context of the
                    // view that will show it.
                    renewCurrentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRenewCurrent.getContext(), renewCurrentSelected ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
                    renewBatchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvRenewBatch.getContext(), renewBatchSelected ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
        }
        // Mask 0xe0 is configDescribes in slot 5; a null model or empty LiveData sends null text
        // to mboundView2.
        if ((dirtyFlags & 0xe0L) != 0) {



                    // read data.configDescribes
                    dataConfigDescribes = (data != null) ? data.getConfigDescribes() : null;
                    updateLiveDataRegistration(5, dataConfigDescribes);

                    // read data.configDescribes.getValue()
                    dataConfigDescribesGetValue = (dataConfigDescribes != null) ? dataConfigDescribes.getValue() : null;
        }
        // Mask 0xc2 is the goods list in slot 1; a null model or empty LiveData passes a null list
        // to the RecyclerView adapter.
        if ((dirtyFlags & 0xc2L) != 0) {



                    // read data.cloudBuyList
                    dataCloudBuyList = (data != null) ? data.getCloudBuyList() : null;
                    updateLiveDataRegistration(1, dataCloudBuyList);

                    // read data.cloudBuyList.getValue()
                    dataCloudBuyListGetValue = (dataCloudBuyList != null) ? dataCloudBuyList.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // Both views read the same renew flag, so they appear and disappear together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRenew, isRenewGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvDeviceSelectLabel, isRenewGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener here removes any earlier click listener from the video area.
            this.clVideo.setOnClickListener(dataJumpVideoADListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDescribesGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deviceSelectHint);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView10 and the batch chooser show only while the renew type is 1. The left
            // drawables of the two options swap between the selected and unselected icons.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView10, renewBatchSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvRenewBatch, renewBatchDrawable);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvRenewBatchChoose, renewBatchSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvRenewCurrent, renewCurrentDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataConfigDescribesGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, dataCloudBuyListGetValue);
        }
        // Renew-option clicks are attached only on a full refresh; the same two wrappers serve for
        // the life of the binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvRenewBatch.setOnClickListener(mCallback16);
            this.tvRenewCurrent.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Option 1 asks for renew type 0 and option 2 for type 1; with no model set the click is
        // ignored. The icons change only after the renewType LiveData in slot 4 reports a new
        // value.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setRenewType(0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setRenewType(1);
                }
                break;
            }
        }
    }
    /**
     * Holds a model reference between rebinds. setValue returns null for a null model, so a null
     * model yields no listener at all.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zx.box.vm.cloud.vm.CloudBuyViewModel2 value;
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudBuyViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue hands out the
            // instance only for a non-null model.
            this.value.jumpVideoAD(arg0);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x80
     * before any binding runs. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
}
