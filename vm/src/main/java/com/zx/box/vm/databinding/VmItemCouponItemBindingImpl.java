/*
 * Binds one coupon row. Setting the CouponVo or the ObservableBoolean raises bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits, clears them under the lock, reads
 * the coupon once and writes visibility, texts, colours and backgrounds to the row's views.
 * Availability picks between the available and unavailable resources, the discount type picks the
 * discount text or the cash text, and the bulk and VIP flags pick the validity line. The selection
 * flag is observed, so flipping it later refreshes only the select button's icon, while coupon
 * fields are re-read only on a data or full pass.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CouponVo;

public class VmItemCouponItemBindingImpl extends VmItemCouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content layout is never written by executeBindings but is still exposed through the
        // base class, so its id is mapped to index 11 of the 12-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.ll_content, 11);
    }
    // 0x1: isSelect, 0x2: data, 0x4: invalidate all; higher bits pick branches in executeBindings
    private long mDirtyFlags = -1L;
    /**
     * Views below have binding expressions but no field in the base class; each is cast from its
     * slot in the bindings array in the private constructor.
     */
    @NonNull
    private final com.zx.box.common.htmltag.HtmlTagTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public VmItemCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by binding slot
        // (0 to 11); the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmItemCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the one setIsSelect
        // registers. The order of the views passed here must match the base class constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.btnSelect.setTag(null);
        this.clRoot.setTag(null);
        this.htDiscount.setTag(null);
        this.mboundView1 = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLow.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then schedules the first
        // full bind, so the views are filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the 0x4 bit alone satisfies both the 0x6 and 0x5 checks in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than data and isSelect, so a caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.CouponVo) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.model.CouponVo Data) {
        // The coupon is stored before bit 0x2 is raised under the lock, so a bind that sees the
        // bit also sees the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable androidx.databinding.ObservableBoolean IsSelect) {
        // updateRegistration moves observer slot 0 from the previous ObservableBoolean to this
        // one, or drops it for null, so later set() calls on the new object reach onFieldChange
        // with local id 0.
        updateRegistration(0, IsSelect);
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelect(androidx.databinding.ObservableBoolean IsSelect, int fieldId) {
        // Only a whole-object notification (BR._all) marks the selection dirty; any other field id
        // is ignored and returns false.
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
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponVo data = mData;
        ObservableBoolean isSelect = mIsSelect;
        boolean useActiveVisible = false;
        boolean dataDiscountTypeEQUALS0 = false;
        boolean dataDiscountTypeEQUALS1 = false;
        int mboundView7TextColor = 0;
        Drawable clRootBackground = null;
        int mboundView6TextColor = 0;
        boolean dataIsUnavailable = false;
        java.lang.String dataDescribes = null;
        java.lang.String dataVipLevelIcon = null;
        java.lang.String dataName = null;
        boolean vipMarkEQUALS1 = false;
        int tvNameTextColor = 0;
        int tvLowTextColor = 0;
        boolean dataAvailable = false;
        boolean dataIsBulkDiscount = false;
        // Coupon fields are read only when data (0x2) or everything (0x4) is dirty. With a null
        // coupon every value keeps its default, so the row renders as unavailable, cash type (type
        // 0), not bulk and not VIP.
        if ((dirtyFlags & 0x6L) != 0) {
                int dataDiscountType = 0;
                int dataVipMark = 0;
                if (data != null) {
                    dataDescribes = data.getDescribes();
                    dataVipLevelIcon = data.getVipLevelIcon();
                    dataDiscountType = data.getDiscountType();
                    dataName = data.getName();
                    dataIsBulkDiscount = data.isBulkDiscount();
                    dataAvailable = data.getAvailable();
                    dataVipMark = data.getVipMark();
                }
            // The bits raised here and below exist only in this local copy; they record which side
            // of each condition was taken, so the block guarded by 0x980190 builds only the
            // strings that will be shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsBulkDiscount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                if((dirtyFlags & 0x6L) != 0) {
                    // Among the bits set, 0x100 and 0x100000 ask for the available discount and
                    // cash texts, and 0x80 and 0x80000 ask for the unavailable variants.
                    if(dataAvailable) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read data.discountType == 0
                dataDiscountTypeEQUALS0 = (dataDiscountType) == (0);
                // read data.discountType == 1
                dataDiscountTypeEQUALS1 = (dataDiscountType) == (1);

                // read data.available ? @color/cl_323238 : @color/cl_60_98989E
                mboundView7TextColor = ViewDataBinding.getColorFromResource(mboundView7, dataAvailable ? R.color.cl_323238 : R.color.cl_60_98989E);
                // read data.available ? @drawable/bg_item_coupon_available : @drawable/bg_item_coupon_unavailable
                clRootBackground = AppCompatResources.getDrawable(clRoot.getContext(), dataAvailable ? R.drawable.bg_item_coupon_available : R.drawable.bg_item_coupon_unavailable);
                // read data.available ? @color/cl_684300 : @color/cl_98989E
                tvLowTextColor = ViewDataBinding.getColorFromResource(tvLow, dataAvailable ? R.color.cl_684300 : R.color.cl_98989E);
                // read data.available ? @color/cl_98989E : @color/cl_60_98989E
                mboundView6TextColor = dataAvailable ? ViewDataBinding.getColorFromResource(mboundView6, R.color.cl_98989E) : ViewDataBinding.getColorFromResource(mboundView6, R.color.cl_60_98989E);
                // read data.available ? @color/cl_323238 : @color/cl_98989E
                tvNameTextColor = ViewDataBinding.getColorFromResource(tvName, dataAvailable ? R.color.cl_323238 : R.color.cl_98989E);
                // read !data.available
                dataIsUnavailable = !dataAvailable;
                // read data.vipMark == 1
                vipMarkEQUALS1 = (dataVipMark) == (1);

            if((dirtyFlags & 0x6L) != 0) {
                // 0x10 marks an unavailable coupon, the only case where useActive is read below.
                if(dataIsUnavailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The VIP check matters only when the coupon is not bulk (0x200); 0x800000 marks that
            // the end-time text must be formatted.
            if((dirtyFlags & 0x200L) != 0) {
                if(vipMarkEQUALS1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        Drawable btnSelectDrawable = null;
        if((dirtyFlags & 0x5L) != 0) {
                // read IsSelect.get()
                boolean isSelectGet = (isSelect != null ? isSelect.get() : false);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                btnSelectDrawable = AppCompatResources.getDrawable(btnSelect.getContext(), isSelectGet ? R.drawable.ic_coupon_selected : R.drawable.ic_coupon_unselect);
        }

        java.lang.String discountUnavailableText = null;
        java.lang.String cashText = null;
        java.lang.String cashUnavailableText = null;
        java.lang.String discountText = null;
        boolean useActiveEQUALS0 = false;
        java.lang.String usefulLifeText = null;
        // 0x980190 is the union of 0x10, 0x80, 0x100, 0x80000, 0x100000 and 0x800000, so this
        // block runs only when useActive or at least one of the texts is needed.
        if ((dirtyFlags & 0x980190L) != 0) {
                // Either 0x100 or 0x80 is set on every data pass. Example: an available coupon
                // raises 0x100, so only discountText is formatted and discountUnavailableText
                // stays null.
                if((dirtyFlags & 0x180L) != 0) {
                    double dataRealDiscount = 0.0;
                    if (data != null) {
                        dataRealDiscount = data.realDiscount();
                    }
                    java.lang.String dataDiscountF = null;
                    java.lang.String dataDiscountB = null;
                    if (data != null) {
                        dataDiscountF = data.dealDiscountF(dataRealDiscount);
                        dataDiscountB = data.dealDiscountB(dataRealDiscount);
                    }
                    if((dirtyFlags & 0x100L) != 0) {
                        discountText = String.format(htDiscount.getResources().getString(R.string.vm_cloud_coupon_discount), dataDiscountF, dataDiscountB);
                    }
                    if((dirtyFlags & 0x80L) != 0) {
                        discountUnavailableText = String.format(htDiscount.getResources().getString(R.string.vm_cloud_coupon_discount_unavailable), dataDiscountF, dataDiscountB);
                    }
                }
                // A null coupon counts as useActive 0 here.
                if((dirtyFlags & 0x10L) != 0) {
                        // read data.useActive == 0
                        useActiveEQUALS0 = (data != null ? data.getUseActive() : 0) == (0);
                }
                // Reached only for a coupon that is neither bulk nor VIP 1, the one case whose
                // validity line shows the end time.
                if((dirtyFlags & 0x800000L) != 0) {
                        java.lang.String dataEndTime = null;
                        if (data != null) {
                            dataEndTime = data.getEndTime();
                        }
                        usefulLifeText = String.format(mboundView7.getResources().getString(R.string.vm_coupon_useful_life), dataEndTime);
                }
                // Cash parts come from getDecrement. 0x80000 and 0x100000 are the unavailable and
                // available sides, and exactly one of them is set on a data pass.
                if((dirtyFlags & 0x180000L) != 0) {
                    double dataDecrement = 0.0;
                    if (data != null) {
                        dataDecrement = data.getDecrement();
                    }
                    java.lang.String dataCashF = null;
                    java.lang.String dataCashB = null;
                    if (data != null) {
                        dataCashF = data.dealCashF(dataDecrement);
                        dataCashB = data.dealCashB(dataDecrement);
                    }
                    if((dirtyFlags & 0x80000L) != 0) {
                        cashUnavailableText = String.format(mboundView1.getResources().getString(R.string.vm_cloud_coupon_cash_unavailable), dataCashF, dataCashB);
                    }
                    if((dirtyFlags & 0x100000L) != 0) {
                        cashText = String.format(mboundView1.getResources().getString(R.string.vm_cloud_coupon_cash), dataCashF, dataCashB);
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // The note in mboundView8 shows only for an unavailable coupon with useActive 0.
                // Example: available false and useActive 0 gives true; available true gives false
                // whatever useActive is.
                useActiveVisible = dataIsUnavailable ? useActiveEQUALS0 : false;
                discountText = dataAvailable ? discountText : discountUnavailableText;
                cashText = dataAvailable ? cashText : cashUnavailableText;
        }
        else {
                useActiveVisible = false;
                cashText = null;
                discountText = null;
        }
        // Not bulk: VIP 1 gives the unlimited-time string, otherwise the end-time text formatted
        // above.
        if ((dirtyFlags & 0x200L) != 0) {
                // read data.vipMark == 1 ? @string/vm_coupon_useful_unlimited_time : String.format(@string/vm_coupon_useful_life, data.endTime)
                usefulLifeText = vipMarkEQUALS1 ? mboundView7.getResources().getString(R.string.vm_coupon_useful_unlimited_time) : usefulLifeText;
        }
        else {
                usefulLifeText = null;
        }
        // Bulk overrides the earlier choice. Example: bulk true and vipMark 1 gives the long-life
        // string; bulk false and vipMark 1 gives unlimited.
        if ((dirtyFlags & 0x6L) != 0) {
                // read data.isBulkDiscount ? @string/vm_coupon_useful_life_long : previous text
                usefulLifeText = dataIsBulkDiscount ? mboundView7.getResources().getString(R.string.vm_coupon_useful_life_long) : usefulLifeText;
        }
        else {
                usefulLifeText = null;
        }
        // Coupon-driven views are written only on a data or full pass, so a selection-only change
        // leaves them untouched; the nulls set in the else branches above are never applied.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapter.isVisible(this.btnSelect, dataAvailable);
            ViewBindingAdapter.setBackground(this.clRoot, clRootBackground);
            CommonBindingAdapter.isShow(this.htDiscount, dataDiscountTypeEQUALS1);
            TextViewBindingAdapter.setText(this.htDiscount, discountText);
            CommonBindingAdapter.isShow(this.mboundView1, dataDiscountTypeEQUALS0);
            TextViewBindingAdapter.setText(this.mboundView1, cashText);
            CommonBindingAdapter.isShow(this.mboundView10, dataIsUnavailable);
            CommonBindingAdapter.isShow(this.mboundView5, vipMarkEQUALS1);
            ImageBindingAdapter.setImageUrl(this.mboundView5, dataVipLevelIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView6, dataDescribes);
            this.mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setText(this.mboundView7, usefulLifeText);
            this.mboundView7.setTextColor(mboundView7TextColor);
            CommonBindingAdapter.isShow(this.mboundView8, useActiveVisible);
            this.tvLow.setTextColor(tvLowTextColor);
            CommonBindingAdapter.isShow(this.tvLow, dataIsBulkDiscount);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvName.setTextColor(tvNameTextColor);
        }
        // The icon is applied on a selection or full pass, so a data-only change keeps the current
        // icon.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnSelect, btnSelectDrawable);
        }

    }
}
