/*
 * Fills a cloud device row from a CloudDeviceVo. The name goes to titleText, and the overTime
 * value goes to remainingText through the module's setCloudExpiredTime adapter, together with an
 * expired-time string from resources. nameText gets the vm_cloud_remaining_time format filled with
 * 0. Bit 0x1 marks a new device and 0x2 a full refresh; the device texts follow either bit, while
 * nameText follows only 0x2.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmItemCloudListStopBindingImpl extends VmItemCloudListStopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The status shape at index 4 is found by id only and is never written here.
        sViewsWithIds.put(R.id.sv_time, 4);
    }

    public VmItemCloudListStopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VmItemCloudListStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so only the setter and invalidateAll cause rebinds.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (HtmlTagTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.remainingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that reaches the nameText write, so this is the one path that
            // fills that view; setCloudDevice alone does not.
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
        // 0x1 hits the 0x3 mask but not 0x2, so only the title and remaining texts are rewritten.
        notifyPropertyChanged(BR.cloudDevice);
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
            // The snapshot and the reset happen in one locked step, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudDeviceVo cloudDevice = this.mCloudDevice;
        long cloudDeviceOverTime = 0;
        String cloudDeviceName = null;

        // A null device gives a null title and an overTime of 0, and both are still written.
        if ((dirtyFlags & 0x3L) != 0 && cloudDevice != null) {
                    // read data.name
                    cloudDeviceName = cloudDevice.getName();
                    // read data.overTime
                    cloudDeviceOverTime = cloudDevice.getOverTime();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cloudDeviceName);
            TextView remainingText = this.remainingText;
            // The expired string is read from resources on each pass and handed to the adapter
            // together with the overTime value.
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(remainingText, cloudDeviceOverTime,
                    remainingText.getResources().getString(R.string.vm_cloud_remaining_time_expired));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextView nameText = this.nameText;
            // The format argument is the constant 0, so this text never depends on the device and
            // is set only under 0x2.
            TextViewBindingAdapter.setText(nameText,
                    String.format(nameText.getResources().getString(R.string.vm_cloud_remaining_time), Integer.valueOf(0)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
