/*
 * Keeps the phone-binding views in step with two MutableLiveData<String> values on MineViewModel,
 * the phone number and the verification code, in both directions. Three things set a bit in
 * mDirtyFlags and request a rebind: setting the view model, invalidating, or a change in either
 * LiveData. executeBindings then reads and clears those bits under the lock and recomputes only
 * the branches they touch. Text the user types flows back through two InverseBindingListener
 * fields that write into the same LiveData values.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityPhoneBindBindingImpl extends MineActivityPhoneBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get an id but no expression. tb_nav lands in bindings slot 6 and tv_time in
        // slot 7, and the constructor passes them on as the title bar and the countdown text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MineActivityPhoneBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five expression-bound views at 1 to 5, and the two
        // id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MineActivityPhoneBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the verify-code LiveData and
        // slot 1 the phone LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these expression-bound views.
        this.verifyCodeEdit.setTag(null);
        this.phoneNumEdit.setTag(null);
        this.clearPhoneIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Field initializers, including the all-ones mDirtyFlags and both listeners, have already
        // run after super(). This call overwrites that start value with 0x8 and asks for the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. It falls inside both masks 0xd and 0xe, and it is
                // the only bit that installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. Both masks 0xd and 0xe contain it, so both LiveData
            // values are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Only a whole-value change (BR._all) sets the verify-code bit 0x1. Returning true tells
        // the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // The phone-number counterpart sets bit 0x2, which only the 0xe mask picks up, so the
        // verify-code branch is skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumGetValue = null;
        boolean viewModelVerifyCodeGetValueLength6 = false;
        boolean viewModelPhoneNumGetValueLength11 = false;
        boolean viewModelPhoneNumNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1 | 0x4 | 0x8. This branch runs for a code change, a new view model or
            // a full rebind, but not for a phone-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.get_verifyCode();
                }
                // Registers the current LiveData in slot 0 on every pass, so replacing the view
                // model moves observation to the new model's LiveData. With a null view model,
                // null is passed here.
                updateLiveDataRegistration(0, viewModelVerifyCode);

                // A null LiveData or value gives length 0, so the six-character check is false.
                // For example, "12345" gives 5 (false) and "123456" gives 6 (true, which enables
                // the confirm button).
                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }

                // read (viewModel.verifyCode.getValue().length()) == (6)
                viewModelVerifyCodeGetValueLength6 = ((viewModelVerifyCodeGetValue != null) ? viewModelVerifyCodeGetValue.length() : 0) == (6);
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8. For example, typing in the phone field sets only 0x2,
            // so this branch runs and the code branch above is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.get_phoneNum();
                }
                updateLiveDataRegistration(1, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.getValue()
                    viewModelPhoneNumGetValue = viewModelPhoneNum.getValue();
                }

                boolean viewModelPhoneNumGetValueEmpty = false;
                int viewModelPhoneNumGetValueLength = 0;
                // A null phone value keeps the length at 0, so the 11-character check is false. A
                // 10-character value gives false and an 11-character value gives true.
                if (viewModelPhoneNumGetValue != null) {
                    // read viewModel.phoneNum.getValue().isEmpty()
                    viewModelPhoneNumGetValueEmpty = viewModelPhoneNumGetValue.isEmpty();
                    // read viewModel.phoneNum.getValue().length()
                    viewModelPhoneNumGetValueLength = viewModelPhoneNumGetValue.length();
                }
                // a missing value counts as not empty
                viewModelPhoneNumNotEmpty = !viewModelPhoneNumGetValueEmpty;

                // read (viewModel.phoneNum.getValue().length()) == (11)
                viewModelPhoneNumGetValueLength11 = (viewModelPhoneNumGetValueLength) == (11);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Under mask 0xd, the code text and the confirm button are refreshed only when the
            // code or the view model may have changed. Both calls on confirmButton receive the
            // same six-character result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeEdit, viewModelVerifyCodeGetValue);
            EnabledBindingAdapter.setEnabled(this.confirmButton, viewModelVerifyCodeGetValueLength6);
            com.zx.box.login.temp.isEnable(this.confirmButton, viewModelVerifyCodeGetValueLength6);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind (0x8), that is, from the constructor or after
            // invalidateAll. The after-change slot carries the inverse listener, so each edit is
            // pushed back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeEdit, null, null, null, verifyCodeListenerandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumEdit, null, null, null, phoneNumListenerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The phone text, the clear icon's visibility (from the not-empty result) and the
            // submit button state (from the 11-character check) are refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumEdit, viewModelPhoneNumGetValue);
            CommonBindingAdapter.isShow(this.clearPhoneIcon, viewModelPhoneNumNotEmpty);
            com.zx.box.login.temp.isEnable(this.submitButton, viewModelPhoneNumGetValueLength11);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener verifyCodeListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse direction for the code field: reads the edit text and writes it into the
        // LiveData, which then notifies slot 0 and schedules a rebind.
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so
        // this round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.getValue()
            java.lang.String verifyCodeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeEdit);
            // localize variables for thread safety
            // viewModel
            com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;

            // With no view model, or no LiveData on it, the typed text is dropped. Nothing is
            // stored until setViewModel supplies a model.
            if (viewModel != null) {
                // viewModel.verifyCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = viewModel.get_verifyCode();

                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.setValue(verifyCodeandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Mirrors the code listener for the phone field. It writes into the phone LiveData (slot 1),
     * so the next bind refreshes the clear icon and the submit button.
     */
    public androidx.databinding.InverseBindingListener phoneNumListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.getValue()
            java.lang.String phoneNumandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumEdit);
            // localize variables for thread safety
            // viewModel
            com.zx.box.mine.vm.MineViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.phoneNum
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = viewModel.get_phoneNum();

                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.setValue(phoneNumandroidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
