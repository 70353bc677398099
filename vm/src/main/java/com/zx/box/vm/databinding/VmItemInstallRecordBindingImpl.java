/*
 * Keeps an install-record row in step with an InstallRecordVo and the two ObservableInt values it
 * exposes, state and progress. setInstallRecord and the observable callbacks each OR one bit into
 * mDirtyFlags, which leads to a rebind. executeBindings takes and clears the flags under the lock,
 * re-registers listeners on the current record's observables, and rewrites only the views whose
 * masks match. State chooses which views are visible and feeds the status text, progress fills the
 * bar and process text, and the record's names fill the device and app texts.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.adapter.InstallRecordAdapter;
import com.zx.box.vm.cloud.upload.InstallRecordVo;

import com.zx.box.vm.BR;

public class VmItemInstallRecordBindingImpl extends VmItemInstallRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the icon's view id to slot 8 so mapBindings finds it by id; the other slots hold
        // tagged views, which is why the constructor clears tags on every view but ivIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1: state, 0x2: progress, 0x4: installRecord, 0x8: invalidateAll
    public long mDirtyFlags = -1L;

    public VmItemInstallRecordBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Nine slots cover indexes 0 to 8: the root ConstraintLayout at 0 and each child view at
        // the index the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public VmItemInstallRecordBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Two local fields are reserved: 0 for the record's state ObservableInt and 1 for its
        // progress ObservableInt, matching the cases in onFieldChange.
        super(
            bindingComponent,
            root,
            2,
            (ShapeableImageView) bindings[8],
            (Group) bindings[5],
            (ProgressBar) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[4],
            (ShapeTextView) bindings[7],
            (AppCompatTextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        this.progressBar.setTag(null);
        this.deviceNameText.setTag(null);
        this.appNameText.setTag(null);
        this.processText.setTag(null);
        this.statusBadge.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The initial full rebind writes every view once even while no record is set, giving the
        // state 0 and progress 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(
        int variableId,
        @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller can tell this
        // binding has no such variable.
        if (BR.item == variableId) {
            setInstallRecord((InstallRecordVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstallRecord(@Nullable InstallRecordVo installRecord) {
        this.mInstallRecord = installRecord;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new record refreshes every
            // bound view in the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                // Local field ids follow the updateRegistration slots in executeBindings: 0 is
                // state, 1 is progress.
                return onStateChanged((ObservableInt) object, fieldId);
            case 1:
                return onProgressChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onStateChanged(
        ObservableInt object,
        int fieldId
    ) {
        // Only a change of the ObservableInt's whole value (BR._all) counts. Any other property id leaves the
        // flags alone and returns false, so no rebind happens.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onProgressChanged(
        ObservableInt object,
        int fieldId
    ) {
        // Like onStateChanged, but a whole-value change of progress sets 0x2, which only the 0xe
        // mask in executeBindings picks up.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        InstallRecordVo installRecord;
        String installRecordGetPhoneName = null;
        String installRecordGetAppName = null;
        int stateGet = 0;
        int progressGet = 0;
        String deviceNameTextAndroidStringVmCloudUploadDeviceInstallRecordGetPhoneName = null;
        String processTextAndroidStringVmCloudUploadProcessProgressGet = null;
        int groupVisibility = 0;
        int statusBadgeVisibility = 0;
        int deviceNameTextVisibility = 0;
        int statusTextVisibility = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        installRecord = mInstallRecord;

        // Masks: 0xd is state, record or full refresh; 0xe is progress, record or full refresh;
        // 0xc is record or full refresh only.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt state = null;
                if (installRecord != null) {
                    // The phone name is read under the state mask because
                    // setInstallRecordStateText receives it whenever the state changes, not just
                    // when the record does.
                    installRecordGetPhoneName = installRecord.getPhoneName();
                    state = installRecord.getState();
                }
                // Re-registers slot 0 on the current record's state; with a new record the
                // listener moves to its ObservableInt, and null drops it.
                updateRegistration(0, state);
                if ((dirtyFlags & 0xcL) != 0) {
                    // The device label is reformatted only when the record itself changed or on a
                    // full refresh, since a state change alone leaves the phone name as bound.
                    deviceNameTextAndroidStringVmCloudUploadDeviceInstallRecordGetPhoneName = String.format(
                            deviceNameText.getResources().getString(R.string.vm_cloud_upload_device),
                            installRecordGetPhoneName);
                }
                if (state != null) {
                    stateGet = state.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateGet < 0 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateGet == 1 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateGet != 1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= stateGet == 1 ? 0x80L : 0x40L;
                }
                // Worked cases: state 1 shows group and device name, hides statusText (INVISIBLE)
                // and badge (GONE); state -1 shows badge and statusText, hides group and device
                // name; state 0 shows only statusText among these four.
                statusBadgeVisibility = stateGet < 0 ? View.VISIBLE : View.GONE;
                groupVisibility = stateGet == 1 ? View.VISIBLE : View.INVISIBLE;
                statusTextVisibility = stateGet != 1 ? View.VISIBLE : View.INVISIBLE;
                deviceNameTextVisibility = stateGet == 1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xcL) != 0 && installRecord != null) {
                installRecordGetAppName = installRecord.getAppName();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableInt progress = null;
                if (installRecord != null) {
                    progress = installRecord.getProgress();
                }
                // Same as slot 0 but for progress, so each progress change reaches
                // onProgressChanged and sets 0x2.
                updateRegistration(1, progress);
                if (progress != null) {
                    progressGet = progress.get();
                }
                // With no record or no progress object, progressGet stays 0, so the bar and
                // process text show 0.
                processTextAndroidStringVmCloudUploadProcessProgressGet = String.format(
                        processText.getResources().getString(R.string.vm_cloud_upload_process),
                        Integer.valueOf(progressGet));
            }
        }
        // A progress-only change (0x2) skips this block, leaving visibilities and status text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            group.setVisibility(groupVisibility);
            deviceNameText.setVisibility(deviceNameTextVisibility);
            statusBadge.setVisibility(statusBadgeVisibility);
            statusText.setVisibility(statusTextVisibility);
            // Passes the raw state and phone name to the install-record adapter, which sets
            // statusText's content.
            InstallRecordAdapter.Adapter.setInstallRecordStateText(
                    statusText,
                    stateGet,
                    installRecordGetPhoneName
            );
        }
        if ((dirtyFlags & 0xeL) != 0) {
            progressBar.setProgress(progressGet);
            TextViewBindingAdapter.setText(processText, processTextAndroidStringVmCloudUploadProcessProgressGet);
        }
        // App name and device label change only with the record, so a state or progress change
        // does not rewrite them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(deviceNameText,
                    deviceNameTextAndroidStringVmCloudUploadDeviceInstallRecordGetPhoneName);
            TextViewBindingAdapter.setText(appNameText, installRecordGetAppName);
        }
    }
}
