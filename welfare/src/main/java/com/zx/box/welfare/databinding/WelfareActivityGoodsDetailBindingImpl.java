/*
 * Binds a WelfareViewModel's gift-details LiveData to the views of a goods-detail screen. Calling
 * setData or a change in the observed LiveData sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads one GiftDetails value, derives formatted
 * texts and visibility flags from its fields, and pushes them into the views. The LiveData is
 * watched through observer slot 0, which is re-registered on each pass so that a replaced view
 * model or LiveData is followed. Bits 0x1, 0x2 and 0x4 come from outside; the higher bits are
 * added inside executeBindings, on its local copy, to steer which comparisons are computed.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.model.GiftIntegralType;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;
import com.zx.box.welfare.vm.WelfareViewModel;

public class WelfareActivityGoodsDetailBindingImpl extends WelfareActivityGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can place them; they take slots 17–22, after the tagged bound views at 0–16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 17);
        sViewsWithIds.put(R.id.cl_btn, 18);
        sViewsWithIds.put(R.id.view_gift_content_line, 19);
        sViewsWithIds.put(R.id.tv_gift_content_tag, 20);
        sViewsWithIds.put(R.id.tv_gift_time_tag, 21);
        sViewsWithIds.put(R.id.tv_use_method_tag, 22);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WelfareActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot per indexed view from 0 through 22; no
        // layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private WelfareActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the single gift-details LiveData in
        // slot 0; each index is cast to the view type the base class expects, so an index that
        // disagrees with the layout throws ClassCastException here.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18], (android.widget.ImageView) bindings[1], (android.widget.ProgressBar) bindings[5], (com.zx.box.common.widget.TitleBar) bindings[17], (com.zx.box.common.widget.CommonButtonView) bindings[9], (com.zx.box.common.widget.CommonButtonView) bindings[10], (com.zx.box.common.widget.CommonButtonView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (android.widget.TextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (com.zx.box.common.widget.CommonButtonView) bindings[12], (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3], (com.zx.box.common.widget.CommonButtonView) bindings[11], (com.zx.box.common.widget.CommonButtonView) bindings[8], (android.widget.TextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (android.view.View) bindings[19]);
        // Clears the tags that mapBindings used to locate each bound view.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.progressStock.setTag(null);
        this.tvCash.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvGiftCode.setTag(null);
        this.tvGiftContentContent.setTag(null);
        this.tvGiftTimeContent.setTag(null);
        this.tvIneffective.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvStock.setTag(null);
        this.tvStockNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseMethodContent.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by 0x4, which alone passes
            // the 0x7 mask and forces a full pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones value from the field declaration, counts as a
            // pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        // The field is written outside the lock; the 0x2 bit below makes the next executeBindings
        // reread it and re-register the LiveData observer.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0 exists here,
        // so every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataGiftDetails((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataGiftDetails(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails> DataGiftDetails, int fieldId) {
        // LiveData changes are reported with BR._all; returning true makes the base class schedule
        // a rebind, with bit 0x1 marking the gift details dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WelfareViewModel data = mData;
        int defaultIconRes = 0;
        int dataGiftDetailsType = 0;
        int dataGiftDetailsRemainingRatio = 0;
        boolean dataGiftDetailsStateEq0 = false;
        boolean dataGiftDetailsStateEq1 = false;
        boolean dataGiftDetailsStateEq2 = false;
        boolean dataGiftDetailsStateEq3 = false;
        boolean dataGiftDetailsStateEq4 = false;
        boolean dataGiftDetailsTypeEq1 = false;
        boolean dataGiftDetailsTypeNotEq1 = false;
        boolean showCash = false;
        boolean showGiftCode = false;
        String dataGiftDetailsGiftTerm = null;
        String dataGiftDetailsExchangeLimit = null;
        String dataGiftDetailsIcon = null;
        String dataGiftDetailsGiftContent = null;
        String stockText = null;
        String stockPercentText = null;
        String integralText = null;
        String giftCodeText = null;
        String titleText = null;

        // Any of 0x1, 0x2 or 0x4 recomputes everything, because every view depends on the same
        // GiftDetails value.
        if ((dirtyFlags & 0x7L) != 0) {
            defaultIconRes = R.drawable.common_ic_default_20;
            int integralIconRes = R.drawable.ic_mall_integral_color;

            // read data.giftDetails
            LiveData dataGiftDetails = null;
            if (data != null) {
                dataGiftDetails = data.getGiftDetails();
            }
            // Points observer slot 0 at the current LiveData, or drops the observer when data or
            // its LiveData is null, so later values reach onFieldChange.
            updateLiveDataRegistration(0, dataGiftDetails);

            GiftDetails giftDetails = null;
            if (dataGiftDetails != null) {
                giftDetails = (GiftDetails) dataGiftDetails.getValue();
            }

            int dataGiftDetailsSurplusNum = 0;
            String dataGiftDetailsGiftName = null;
            int dataGiftDetailsIntegral = 0;
            String dataGiftDetailsGiftCode = null;
            int dataGiftDetailsState = 0;
            // With no view model, no LiveData or no value yet, the numbers stay 0 and the strings
            // null; state 0 then makes dataGiftDetailsStateEq0 true, and the templates below are
            // formatted with 0 and null.
            if (giftDetails != null) {
                dataGiftDetailsSurplusNum = giftDetails.getSurplusNum();
                dataGiftDetailsGiftTerm = giftDetails.getGiftTerm();
                dataGiftDetailsExchangeLimit = giftDetails.getExchangeLimit();
                dataGiftDetailsGiftName = giftDetails.getGiftName();
                dataGiftDetailsRemainingRatio = giftDetails.getRemainingRatio();
                dataGiftDetailsIcon = giftDetails.getIcon();
                dataGiftDetailsIntegral = giftDetails.getIntegral();
                dataGiftDetailsGiftCode = giftDetails.getGiftCode();
                dataGiftDetailsGiftContent = giftDetails.getGiftContent();
                dataGiftDetailsType = giftDetails.getType();
                dataGiftDetailsState = giftDetails.getState();
            }

            // Each template is read from the target view's resources and filled with one
            // GiftDetails field; a surplus of 12, for example, becomes the single argument of the
            // stock template.
            stockText = String.format(tvStock.getResources().getString(R.string.welfare_need_stock_num), dataGiftDetailsSurplusNum);
            stockPercentText = tvStockNum.getResources().getString(R.string.welfare_need_stock_percent, dataGiftDetailsRemainingRatio);
            // The drawable resource id integralIconRes is passed as the first format argument,
            // ahead of the integral amount.
            integralText = String.format(tvIntegral.getResources().getString(R.string.welfare_need_integral_num), integralIconRes, dataGiftDetailsIntegral);
            giftCodeText = String.format(tvGiftCode.getResources().getString(R.string.welfare_gift_code_label), dataGiftDetailsGiftCode);
            // Gets an int icon value for the gift type from GiftIntegralType; it becomes the first
            // argument of the title template below.
            int integralTypeIcon = GiftIntegralType.INSTANCE.getIcon(dataGiftDetailsType);
            // At most one of these five flags is true; a state outside 0–4 leaves all of them
            // false, so every state view below receives false.
            dataGiftDetailsStateEq1 = dataGiftDetailsState == 1;
            dataGiftDetailsStateEq0 = dataGiftDetailsState == 0;
            dataGiftDetailsStateEq3 = dataGiftDetailsState == 3;
            dataGiftDetailsStateEq4 = dataGiftDetailsState == 4;
            dataGiftDetailsStateEq2 = dataGiftDetailsState == 2;
            // 0x10 / 0x40: state == 1, 0x8 / 0x20: any other state
            if (dataGiftDetailsStateEq1) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            titleText = String.format(tvTitle.getResources().getString(R.string.welfare_gift_name), integralTypeIcon, dataGiftDetailsGiftName);
        }
        // The type comparisons run only when state is 1; otherwise both stay false, which agrees
        // with showCash and showGiftCode being false for any other state.
        if ((dirtyFlags & 0x10L) != 0) {
            dataGiftDetailsTypeNotEq1 = dataGiftDetailsType != 1;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dataGiftDetailsTypeEq1 = dataGiftDetailsType == 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked cases: state 1 with type 1 gives showGiftCode true and showCash false; state
            // 1 with type 2 gives showCash true; state 3 gives both false.
            showCash = dataGiftDetailsStateEq1 ? dataGiftDetailsTypeNotEq1 : false;
            showGiftCode = dataGiftDetailsStateEq1 ? dataGiftDetailsTypeEq1 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the icon URL, common_ic_default_20 as the default drawable and dp_20
            // converted to pixels by getDimension; the null arguments are left to
            // ImageBindingAdapter.
            ImageBindingAdapter.setImageUrl(this.ivPic, dataGiftDetailsIcon, defaultIconRes, null, null, null, null, null, null, ivPic.getResources().getDimension(R.dimen.dp_20), null, null);
            // The remaining ratio goes into the progress bar unscaled.
            this.progressStock.setProgress(dataGiftDetailsRemainingRatio);
            CommonBindingAdapter.isShow(this.tvCash, showCash);
            CommonBindingAdapter.isShow(this.tvExpired, dataGiftDetailsStateEq2);
            CommonBindingAdapter.isShow(this.tvGet, dataGiftDetailsStateEq0);
            TextViewBindingAdapter.setText(this.tvGiftCode, giftCodeText);
            // tvSee is bound with the same showGiftCode flag a few lines below, so it and
            // tvGiftCode receive the same visibility value in every pass.
            CommonBindingAdapter.isShow(this.tvGiftCode, showGiftCode);
            TextViewBindingAdapter.setText(this.tvGiftContentContent, dataGiftDetailsGiftContent);
            TextViewBindingAdapter.setText(this.tvGiftTimeContent, dataGiftDetailsGiftTerm);
            CommonBindingAdapter.isShow(this.tvIneffective, dataGiftDetailsStateEq4);
            TextViewBindingAdapter.setText(this.tvIntegral, integralText);
            CommonBindingAdapter.isShow(this.tvOver, dataGiftDetailsStateEq3);
            CommonBindingAdapter.isShow(this.tvSee, showGiftCode);
            TextViewBindingAdapter.setText(this.tvStock, stockText);
            TextViewBindingAdapter.setText(this.tvStockNum, stockPercentText);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setText(this.tvUseMethodContent, dataGiftDetailsExchangeLimit);
        }
    }

    /* flag mapping
        0x1L: data.giftDetails
        0x2L: data
        0x4L: invalidate all
        0x8L, 0x20L: data.giftDetails.state != 1
        0x10L, 0x40L: data.giftDetails.state == 1
    */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
