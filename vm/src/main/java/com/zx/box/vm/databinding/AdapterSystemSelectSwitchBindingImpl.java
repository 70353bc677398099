/*
 * Binds one selectable system-OS list row. It writes the item's name, its tip and a current-system
 * marker, and it switches the label color and two backgrounds between selected and unselected
 * resources. setData stores the item, sets a dirty bit and requests a rebind. executeBindings then
 * reads the item, keeps a listener on its ObservableBoolean select flag, and rewrites only the
 * views whose bits are set. mDirtyFlags is the state these paths share, and it is always read and
 * written under the instance lock.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

@SuppressWarnings("unchecked")
public class AdapterSystemSelectSwitchBindingImpl extends AdapterSystemSelectSwitchBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.zx.box.common.widget.NoPaddingTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * The 5 is the number of tagged views in the row layout. mapBindings returns them as an array
     * indexed by tag, which the private constructor unpacks.
     */
    public AdapterSystemSelectSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSystemSelectSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable slot count: slot 0 is data.isSelect. Tag 0 is the root
        // ConstraintLayout and tag 1 is the content TextView, and both are passed up as clRoot and
        // content.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings read, leaving the views' tags
        // free.
        this.clRoot.setTag(null);
        this.content.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zx.box.common.widget.NoPaddingTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll runs after every view field is assigned, so the first executeBindings
        // finds them all set. It also replaces the all-ones initial flag value with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags instead of ORing into them. The 0x8 bit alone passes both
        // masks used in executeBindings (0xd and 0xc), so every view is rewritten on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.common.model.SystemOsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }
    public void setData(@Nullable com.zx.box.common.model.SystemOsVo Data) {
        // Bit 0x4 passes both 0xd and 0xc, so replacing the item rebinds every view. A null item
        // leaves each read value at its default: null texts, a false current flag, and the
        // unselected color and drawables.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateRegistration, so 0 is the select flag. The
     * handler acts only on BR._all, and returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that lands while views are
        // being written then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        java.lang.String dataTip = null;
        boolean javaLangBooleanValueOfDataIsCurrent = false;
        int colorSelect = 0;
        java.lang.String javaLangStringValueOfDataOsName = null;
        com.zx.box.common.model.SystemOsVo data = mData;
        boolean dataIsSelectGet = false;
        android.graphics.drawable.Drawable contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = null;
        android.graphics.drawable.Drawable null2ContextDrawableBgSystemItemBorderUnselected = null;
        boolean dataIsCurrent = false;

        // 0xd covers the select flag, the item and a full rebind. For example, toggling only
        // isSelect gives 0x1, which passes this mask but fails 0xc. Only the color and the two
        // backgrounds are then rewritten, and the name, tip and marker stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.isSelect
                    dataIsSelect = data.isSelect();
                }
            // Points slot 0 at the current item's select observable and replaces any listener on
            // an earlier item's flag. With a null item the slot gets null, and dataIsSelectGet
            // stays false.
            updateRegistration(0, dataIsSelect);


            // Tip, isCurrent and osName have no listener. They are reread only when the item is
            // replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            // read data.tip
                            dataTip = data.getTip();
                            // read data.isCurrent
                            dataIsCurrent = data.isCurrent();
                            // read data.osName
                            javaLangStringValueOfDataOsName = data.getOsName();
                        }

                        if(dataIsCurrent) {
                            javaLangBooleanValueOfDataIsCurrent = true;
                        } else {
                            javaLangBooleanValueOfDataIsCurrent = false;
                        }
            }

                if (dataIsSelect != null) {
                    // read data.isSelect.get()
                    dataIsSelectGet = dataIsSelect.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                if (dataIsSelectGet) {
                    colorSelect = androidx.databinding.ViewDataBinding.getColorFromResource(content, R.color.cl_main_color);
                } else {
                    colorSelect = androidx.databinding.ViewDataBinding.getColorFromResource(content, R.color.cl_323238);
                }


                if (dataIsSelectGet) {
                    contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.bg_system_item_selected_new);
                } else {
                    contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(content.getContext(), R.drawable.bg_system_item_unselect);
                }

                if (dataIsSelectGet) {
                    null2ContextDrawableBgSystemItemBorderUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_system_item_selected);
                } else {
                    null2ContextDrawableBgSystemItemBorderUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_system_item_border_unselected);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect);
            this.content.setTextColor(colorSelect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, null2ContextDrawableBgSystemItemBorderUnselected);
        }
        // For example, after setData the flags are 0x4, and 0x4 & 0xc is nonzero. The name, tip
        // and marker visibility are therefore written along with the select-dependent values.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, javaLangStringValueOfDataOsName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, javaLangBooleanValueOfDataIsCurrent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTip);
        }
    }
    // dirty flag
    // 0x1L: data.isSelect, 0x4L: data, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
