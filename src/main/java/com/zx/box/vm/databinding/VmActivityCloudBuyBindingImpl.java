/*
 * Binds a cloud-buy screen layout to a CloudBuyViewModel: it finds its views once, watches the
 * model's priceSum and devicesCnt LiveData, and writes a device count, an alpha for the minus
 * button and a formatted total onto the views. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Clicks on the plus and minus images come
 * back through _internalCallbackOnClick, which forwards them to the model's addDevices or
 * cutDevices.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityCloudBuyBindingImpl extends VmActivityCloudBuyBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their slots 5 to 14 follow the
        // expression-bound slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.vp_list, 7);
        sViewsWithIds.put(R.id.ll_buy_pay, 8);
        sViewsWithIds.put(R.id.cl_buy_cnt, 9);
        sViewsWithIds.put(R.id.tv_buy_cnt_label, 10);
        sViewsWithIds.put(R.id.sv_buy_cnt_bg, 11);
        sViewsWithIds.put(R.id.sv_cut, 12);
        sViewsWithIds.put(R.id.tv_buy_ok, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * This is the public entry used for an inflated layout. mapBindings walks the view tree once
     * and fills an array indexed by slot, which the private constructor below unpacks.
     */
    public VmActivityCloudBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index 14 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the base class in field order. The 2 is the number of observed local
     * fields: the two LiveData objects registered in executeBindings as ids 0 and 1.
     */
    private VmActivityCloudBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[13]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Removes the marker tags that mapBindings used to locate the expression-bound views and
        // the root.
        this.ivAdd.setTag(null);
        this.ivCut.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBuyCnt.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Callback ids cross the field names. Id 1 (mCallback2) is given to ivCut and runs
        // cutDevices, and id 2 (mCallback1) is given to ivAdd and runs addDevices.
        mCallback1 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with only the full-refresh bit, then
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x8 bit alone passes both the 0xf and 0xe masks in
                // executeBindings, so every view is rewritten and the click listeners are
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 for priceSum and 1
        // for devicesCnt. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPriceSum((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeDataDevicesCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPriceSum(androidx.lifecycle.MutableLiveData<java.lang.Double> DataPriceSum, int fieldId) {
        // Only a BR._all notification marks the field dirty. Other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than BR.data returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel Data) {
        // Flag 0x4 lies in both masks, so a new model re-registers both observers and refreshes
        // all three texts. With null, both observers are dropped and the count shows 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means changes arriving during the bind
        // queue a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataPriceSumGetValue = null;
        int dataDevicesCntGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesCnt = null;
        androidx.lifecycle.LiveData<java.lang.Double> dataPriceSum = null;
        java.lang.Integer dataDevicesCntGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1 = false;
        java.lang.String dataPriceSumGetValueJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1S = null;
        float dataDevicesCntGetValueInt11 = 0;
        com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;

        // 0xf covers priceSum, devicesCnt, data and the full-refresh bit, so any pending change
        // rereads the model.
        if ((dirtyFlags & 0xfL) != 0) {

                if (data != null) {
                    // read data.priceSum
                    dataPriceSum = data.getPriceSum();
                    // read data.devicesCnt
                    dataDevicesCnt = data.getDevicesCnt();
                }

                // Runs even when data is null, because registering null drops the previous
                // observer and a cleared model no longer triggers rebinds.
                updateLiveDataRegistration(0, dataPriceSum);
                updateLiveDataRegistration(1, dataDevicesCnt);

                if (dataPriceSum != null) {
                    // read data.priceSum.getValue()
                    dataPriceSumGetValue = dataPriceSum.getValue();
                }
                if (dataDevicesCnt != null) {
                    // read data.devicesCnt.getValue()
                    dataDevicesCntGetValue = dataDevicesCnt.getValue();
                }

            // 0xe leaves out the priceSum bit, so a price-only change skips the count work.
            // Example: devicesCnt holding 3 gives text "3" and alpha 1.0f. Holding 1 gives "1" and
            // alpha 0.4f. Holding null unboxes to 0, giving "0" and 0.4f.
            if ((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue())
                dataDevicesCntGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataDevicesCntGetValue);

                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1S = java.lang.String.valueOf(dataDevicesCntGetValueInt);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue()) > 1
                androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1 = (dataDevicesCntGetValueInt) > (1);
                if(androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue()) > 1 ? 1.0f : 0.4f
                dataDevicesCntGetValueInt11 = ((androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1) ? (1.0f) : (0.4f));
            }

                // read String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total), data.devicesCnt.getValue(), data.priceSum.getValue())
                dataPriceSumGetValueJavaLangString = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total), dataDevicesCntGetValue, dataPriceSumGetValue);
        }
        // Listeners are set only on a full refresh, since the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAdd.setOnClickListener(mCallback1);
            this.ivCut.setOnClickListener(mCallback2);
        }
        // The count text and the 1.0f or 0.4f alpha are written together because both come from
        // devicesCnt.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.setAlpha(this.ivCut, dataDevicesCntGetValueInt11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCnt, androidxDatabindingViewDataBindingSafeUnboxDataDevicesCntGetValueInt1S);
        }
        // tvTotal is formatted from the boxed count and price rather than the unboxed int, so
        // either may reach String.format as null.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, dataPriceSumGetValueJavaLangString);
        }
    }
    /**
     * sourceId is the id given to the generated OnClickListener in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data != null
        dataJavaLangObjectNull = (data) != (null);

        // Case 1 comes from ivCut and case 2 from ivAdd. With no model set, either click is
        // ignored.
        switch(sourceId) {
            case 1: {
                if (dataJavaLangObjectNull) {

                    data.cutDevices();
                }
                break;
            }
            case 2: {
                if (dataJavaLangObjectNull) {

                    data.addDevices();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.priceSum
        flag 1 (0x2L): data.devicesCnt
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue()) > 1 ? 1.0f : 0.4f
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(data.devicesCnt.getValue()) > 1 ? 1.0f : 0.4f
    flag mapping end*/
}
