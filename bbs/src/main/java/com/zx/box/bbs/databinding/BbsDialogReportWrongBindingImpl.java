/*
 * Binds a report-penalty dialog layout to a ReportWrongViewModel: three radio buttons reflect and
 * set the model's day value (0, 1 or 3), and the OK button's look follows the model's isActive
 * flag. Setters and LiveData change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and refreshes only the views whose bits
 * are set. Radio button clicks come back through _internalCallbackOnClick, which writes the chosen
 * day into the model, so values flow from model to views in executeBindings and from views to
 * model in the click path.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsDialogReportWrongBindingImpl extends BbsDialogReportWrongBinding implements com.zx.box.bbs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 5 to 10 of the bindings array.
        // Slots 1 to 4 hold the bound radio buttons and the OK button, and slot 0 holds the root,
        // which is why mapBindings below is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nav_title, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.view_title_divide, 7);
        sViewsWithIds.put(R.id.tv_report_wrong_hint, 8);
        sViewsWithIds.put(R.id.cl_report, 9);
        sViewsWithIds.put(R.id.tv_revocation_penalty_hint, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackDay3;
    @Nullable
    private final android.view.View.OnClickListener callbackNo;
    @Nullable
    private final android.view.View.OnClickListener callbackDay1;

    public BbsDialogReportWrongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsDialogReportWrongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for day and slot 1 for isActive,
        // the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // The bound views' mapping tags are cleared once their references are held in fields.
        this.rbBanDay1.setTag(null);
        this.rbBanDay3.setTag(null);
        this.rbBanNo.setTag(null);
        this.tvOk.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackDay3 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 3);
        // These numbers are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // rbBanNo, 2 for rbBanDay1 and 3 for rbBanDay3.
        this.callbackNo = new com.zx.box.bbs.generated.callback.OnClickListener(this, 1);
        this.callbackDay1 = new com.zx.box.bbs.generated.callback.OnClickListener(this, 2);
        // Starts the first pass with flag 0x8, which also makes every other block in
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones starting value.
                // 0x8 alone is enough because 0x8 & 0xd and 0x8 & 0xe are both non-zero, so day,
                // isActive and the click listeners are all bound on the next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a flagged change has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id leaves the binding unchanged and
        // returns false. A value of the wrong type fails on the cast.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ReportWrongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.vm.ReportWrongViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x4 falls inside both the 0xd and 0xe masks, so a new model rereads both day
            // and isActive and re-registers their observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> Day, int fieldId) {
        // Only a whole-value change (BR._all) marks day dirty with 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving while views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dataDayCanceable1 = false;
        boolean dataDayCanceable3 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> dataDay = null;
        com.zx.box.bbs.vm.ReportWrongViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsActiveGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt1 = false;
        java.lang.Integer dataDayGetValue = null;
        boolean dataDayCanceable0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsActive = null;
        java.lang.Boolean dataIsActiveGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt = 0;

        // 0xf is the union of all four flags; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3 (day, data and full refresh), so a change to isActive
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.day
                        dataDay = data.getDay();
                    }
                    // Registers slot 0 with the current day LiveData, or with null when there is
                    // no model, which drops any earlier observer.
                    updateLiveDataRegistration(0, dataDay);


                    // A null LiveData or a null value leaves dataDayGetValue null, and unboxing
                    // turns that into 0. For example, with no model rbBanNo ends up checked and
                    // both ban buttons end up unchecked.
                    if (dataDay != null) {
                        // read data.day.getValue()
                        dataDayGetValue = dataDay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt = androidx.databinding.ViewDataBinding.safeUnbox(dataDayGetValue);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())) == (0)
                    dataDayCanceable1 = (androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt) == (0);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())) == (0) ? true : false
                    dataDayCanceable0 = dataDayCanceable1 ? true : false;


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())) == (3)
                    dataDayCanceable3 = (androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt) == (3);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())) == (3) ? true : false
                    dataDayCanceable3 = dataDayCanceable3 ? true : false;


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.day.getValue())) == (1)
                    androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt1 = (androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt) == (1);
            }
            // 0xe covers flags 1, 2 and 3 (isActive, data and full refresh).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isActive
                        dataIsActive = data.isActive();
                    }
                    // As with day, a missing model registers null for slot 1, and a null isActive
                    // value unboxes to false.
                    updateLiveDataRegistration(1, dataIsActive);


                    if (dataIsActive != null) {
                        // read data.isActive.getValue()
                        dataIsActiveGetValue = dataIsActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActiveGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Each radio button is checked when day equals its value: 1 for rbBanDay1, 3 for
            // rbBanDay3 and 0 for rbBanNo. Any other day, such as 2, leaves all three unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay1, androidxDatabindingViewDataBindingSafeUnboxDataDayObservableInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanDay3, dataDayCanceable3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBanNo, dataDayCanceable0);
        }
        // The listeners are fixed fields, so they are attached only on a full refresh (0x8), which
        // the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rbBanDay1.setOnClickListener(callbackDay1);
            this.rbBanDay3.setOnClickListener(callbackDay3);
            this.rbBanNo.setOnClickListener(callbackNo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when isActive, the model or a full refresh is flagged, passing the unboxed
            // isActive value to the shared button adapter.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvOk, androidxDatabindingViewDataBindingSafeUnboxDataIsActiveGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; the clicked
        // View argument is not used.
        switch(sourceId) {
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.zx.box.bbs.vm.ReportWrongViewModel data = mData;


                // With no model set, the click is dropped and nothing is written.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // rbBanNo writes 0, the value that checks rbBanNo in executeBindings.
                    data.setDay(0);
                }
                break;
            }
            case 2: {
                // data
                com.zx.box.bbs.vm.ReportWrongViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // rbBanDay1 writes 1, matching its checked test in executeBindings.
                    data.setDay(1);
                }
                break;
            }
            case 3: {
                // data
                com.zx.box.bbs.vm.ReportWrongViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // rbBanDay3 writes 3, matching its checked test in executeBindings.
                    data.setDay(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.day
        flag 1 (0x2L): data.isActive
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
