/*
 * Fills a service entry row from one MineServiceVo: an icon resource, an enabled marker, a badge
 * shape shown when the mark count is positive, a title looked up from a string resource id, and a
 * hint string. setServiceVo and setVariable store the item, set dirty bit 0x1 and request a
 * rebind. executeBindings then reads each property once and pushes the values to the five bound
 * views together. Bit 0x2 from invalidateAll forces the first pass. Nothing inside the item is
 * observed, so a changed item must be set again.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zx.box.common.util.ResourceUtils;
import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineItemServiceDotBindingImpl extends MineItemServiceDotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The badge shape has no id of its own; it is held here so its visibility can follow the mark
     * count.
     */
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeView mboundView3;

    public MineItemServiceDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six tagged views: the root layout at slot 0 and the bound children at slots 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineItemServiceDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: icon 1, title 2, badge 3, hint 4, enabled marker 5. If the layout tags do
        // not match this order, these casts fail.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.enableIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.shape.ShapeView) bindings[3];
        this.mboundView3.setTag(null);
        this.hintText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit, so the first pass runs even with
                // no item set.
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
        // Only the serviceVo id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.serviceVo == variableId) {
            setServiceVo((com.zx.box.mine.model.MineServiceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceVo(@Nullable com.zx.box.mine.model.MineServiceVo ServiceVo) {
        this.mServiceVo = ServiceVo;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Listeners of the serviceVo property are told
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceVo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringServiceVoHint2 = null;
        com.zx.box.mine.model.MineServiceVo serviceVo = mServiceVo;
        // These defaults are used when serviceVo is null: resource ids 0, mark 0, enable null and
        // hint null.
        int serviceVoIconResId3 = 0;
        int serviceVoMarkCountMark13 = 0;
        boolean androidDatabindingBindingConvertersSafeUnbox12 = false;
        boolean serviceVoMarkCountMark = false;
        java.lang.Boolean serviceVoEnableBoolean10 = null;
        int serviceVoNameResIdInt11 = 0;
        java.lang.String serviceVoNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (serviceVo != null) {
                    // read serviceVo.hint
                    javaLangStringServiceVoHint2 = serviceVo.getHint();
                    // read serviceVo.mark
                    serviceVoMarkCountMark13 = serviceVo.getMark();
                    // read serviceVo.enable
                    serviceVoEnableBoolean10 = serviceVo.getEnable();
                    // read serviceVo.nameResId
                    serviceVoNameResIdInt11 = serviceVo.getNameResId();
                    // read serviceVo.iconResId
                    serviceVoIconResId3 = serviceVo.getIconResId();
                }


                // read serviceVo.mark > 0
                serviceVoMarkCountMark = (serviceVoMarkCountMark13) > (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(serviceVo.enable)
                androidDatabindingBindingConvertersSafeUnbox12 = androidx.databinding.ViewDataBinding.safeUnbox(serviceVoEnableBoolean10);
                // read the string of serviceVo.nameResId
                serviceVoNameString = ResourceUtils.getString(serviceVoNameResIdInt11);
        }
        // Views are written only when the item has changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setSrcRes(this.iconView, serviceVoIconResId3);
            CommonBindingAdapter.isShow(this.enableIcon, androidDatabindingBindingConvertersSafeUnbox12);
            CommonBindingAdapter.isShow(this.mboundView3, serviceVoMarkCountMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceVoNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, javaLangStringServiceVoHint2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceVo
        flag 1 (0x2L): null
    flag mapping end*/
}
