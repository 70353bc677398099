/*
 * Binds three dialog variables (an observable appointOs, os and type) to the landscape variant of
 * a system-select dialog. Setters and the ObservableInt listener set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose inputs changed. type alone picks the title, the confirm text and both button styles, while
 * type, os and appointOs together decide whether the sync list and its label show. The constructor
 * ends with invalidateAll, so the first pass binds every view.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Dirty bits: 0x1 appointOs, 0x2 os, 0x4 type, 0x8 full invalidate; executeBindings sets the
 * higher bits on its local copy to record which branch each condition took.
 */
public class DialogSystemSelectBindingLandImpl extends DialogSystemSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8, 9 and 10 are found by id; the other slots of the 11-slot array are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_system_select, 8);
        sViewsWithIds.put(R.id.rcv, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSystemSelectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSystemSelectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used by appointOs. Arguments
        // must follow the parent constructor's parameter order, so each bindings index pairs with
        // one named view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.clUpgradeTelriBex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.syncRcv.setTag(null);
        this.tvImproveThePerformanceOfTelriBex.setTag(null);
        this.tvSyncData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone reaches every block in executeBindings,
                // because each mask checked there (0xf, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter, an observable change or invalidateAll has run since
            // executeBindings last cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.appointOs == variableId) {
            setAppointOs((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.os == variableId) {
            setOs((java.lang.Integer) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointOs(@Nullable androidx.databinding.ObservableInt AppointOs) {
        // Registers on local field 0, so later changes to the ObservableInt reach onFieldChange.
        updateRegistration(0, AppointOs);
        this.mAppointOs = AppointOs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointOs);
        super.requestRebind();
    }
    @Override
    public void setOs(@Nullable java.lang.Integer Os) {
        // os is a plain Integer, so only this setter marks it dirty (bit 0x2). That bit reaches
        // only the 0xf block, so it refreshes the sync views but not the buttons or the title.
        this.mOs = Os;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.os);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Bit 0x4 is in both 0xc and 0xf, so a new type refreshes the buttons, the title and the
        // sync views.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointOs((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointOs(androidx.databinding.ObservableInt AppointOs, int fieldId) {
        // Only a whole-object notification marks appointOs dirty; any other field id returns false
        // and triggers no rebind.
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
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt appointOs = mAppointOs;
        java.lang.Integer os = mOs;
        java.lang.Integer type = mType;
        boolean typeEqual0 = false;
        android.graphics.drawable.Drawable btnCancel_background = null;
        int btnCancelTextColor = 0;
        boolean typeEqual0SafeUnboxOsAppointOsGet = false;
        android.graphics.drawable.Drawable btnConfirm_background = null;
        java.lang.String btnConfirmAndroidStringText = null;
        java.lang.String tvTitleAndroidStringVmSwitchNewTvTitleAndroidStringVmCloudChangeSystemSelect = null;
        int btnConfirmAndroidColorClPositiveTextColorBtnConfirmAndroidColorClWhite = 0;
        boolean typeEqual1 = false;
        int appointOsGet = 0;
        boolean safeUnboxOsAppointOsGetTypeEqual0 = false;
        // 0xf means any input changed or a full invalidate ran. safeUnbox turns a null type into
        // 0, so null counts as neither 1 nor 2.
        if ((dirtyFlags & 0xfL) != 0) {
            typeEqual0 = ViewDataBinding.safeUnbox(type) == 2;
            if (typeEqual0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // 0xc means type changed or a full invalidate ran, so a change to os or appointOs alone
        // doesn't restyle the buttons.
        if ((dirtyFlags & 0xcL) != 0) {
            typeEqual1 = ViewDataBinding.safeUnbox(type) == 1;
            if ((dirtyFlags & 0xcL) != 0) {
                if (typeEqual1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // Example: type 1 gives cancel cl_main_color with vm_bg_btn_cancel, and gives
                // confirm vm_bg_btn_upgrade with text vm_cloud_upload_record_delete_tip_positive.
                // Type 2, type 0 and null all take the other resources, such as vm_switch_new for
                // the title.
                btnCancelTextColor = typeEqual1 ? getColorFromResource(btnCancel, R.color.cl_main_color) : getColorFromResource(btnCancel, R.color.cl_FF6611);
                btnCancel_background = typeEqual1 ? AppCompatResources.getDrawable(btnCancel.getContext(), R.drawable.vm_bg_btn_cancel) : AppCompatResources.getDrawable(btnCancel.getContext(), R.drawable.vm_bg_cp_common_btn_cancel);
                btnConfirmAndroidColorClPositiveTextColorBtnConfirmAndroidColorClWhite = typeEqual1 ? getColorFromResource(btnConfirm, R.color.cl_positive_text_color) : getColorFromResource(btnConfirm, R.color.cl_white);
                btnConfirm_background = typeEqual1 ? AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.vm_bg_btn_upgrade) : AppCompatResources.getDrawable(btnConfirm.getContext(), R.drawable.vm_bg_cp_common_btn_upgrade);
                btnConfirmAndroidStringText = typeEqual1 ? btnConfirm.getResources().getString(R.string.vm_cloud_upload_record_delete_tip_positive) : btnConfirm.getResources().getString(R.string.vm_cloud_change_machine_sure);
                tvTitleAndroidStringVmSwitchNewTvTitleAndroidStringVmCloudChangeSystemSelect = typeEqual1 ? tvTitle.getResources().getString(R.string.vm_cloud_change_system_select) : tvTitle.getResources().getString(R.string.vm_switch_new);
        }
        // Runs only when this pass found type 2; otherwise both sync flags stay false and the
        // views below are hidden.
        if ((dirtyFlags & 0x80L) != 0) {
                // With a null appointOs the value stays 0, so an os of null or 0 still counts as a
                // match.
                if (appointOs != null) {
                    appointOsGet = appointOs.get();
                }
                safeUnboxOsAppointOsGetTypeEqual0 = ViewDataBinding.safeUnbox(os) == appointOsGet;
                // typeEqual0 is always true inside this block, so the result equals the os check.
                // Example: type 2, os 3 and appointOs 3 give true; os 1 gives false.
                typeEqual0SafeUnboxOsAppointOsGet = ((typeEqual0) ? (safeUnboxOsAppointOsGetTypeEqual0) : false);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCancel.setTextColor(btnCancelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCancel, btnCancel_background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmAndroidStringText);
            this.btnConfirm.setTextColor(btnConfirmAndroidColorClPositiveTextColorBtnConfirmAndroidColorClWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, btnConfirm_background);
            // clUpgradeTelriBex is shown only when type == 2.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clUpgradeTelriBex, typeEqual0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringVmSwitchNewTvTitleAndroidStringVmCloudChangeSystemSelect);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both views receive the same value, type 2 with os equal to appointOs, so the list
            // and its label show or hide together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.syncRcv, (((dirtyFlags & 0xfL) != 0) ? ((typeEqual0) ? (safeUnboxOsAppointOsGetTypeEqual0) : false) : false));
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSyncData, typeEqual0SafeUnboxOsAppointOsGet);
        }
        // The underline is constant, so it is applied only on a full invalidate, not on each
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.underline(this.tvImproveThePerformanceOfTelriBex, true);
        }
    }
}
