/*
 * Binds the cloud device fragment layout's views to a CloudDeviceFmViewModel and to several
 * observable flags passed in through setters. Setters and change callbacks only set bits in a
 * shared dirty-flag word and request a rebind. executeBindings later takes a snapshot of that word
 * and reads the variables and view model LiveData whose bits are set. It then derives visibility
 * and text values and pushes them into views through binding adapters. Combined conditions such as
 * the top panel, the last-frame image and the expiring-soon panel are evaluated in short-circuit
 * order, and extra high bits make a later LiveData be read and registered only when earlier
 * conditions let it matter. The included loading layout has its own binding, which is kept in step
 * on invalidate, pending checks, lifecycle owner and execution.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.common.model.PlayType;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel;
import com.zx.box.vm.ui.view.CpAuthBottomInfoLayout;

/**
 * Concrete binding: the base class holds the named view fields and the variable fields such as
 * mIsLoading and mData that this class assigns and reads.
 */
public class VmFragmentCloudDeviceBindingImpl extends VmFragmentCloudDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table of 36 entries, indices 0 to 35, that mapBindings fills from the inflated
        // root. Slot 1 is the container that includes the vm_cloud_loading layout, whose binding
        // lands in slot 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"vm_cloud_loading"},
            new int[] {25},
            new int[] {com.zx.box.vm.R.layout.vm_cloud_loading});
        // Views that have ids but no bound expressions are mapped to slots 26 to 35, so they can
        // still be handed to the base constructor as named fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_new_device, 26);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_restart_tips, 27);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_exchange_new_phone, 28);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_replace_new_cp, 29);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_cloud_phone_menu, 30);
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_warn, 31);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_cloud_renew, 32);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_expiring_soon_tips, 33);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_close, 34);
        sViewsWithIds.put(com.zx.box.vm.R.id.btn_expiring_soon_cloud_renew, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading layout; invalidate, pending checks, lifecycle owner and
     * execution on this binding are all forwarded to it.
     */
    @Nullable
    private final com.zx.box.vm.databinding.VmCloudLoadingBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView2;
    @NonNull
    private final com.zx.box.vm.ui.view.CpAuthBottomInfoLayout mboundView4;

    /**
     * Bits 0x1 to 0x800 follow the observable local field ids 0 to 11 used in onFieldChange,
     * 0x1000 marks a new data view model and 0x4000 means rebind everything. Higher bits are set
     * only inside executeBindings as branch markers. The field starts with all bits set, but the
     * constructor's invalidateAll replaces that with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: it first collects the views under root into 36 slots, then delegates to
     * the private constructor that casts them.
     */
    public VmFragmentCloudDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private VmFragmentCloudDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable local fields (ids 0 to 11) it must keep
        // listeners for. Each cast takes the view at the slot the layout assigned to it, so a
        // wrong index here puts the wrong view into a named field.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (com.zx.box.common.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[13]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[17]
            );
        // Clearing the tags removes the markers that mapBindings used to locate bound views, so
        // they do not remain on the views afterwards.
        this.btnDowngrading.setTag(null);
        this.btnExchangeNewPhoneMaintenance.setTag(null);
        this.btnNotice.setTag(null);
        this.btnUpgrade.setTag(null);
        this.clDevice.setTag(null);
        this.clExpired.setTag(null);
        this.clExpiringSoon.setTag(null);
        this.ivCloudEdit.setTag(null);
        this.ivCpInstallError.setTag(null);
        this.ivLastFrame.setTag(null);
        this.llMaintenance.setTag(null);
        this.llReboot.setTag(null);
        this.llRepair.setTag(null);
        this.llSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zx.box.vm.databinding.VmCloudLoadingBinding) bindings[25];
        // Registers the included binding as a child, so the base class manages it together with
        // this one.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zx.box.vm.ui.view.CpAuthBottomInfoLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetry.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it nothing would be shown until some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any pending bits are replaced by 0x4000. Every primary
        // mask in executeBindings contains 0x4000, so all blocks run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included loading binding is invalidated too, because its own bindings do not depend
        // on this dirty word.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the included binding has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type makes the cast throw
        // ClassCastException. Unknown ids return false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isShowBitmap == variableId) {
            setIsShowBitmap((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.rtcBitmap == variableId) {
            setRtcBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel) variable);
        }
        else if (BR.showDefaultBG == variableId) {
            setShowDefaultBG((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.cloud.vm.CloudVMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observation follows the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration. Each
        // case casts the source back to the type registered under that id and sets that id's dirty
        // bit. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsRepair((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsShowBitmap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsMaintenance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataShowExpiringSoonTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsRestart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRtcBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 7 :
                return onChangeDataIsMaintenanceAllowSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataCloudDeviceIsAppInstallFail((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeDataCloudDevice((androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo>) object, fieldId);
            case 10 :
                return onChangeDataIsSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeShowDefaultBG((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsRepair(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a single property id
        // is ignored and returns false, so no rebind is scheduled. Every onChange handler below
        // follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowBitmap(androidx.databinding.ObservableBoolean IsShowBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowExpiringSoonTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsRestart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRtcBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMaintenanceAllowSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCloudDeviceIsAppInstallFail(androidx.databinding.ObservableInt DataCloudDeviceIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns every block that reads device fields, including re-registering the
     * install-failure ObservableInt of the new device value.
     */
    private boolean onChangeDataCloudDevice(androidx.lifecycle.MutableLiveData<com.zx.box.common.model.CloudDeviceVo> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDefaultBG(androidx.databinding.ObservableBoolean ShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so every block in this pass sees the same
        // references.
        ObservableBoolean isLoading = mIsLoading;
        ObservableBoolean isShowBitmap = mIsShowBitmap;
        ObservableField<Bitmap> rtcBitmap = mRtcBitmap;
        CloudDeviceFmViewModel data = mData;
        ObservableBoolean showDefaultBG = mShowDefaultBG;
        // These defaults stand in for null or absent sources: a null observable or LiveData yields
        // false, 0 or null, so views fall back to hidden or empty states.
        boolean isLoadingGet = false;
        boolean isShowBitmapGet = false;
        Bitmap rtcBitmapGet = null;
        boolean showDefaultBGGet = false;
        LiveData<Boolean> dataIsRepair = null;
        Boolean dataIsRepairGetValue = null;
        boolean dataIsRepairUnbox = false;
        LiveData<Boolean> dataIsMaintenance = null;
        Boolean dataIsMaintenanceGetValue = null;
        boolean dataIsMaintenanceUnbox = false;
        LiveData<Boolean> dataShowExpiringSoonTips = null;
        boolean dataShowExpiringSoonTipsUnbox = false;
        LiveData<Boolean> dataIsRestart = null;
        Boolean dataIsRestartGetValue = null;
        boolean dataIsRestartUnbox = false;
        LiveData<Boolean> dataIsMaintenanceAllowSwitch = null;
        boolean dataIsMaintenanceAllowSwitchUnbox = false;
        LiveData<Boolean> dataIsSwitch = null;
        Boolean dataIsSwitchGetValue = null;
        boolean dataIsSwitchUnbox = false;
        LiveData<CloudDeviceVo> dataCloudDevice = null;
        CloudDeviceVo dataCloudDeviceGetValue = null;
        ObservableInt dataCloudDeviceIsAppInstallFail = null;
        int dataCloudDeviceIsAppInstallFailGet = 0;
        boolean isInstallError = false;
        boolean isUploadError = false;
        String installErrorText = null;
        String dataCloudDeviceName = null;
        String dataCloudDevicePlayTypeName = null;
        String dataCloudDeviceAuthUserName = null;
        long dataCloudDeviceAuthEndTime = 0;
        long dataCloudDeviceTimeRemaining = 0;
        long dataCloudDeviceOverTime = 0;
        boolean dataCloudDeviceIsOwner = false;
        boolean dataCloudDeviceIsAuthing = false;
        int dataCloudDeviceUseStatus = 0;
        int dataCloudDeviceMoveUpFlag = 0;
        int dataCloudDeviceUpholdFlag = 0;
        int dataCloudDevicePlayType = 0;
        int playTypeBgColor = 0;
        boolean showDowngrading = false;
        boolean showUpgrade = false;
        boolean showNotice = false;
        boolean showExpired = false;
        boolean notRestart = false;
        boolean useStatusNotZero = false;
        boolean expiringSoonInUse = false;
        boolean isUseType1 = false;
        boolean notSwitch = false;
        boolean showBitmapNotRestart = false;
        boolean showBitmapNotRestartNotSwitch = false;
        boolean showExpiringSoon = false;
        boolean notMaintenance = false;
        boolean showBitmapIdle = false;
        boolean notRepair = false;
        boolean showLastFrame = false;
        boolean repairOrMaintenance = false;
        boolean repairOrMaintenanceOrSwitch = false;
        boolean showTop = false;

        // Mask 0x4002 is the isLoading bit plus the full-invalidate bit. Every primary mask below
        // likewise combines the bits of the sources a value depends on with 0x4000.
        if ((dirtyFlags & 0x4002L) != 0) {
            if (isLoading != null) {
                // read isLoading.get()
                isLoadingGet = isLoading.get();
            }
        }
        // 0x542d covers every input of the last-frame chain: isShowBitmap, data, isRepair,
        // isRestart, isSwitch and isMaintenance.
        if ((dirtyFlags & 0x542dL) != 0) {
            if (isShowBitmap != null) {
                // read isShowBitmap.get()
                isShowBitmapGet = isShowBitmap.get();
            }
            // Bit 0x1000000 (bitmap on) lets the isRestart read for the last-frame chain run
            // further down. When the bitmap is off the chain is already false, and isRestart is
            // not read for it.
            if (isShowBitmapGet) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            if (rtcBitmap != null) {
                // read rtcBitmap.get()
                rtcBitmapGet = rtcBitmap.get();
            }
        }

        // 0x57b9 is the union of the masks of all data view model blocks nested inside, so none of
        // them is checked when no related bit is set.
        if ((dirtyFlags & 0x57b9L) != 0) {

            // isRepair is read here when any input of the top panel changed, because that panel's
            // OR chain starts with it.
            if ((dirtyFlags & 0x5429L) != 0) {
                if (data != null) {
                    // read data.isRepair()
                    dataIsRepair = data.isRepair();
                }
                // Registering under id 0 moves the observer from any previous LiveData to this
                // one, or drops it when the value is null, so later changes reach
                // onChangeDataIsRepair.
                updateLiveDataRegistration(0, dataIsRepair);
                if (dataIsRepair != null) {
                    // read data.isRepair().getValue()
                    dataIsRepairGetValue = dataIsRepair.getValue();
                }
                // read safeUnbox(data.isRepair().getValue())
                dataIsRepairUnbox = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
                // 0x40000 marks repair on and 0x20000 marks repair off; the off bit later permits
                // the isMaintenance read for the top panel's OR chain.
                if (dataIsRepairUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // Maintenance is read directly only when its own LiveData, the data view model or a
            // full invalidate is dirty. Other paths re-read it further down when a branch bit
            // requires it.
            if ((dirtyFlags & 0x5008L) != 0) {
                if (data != null) {
                    // read data.isMaintenance()
                    dataIsMaintenance = data.isMaintenance();
                }
                updateLiveDataRegistration(3, dataIsMaintenance);
                if (dataIsMaintenance != null) {
                    // read data.isMaintenance().getValue()
                    dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
                }
                // read safeUnbox(data.isMaintenance().getValue())
                dataIsMaintenanceUnbox = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
            }

            if ((dirtyFlags & 0x5210L) != 0) {
                if (data != null) {
                    // read data.getShowExpiringSoonTips()
                    dataShowExpiringSoonTips = data.getShowExpiringSoonTips();
                }
                // Id 4 registration. A null LiveData is never dereferenced: null is passed to
                // safeUnbox, which yields false.
                updateLiveDataRegistration(4, dataShowExpiringSoonTips);
                // read safeUnbox(data.getShowExpiringSoonTips().getValue())
                dataShowExpiringSoonTipsUnbox = ViewDataBinding.safeUnbox(dataShowExpiringSoonTips != null
                        ? dataShowExpiringSoonTips.getValue() : null);
                // 0x100000000 (tips on) gates the useStatus read further down. With tips off, the
                // expiring-soon condition is false without touching useStatus.
                if (dataShowExpiringSoonTipsUnbox) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

            if ((dirtyFlags & 0x5020L) != 0) {
                if (data != null) {
                    // read data.isRestart()
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(5, dataIsRestart);
                if (dataIsRestart != null) {
                    // read data.isRestart().getValue()
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                // read safeUnbox(data.isRestart().getValue())
                dataIsRestartUnbox = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
            }

            if ((dirtyFlags & 0x5080L) != 0) {
                if (data != null) {
                    // read data.isMaintenanceAllowSwitch()
                    dataIsMaintenanceAllowSwitch = data.isMaintenanceAllowSwitch();
                }
                updateLiveDataRegistration(7, dataIsMaintenanceAllowSwitch);
                // read safeUnbox(data.isMaintenanceAllowSwitch().getValue())
                dataIsMaintenanceAllowSwitchUnbox = ViewDataBinding.safeUnbox(dataIsMaintenanceAllowSwitch != null
                        ? dataIsMaintenanceAllowSwitch.getValue() : null);
            }

            // 0x5300 covers both the cloud device LiveData and the install-failure ObservableInt
            // nested in its value, because a new device value means a different ObservableInt to
            // observe.
            if ((dirtyFlags & 0x5300L) != 0) {
                if (data != null) {
                    // read data.getCloudDevice()
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    // read data.getCloudDevice().getValue()
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }

                // Device fields are copied only when the device itself, the view model or a full
                // invalidate changed; an install-failure change alone skips this. A null device
                // leaves every field at its default of 0, false or null.
                if ((dirtyFlags & 0x5200L) != 0) {
                    if (dataCloudDeviceGetValue != null) {
                        dataCloudDeviceAuthEndTime = dataCloudDeviceGetValue.getAuthEndTime();
                        dataCloudDeviceIsOwner = dataCloudDeviceGetValue.isOwner();
                        dataCloudDeviceName = dataCloudDeviceGetValue.getName();
                        dataCloudDeviceTimeRemaining = dataCloudDeviceGetValue.getTimeRemaining();
                        dataCloudDeviceMoveUpFlag = dataCloudDeviceGetValue.getMoveUpFlag();
                        dataCloudDeviceOverTime = dataCloudDeviceGetValue.getOverTime();
                        dataCloudDeviceUpholdFlag = dataCloudDeviceGetValue.getUpholdFlag();
                        dataCloudDevicePlayTypeName = dataCloudDeviceGetValue.getPlayTypeName();
                        dataCloudDeviceAuthUserName = dataCloudDeviceGetValue.getAuthUserName();
                        dataCloudDeviceIsAuthing = dataCloudDeviceGetValue.isAuthing();
                        dataCloudDeviceUseStatus = dataCloudDeviceGetValue.getUseStatus();
                        dataCloudDevicePlayType = dataCloudDeviceGetValue.getPlayType();
                    }
                    // Example: moveUpFlag 2 shows the downgrade button, 1 shows the upgrade button
                    // and 0 shows neither. upholdFlag 1 shows the notice button. useStatus 0 shows
                    // the expired panel, which also happens when the device value is null.
                    showDowngrading = dataCloudDeviceMoveUpFlag == 2;
                    showUpgrade = dataCloudDeviceMoveUpFlag == 1;
                    showNotice = dataCloudDeviceUpholdFlag == 1;
                    showExpired = dataCloudDeviceUseStatus == 0;
                    // read PlayType.INSTANCE.getPlayTypeBgColor(data.getCloudDevice().getValue().getPlayType())
                    playTypeBgColor = PlayType.INSTANCE.getPlayTypeBgColor(dataCloudDevicePlayType);
                }

                if (dataCloudDeviceGetValue != null) {
                    // read data.getCloudDevice().getValue().isAppInstallFail()
                    dataCloudDeviceIsAppInstallFail = dataCloudDeviceGetValue.isAppInstallFail();
                }
                // Id 8 is re-registered on every device refresh, so the observer always follows
                // the ObservableInt of the current device value; a null device registers null.
                updateRegistration(8, dataCloudDeviceIsAppInstallFail);
                if (dataCloudDeviceIsAppInstallFail != null) {
                    dataCloudDeviceIsAppInstallFailGet = dataCloudDeviceIsAppInstallFail.get();
                }
                // Example: a value of 0 hides the error views, 1 shows them with the upload error
                // text, and 2 or any other nonzero value shows them with the install error text.
                isInstallError = dataCloudDeviceIsAppInstallFailGet != 0;
                isUploadError = dataCloudDeviceIsAppInstallFailGet == 1;
                if (isUploadError) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // Only the chosen string is resolved, from tvCpInstallError's resources, on each
                // pass of this block.
                installErrorText = isUploadError
                        ? tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error)
                        : tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
            }

            // isSwitch is read directly for the switch panel; the top panel chain may re-read it
            // under bit 0x8000.
            if ((dirtyFlags & 0x5400L) != 0) {
                if (data != null) {
                    // read data.isSwitch()
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(10, dataIsSwitch);
                if (dataIsSwitch != null) {
                    // read data.isSwitch().getValue()
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                // read safeUnbox(data.isSwitch().getValue())
                dataIsSwitchUnbox = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
            }
        }

        // The default background flag depends only on its own observable and on a full invalidate.
        if ((dirtyFlags & 0x4800L) != 0) {
            if (showDefaultBG != null) {
                // read showDefaultBG.get()
                showDefaultBGGet = showDefaultBG.get();
            }
        }

        // These two branch bits come from the isShowBitmap and tips checks above. Each inner block
        // reads a value that matters only when its branch is true.
        if ((dirtyFlags & 0x101000000L) != 0) {
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (data != null) {
                    dataIsRestart = data.isRestart();
                }
                updateLiveDataRegistration(5, dataIsRestart);
                if (dataIsRestart != null) {
                    dataIsRestartGetValue = dataIsRestart.getValue();
                }
                dataIsRestartUnbox = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
                // notRestart stays false unless the bitmap is on, which keeps showBitmapNotRestart
                // correct without reading isRestart needlessly.
                notRestart = !dataIsRestartUnbox;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                // read data.getCloudDevice().getValue().getUseStatus() != 0
                useStatusNotZero = (dataCloudDeviceGetValue != null
                        ? dataCloudDeviceGetValue.getUseStatus() : dataCloudDeviceUseStatus) != 0;
            }
        }

        if ((dirtyFlags & 0x542dL) != 0) {
            // Example: bitmap on and restart off give true and set 0x400000, which lets the
            // isSwitch read below run. Any other combination gives false.
            showBitmapNotRestart = isShowBitmapGet && notRestart;
            if (showBitmapNotRestart) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }

        if ((dirtyFlags & 0x5210L) != 0) {
            // Example: tips on with useStatus 1 give true and set 0x400000000, which enables the
            // useType read.
            expiringSoonInUse = dataShowExpiringSoonTipsUnbox && useStatusNotZero;
            if (expiringSoonInUse) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
        }

        // Combined gate for two conditional reads: useType when the expiring-soon chain is still
        // true, and isSwitch when the last-frame chain is still true.
        if ((dirtyFlags & 0x400400000L) != 0) {
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (data != null) {
                    dataCloudDevice = data.getCloudDevice();
                }
                updateLiveDataRegistration(9, dataCloudDevice);
                if (dataCloudDevice != null) {
                    dataCloudDeviceGetValue = dataCloudDevice.getValue();
                }
                // read data.getCloudDevice().getValue().getUseType() == 1
                isUseType1 = (dataCloudDeviceGetValue != null ? dataCloudDeviceGetValue.getUseType() : 0) == 1;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (data != null) {
                    dataIsSwitch = data.isSwitch();
                }
                updateLiveDataRegistration(10, dataIsSwitch);
                if (dataIsSwitch != null) {
                    dataIsSwitchGetValue = dataIsSwitch.getValue();
                }
                dataIsSwitchUnbox = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
                // notSwitch stays false when the earlier chain was already false.
                notSwitch = !dataIsSwitchUnbox;
            }
        }

        if ((dirtyFlags & 0x542dL) != 0) {
            // 0x10000000 is set here when the bitmap is on with no restart and no switch, and it
            // gates the isMaintenance read below.
            showBitmapNotRestartNotSwitch = showBitmapNotRestart && notSwitch;
            if (showBitmapNotRestartNotSwitch) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }

        if ((dirtyFlags & 0x5210L) != 0) {
            // Example: tips on, useStatus 1 and useType 1 show the expiring-soon panel; useType 2
            // hides it.
            showExpiringSoon = expiringSoonInUse && isUseType1;
        }

        // Reached only while the last-frame chain is still true; otherwise notMaintenance stays
        // false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (data != null) {
                dataIsMaintenance = data.isMaintenance();
            }
            updateLiveDataRegistration(3, dataIsMaintenance);
            if (dataIsMaintenance != null) {
                dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
            }
            dataIsMaintenanceUnbox = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
            notMaintenance = !dataIsMaintenanceUnbox;
        }

        if ((dirtyFlags & 0x542dL) != 0) {
            // The true bit 0x100000 gates the final isRepair read for the last-frame decision.
            showBitmapIdle = showBitmapNotRestartNotSwitch && notMaintenance;
            if (showBitmapIdle) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }

        // isRepair is re-read here because the first read runs only under mask 0x5429, which does
        // not include a change of isShowBitmap alone. The repair branch bits are set again only
        // when the top panel's inputs are dirty.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (data != null) {
                dataIsRepair = data.isRepair();
            }
            updateLiveDataRegistration(0, dataIsRepair);
            if (dataIsRepair != null) {
                dataIsRepairGetValue = dataIsRepair.getValue();
            }
            dataIsRepairUnbox = ViewDataBinding.safeUnbox(dataIsRepairGetValue);
            if ((dirtyFlags & 0x5429L) != 0) {
                if (dataIsRepairUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            notRepair = !dataIsRepairUnbox;
        }

        // the last frame is shown only while the bitmap is on and no repair, restart, switch or maintenance runs
        showLastFrame = (dirtyFlags & 0x542dL) != 0 && showBitmapIdle && notRepair;

        // Repair off (0x20000) means the OR needs isMaintenance, so it is read; with repair on,
        // the OR is true regardless.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (data != null) {
                dataIsMaintenance = data.isMaintenance();
            }
            updateLiveDataRegistration(3, dataIsMaintenance);
            if (dataIsMaintenance != null) {
                dataIsMaintenanceGetValue = dataIsMaintenance.getValue();
            }
            dataIsMaintenanceUnbox = ViewDataBinding.safeUnbox(dataIsMaintenanceGetValue);
        }

        if ((dirtyFlags & 0x5429L) != 0) {
            // Example: repair off and maintenance on give true, set 0x10000 and skip the isSwitch
            // read; both off set 0x8000.
            repairOrMaintenance = dataIsRepairUnbox || dataIsMaintenanceUnbox;
            if (repairOrMaintenance) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        // isSwitch decides the OR only when neither repair nor maintenance is on, so it is read
        // only then.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (data != null) {
                dataIsSwitch = data.isSwitch();
            }
            updateLiveDataRegistration(10, dataIsSwitch);
            if (dataIsSwitch != null) {
                dataIsSwitchGetValue = dataIsSwitch.getValue();
            }
            dataIsSwitchUnbox = ViewDataBinding.safeUnbox(dataIsSwitchGetValue);
        }

        if ((dirtyFlags & 0x5429L) != 0) {
            repairOrMaintenanceOrSwitch = repairOrMaintenance || dataIsSwitchUnbox;
            // 0x20000000 (none of repair, maintenance or switch) gates the isRestart read for the
            // top panel.
            if (repairOrMaintenanceOrSwitch) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }

        if ((dirtyFlags & 0x20000000L) != 0) {
            if (data != null) {
                dataIsRestart = data.isRestart();
            }
            updateLiveDataRegistration(5, dataIsRestart);
            if (dataIsRestart != null) {
                dataIsRestartGetValue = dataIsRestart.getValue();
            }
            dataIsRestartUnbox = ViewDataBinding.safeUnbox(dataIsRestartGetValue);
        }

        // The top panel is computed and applied under the same mask; the result is kept in one
        // local so both steps agree.
        boolean svTopChanged = (dirtyFlags & 0x5429L) != 0;
        if (svTopChanged) {
            // Example: repair, maintenance and switch off with restart on hide the top panel; all
            // four off show it.
            showTop = !(repairOrMaintenanceOrSwitch || dataIsRestartUnbox);
        }

        // batch finished
        if ((dirtyFlags & 0x5200L) != 0) {
            // Device-dependent views are updated together whenever the device, the view model or a
            // full invalidate is dirty.
            CommonBindingAdapter.isShow(this.btnDowngrading, showDowngrading);
            CommonBindingAdapter.isShow(this.btnNotice, showNotice);
            CommonBindingAdapter.isShow(this.btnUpgrade, showUpgrade);
            CommonBindingAdapter.isShow(this.clExpired, showExpired);
            // The bottom info layout is shown while the device reports isAuthing. It is filled
            // with the authorised user name, the auth end time and the owner flag.
            CommonBindingAdapter.isShow(this.mboundView4, dataCloudDeviceIsAuthing);
            CpAuthBottomInfoLayout.setBottomInfo(this.mboundView4, dataCloudDeviceAuthUserName, dataCloudDeviceAuthEndTime, 0, dataCloudDeviceIsOwner);
            TextViewBindingAdapter.setText(this.stPlay, dataCloudDevicePlayTypeName);
            // stPlay's background gets the dp_4 dimension as a Float and the color that PlayType
            // returns for the device's play type.
            ShapeViewBindingAdapter.setBgNormal(this.stPlay, Float.valueOf(this.stPlay.getResources().getDimension(R.dimen.dp_4)),
                    Integer.valueOf(playTypeBgColor));
            TextViewBindingAdapter.setText(this.tvDeviceName, dataCloudDeviceName);
            // Remaining time and overdue time go through the module's own TextViewBindingAdapter,
            // not the androidx one used above; the expired hint string is passed in for the tips
            // view.
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, dataCloudDeviceTimeRemaining);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, dataCloudDeviceOverTime,
                    this.tvTips.getResources().getString(R.string.vm_cloud_expired_hint));
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, dataIsMaintenanceAllowSwitchUnbox);
        }
        if ((dirtyFlags & 0x5210L) != 0) {
            CommonBindingAdapter.isShow(this.clExpiringSoon, showExpiringSoon);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // This block depends on no variable, so it runs only on a full invalidate: the edit
            // icon is hidden and the compensation text is formatted with the fixed argument 24.
            CommonBindingAdapter.isShow(this.ivCloudEdit, false);
            TextViewBindingAdapter.setText(this.mboundView10,
                    String.format(this.mboundView10.getResources().getString(R.string.vm_cp_repair_compensate_time),
                    Integer.valueOf(24)));
        }
        if ((dirtyFlags & 0x5300L) != 0) {
            // The three error views share one visibility flag, and the text is set on every pass
            // of this mask even while hidden.
            CommonBindingAdapter.isVisible(this.ivCpInstallError, isInstallError);
            TextViewBindingAdapter.setText(this.tvCpInstallError, installErrorText);
            CommonBindingAdapter.isVisible(this.tvCpInstallError, isInstallError);
            CommonBindingAdapter.isVisible(this.tvCpInstallErrorRetry, isInstallError);
        }
        if ((dirtyFlags & 0x542dL) != 0) {
            // Visibility follows the chain computed just above; the image itself is set separately
            // under 0x4040.
            CommonBindingAdapter.isVisible(this.ivLastFrame, showLastFrame);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // The bitmap is set whenever rtcBitmap or a full invalidate is dirty, whether or not
            // the view is visible; the remaining adapter arguments are left null.
            ImageBindingAdapter.setImageUrl(this.ivLastFrame, rtcBitmapGet, null, null, null, null, null, null, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // Each status panel follows its own LiveData value, and a null value counts as hidden.
            CommonBindingAdapter.isShow(this.llMaintenance, dataIsMaintenanceUnbox);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            CommonBindingAdapter.isShow(this.llReboot, dataIsRestartUnbox);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            CommonBindingAdapter.isShow(this.llRepair, dataIsRepairUnbox);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            CommonBindingAdapter.isShow(this.llSwitch, dataIsSwitchUnbox);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // The loading overlay is the included layout's root view, shown while isLoading is
            // true.
            CommonBindingAdapter.isShow(this.mboundView1.getRoot(), isLoadingGet);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView2, showDefaultBGGet);
        }
        if (svTopChanged) {
            CommonBindingAdapter.isShow(this.svTop, showTop);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are updated.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }

    @Override
    public void setIsLoading(@Nullable androidx.databinding.ObservableBoolean IsLoading) {
        // updateRegistration moves the listener from the previous observable to the new one under
        // id 1, so later set calls on it reach onChangeIsLoading. The setter then sets the bit,
        // notifies observers of this binding and schedules a rebind.
        updateRegistration(1, IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsShowBitmap(@Nullable androidx.databinding.ObservableBoolean IsShowBitmap) {
        // Same sequence as setIsLoading, with id 2 and bit 0x4, which the last-frame chain depends
        // on.
        updateRegistration(2, IsShowBitmap);
        this.mIsShowBitmap = IsShowBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowBitmap);
        super.requestRebind();
    }
    @Override
    public void setRtcBitmap(@Nullable androidx.databinding.ObservableField<android.graphics.Bitmap> RtcBitmap) {
        // Same sequence with id 6 and bit 0x40; only the ivLastFrame image depends on it.
        updateRegistration(6, RtcBitmap);
        this.mRtcBitmap = RtcBitmap;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rtcBitmap);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel Data) {
        // There is no registration here: the view model itself is not observed. Its LiveData
        // members are registered one by one inside executeBindings when bit 0x1000 causes them to
        // be read.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowDefaultBG(@Nullable androidx.databinding.ObservableBoolean ShowDefaultBG) {
        // Same sequence with id 11 and bit 0x800; only the default background container depends on
        // it.
        updateRegistration(11, ShowDefaultBG);
        this.mShowDefaultBG = ShowDefaultBG;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showDefaultBG);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudVMViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
