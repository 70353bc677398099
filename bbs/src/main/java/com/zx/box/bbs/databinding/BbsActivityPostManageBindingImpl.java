/*
 * Keeps a post-management screen in step with a PostManageViewModel, in both directions. Each of
 * the model's six LiveData fields has its own bit in mDirtyFlags, as does a new model and a full
 * refresh. onFieldChange and setData set these bits. executeBindings takes and clears them under
 * the lock, then pushes only the affected values into the EditTexts, radio buttons, button and
 * plate label. User input goes the other way: clicks on the radio buttons and delete icons reach
 * _internalCallbackOnClick through numbered callbacks, and typed text reaches the model through
 * the two inverse listeners. The constructor must finish by calling invalidateAll so that the
 * first pass attaches these listeners.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Acts as the click target for the numbered OnClickListener instances created in the constructor,
 * so a single method can serve all eight clickable views.
 */
public class BbsActivityPostManageBindingImpl extends BbsActivityPostManageBinding  implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id and stored at indices 13 to 23 of
        // the bindings array. Indices 0 to 12 hold the root and the tagged views that do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_post_manage, 13);
        sViewsWithIds.put(R.id.view_title_divide, 14);
        sViewsWithIds.put(R.id.tv_post_manage_title, 15);
        sViewsWithIds.put(R.id.cl_post_manage, 16);
        sViewsWithIds.put(R.id.view_rb_divide, 17);
        sViewsWithIds.put(R.id.tv_reward_title, 18);
        sViewsWithIds.put(R.id.sl_reward, 19);
        sViewsWithIds.put(R.id.view_reward_divide, 20);
        sViewsWithIds.put(R.id.tv_penalty_title, 21);
        sViewsWithIds.put(R.id.sl_penalty, 22);
        sViewsWithIds.put(R.id.cl_ban, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickBanDay1Listener;
    @Nullable
    private final android.view.View.OnClickListener clickPostManageDelListener;
    @Nullable
    private final android.view.View.OnClickListener clickPenaltyDeleteListener;
    @Nullable
    private final android.view.View.OnClickListener clickPostManageMoveListener;
    @Nullable
    private final android.view.View.OnClickListener clickBanDay7Listener;
    @Nullable
    private final android.view.View.OnClickListener clickRewardDeleteListener;
    @Nullable
    private final android.view.View.OnClickListener clickBanDay3Listener;
    @Nullable
    private final android.view.View.OnClickListener clickPostManageCloseListener;
    // InverseBindingListeners
    private androidx.databinding.InverseBindingListener penaltyInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etPenalty's text changes and copies the text into data.penaltyIntegral. If the
        // model or its LiveData is null, the edit is dropped. The setValue call fires the LiveData
        // observer, which sets flag 0x2 and rebinds etPenalty with the same text.
        @Override
        public void onChange() {
            // Inverse of data.penaltyIntegral
            java.lang.String dataPenaltyIntegral = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPenalty);
            // data.penaltyIntegral
            androidx.lifecycle.MutableLiveData<java.lang.String> dataPenaltyIntegral1 = null;
            // data
            com.zx.box.bbs.vm.PostManageViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // The model is read from mData on each change, so edits go to whichever model is bound
            // at that moment.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataPenaltyIntegral1 = data.getPenaltyIntegral();

                boolean dataPenaltyIntegralJavaLangObjectNull = false;
                dataPenaltyIntegralJavaLangObjectNull = (dataPenaltyIntegral1) != (null);
                if (dataPenaltyIntegralJavaLangObjectNull) {




                    dataPenaltyIntegral1.setValue(((java.lang.String) dataPenaltyIntegral));
                }
            }
        }
    };
    /**
     * Mirror of the penalty listener, for etReward and data.rewardIntegral. A successful write
     * leads to flag 0x10 and a rebind of etReward.
     */
    private androidx.databinding.InverseBindingListener rewardInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rewardIntegral
            java.lang.String dataRewardIntegral = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReward);
            // data.rewardIntegral
            androidx.lifecycle.MutableLiveData<java.lang.String> dataRewardIntegral1 = null;
            // data
            com.zx.box.bbs.vm.PostManageViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataRewardIntegral1 = data.getRewardIntegral();

                boolean dataRewardIntegralJavaLangObjectNull = false;
                dataRewardIntegralJavaLangObjectNull = (dataRewardIntegral1) != (null);
                if (dataRewardIntegralJavaLangObjectNull) {




                    dataRewardIntegral1.setValue(((java.lang.String) dataRewardIntegral));
                }
            }
        }
    };

    public BbsActivityPostManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 24-slot array: slots 0 to 12 come from
        // tagged views and slots 13 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange.
        // The casts must follow the parameter order of the superclass constructor, which stores
        // each view in its named field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[22]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[19]
            , (com.zx.box.common.widget.TitleBar) bindings[13]
            , (com.zx.box.common.widget.CommonButtonView) bindings[12]
            , (com.zx.box.common.widget.TextDrawable) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.TextDrawable) bindings[15]
            , (com.zx.box.common.widget.TextDrawable) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other uses.
        this.etPenalty.setTag(null);
        this.etReward.setTag(null);
        this.ivPenaltyDelete.setTag(null);
        this.ivRewardDelete.setTag(null);
        // Slot 0 is the layout root and stays private, because no expression reads or writes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbBanDay1.setTag(null);
        this.rbBanDay3.setTag(null);
        this.rbBanDay7.setTag(null);
        this.rbPostManageClose.setTag(null);
        this.rbPostManageDel.setTag(null);
        this.rbPostManageMove.setTag(null);
        this.tvOk.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        // listeners
        clickBanDay1Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 6);
        clickPostManageDelListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        clickPenaltyDeleteListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 5);
        clickPostManageMoveListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        clickBanDay7Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 8);
        clickRewardDeleteListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 4);
        clickBanDay3Listener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 7);
        clickPostManageCloseListener = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        // This must come after the listener fields are assigned, because the 0x80 pass it
        // schedules attaches these listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section mask in executeBindings (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80, so the next pass re-reads all six fields
                // and also runs the listener-attaching block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single field, a new model or a full refresh, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.PostManageViewModel Data) {
        // Bit 0x40 is part of every section mask, so a new model, or null, makes the next pass
        // re-read all six LiveData fields and move each observer to the new instances.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 0
        // is plate, 1 penaltyIntegral, 2 banDay, 3 isActive, 4 rewardIntegral and 5 manageType.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPlate((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PlateInfoVo>) object, fieldId);
            case 1 :
                return onChangeDataPenaltyIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataBanDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataRewardIntegral((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataManageType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what a LiveData change delivers, sets the bit.
     * Returning true tells the base class to schedule a rebind, while any other fieldId is
     * ignored. The five handlers below follow the same pattern for bits 0x2 through 0x20.
     */
    private boolean onChangeDataPlate(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PlateInfoVo> DataPlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPenaltyIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataPenaltyIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBanDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataBanDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRewardIntegral(androidx.lifecycle.MutableLiveData<java.lang.String> DataRewardIntegral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataManageType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataManageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives while
        // this pass runs sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataPenaltyIntegralIsEmpty = false;
        boolean dataPenaltyIntegralIsEmpty1 = false;
        java.lang.Integer dataBanDay = null;
        int dataBanDayUnbox = 0;
        boolean dataBanDayRbBanDay7boolean = false;
        boolean isPositiveTvOk = false;
        boolean dataRewardIntegralIsEmpty = false;
        boolean dataRewardIntegralIsEmpty1 = false;
        boolean dataBanDayRbBanDay1boolean = false;
        boolean dataBanDayRbBanDay3boolean = false;
        java.lang.Integer dataManageType = null;
        boolean dataManageTypeRbPostManageMovebooleanboolean1 = false;
        com.zx.box.bbs.vm.PostManageViewModel data = mData;
        boolean dataManageTypeRbPostManageClosebooleanboolean1 = false;
        boolean dataManageTypeRbPostManageDelbooleanboolean1 = false;
        int dataManageTypeJavaLangIntegerUnboxDataManageTypeInt = 0;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PlateInfoVo> dataPlate = null;
        java.lang.Boolean dataIsActive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPenaltyIntegral1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataBanDay1 = null;
        com.zx.box.bbs.model.PlateInfoVo dataPlateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActive1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataRewardIntegral1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataManageType1 = null;
        java.lang.String dataPlateName1 = null;
        java.lang.String dataPenaltyIntegralValue = null;
        java.lang.String dataRewardIntegralValue = null;



        // 0xff covers all eight flags, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines plate (0x1), a new model (0x40) and full refresh (0x80). For example,
            // a setData call sets 0x40, and 0x40 AND 0xc1 is nonzero, so this section runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.plate
                        dataPlate = data.getPlate();
                    }
                    // Points observer slot 0 at the current plate LiveData, or clears it when
                    // null, so later plate changes arrive as onFieldChange with id 0.
                    updateLiveDataRegistration(0, dataPlate);


                    if (dataPlate != null) {
                        // read data.plate.value
                        dataPlateValue = dataPlate.getValue();
                    }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(dataPlateValue != null) {
                            // read data.plate.value.name
                        dataPlateName1 = dataPlateValue.getName();
                    }
                }
            }
            // 0xc2 combines penaltyIntegral (0x2) with the model and full-refresh bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.penaltyIntegral
                        dataPenaltyIntegral1 = data.getPenaltyIntegral();
                    }
                    updateLiveDataRegistration(1, dataPenaltyIntegral1);


                    if (dataPenaltyIntegral1 != null) {
                        // read data.penaltyIntegral.value
                        dataPenaltyIntegralValue = dataPenaltyIntegral1.getValue();
                    }


                    // A null value leaves the empty flag false, so the delete icon is shown.
                    // Traced: "" gives isEmpty true and show false; "10" gives show true; null
                    // gives show true.
                    if (dataPenaltyIntegralValue != null) {
                        // read data.penaltyIntegral.value.isEmpty()
                        dataPenaltyIntegralIsEmpty = dataPenaltyIntegralValue.isEmpty();
                    }
                    // read !data.penaltyIntegral.value.isEmpty()
                    dataPenaltyIntegralIsEmpty1 = !dataPenaltyIntegralIsEmpty;
            }
            // 0xc4 combines banDay (0x4) with the model and full-refresh bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.banDay
                        dataBanDay1 = data.getBanDay();
                    }
                    updateLiveDataRegistration(2, dataBanDay1);


                    if (dataBanDay1 != null) {
                        // read data.banDay.value
                        dataBanDay = dataBanDay1.getValue();
                    }

                    // read safeUnbox(data.banDay.value)
                    dataBanDayUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataBanDay);
                    // Each button is checked only for its exact day value. For example, a value of
                    // 3 gives false, true and false for the 1-, 3- and 7-day buttons.
                    dataBanDayRbBanDay1boolean = dataBanDayUnbox == 1;
                    dataBanDayRbBanDay7boolean = dataBanDayUnbox == 7;
                    dataBanDayRbBanDay3boolean = dataBanDayUnbox == 3;
            }
            // 0xc8 combines isActive (0x8) with the model and full-refresh bits. A null Boolean
            // unboxes to false below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isActive()
                        dataIsActive1 = data.isActive();
                    }
                    updateLiveDataRegistration(3, dataIsActive1);


                    if (dataIsActive1 != null) {
                        // read data.isActive().value
                        dataIsActive = dataIsActive1.getValue();
                    }

                    // read safeUnbox(data.isActive().value)
                    isPositiveTvOk = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive);
            }
            // 0xd0 combines rewardIntegral (0x10) with the model and full-refresh bits. Empty and
            // null are handled the same way as for the penalty field.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.rewardIntegral
                        dataRewardIntegral1 = data.getRewardIntegral();
                    }
                    updateLiveDataRegistration(4, dataRewardIntegral1);


                    if (dataRewardIntegral1 != null) {
                        // read data.rewardIntegral.value
                        dataRewardIntegralValue = dataRewardIntegral1.getValue();
                    }


                    if (dataRewardIntegralValue != null) {
                        // read data.rewardIntegral.value.isEmpty()
                        dataRewardIntegralIsEmpty = dataRewardIntegralValue.isEmpty();
                    }
                    // read !data.rewardIntegral.value.isEmpty()
                    dataRewardIntegralIsEmpty1 = !dataRewardIntegralIsEmpty;
            }
            // 0xe0 combines manageType (0x20) with the model and full-refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.manageType
                        dataManageType1 = data.getManageType();
                    }
                    updateLiveDataRegistration(5, dataManageType1);


                    if (dataManageType1 != null) {
                        // read data.manageType.value
                        dataManageType = dataManageType1.getValue();
                    }

                    // read safeUnbox(data.manageType.value)
                    dataManageTypeJavaLangIntegerUnboxDataManageTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(dataManageType);
                    // Move is checked for type 1, delete for 2 and close for 3. A null type
                    // unboxes to 0 and leaves all three unchecked.
                    dataManageTypeRbPostManageMovebooleanboolean1 = dataManageTypeJavaLangIntegerUnboxDataManageTypeInt == 1;
                    dataManageTypeRbPostManageClosebooleanboolean1 = dataManageTypeJavaLangIntegerUnboxDataManageTypeInt == 3;
                    dataManageTypeRbPostManageDelbooleanboolean1 = dataManageTypeJavaLangIntegerUnboxDataManageTypeInt == 2;
            }
        }

        // The write phase reuses the read masks, so a view is updated only when the values it
        // depends on were read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPenalty, dataPenaltyIntegralValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPenaltyDelete, dataPenaltyIntegralIsEmpty1);
        }
        // Runs only when flag 0x80 is set, which here means after invalidateAll. A plain setData
        // sets 0x40 and does not reattach these watchers or click listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPenalty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, penaltyInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReward, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rewardInverseListener);
            this.ivPenaltyDelete.setOnClickListener(clickPenaltyDeleteListener);
            this.ivRewardDelete.setOnClickListener(clickRewardDeleteListener);
            this.rbBanDay1.setOnClickListener(clickBanDay1Listener);
            this.rbBanDay3.setOnClickListener(clickBanDay3Listener);
            this.rbBanDay7.setOnClickListener(clickBanDay7Listener);
            this.rbPostManageClose.setOnClickListener(clickPostManageCloseListener);
            this.rbPostManageDel.setOnClickListener(clickPostManageDelListener);
            this.rbPostManageMove.setOnClickListener(clickPostManageMoveListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReward, dataRewardIntegralValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivRewardDelete, dataRewardIntegralIsEmpty1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay1, dataBanDayRbBanDay1boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay3, dataBanDayRbBanDay3boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay7, dataBanDayRbBanDay7boolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPostManageClose, dataManageTypeRbPostManageClosebooleanboolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPostManageDel, dataManageTypeRbPostManageDelbooleanboolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPostManageMove, dataManageTypeRbPostManageMovebooleanboolean1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button state follows the model's isActive value, which is false when the model
            // or its value is null.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, isPositiveTvOk);
        }
        // The plate name is null when the model, plate LiveData or plate value is null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, dataPlateName1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mData at click time and does nothing when no model is bound. Cases 1 to
        // 3 set manage type 1 to 3, and cases 6 to 8 set ban day 1, 7 and 3 in turn.
        switch(sourceId) {
            case 1: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setManageType(1);
                }
                break;
            }
            case 6: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setBanDay(1);
                }
                break;
            }
            // Clears the penalty input by passing the R.string.empty resource string, read from
            // the icon's resources, to setPenaltyIntegral.
            case 5: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // ivPenaltyDelete.getResources().getString(R.string.empty)
                java.lang.String ivPenaltyDeleteGetResourcesGetStringRStringEmpty = null;
                // ivPenaltyDelete.getResources()
                android.content.res.Resources ivPenaltyDeleteGetResources = null;
                // ivPenaltyDelete
                android.widget.ImageView ivPenaltyDelete = null;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {




                    ivPenaltyDelete = this.ivPenaltyDelete;
                    ivPenaltyDeleteGetResources = ivPenaltyDelete.getResources();
                    ivPenaltyDeleteGetResourcesGetStringRStringEmpty = ivPenaltyDeleteGetResources.getString(R.string.empty);

                    data1.setPenaltyIntegral(ivPenaltyDeleteGetResourcesGetStringRStringEmpty);
                }
                break;
            }
            case 8: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setBanDay(7);
                }
                break;
            }
            // Same as case 5, but clears the reward input through setRewardIntegral.
            case 4: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // ivRewardDelete.getResources().getString(R.string.empty)
                java.lang.String ivRewardDeleteGetResourcesGetStringRStringEmpty = null;
                // ivRewardDelete.getResources()
                android.content.res.Resources ivRewardDeleteGetResources = null;
                // ivRewardDelete
                android.widget.ImageView ivRewardDelete = null;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {




                    ivRewardDelete = this.ivRewardDelete;
                    ivRewardDeleteGetResources = ivRewardDelete.getResources();
                    ivRewardDeleteGetResourcesGetStringRStringEmpty = ivRewardDeleteGetResources.getString(R.string.empty);

                    data1.setRewardIntegral(ivRewardDeleteGetResourcesGetStringRStringEmpty);
                }
                break;
            }
            case 7: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setBanDay(3);
                }
                break;
            }
            case 2: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setManageType(2);
                }
                break;
            }
            case 3: {
                // data
                com.zx.box.bbs.vm.PostManageViewModel data1 = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data1) != (null);
                if (dataJavaLangObjectNull) {

                    data1.setManageType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.plate
        flag 1 (0x2L): data.penaltyIntegral
        flag 2 (0x4L): data.banDay
        flag 3 (0x8L): data.isActive
        flag 4 (0x10L): data.rewardIntegral
        flag 5 (0x20L): data.manageType
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
