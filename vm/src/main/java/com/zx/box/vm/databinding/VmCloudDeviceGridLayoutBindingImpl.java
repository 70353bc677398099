/*
 * Keeps one cloud-device grid cell in sync with three inputs: a CloudDeviceGridVo item, an
 * ObservableBoolean that gates the expiring-soon banner, and an Integer column count where 2 and 3
 * pick different view sets. Setters and observable callbacks only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * only the item fields whose bits are set, and moves listener registrations for slots 0 to 13 onto
 * the current item's observables. It then writes visibility, text, padding and images into the
 * views. Bits above 16 in its local copy record which side of each condition was taken, so
 * dependent fields are read only when they can change the outcome.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * 数据绑定帮助类
 */
public class VmCloudDeviceGridLayoutBindingImpl extends VmCloudDeviceGridLayoutBinding {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no expression, mapped to slots 33 to 64 of the bindings
     * array; slots 0 to 32 belong to views found through their binding tags, so each number here
     * must match the index the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to its bindings slot; the constructor reads the same slots, so
        // renumbering one side without the other hands the wrong view to a base-class field or
        // throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 33);
        sViewsWithIds.put(R.id.black_container, 34);
        sViewsWithIds.put(R.id.view_default_icon, 35);
        sViewsWithIds.put(R.id.iv_restart, 36);
        sViewsWithIds.put(R.id.tv_restart, 37);
        sViewsWithIds.put(R.id.tv_new_device, 38);
        sViewsWithIds.put(R.id.tv_restart_tips, 39);
        sViewsWithIds.put(R.id.iv_switch, 40);
        sViewsWithIds.put(R.id.tv_switch, 41);
        sViewsWithIds.put(R.id.tv_exchange_phone_tip, 42);
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 43);
        sViewsWithIds.put(R.id.iv_maintenance, 44);
        sViewsWithIds.put(R.id.tv_maintenance, 45);
        sViewsWithIds.put(R.id.ll_repair_container, 46);
        sViewsWithIds.put(R.id.iv_repair, 47);
        sViewsWithIds.put(R.id.tv_repair, 48);
        sViewsWithIds.put(R.id.tv_repair_tip, 49);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 50);
        sViewsWithIds.put(R.id.tv_repair_advise, 51);
        sViewsWithIds.put(R.id.cl_cloud_phone_menu, 52);
        sViewsWithIds.put(R.id.iv_warn, 53);
        sViewsWithIds.put(R.id.btn_cloud_renew, 54);
        sViewsWithIds.put(R.id.ic_warm_expiring_soon, 55);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 56);
        sViewsWithIds.put(R.id.btn_close, 57);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 58);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew_1, 59);
        sViewsWithIds.put(R.id.btn_close_1, 60);
        sViewsWithIds.put(R.id.fail_tool, 61);
        sViewsWithIds.put(R.id.ll_grid_cp_tool, 62);
        sViewsWithIds.put(R.id.iv_refresh, 63);
        sViewsWithIds.put(R.id.iv_renew, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that take expressions but have no base-class field: 20 and
     * 21 are shown for column 2 and column 3, 26 for under three days left, and 3 for a positive
     * authOverTime.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final com.zx.box.vm.ui.view.CpAuthBottomInfoLayout mboundView3;
    // pending changes: bits 0-13 observables, 14 item, 15 column, 16 full rebind
    private long mDirtyFlags = -1L;

    public VmCloudDeviceGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 is the length of the bindings array, one entry for each index 0 to 64, so it must
        // stay above the highest slot used in sViewsWithIds or in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private VmCloudDeviceGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable listener slots, matching localFieldIds 0 to 13 handled in
        // onFieldChange and passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 14
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[17]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[46]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[14]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[18]
            , (android.view.View) bindings[35]
            );
        // Clearing the tag each bound view carried for lookup by mapBindings leaves setTag free
        // for other code once the view has been located.
        this.btnTelriBexMenu2.setTag(null);
        this.btnTelriBexMenu3.setTag(null);
        this.btnDowngrading2.setTag(null);
        this.btnDowngrading3.setTag(null);
        this.btnExchangeNewPhoneMaintenance.setTag(null);
        this.btnNotice2.setTag(null);
        this.btnNotice3.setTag(null);
        this.btnUpgrade2.setTag(null);
        this.btnUpgrade3.setTag(null);
        this.clDefaultBg.setTag(null);
        this.clExpired.setTag(null);
        this.clExpiringSoon.setTag(null);
        this.ivCloudEdit.setTag(null);
        this.ivCpInstallError.setTag(null);
        this.ivRtcFrame.setTag(null);
        this.llMaintenance.setTag(null);
        this.llReboot.setTag(null);
        this.llRepair.setTag(null);
        this.llSwitch.setTag(null);
        // Slot 0 is the root ConstraintLayout of the cell, kept only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.zx.box.vm.ui.view.CpAuthBottomInfoLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetryHorizontal.setTag(null);
        this.tvCpInstallErrorRetryVertical.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvRepairTime.setTag(null);
        this.tvTips.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be fetched from
        // the view.
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view before any variable is set; with
        // item and column still null, the views get the null defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because the full-rebind bit 0x10000
                // is part of every top-level mask tested in executeBindings, so it reaches every
                // block the other bits could.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings; setters called before it runs only OR in more bits, so they
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether a variable, an observable or a full rebind, means a pass
            // is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; a known id given an object of another type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CloudDeviceGridVo) variable);
        }
        else if (BR.showExpiringSoonTips == variableId) {
            setShowExpiringSoonTips((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.column == variableId) {
            setColumn((java.lang.Integer) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller knows
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CloudDeviceGridVo Item) {
        // The item itself is not observed; plain getters such as playType, owner, moveUpFlag,
        // upholdFlag and useType are read again only after setItem or invalidateAll sets bit 14 or
        // 16.
        this.mItem = Item;
        synchronized(this) {
            // Bit 14 is part of every item-field mask, so the next pass rereads all fields and
            // moves slots 1 to 13 onto the new item's observables.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowExpiringSoonTips(@Nullable androidx.databinding.ObservableBoolean ShowExpiringSoonTips) {
        // Moves slot 0's listener to the new ObservableBoolean before storing it; passing null
        // just drops the listener, and the banner then counts as not shown.
        updateRegistration(0, ShowExpiringSoonTips);
        this.mShowExpiringSoonTips = ShowExpiringSoonTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExpiringSoonTips);
        super.requestRebind();
    }
    @Override
    public void setColumn(@Nullable java.lang.Integer Column) {
        // A null column unboxes to 0 in executeBindings, which matches neither 2 nor 3, so every
        // column-specific view is hidden.
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot passed to updateRegistration for that observable;
        // returning true tells the base class to schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeShowExpiringSoonTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemIsDeviceRepair((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemNewBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeItemStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemTimeRemaining((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeItemIsAppInstallFail((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemOverTime((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onChangeItemUseStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemIsDeviceMaintenanceAllowSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeItemShowDefaultBG((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeItemSwitchStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemAuthOverTime((androidx.databinding.ObservableLong) object, fieldId);
            case 12 :
                return onChangeItemPhoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemCorner((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowExpiringSoonTips(androidx.databinding.ObservableBoolean ShowExpiringSoonTips, int fieldId) {
        // Only a whole-value change, reported as BR._all by set on the androidx observable types,
        // marks the field dirty; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x14002 for llRepair and mask 0x1440a for svTop, so one repair change can
     * update both.
     */
    private boolean onChangeItemIsDeviceRepair(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceRepair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares mask 0x16004 with the corner bit 0x2000, so a new bitmap or a new corner
     * radius repaints ivRtcFrame with both values.
     */
    private boolean onChangeItemNewBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemNewBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches llReboot, llMaintenance and svTop through masks 0x14008 and 0x1440a.
     */
    private boolean onChangeItemStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the remaining-time text and the under-three-days icon through mask
     * 0x14010.
     */
    private boolean onChangeItemTimeRemaining(androidx.databinding.ObservableLong ItemTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 pairs with column in mask 0x1c020, because the install-error views chosen depend on
     * both.
     */
    private boolean onChangeItemIsAppInstallFail(androidx.databinding.ObservableInt ItemIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverTime(androidx.databinding.ObservableLong ItemOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives clExpired alone and, together with bit 0x1, the expiring-soon banner through
     * mask 0x14081.
     */
    private boolean onChangeItemUseStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemUseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsDeviceMaintenanceAllowSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowDefaultBG(androidx.databinding.ObservableBoolean ItemShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives llSwitch and also counts toward svTop through mask 0x1440a.
     */
    private boolean onChangeItemSwitchStatus(androidx.databinding.ObservableField<java.lang.Integer> ItemSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only toggles the auth info layout held in mboundView3.
     */
    private boolean onChangeItemAuthOverTime(androidx.databinding.ObservableLong ItemAuthOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneName(androidx.databinding.ObservableField<java.lang.String> ItemPhoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Corner is bit 0x2000, the last of the 14 observable slots, which is why the item bit starts
     * at 0x4000.
     */
    private boolean onChangeItemCorner(androidx.databinding.ObservableFloat ItemCorner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one lock, so a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter running on another thread cannot swap
        // them partway through the pass.
        com.zx.box.vm.cloud.model.CloudDeviceGridVo item = mItem;
        androidx.databinding.ObservableBoolean showExpiringSoonTips = mShowExpiringSoonTips;
        java.lang.Integer boxedColumn = mColumn;
        // These defaults stand wherever a block is skipped; each one is written to a view only
        // under the same mask that computed it, so a default never overwrites a live value.
        androidx.databinding.ObservableField<java.lang.Integer> itemUseStatus = null;
        java.lang.Integer itemUseStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemSwitchStatus = null;
        java.lang.Integer itemSwitchStatusGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsDeviceRepair = null;
        java.lang.Boolean itemIsDeviceRepairGet = null;
        boolean itemIsDeviceRepairValue = false;
        android.graphics.Bitmap itemNewBitmapGet = null;
        float itemCornerGet = 0.0f;
        int itemStatusValue = 0;
        boolean itemStatusEq4 = false;
        boolean itemStatusEq9 = false;
        long itemTimeRemainingGet = 0L;
        boolean itemTimeRemainingLessThan3Days = false;
        java.lang.String installErrorText = null;
        boolean itemIsAppInstallFailNot0 = false;
        long itemOverTimeGet = 0L;
        boolean itemUseStatusEq0 = false;
        boolean itemIsDeviceMaintenanceAllowSwitchValue = false;
        java.lang.String itemPlayTypeName = null;
        boolean itemShowDefaultBGGet = false;
        boolean itemSwitchStatusEq1 = false;
        boolean itemAuthOverTimeGreaterThan0 = false;
        java.lang.String itemPhoneNameGet = null;
        java.lang.String itemAuthUserName = null;
        long itemAuthEndTime = 0L;
        boolean itemOwner = false;
        int playTypeBgColor = 0;
        boolean showExpiringSoonTipsGet = false;

        // 0x1fffe is every low bit except 0x1, so a change only to showExpiringSoonTips skips all
        // item reads and goes straight to the banner logic.
        if ((dirtyFlags & 0x1fffeL) != 0) {
            // 0x1c000 covers item, column and full rebind; these plain getters feed the bottom
            // info layout and the play label colour, which are written under the same mask.
            if ((dirtyFlags & 0x1c000L) != 0) {
                int itemPlayType = 0;
                // With a null item, playType stays 0, authEndTime 0, owner false and the user name
                // null, and the colour lookup still runs with 0.
                if (item != null) {
                    // read item.playType, item.authEndTime, item.owner, item.authUserName
                    itemPlayType = item.getPlayType();
                    itemAuthEndTime = item.getAuthEndTime();
                    itemOwner = item.isOwner();
                    itemAuthUserName = item.getAuthUserName();
                }
                // read PlayType.INSTANCE.getPlayTypeBgColor(item.playType)
                playTypeBgColor = com.zx.box.common.model.PlayType.INSTANCE.getPlayTypeBgColor(itemPlayType);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                if (item != null) {
                    // read item.isDeviceRepair
                    itemIsDeviceRepair = item.isDeviceRepair();
                }
                // Registering null removes slot 1's listener, so a null item or a null field
                // leaves no stale observer on a previous item.
                updateRegistration(1, itemIsDeviceRepair);
                if (itemIsDeviceRepair != null) {
                    // read item.isDeviceRepair.get()
                    itemIsDeviceRepairGet = itemIsDeviceRepair.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing repair flag hides
                // llRepair.
                itemIsDeviceRepairValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsDeviceRepairGet);
            }
            // Bitmap and corner are read together because setImageUrl needs both, whichever one
            // changed.
            if ((dirtyFlags & 0x16004L) != 0) {
                androidx.databinding.ObservableField<android.graphics.Bitmap> itemNewBitmap = null;
                androidx.databinding.ObservableFloat itemCorner = null;
                if (item != null) {
                    // read item.newBitmap
                    itemNewBitmap = item.getNewBitmap();
                    // read item.corner
                    itemCorner = item.getCorner();
                }
                updateRegistration(2, itemNewBitmap);
                updateRegistration(13, itemCorner);
                if (itemNewBitmap != null) {
                    itemNewBitmapGet = itemNewBitmap.get();
                }
                if (itemCorner != null) {
                    itemCornerGet = itemCorner.get();
                }
            }
            // Status is read when status, repair or switch status changes, because svTop combines
            // all three.
            if ((dirtyFlags & 0x1440aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemStatus = null;
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }
                updateRegistration(3, itemStatus);
                // A null observable or null value becomes 0, which matches neither 4 nor 9.
                itemStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.get() : null);
                itemStatusEq4 = itemStatusValue == 4;
                // Bit 40 records status 4 and bit 39 records any other value; bit 39 later
                // triggers the read of switchStatus, because status 4 alone already decides the
                // combined check.
                if (itemStatusEq4) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                // Evaluated here only when status itself is dirty; when the block ran for repair
                // or switch changes alone, this stays false and is settled after the switch check.
                itemStatusEq9 = (dirtyFlags & 0x14008L) != 0 && itemStatusValue == 9;
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                androidx.databinding.ObservableLong itemTimeRemaining = null;
                if (item != null) {
                    // read item.timeRemaining
                    itemTimeRemaining = item.getTimeRemaining();
                }
                updateRegistration(4, itemTimeRemaining);
                if (itemTimeRemaining != null) {
                    itemTimeRemainingGet = itemTimeRemaining.get();
                }
                // less than three days left
                itemTimeRemainingLessThan3Days = itemTimeRemainingGet < 259200000L;
            }
            // Read when column changes too, because which error views show depends on both values.
            if ((dirtyFlags & 0x1c020L) != 0) {
                androidx.databinding.ObservableInt itemIsAppInstallFail = null;
                int itemIsAppInstallFailGet = 0;
                if (item != null) {
                    // read item.isAppInstallFail
                    itemIsAppInstallFail = item.isAppInstallFail();
                }
                updateRegistration(5, itemIsAppInstallFail);
                if (itemIsAppInstallFail != null) {
                    itemIsAppInstallFailGet = itemIsAppInstallFail.get();
                }
                if ((dirtyFlags & 0x14020L) != 0) {
                    // A value of 1 picks the upload-error string; any other value, 2 for example,
                    // picks the install-error string. With 0 the text view is hidden anyway by
                    // showInstallErrorText.
                    boolean itemIsAppInstallFailEq1 = itemIsAppInstallFailGet == 1;
                    if (itemIsAppInstallFailEq1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    installErrorText = itemIsAppInstallFailEq1
                            ? this.tvCpInstallError.getResources().getString(R.string.vm_cp_upload_error)
                            : this.tvCpInstallError.getResources().getString(R.string.vm_cp_install_error);
                }
                // Any nonzero value counts as a failure and shows ivCpInstallError.
                itemIsAppInstallFailNot0 = itemIsAppInstallFailGet != 0;
                if ((dirtyFlags & 0x1c020L) != 0) {
                    // Bits 18 and 22 mark a failure that needs columnEq3 and columnEq2; they let
                    // the later block compute the column checks when only the install flag changed
                    // and the column block did not run.
                    if (itemIsAppInstallFailNot0) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // OverTime shares mask 0x1c040 with column because tvTips gets both the time and a
            // hint string picked by column.
            if ((dirtyFlags & 0x1c040L) != 0) {
                androidx.databinding.ObservableLong itemOverTime = null;
                if (item != null) {
                    // read item.overTime
                    itemOverTime = item.getOverTime();
                }
                updateRegistration(6, itemOverTime);
                if (itemOverTime != null) {
                    itemOverTimeGet = itemOverTime.get();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                if (item != null) {
                    // read item.useStatus
                    itemUseStatus = item.getUseStatus();
                }
                updateRegistration(7, itemUseStatus);
                if (itemUseStatus != null) {
                    itemUseStatusGet = itemUseStatus.get();
                }
                // safeUnbox maps a null useStatus to 0, so a missing status counts as 0 and shows
                // clExpired.
                itemUseStatusEq0 = androidx.databinding.ViewDataBinding.safeUnbox(itemUseStatusGet) == 0;
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> itemIsDeviceMaintenanceAllowSwitch = null;
                if (item != null) {
                    // read item.isDeviceMaintenanceAllowSwitch
                    itemIsDeviceMaintenanceAllowSwitch = item.isDeviceMaintenanceAllowSwitch();
                }
                updateRegistration(8, itemIsDeviceMaintenanceAllowSwitch);
                // A null field or value unboxes to false, hiding btnExchangeNewPhoneMaintenance.
                itemIsDeviceMaintenanceAllowSwitchValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        itemIsDeviceMaintenanceAllowSwitch != null ? itemIsDeviceMaintenanceAllowSwitch.get() : null);
            }
            // playTypeName is a plain getter, reread only for item or full changes; a column
            // change alone keeps the label text.
            if ((dirtyFlags & 0x14000L) != 0 && item != null) {
                // read item.playTypeName
                itemPlayTypeName = item.getPlayTypeName();
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                androidx.databinding.ObservableBoolean itemShowDefaultBG = null;
                if (item != null) {
                    // read item.showDefaultBG
                    itemShowDefaultBG = item.getShowDefaultBG();
                }
                updateRegistration(9, itemShowDefaultBG);
                if (itemShowDefaultBG != null) {
                    itemShowDefaultBGGet = itemShowDefaultBG.get();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                if (item != null) {
                    // read item.switchStatus
                    itemSwitchStatus = item.getSwitchStatus();
                }
                updateRegistration(10, itemSwitchStatus);
                if (itemSwitchStatus != null) {
                    itemSwitchStatusGet = itemSwitchStatus.get();
                }
                // A null switch status unboxes to 0, so llSwitch is hidden.
                itemSwitchStatusEq1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSwitchStatusGet) == 1;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                androidx.databinding.ObservableLong itemAuthOverTime = null;
                if (item != null) {
                    // read item.authOverTime
                    itemAuthOverTime = item.getAuthOverTime();
                }
                updateRegistration(11, itemAuthOverTime);
                // Only a strictly positive authOverTime shows the auth info layout; a null field
                // counts as 0.
                itemAuthOverTimeGreaterThan0 = (itemAuthOverTime != null ? itemAuthOverTime.get() : 0L) > 0L;
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPhoneName = null;
                if (item != null) {
                    // read item.phoneName
                    itemPhoneName = item.getPhoneName();
                }
                updateRegistration(12, itemPhoneName);
                if (itemPhoneName != null) {
                    itemPhoneNameGet = itemPhoneName.get();
                }
            }
        }

        // Mask 0x14081 spans item, full, useStatus and the banner flag, because the banner needs
        // both the flag and the item's use fields.
        if ((dirtyFlags & 0x14081L) != 0) {
            if (showExpiringSoonTips != null) {
                // read showExpiringSoonTips.get()
                showExpiringSoonTipsGet = showExpiringSoonTips.get();
            }
            // Bit 42 means the banner may show, so useStatus must be checked; bit 41 means it
            // cannot, and the remaining checks are skipped.
            if (showExpiringSoonTipsGet) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
        }

        boolean columnEq2 = false;
        boolean columnEq3 = false;
        float playTextSize = 0.0f;
        float playPaddingVertical = 0.0f;
        float playPaddingHorizontal = 0.0f;
        int bottomInfoType = 0;
        java.lang.String expiredHint = null;
        // Runs for overTime as well as item, column and full, because expiredHint depends on
        // column even when only the time changed.
        if ((dirtyFlags & 0x1c040L) != 0) {
            // A null column unboxes to 0, giving columnEq2 and columnEq3 both false.
            int column = androidx.databinding.ViewDataBinding.safeUnbox(boxedColumn);
            if ((dirtyFlags & 0x1c000L) != 0) {
                columnEq3 = column == 3;
                // Column 3 sets bits 32, 38 and 46, which later request upholdFlag and the
                // moveUpFlag checks for 1 and 2 used by the column-3 buttons.
                if (columnEq3) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            columnEq2 = column == 2;
            if ((dirtyFlags & 0x18000L) != 0) {
                if (columnEq2) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Column 2 sets bits 26, 30 and 44, which later request the moveUpFlag and upholdFlag
            // checks for the column-2 buttons; with any other column none are set and those flags
            // are never read.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (columnEq2) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x1c040L) != 0) {
                dirtyFlags |= columnEq2 ? 0x4000000000000L : 0x2000000000000L;
            }
            if ((dirtyFlags & 0x18000L) != 0) {
                // Column 2 uses sp_10 text and dp_1 vertical padding; any other value, 3 or null
                // for example, uses sp_9 and dp_0.
                playTextSize = columnEq2
                        ? stPlay.getResources().getDimension(R.dimen.sp_10)
                        : stPlay.getResources().getDimension(R.dimen.sp_9);
                playPaddingVertical = columnEq2
                        ? stPlay.getResources().getDimension(R.dimen.dp_1)
                        : stPlay.getResources().getDimension(R.dimen.dp_0);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // Column 2 passes type 1 to setBottomInfo and dp_3 horizontal padding; anything
                // else passes type 2 and dp_2.
                bottomInfoType = columnEq2 ? 1 : 2;
                playPaddingHorizontal = stPlay.getResources().getDimension(columnEq2 ? R.dimen.dp_3 : R.dimen.dp_2);
            }
            // Column 2 picks hint2; every other value, including 3 and a null column, picks hint3.
            expiredHint = columnEq2
                    ? tvTips.getResources().getString(R.string.vm_cloud_expired_hint2)
                    : tvTips.getResources().getString(R.string.vm_cloud_expired_hint3);
        }

        boolean itemUseStatusNot0 = false;
        if ((dirtyFlags & 0x48000000000L) != 0) {
            if ((dirtyFlags & 0x40000000000L) != 0) {
                // useStatus is read again here because bit 0x1 alone does not open the earlier
                // useStatus block; if only the banner flag flipped, this is the only read of the
                // current value.
                androidx.databinding.ObservableField<java.lang.Integer> useStatusField = item != null ? item.getUseStatus() : itemUseStatus;
                updateRegistration(7, useStatusField);
                itemUseStatusNot0 = androidx.databinding.ViewDataBinding.safeUnbox(
                        useStatusField != null ? useStatusField.get() : itemUseStatusGet) != 0;
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                // Runs when status is not 4; if status changed but switch status did not, the
                // earlier switch block was skipped, so the value is fetched and its listener
                // renewed here.
                androidx.databinding.ObservableField<java.lang.Integer> switchStatusField = item != null ? item.getSwitchStatus() : itemSwitchStatus;
                updateRegistration(10, switchStatusField);
                itemSwitchStatusEq1 = androidx.databinding.ViewDataBinding.safeUnbox(
                        switchStatusField != null ? switchStatusField.get() : itemSwitchStatusGet) == 1;
            }
        }

        // Computes the column checks when an install failure changed without column, item or full
        // bits set, since the error-view choice below needs them.
        if ((dirtyFlags & 0x440000L) != 0) {
            int column = androidx.databinding.ViewDataBinding.safeUnbox(boxedColumn);
            if ((dirtyFlags & 0x40000L) != 0) {
                columnEq3 = column == 3;
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (columnEq3) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                columnEq2 = column == 2;
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (columnEq2) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    if (columnEq2) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c040L) != 0) {
                    dirtyFlags |= columnEq2 ? 0x4000000000000L : 0x2000000000000L;
                }
            }
        }

        boolean showInstallErrorText = false;
        boolean showInstallErrorRetry = false;
        if ((dirtyFlags & 0x1c020L) != 0) {
            // With the install flag nonzero, column 3 shows both retry views and column 2 shows
            // the error text; with 0, or with any other column, all three stay hidden.
            showInstallErrorRetry = itemIsAppInstallFailNot0 ? columnEq3 : false;
            showInstallErrorText = itemIsAppInstallFailNot0 ? columnEq2 : false;
        }

        // rebooting or switching
        boolean itemStatusEq4OrSwitching = false;
        if ((dirtyFlags & 0x1440aL) != 0) {
            // Either status 4 or switch status 1 makes this true; bit 48 or bit 47 records the
            // outcome, and bit 47 lets the status-9 check run.
            itemStatusEq4OrSwitching = itemStatusEq4 ? true : itemSwitchStatusEq1;
            dirtyFlags |= itemStatusEq4OrSwitching ? 0x1000000000000L : 0x800000000000L;
        }

        if ((dirtyFlags & 0x14081L) != 0) {
            // The banner flag gates useStatus: with the flag false, a nonzero useStatus still
            // cannot show the banner. Bit 54 then requests useType only when both hold.
            if (!showExpiringSoonTipsGet) {
                itemUseStatusNot0 = false;
            }
            dirtyFlags |= itemUseStatusNot0 ? 0x40000000000000L : 0x20000000000000L;
        }
        else {
            itemUseStatusNot0 = false;
        }

        boolean itemUseTypeEq1 = false;
        boolean itemUpholdFlagEq1 = false;
        boolean itemMoveUpFlagEq1 = false;
        boolean itemMoveUpFlagEq2 = false;
        // This mask merges the column-derived bits and bit 54, so the flag getters below run only
        // when some visible result can depend on them.
        if ((dirtyFlags & 0x40504144000000L) != 0) {
            if ((dirtyFlags & 0x404044000000L) != 0) {
                int itemMoveUpFlag = 0;
                if (item != null) {
                    // read item.moveUpFlag
                    itemMoveUpFlag = item.getMoveUpFlag();
                }
                // Each check needs its column bit: for example column 2 with moveUpFlag 1 sets bit
                // 26, makes this true, and later shows btnUpgrade2.
                itemMoveUpFlagEq1 = (dirtyFlags & 0x4004000000L) != 0 && itemMoveUpFlag == 1;
                itemMoveUpFlagEq2 = (dirtyFlags & 0x400040000000L) != 0 && itemMoveUpFlag == 2;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                int itemUseType = 0;
                if (item != null) {
                    // read item.useType
                    itemUseType = item.getUseType();
                }
                // useType 1 is the last condition for the banner; the getter is called only when
                // the flag is on and useStatus is nonzero.
                itemUseTypeEq1 = itemUseType == 1;
            }
            if ((dirtyFlags & 0x100100000000L) != 0) {
                int itemUpholdFlag = 0;
                if (item != null) {
                    // read item.upholdFlag
                    itemUpholdFlag = item.getUpholdFlag();
                }
                itemUpholdFlagEq1 = itemUpholdFlag == 1;
            }
        }

        // Bit 47 means neither status 4 nor switching, so status 9 must be tested to finish the
        // busy check started above.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            itemStatusEq9 = itemStatusValue == 9;
        }

        boolean showUpgrade2 = false;
        boolean showUpgrade3 = false;
        boolean showDowngrading2 = false;
        boolean showDowngrading3 = false;
        boolean showNotice2 = false;
        boolean showNotice3 = false;
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Each button needs its column and its flag; for example column 3 with upholdFlag 1
            // shows btnNotice3 only, and column 4 shows none.
            showUpgrade2 = columnEq2 ? itemMoveUpFlagEq1 : false;
            showDowngrading2 = columnEq2 ? itemMoveUpFlagEq2 : false;
            showNotice3 = columnEq3 ? itemUpholdFlagEq1 : false;
            showUpgrade3 = columnEq3 ? itemMoveUpFlagEq1 : false;
            showNotice2 = columnEq2 ? itemUpholdFlagEq1 : false;
            showDowngrading3 = columnEq3 ? itemMoveUpFlagEq2 : false;
        }

        boolean itemBusy = false;
        if ((dirtyFlags & 0x1440aL) != 0) {
            // Busy means status 4, switch status 1 or status 9; bit 51 marks not busy, which is
            // the only case where the repair flag still matters for svTop.
            itemBusy = itemStatusEq4OrSwitching ? true : itemStatusEq9;
            dirtyFlags |= itemBusy ? 0x10000000000000L : 0x8000000000000L;
        }

        // The banner shows only when the flag is on, useStatus is nonzero and useType is 1; for
        // example flag true, useStatus 1 and useType 2 keep clExpiringSoon hidden.
        boolean showExpiringSoon = (dirtyFlags & 0x14081L) != 0 ? (itemUseStatusNot0 ? itemUseTypeEq1 : false) : false;

        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // The repair flag is reread when not busy, because the repair block runs only for
            // repair, item or full bits, not for status or switch changes.
            androidx.databinding.ObservableField<java.lang.Boolean> deviceRepairField = item != null ? item.isDeviceRepair() : itemIsDeviceRepair;
            updateRegistration(1, deviceRepairField);
            itemIsDeviceRepairValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    deviceRepairField != null ? deviceRepairField.get() : itemIsDeviceRepairGet);
        }

        boolean topChanged = (dirtyFlags & 0x1440aL) != 0;
        // svTop shows only when the cell is neither busy nor under repair; for example status 9
        // gives busy true, so svTop is hidden while llMaintenance shows.
        boolean showTop = topChanged ? !(itemBusy ? true : itemIsDeviceRepairValue) : false;

        // View writes are grouped by the same masks that computed their values, so each view is
        // touched only when an input it reads has changed.
        if ((dirtyFlags & 0x18000L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnTelriBexMenu2, columnEq2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnTelriBexMenu3, columnEq3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView20, columnEq2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView21, columnEq3);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.stPlay, playPaddingHorizontal);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.stPlay, playPaddingVertical);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.stPlay, playPaddingHorizontal);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.stPlay, playPaddingVertical);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.stPlay, playTextSize);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnDowngrading2, showDowngrading2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnDowngrading3, showDowngrading3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnNotice2, showNotice2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnNotice3, showNotice3);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnUpgrade2, showUpgrade2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnUpgrade3, showUpgrade3);
            // Passes the auth user name, end time, owner flag and the column-based type 1 or 2 to
            // the layout's own binding method.
            com.zx.box.vm.ui.view.CpAuthBottomInfoLayout.setBottomInfo(this.mboundView3, itemAuthUserName, itemAuthEndTime, bottomInfoType, itemOwner);
            // Reuses the horizontal padding value as the first argument along with the colour
            // derived from playType, so both update together on item or column changes.
            com.zx.box.common.util.binding.ShapeViewBindingAdapter.setBgNormal(this.stPlay, Float.valueOf(playPaddingHorizontal), Integer.valueOf(playTypeBgColor));
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnExchangeNewPhoneMaintenance, itemIsDeviceMaintenanceAllowSwitchValue);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clDefaultBg, itemShowDefaultBGGet);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clExpired, itemUseStatusEq0);
        }
        if ((dirtyFlags & 0x14081L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clExpiringSoon, showExpiringSoon);
        }
        // Runs only on a full rebind, since these two writes depend on no variable.
        if ((dirtyFlags & 0x10000L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCloudEdit, false);
            // Formats the compensation string with the fixed argument 24 through String.format,
            // using the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepairTime, java.lang.String.format(this.tvRepairTime.getResources().getString(R.string.vm_cp_repair_compensate_time), 24));
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // The icon follows any nonzero failure value, while the text view's visibility is set
            // separately under mask 0x1c020 because it also depends on column.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivCpInstallError, itemIsAppInstallFailNot0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCpInstallError, installErrorText);
        }
        if ((dirtyFlags & 0x16004L) != 0) {
            // Passes the current bitmap and corner radius; a null item gives a null bitmap and a
            // corner of 0.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivRtcFrame, itemNewBitmapGet, itemCornerGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            // Status 9 shows llMaintenance and status 4 shows llReboot; any other value, including
            // a null status read as 0, hides both.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llMaintenance, itemStatusEq9);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llReboot, itemStatusEq4);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llRepair, itemIsDeviceRepairValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.llSwitch, itemSwitchStatusEq1);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            // The icon shows under three days left, and the same millisecond value is formatted
            // into tvDeviceTime.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView26, itemTimeRemainingLessThan3Days);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(this.tvDeviceTime, itemTimeRemainingGet);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, itemAuthOverTimeGreaterThan0);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stPlay, itemPlayTypeName);
        }
        // svTop is written only when its mask was dirty; otherwise showTop stays false without
        // being applied.
        if (topChanged) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.svTop, showTop);
        }
        if ((dirtyFlags & 0x1c020L) != 0) {
            // The text needs a failure and column 2; both retry views need a failure and column 3.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCpInstallError, showInstallErrorText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryHorizontal, showInstallErrorRetry);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCpInstallErrorRetryVertical, showInstallErrorRetry);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, itemPhoneNameGet);
        }
        if ((dirtyFlags & 0x1c040L) != 0) {
            // Gets the overdue time and the column-picked hint, so a change to either one redraws
            // tvTips.
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTips, itemOverTimeGet, expiredHint);
        }
    }
}
