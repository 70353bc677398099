/*
 * Keeps the phone login form in step with LoginViewModel2: the phone-number and verification-code
 * LiveData strings are shown in the two edit fields, and edits flow back through the two inverse
 * listeners. Model changes set bits in mDirtyFlags from setViewModel, invalidateAll or LiveData
 * notifications, and executeBindings later takes and clears them, refreshing only the views whose
 * inputs changed. The phone number decides whether the clear icon shows and whether the get-code
 * button is enabled, while the code length enables and styles the login button.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.temp;
import com.zx.box.login.vm.LoginViewModel2;

public class LoginLayoutPhoneNumLoginBindingImpl extends LoginLayoutPhoneNumLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tv_time is mapped here, to slot 7; it has an id but no binding expression, so
        // mapBindings still places it in bindings[7] next to the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    // writes the edited code back to viewModel.verifyCode
    private InverseBindingListener edtCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's text into the verify-code LiveData; if no model or LiveData is
            // set yet, the edit is simply not kept in the model.
            String text = TextViewBindingAdapter.getTextString(edtCode);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVerifyCode = viewModel.get_verifyCode();
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.setValue(text);
                }
            }
        }
    };
    // writes the edited number back to viewModel.phoneNum
    private InverseBindingListener edtPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the code listener, but for the phone-number field and LiveData.
            String text = TextViewBindingAdapter.getTextString(edtPhone);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNum = viewModel.get_phoneNum();
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.setValue(text);
                }
            }
        }
    };

    public LoginLayoutPhoneNumLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: root at 0, bound views at 1 to 6, and tv_time at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginLayoutPhoneNumLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for the verify code and 1 for the phone number,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[5]
                , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
                , (com.zx.box.common.widget.CommonButtonView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.ivClearPhoneNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvPhoneLogin.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        // Sets only flag 0x8, which both masks 0xd and 0xe include, so the first pass reads both
        // LiveData values and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x8 alone already triggers every branch of
                // executeBindings.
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
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.login.vm.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new model makes the next pass re-read both
            // LiveData values and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Only whole-value changes (BR._all) set flag 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel2 viewModel = mViewModel;
        MutableLiveData<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGetValue = null;
        boolean verifyCodeComplete = false;
        MutableLiveData<String> viewModelPhoneNum = null;
        String viewModelPhoneNumGetValue = null;
        boolean phoneNumNotEmpty = false;
        boolean phoneNumComplete = false;

        // 0xf covers all four flags; 0xd means code, model or initial (flags 0, 2, 3), and 0xe
        // means phone, model or initial (flags 1, 2, 3).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.get_verifyCode();
                    }
                    // Passing null when there is no model or LiveData drops the observer held in
                    // slot 0, so an old LiveData stops driving these views.
                    updateLiveDataRegistration(0, viewModelVerifyCode);

                    // Example: "123456" gives true, "12345" and "1234567" give false because the
                    // length must equal 6 exactly, and null counts as length 0.
                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.getValue()
                        viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                    }

                    // the code is complete once it has 6 characters
                    verifyCodeComplete = (viewModelVerifyCodeGetValue != null ? viewModelVerifyCodeGetValue.length() : 0) == 6;
            }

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

                    // Example: "1381234" gives not-empty true and complete false, so the clear
                    // icon shows but get-code stays disabled; an 11-character value enables it.
                    boolean phoneNumEmpty = false;
                    int phoneNumLength = 0;
                    if (viewModelPhoneNumGetValue != null) {
                        phoneNumEmpty = viewModelPhoneNumGetValue.isEmpty();
                        phoneNumLength = viewModelPhoneNumGetValue.length();
                    }
                    phoneNumNotEmpty = !phoneNumEmpty;
                    // the number is complete once it has 11 digits
                    phoneNumComplete = phoneNumLength == 11;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips text that already matches the field, so writing
            // back what the inverse listener just stored does not loop.
            TextViewBindingAdapter.setText(this.edtCode, viewModelVerifyCodeGetValue);
            // The login button's enabled state and its positive styling both depend only on the
            // code length; the phone number is not checked here.
            temp.isEnable(this.tvPhoneLogin, verifyCodeComplete);
            ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, verifyCodeComplete);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial pass; the watchers fire the inverse listeners on each edit,
            // and the LiveData then sets flag 0x1 or 0x2.
            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneTextAttrChanged);
            // The agreement text is formatted from a string resource with two fixed protocol links
            // and is set once, not again on a model change.
            TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.login_agreement, "https://protocol-api.example/protocol/info/105", "https://protocol-api.example/protocol/info/106"));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Phone changes refresh the field, the clear icon's visibility and whether the
            // get-code button is enabled.
            TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneNumGetValue);
            CommonBindingAdapter.isShow(this.ivClearPhoneNum, phoneNumNotEmpty);
            temp.isEnable(this.tvGetVerifyCode, phoneNumComplete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
