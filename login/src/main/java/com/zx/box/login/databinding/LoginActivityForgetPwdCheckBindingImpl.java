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
 * Binds the code field of login_activity_forget_pwd_check both ways to the view model's verify
 * code. Dirty bits: 0x1 the verify-code LiveData, 0x2 the view model, 0x4 full invalidation.
 */
public class LoginActivityForgetPwdCheckBindingImpl extends LoginActivityForgetPwdCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the edited code back to viewModel.verifyCode
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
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

    public LoginActivityForgetPwdCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 the root, 1 the tagged code field, 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginActivityForgetPwdCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData: local field 0 is the verify code.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (com.zx.box.common.widget.TitleBar) bindings[2]
                , (com.zx.box.common.widget.CommonButtonView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.edtCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel2 viewModel = mViewModel;
        MutableLiveData<String> viewModelVerifyCode = null;
        String viewModelVerifyCodeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.get_verifyCode();
                }
                updateLiveDataRegistration(0, viewModelVerifyCode);

                if (viewModelVerifyCode != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.edtCode, viewModelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
