/*
 * Binds a report-verification dialog to a ReportVerifiedViewModel, with two radio buttons for a
 * 1-day or 3-day ban and a confirm button. The day LiveData decides which radio button is checked,
 * and isActive decides the confirm button's state. Clicks on the radio buttons go through
 * OnClickListener wrappers to _internalCallbackOnClick, which calls setDay(1) or setDay(3) on
 * whatever model is set at that moment. Bits 0x1 (day), 0x2 (isActive), 0x4 (model) and 0x8 (full
 * rebind) in mDirtyFlags select which views the next executeBindings rewrites.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.ReportVerifiedViewModel;

/**
 * The Listener interface lets each OnClickListener wrapper pass its source id to
 * _internalCallbackOnClick, so one method serves both radio buttons.
 */
public class BbsDialogReportVerifiedBindingImpl extends BbsDialogReportVerifiedBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views take slots 4 to 9; slots 1 to 3 are the two radio buttons and tvOk, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_nav_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_title_divide, 6);
        sViewsWithIds.put(R.id.tv_report_wrong_hint, 7);
        sViewsWithIds.put(R.id.cl_report, 8);
        sViewsWithIds.put(R.id.tv_revocation_penalty_hint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is built with source id 1 and drives setDay(1); mCallback2 has id 2 and drives
     * setDay(3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BbsDialogReportVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, one more than the highest slot (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BbsDialogReportVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds day and slot 1 holds isActive, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.zx.box.common.widget.CommonButtonView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbBanDay1.setTag(null);
        this.rbBanDay3.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        // Both listeners are created before invalidateAll, whose full-rebind bit makes the first
        // pass attach them.
        mCallback2 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask (0xf, 0xd, 0xe and 0x8 itself), so the first pass sets the
            // checked states, the click listeners and the button.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ReportVerifiedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ReportVerifiedViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x4 re-reads day and isActive from the new model; it is not in the 0x8 test, so
            // the click listeners are not re-attached. They do not need to be, because the click
            // handler reads mData when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataDay((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataDay(androidx.lifecycle.MutableLiveData<Integer> DataDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<Boolean> DataIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so that a change during the pass, such as a click
            // updating the day, sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataDayEqualsDay3 = false;
        int dataDayGet = 0;
        boolean dataDayEqualsDay1 = false;
        com.zx.box.bbs.vm.ReportVerifiedViewModel data = mData;

        androidx.lifecycle.LiveData<Integer> dataDay = null;
        boolean dataIsActiveGet = false;
        androidx.lifecycle.LiveData<Boolean> dataIsActive = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is day (0x1), model (0x4) and full rebind (0x8). Example: day 3 gives
            // dataDayEqualsDay3 true, so rbBanDay3 is checked and rbBanDay1 unchecked; a null day
            // unboxes to 0 and neither button is checked.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read data != null ? data.getDay() : null
                    dataDay = null;
                if (data != null) {
                    // read data.getDay()
                    dataDay = data.getDay();
                }
                // Registering slot 0 even with null detaches any earlier model's day LiveData.
                updateLiveDataRegistration(0, dataDay);


                if (dataDay != null) {
                    // read data.getDay().getValue()
                    dataDayGet = androidx.databinding.ViewDataBinding.safeUnbox(dataDay.getValue());
                }


                // read data.day == 3
                dataDayEqualsDay3 = (dataDayGet) == (3);
                // read data.day == 1
                dataDayEqualsDay1 = (dataDayGet) == (1);
            }
            // 0xe is isActive (0x2), model (0x4) and full rebind (0x8); a change in day alone
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read data != null ? data.isActive() : null
                    dataIsActive = null;
                if (data != null) {
                    // read data.isActive()
                    dataIsActive = data.isActive();
                }
                updateLiveDataRegistration(1, dataIsActive);


                if (dataIsActive != null) {
                    // read data.isActive().getValue()
                    dataIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive.getValue());
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both buttons are written from the same day value, so at most one ends up checked;
            // any value other than 1 or 3 leaves both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay1, dataDayEqualsDay1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay3, dataDayEqualsDay3);
        }
        // Only the full-rebind bit attaches the listeners, so this happens once after construction
        // or after a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbBanDay1.setOnClickListener(mCallback1);
            this.rbBanDay3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or isActive value unboxes to false before reaching isPositiveButton.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, dataIsActiveGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.bbs.vm.ReportVerifiedViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local before the switch; if it is null the click does nothing.
        // Source id 2 selects 3 days and id 1 selects 1 day, and the checked states follow through
        // the day LiveData rather than from the click itself.
        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setDay(3);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setDay(1);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 day, 0x2 isActive, 0x4 data, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
