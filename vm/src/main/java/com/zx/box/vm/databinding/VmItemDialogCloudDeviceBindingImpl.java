/*
 * Drives a cloud device item in a list dialog from two inputs. A BaseListDialogVo gives the device
 * layout's padding, the name text and the selected or unselected drawable, while an adapter
 * ItemState holds two observable Boolean fields, selected and onlyOne, that switch view
 * visibility. Setters and field callbacks only OR bits into mDirtyFlags: 0x1 selected changed, 0x2
 * onlyOne changed, 0x4 dialogVo set, 0x8 itemState set and 0x10 full refresh. executeBindings
 * snapshots the bits and runs only the blocks whose masks they hit: 0x19 for selected, 0x1a for
 * onlyOne and 0x14 for dialog data.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.BaseListDialogVo;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter2;

import com.zx.box.vm.BR;

public class VmItemDialogCloudDeviceBindingImpl extends VmItemDialogCloudDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two views found only by id land at indices 5 and 6. They are passed to the base
        // class as contentLayout and addIcon without being written here.
        sViewsWithIds.put(R.id.view_device, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
    }

    // views
    @NonNull
    public final TextView mboundView3;

    public VmItemDialogCloudDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VmItemDialogCloudDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 watches itemState.selected and slot 1 watches
        // itemState.onlyOne.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.deviceLayout.setTag(null);
        this.selectIcon.setTag(null);
        // Index 3 has no base-class field, so it is kept here. Its visibility is the inverse of
        // the select icon's, so it is shown only while itemState.selected is true.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks (0x19, 0x1a and 0x14), so a full refresh recomputes
            // every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The dialog data is bound under BR.data rather than under a name that matches its setter.
        // Any other id returns false.
        if (BR.itemState == variableId) {
            setItemState((CloudDeviceAdapter2.ItemState) variable);
        }
        else if (BR.data == variableId) {
            setDialogVo((BaseListDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemState(@Nullable CloudDeviceAdapter2.ItemState ItemState) {
        this.mItemState = ItemState;
        synchronized(this) {
            // 0x8 hits 0x19 and 0x1a but not 0x14. A new ItemState therefore re-registers both
            // observables and redoes visibility, but leaves padding, name and drawable as they
            // were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemState);
        super.requestRebind();
    }
    @Override
    public void setDialogVo(@Nullable BaseListDialogVo DialogVo) {
        this.mDialogVo = DialogVo;
        synchronized(this) {
            // 0x4 hits only 0x14, so padding, drawable and name are recomputed while the
            // visibilities keep their current values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public final boolean onChangeItemStateOnlyOne(ObservableField<Boolean> ItemStateOnlyOne, int fieldId) {
        // Only BR._all notifications set 0x2. Other field ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemStateSelected(ObservableField<Boolean> ItemStateSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. A true result makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStateSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemStateOnlyOne((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListDialogVo dialogVo = this.mDialogVo;
        CloudDeviceAdapter2.ItemState itemState = this.mItemState;
        Drawable selectIconDrawable = null;
        String dialogVoName = null;
        int dialogVoPaddingStart = 0;
        int dialogVoPaddingBottom = 0;
        int dialogVoPaddingTop = 0;
        int dialogVoPaddingEnd = 0;
        int selectIconVisibility = 0;
        int mboundView3Visibility = 0;
        int rootLayoutVisibility = 0;

        // Example: onlyOne flips, setting 0x2. Then 0x2 & 0x1b is nonzero, so this block runs, and
        // 0x2 & 0x19 = 0 skips the selected part. 0x2 & 0x1a is nonzero, so rootLayout visibility
        // is recomputed, and of the writes below only the rootLayout one runs.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<Boolean> itemStateSelected = null;

                    if (itemState != null) {
                        // read itemState.selected
                        itemStateSelected = itemState.getSelected();
                    }
                    // Moves slot 0's listener onto the current selected field, or drops it when
                    // itemState or the field is null.
                    updateRegistration(0, itemStateSelected);

                    // read safeUnbox(itemState.selected.get())
                    boolean itemStateSelectedValue = ViewDataBinding.safeUnbox(itemStateSelected != null ? itemStateSelected.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemStateSelectedValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // The two views swap. Selected true gives selectIcon GONE and the index-3 view
                    // VISIBLE; false, including the null cases, gives the reverse.
                    selectIconVisibility = itemStateSelectedValue ? View.GONE : View.VISIBLE;
                    mboundView3Visibility = itemStateSelectedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<Boolean> itemStateOnlyOne = null;

                    if (itemState != null) {
                        // read itemState.onlyOne
                        itemStateOnlyOne = itemState.getOnlyOne();
                    }
                    // Slot 1 follows the current onlyOne field in the same way, dropping its
                    // listener when none exists.
                    updateRegistration(1, itemStateOnlyOne);

                    // read safeUnbox(itemState.onlyOne.get())
                    boolean itemStateOnlyOneValue = ViewDataBinding.safeUnbox(itemStateOnlyOne != null ? itemStateOnlyOne.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemStateOnlyOneValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // rootLayout is visible only while onlyOne is true, so a null itemState hides
                    // it.
                    rootLayoutVisibility = itemStateOnlyOneValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                boolean dialogVoSelected = false;

                // With dialogVo null, every padding stays 0, the name stays null and selected
                // stays false, and these values are still written under 0x14.
                if (dialogVo != null) {
                    // read data.selected
                    dialogVoSelected = dialogVo.isSelected();
                    // read data.paddingStart
                    dialogVoPaddingStart = dialogVo.getPaddingStart();
                    // read data.paddingBottom
                    dialogVoPaddingBottom = dialogVo.getPaddingBottom();
                    // read data.paddingTop
                    dialogVoPaddingTop = dialogVo.getPaddingTop();
                    // read data.paddingEnd
                    dialogVoPaddingEnd = dialogVo.getPaddingEnd();
                    // read data.name
                    dialogVoName = dialogVo.getName();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(dialogVoSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // This selected flag comes from dialogVo, not itemState. It chooses the drawable,
                // while itemState.selected only sets the icon's visibility.
                selectIconDrawable = AppCompatResources.getDrawable(selectIcon.getContext(),
                        dialogVoSelected ? R.drawable.ic_selected : R.drawable.ic_unselected);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Padding is applied to deviceLayout one side per call, from the four dialogVo values.
            ViewBindingAdapter.setPaddingStart(this.deviceLayout, dialogVoPaddingStart);
            ViewBindingAdapter.setPaddingTop(this.deviceLayout, dialogVoPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.deviceLayout, dialogVoPaddingEnd);
            ViewBindingAdapter.setPaddingBottom(this.deviceLayout, dialogVoPaddingBottom);
            ImageViewBindingAdapter.setImageDrawable(this.selectIcon, selectIconDrawable);
            TextViewBindingAdapter.setText(this.nameText, dialogVoName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Written apart from the drawable above, so an ItemState change can hide or show the
            // icon without touching its image.
            this.selectIcon.setVisibility(selectIconVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
