/*
 * Fills a cloud device list row from a CloudDeviceVo: the device name goes to nameText, and its
 * remaining time goes to timeText through the module's setCloudTime adapter. The device has no
 * observable parts, so only setCloudDevice (bit 0x1) and invalidateAll (bit 0x2) mark work.
 * executeBindings rewrites both texts whenever either bit is set.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmItemCloudListBindingImpl extends VmItemCloudListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The edit icon has an id but no binding, so it is fetched into index 4 and passed on
        // unchanged.
        sViewsWithIds.put(R.id.iv_cloud_edit, 4);
    }

    public VmItemCloudListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VmItemCloudListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved: nothing inside the device is watched, so only the
        // setter and invalidateAll cause rebinds.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ShapeView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // The tags used to find the four bound views are cleared after lookup.
        this.rootLayout.setTag(null);
        this.editShape.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh rewrites both texts.
            mDirtyFlags = 0x2L;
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
        // The device is bound under the variable name cloudDevice.
        if (BR.cloudDevice == variableId) {
            setCloudDevice((CloudDeviceVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudDevice(@Nullable CloudDeviceVo CloudDevice) {
        this.mCloudDevice = CloudDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cloudDevice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no slot can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setCloudDevice call during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudDeviceVo cloudDevice = this.mCloudDevice;
        long cloudDeviceTimeRemaining = 0;
        String cloudDeviceName = null;

        // A null device leaves the name null and the time 0, and both views are still written with
        // those values rather than skipped.
        if ((dirtyFlags & 0x3L) != 0 && cloudDevice != null) {
                    // read data.name
                    cloudDeviceName = cloudDevice.getName();
                    // read data.timeRemaining
                    cloudDeviceTimeRemaining = cloudDevice.getTimeRemaining();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The remaining time is shown in the time text.
            TextViewBindingAdapter.setText(this.nameText, cloudDeviceName);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudTime(this.timeText, cloudDeviceTimeRemaining);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
