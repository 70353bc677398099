/*
 * Binds vm_activity_pay to a PayViewModel through three observed LiveData slots: 0 for pay types,
 * 1 for order info and 2 for the load dialog. A change in any slot, or setting the view model,
 * sets one bit of mDirtyFlags. executeBindings takes and clears those bits under the lock, then
 * re-reads only the LiveData whose masks match. It pushes the values into the back image, the
 * price text, the pay type layout and the channel list. LiveData changes only arrive once a
 * lifecycle owner is set on the binding.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.LoadDialog;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.model.OrderInfoVo;
import com.zx.box.vm.pay.model.PayTypeVo;
import com.zx.box.vm.pay.vm.PayViewModel;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;

import java.util.List;

public class VmActivityPayBindingImpl extends VmActivityPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views fill only slots 5 to 9; slots 0 to 4 (root, price, channel list, pay type
        // layout and back image) are bound to expressions and are found by tag.
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.ll_pay, 7);
        sViewsWithIds.put(R.id.tv_pay_go, 8);
        sViewsWithIds.put(R.id.tv_loading, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Kept in this class rather than the base one and reached only by the bindings below.
     */
    @NonNull
    public final HtmlTagTextView priceView;
    @NonNull
    public final LinearLayout payTypeLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model; all three read masks in executeBindings include it, so a
            // new model re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;
    public VmActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: five tagged views in 0 to 4 and five id'd views in 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VmActivityPayBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Three observed fields, one per LiveData slot.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[5]
            , (TextView) bindings[9]
            , (CommonButtonView) bindings[8]
            , (WebView) bindings[6]
            );
        // Each tagged view has its tag cleared after mapping.
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView = (HtmlTagTextView) bindings[1];
        this.priceView.setTag(null);
        this.payTypeLayout = (LinearLayout) bindings[3];
        this.payTypeLayout.setTag(null);
        this.rcv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate all, and it is the only bit that sets the back image, so that
                // image is written once per full invalidation.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings; mixing them up
        // would cast one LiveData to another's type.
        switch (localFieldId) {
        case 0 :
            return onChangePayTypes((MutableLiveData<List<PayTypeVo>>) object, fieldId);
        case 1 :
            return onChangeOrderInfo((MutableLiveData<OrderInfoVo>) object, fieldId);
        case 2 :
            return onChangeLoadDialog((MutableLiveData<LoadDialog>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayTypes(MutableLiveData<List<PayTypeVo>> PayTypes, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0x1; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderInfo(MutableLiveData<OrderInfoVo> OrderInfo, int fieldId) {
        // Same rule for order info, setting flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadDialog(MutableLiveData<LoadDialog> LoadDialog, int fieldId) {
        // Same rule for the load dialog, setting flag 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData value is null: image resource 0, price 0, not
        // loading, no pay types.
        int viewModelLoadingImageResourceCommonLoading = 0;
        PayViewModel viewModel = mViewModel;
        List<PayTypeVo> viewModelPayTypes = null;
        double viewModelOrderInfoPrice = 0;
        boolean viewModelLoadDialogIsLoading = false;
        OrderInfoVo viewModelOrderInfoGetValue = null;
        LoadDialog viewModelLoadDialogGetValue = null;
        LiveData<LoadDialog> viewModelLoadDialogGetValue1 = null;
        LiveData<OrderInfoVo> viewModelOrderInfo1 = null;
        LiveData<List<PayTypeVo>> viewModelPayTypes1 = null;


        // Only a full invalidation loads the common loading drawable; setting a new view model
        // alone leaves backImage as it is.
        if ((dirtyFlags & 0x10L) != 0) {
                viewModelLoadingImageResourceCommonLoading = com.zx.box.common.R.drawable.common_loading;
        }
        // 0x1a = 0x2 | 0x8 | 0x10: order info changed, new view model, or invalidate all. A pay
        // type change (0x1) alone skips this branch, so the price is not recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo1 = viewModel.getOrderInfo();
                }
                // Registering in slot 1 replaces any earlier order info observer, and passing null
                // removes it.
                updateLiveDataRegistration(1, viewModelOrderInfo1);


                if (viewModelOrderInfo1 != null) {
                    // read viewModel.orderInfo.getValue()
                    viewModelOrderInfoGetValue = viewModelOrderInfo1.getValue();
                }


                // Price stays 0 when there is no order info value, and setPrice still runs with 0.
                if (viewModelOrderInfoGetValue != null) {
                    // read viewModel.orderInfo.getValue().getPrice()
                    viewModelOrderInfoPrice = viewModelOrderInfoGetValue.getPrice();
                }
        }
        // 0x19 = 0x1 | 0x8 | 0x10: pay types changed, new model, or invalidate all.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.payTypes
                    viewModelPayTypes1 = viewModel.getPayTypes();
                }
                updateLiveDataRegistration(0, viewModelPayTypes1);


                if (viewModelPayTypes1 != null) {
                    // read viewModel.payTypes.getValue()
                    viewModelPayTypes = viewModelPayTypes1.getValue();
                }
        }
        // 0x1c = 0x4 | 0x8 | 0x10; for example, with only 0x4 set, 0x4 & 0x1c = 0x4, so only the
        // load dialog read and the layout update below run.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadDialog
                    viewModelLoadDialogGetValue1 = viewModel.getLoadDialog();
                }
                updateLiveDataRegistration(2, viewModelLoadDialogGetValue1);


                if (viewModelLoadDialogGetValue1 != null) {
                    // read viewModel.loadDialog.getValue()
                    viewModelLoadDialogGetValue = viewModelLoadDialogGetValue1.getValue();
                }


                if (viewModelLoadDialogGetValue != null) {
                    // read viewModel.loadDialog.getValue().isLoading()
                    viewModelLoadDialogIsLoading = viewModelLoadDialogGetValue.isLoading();
                }
        }
        // The writes use the same masks as the reads, so each view is set only from values read in
        // this pass.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageBindingAdapter.bindImageResource(this.backImage, viewModelLoadingImageResourceCommonLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Fetches the pay_price string from the view's resources on each pass and hands it
            // with the price to setPrice.
            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.priceView, viewModelOrderInfoPrice, this.priceView.getResources().getString(R.string.pay_price));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the load dialog's loading flag to CommonBindingAdapter.isShow for
            // payTypeLayout; the flag is false when no load dialog value exists.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.payTypeLayout, viewModelLoadDialogIsLoading);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list is null when there is no model, no LiveData or no value, and that null
            // reaches the adapter.
            RecyclerViewBindingAdapter.data(this.rcv, viewModelPayTypes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payTypes
        flag 1 (0x2L): viewModel.orderInfo
        flag 2 (0x4L): viewModel.loadDialog
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
