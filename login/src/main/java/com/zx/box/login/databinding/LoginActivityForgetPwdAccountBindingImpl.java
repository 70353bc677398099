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

import com.zx.box.login.BR;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

/**
 * Binds the account and phone fields of login_activity_forget_pwd_account both ways to the view
 * model. Dirty bits: 0x1 the account LiveData, 0x2 the phone LiveData, 0x4 the view model, 0x8
 * full invalidation.
 */
public class LoginActivityForgetPwdAccountBindingImpl extends LoginActivityForgetPwdAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited account back to viewModel.forgotPwdAccount
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtAccount);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelForgotPwdAccount = viewModel.getForgotPwdAccount();
                if (viewModelForgotPwdAccount != null) {
                    viewModelForgotPwdAccount.setValue(text);
                }
            }
        }
    };
    // writes the edited number back to viewModel.forgotPwdPhoneNum
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPhone);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelForgotPwdPhoneNum = viewModel.getForgotPwdPhoneNum();
                if (viewModelForgotPwdPhoneNum != null) {
                    viewModelForgotPwdPhoneNum.setValue(text);
                }
            }
        }
    };

    public LoginActivityForgetPwdAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 the root, 1 and 2 the tagged fields, 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginActivityForgetPwdAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData: local field 0 is the account, 1 the phone number.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.zx.box.common.widget.TitleBar) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
        );
        this.edtAccount.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgotPwdAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelForgotPwdPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgotPwdAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgotPwdPhoneNum, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel2 viewModel = mViewModel;
        MutableLiveData<String> viewModelForgotPwdAccount = null;
        String viewModelForgotPwdAccountGetValue = null;
        MutableLiveData<String> viewModelForgotPwdPhoneNum = null;
        String viewModelForgotPwdPhoneNumGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPwdAccount
                        viewModelForgotPwdAccount = viewModel.getForgotPwdAccount();
                    }
                    updateLiveDataRegistration(0, viewModelForgotPwdAccount);

                    if (viewModelForgotPwdAccount != null) {
                        // read viewModel.forgotPwdAccount.getValue()
                        viewModelForgotPwdAccountGetValue = viewModelForgotPwdAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPwdPhoneNum
                        viewModelForgotPwdPhoneNum = viewModel.getForgotPwdPhoneNum();
                    }
                    updateLiveDataRegistration(1, viewModelForgotPwdPhoneNum);

                    if (viewModelForgotPwdPhoneNum != null) {
                        // read viewModel.forgotPwdPhoneNum.getValue()
                        viewModelForgotPwdPhoneNumGetValue = viewModelForgotPwdPhoneNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edtAccount, viewModelForgotPwdAccountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, viewModelForgotPwdPhoneNumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forgotPwdAccount
        flag 1 (0x2L): viewModel.forgotPwdPhoneNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
