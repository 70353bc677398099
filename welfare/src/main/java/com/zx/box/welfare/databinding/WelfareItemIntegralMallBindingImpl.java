/*
 * Binds an IntegralMallVo, one item offered for points, onto a row with a picture, a title, a
 * points label and a stock label. setData stores the item, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll in the constructor raises 0x2 so a first pass runs without data.
 * executeBindings reads icon, name, points and remaining stock, fills the two number labels by
 * applying String.format to format strings from resources, and loads the picture with a
 * placeholder drawable. The ShapeView background is found by id and handed to super but is not
 * bound here.
 */
package com.zx.box.welfare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemIntegralMallBindingImpl extends WelfareItemIntegralMallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background ShapeView has no binding tag, so it is located by id and placed in slot
        // 5.
        sViewsWithIds.put(R.id.sv_bg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelfareItemIntegralMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 picture, 2 title, 3 points, 4 stock, 5 the ShapeView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WelfareItemIntegralMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to super in the order picture, ShapeView, points, stock, title, which
        // differs from slot order, so any change to the slots must keep this mapping aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvNum.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass formats and sets every label
                // even before data arrives.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is handled; other ids return false, and a value of another type fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.model.IntegralMallVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.welfare.model.IntegralMallVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (count 0 passed to super), so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setData during this pass leaves a bit set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.welfare.model.IntegralMallVo data = mData;
        java.lang.String dataIcon = null;
        java.lang.String javaLangStringFormatTvNumAndroidStringWelfareStockNumJavaLangObjectDataGetSurplusNum = null;
        int dataIntegral = 0;
        java.lang.String dataGiftName = null;
        java.lang.String javaLangStringFormatTvIntegralAndroidStringWelfareIntegralNumJavaLangObjectDataGetIntegral = null;
        int dataGiftIcon = 0;
        int dataSurplusNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, icon and name stay null while points and stock stay 0, so both
                // number labels still show formatted zeros.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.integral
                    dataIntegral = data.getIntegral();
                    // read data.giftName
                    dataGiftName = data.getGiftName();
                    // read data.surplusNum
                    dataSurplusNum = data.getSurplusNum();
                }


                // read R.drawable.common_ic_default_8
                dataGiftIcon = R.drawable.common_ic_default_8;
                // read String.format(tvIntegral.getResources().getString(R.string.welfare_integral_num), data.integral)
                javaLangStringFormatTvIntegralAndroidStringWelfareIntegralNumJavaLangObjectDataGetIntegral = java.lang.String.format(tvIntegral.getResources().getString(R.string.welfare_integral_num), dataIntegral);
                // read String.format(tvNum.getResources().getString(R.string.welfare_stock_num), data.surplusNum)
                javaLangStringFormatTvNumAndroidStringWelfareStockNumJavaLangObjectDataGetSurplusNum = java.lang.String.format(tvNum.getResources().getString(R.string.welfare_stock_num), dataSurplusNum);
        }
        // Each number is passed as an int to String.format with a resource format string in the
        // default locale: points 500 makes welfare_integral_num formatted with 500, and stock 0
        // formats welfare_stock_num with 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture gets its URL, the placeholder drawable and R.dimen.dp_8 in pixels; the
            // remaining setImageUrl arguments are null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataIcon, dataGiftIcon, null, null, null, null, null, null, ivPic.getResources().getDimension(R.dimen.dp_8), null, null);
            // The points and stock text are formatted only in the masked block above, so a
            // TextView change made elsewhere is overwritten on the next data or invalidate pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, javaLangStringFormatTvIntegralAndroidStringWelfareIntegralNumJavaLangObjectDataGetIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringFormatTvNumAndroidStringWelfareStockNumJavaLangObjectDataGetSurplusNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGiftName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
