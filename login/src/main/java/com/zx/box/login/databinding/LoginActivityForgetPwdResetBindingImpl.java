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
 * Binds the new password and its confirmation in login_activity_forget_pwd_reset both ways to the
 * view model. Dirty bits: 0x1 the password LiveData, 0x2 the confirmation LiveData, 0x4 the view
 * model, 0x8 full invalidation.
 */
public class LoginActivityForgetPwdResetBindingImpl extends LoginActivityForgetPwdResetBinding {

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
    // writes the edited password back to viewModel.passwordNum
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPassword);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasswordNum = viewModel.get_passwordNum();
                if (viewModelPasswordNum != null) {
                    viewModelPasswordNum.setValue(text);
                }
            }
        }
    };
    // writes the edited confirmation back to viewModel.passwordConfirmNum
    private InverseBindingListener edtPasswordConfirmandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edtPasswordConfirm);
            LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasswordConfirmNum = viewModel.get_passwordConfirmNum();
                if (viewModelPasswordConfirmNum != null) {
                    viewModelPasswordConfirmNum.setValue(text);
                }
            }
        }
    };

    public LoginActivityForgetPwdResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 the root, 1 and 2 the tagged fields, 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginActivityForgetPwdResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData: local field 0 is the password, 1 its confirmation.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.zx.box.common.widget.TitleBar) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
        );
        this.edtPassword.setTag(null);
        this.edtPasswordConfirm.setTag(null);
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
                return onChangeViewModelPasswordNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirmNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmNum, int fieldId) {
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
        MutableLiveData<String> viewModelPasswordNum = null;
        String viewModelPasswordNumGetValue = null;
        MutableLiveData<String> viewModelPasswordConfirmNum = null;
        String viewModelPasswordConfirmNumGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordNum
                        viewModelPasswordNum = viewModel.get_passwordNum();
                    }
                    updateLiveDataRegistration(0, viewModelPasswordNum);

                    if (viewModelPasswordNum != null) {
                        // read viewModel.passwordNum.getValue()
                        viewModelPasswordNumGetValue = viewModelPasswordNum.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirmNum
                        viewModelPasswordConfirmNum = viewModel.get_passwordConfirmNum();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordConfirmNum);

                    if (viewModelPasswordConfirmNum != null) {
                        // read viewModel.passwordConfirmNum.getValue()
                        viewModelPasswordConfirmNumGetValue = viewModelPasswordConfirmNum.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordNumGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordConfirm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.edtPasswordConfirm, viewModelPasswordConfirmNumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordNum
        flag 1 (0x2L): viewModel.passwordConfirmNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
