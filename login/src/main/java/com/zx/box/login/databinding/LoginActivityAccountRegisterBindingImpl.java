/*
 * Binds the account-registration screen's views to a LoginViewModel2. The account and password
 * fields stay in two-way sync with its accountRegisterNum and passwordRegisterNum LiveData, and
 * passwordVisibleData picks the password icon. Three events set bits in mDirtyFlags and request a
 * rebind: a new view model, a change in any of the three LiveData, or a full invalidation.
 * executeBindings then takes a snapshot of those bits, clears them, recomputes only the
 * expressions that depend on them, and pushes the results to the views. Typing in either field
 * goes back through an InverseBindingListener into the matching LiveData, which marks that field
 * dirty again.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityAccountRegisterBindingImpl extends LoginActivityAccountRegisterBinding  {

    /**
     * Null because this layout has no included child layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings puts them in fixed
        // slots: tb_nav in slot 10 and iv_logo in slot 11. The constructor then hands them to the
        // superclass from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the TextWatcher installed on edtAccount during a full bind whenever its text
        // changes. It copies the text into accountRegisterNum and does nothing if the view model
        // or its LiveData is null. The write makes the observer registered under field id 0 set
        // flag 0x1, so a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountRegisterNum.value
            //         is viewModel.accountRegisterNum.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // localize variables for thread safety
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.accountRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountRegisterNum != null
            boolean viewModelAccountRegisterNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();

                viewModelAccountRegisterNumJavaLangObjectNull = (viewModelAccountRegisterNum) != (null);
                if (viewModelAccountRegisterNumJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, and TextWatcher
                    // callbacks arrive there, so this write is legal without posting.
                    viewModelAccountRegisterNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the account listener, but it reads edtPassword and writes passwordRegisterNum.
     * That write makes the observer under field id 1 set flag 0x2.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordRegisterNum.value
            //         is viewModel.passwordRegisterNum.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel.passwordRegisterNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordRegisterNum != null
            boolean viewModelPasswordRegisterNumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();

                viewModelPasswordRegisterNumJavaLangObjectNull = (viewModelPasswordRegisterNum) != (null);
                if (viewModelPasswordRegisterNumJavaLangObjectNull) {




                    viewModelPasswordRegisterNum.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 12-slot array. Slots 0 to 9 hold the tagged
     * views and slots 10 and 11 hold the id-only views from sViewsWithIds.
     */
    public LoginActivityAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local ids 0 to 2
        // used by updateLiveDataRegistration and onFieldChange. Each cast takes the slot index
        // that mapBindings assigned to that view.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each bound view, so no binding marker
        // stays on them.
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountHave.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the static setup and the first value pass run before
        // the screen relies on the views.
        invalidateAll();
    }

    /**
     * Replaces the whole dirty set with 0x10, the full-invalidate flag. Every mask tested in
     * executeBindings includes 0x10, so the next pass rereads every source and rewrites every
     * view. requestRebind only schedules that pass and does not run it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; this layout has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable is not used by this layout. A value of the wrong type fails at the cast.
     */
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

    /**
     * Stores the view model before setting flag 0x8, so the scheduled pass reads the new one.
     * LiveData observers are not attached here: executeBindings does that through
     * updateLiveDataRegistration, which moves each field id's observer from the old LiveData to
     * the new one.
     */
    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 is the account text, 1 the
     * password text and 2 the visibility state. Any other id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is flag 0x1 set and true returned,
     * which tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelAccountRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountRegisterNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRegisterNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a change that arrives during this
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        // viewModel.accountRegisterNum
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
        // viewModel.accountRegisterNum.value
        java.lang.String viewModelAccountRegisterNumValue = null;
        // viewModel.accountRegisterNum.value.length(), 0 when the value is null
        int viewModelAccountRegisterNumValueLength = 0;
        // viewModel.accountRegisterNum.value.length() != 0
        boolean viewModelAccountRegisterNumValueLengthNot0 = false;
        // viewModel.accountRegisterNum.value.length() > 0
        boolean viewModelAccountRegisterNumValueLengthInt0 = false;
        // viewModel.passwordRegisterNum
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;
        // viewModel.passwordRegisterNum.value
        java.lang.String viewModelPasswordRegisterNumValue = null;
        // viewModel.passwordRegisterNum.value.length(), 0 when the value is null
        int viewModelPasswordRegisterNumValueLength = 0;
        // viewModel.passwordRegisterNum.value.length() > 0
        boolean viewModelPasswordRegisterNumValueLengthInt0 = false;
        // viewModel.passwordVisibleData
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordVisibleData = null;
        // viewModel.passwordVisibleData.value
        java.lang.Boolean viewModelPasswordVisibleDataValue = null;
        // viewModel.passwordVisibleData.value, false when null
        boolean viewModelPasswordVisibleDataValueBoolean0 = false;
        // viewModel.passwordVisibleData.value ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        android.graphics.drawable.Drawable viewModelPasswordVisibleDataValueDrawable = null;
        // viewModel.passwordRegisterNum.value.length() >= 4
        boolean viewModelPasswordRegisterNumValueLength4 = false;
        // account not empty and password at least 4 characters
        boolean registerEnabled = false;

        // 0x1f covers flags 0 to 4. With any of them set, at least one source must be reread
        // before views are written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is account (0x1), password (0x2), view model (0x8) and full (0x10), which is
            // everything registerEnabled depends on. The account length is therefore recomputed
            // even when only the password changed, for example with dirtyFlags 0x2.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.accountRegisterNum
                    viewModelAccountRegisterNum = viewModel != null ? viewModel.get_accountRegisterNum() : null;
                    // Attaches the field-0 observer to this LiveData, or detaches it when null, so
                    // later edits reach onChangeViewModelAccountRegisterNum.
                    updateLiveDataRegistration(0, viewModelAccountRegisterNum);


                    if (viewModelAccountRegisterNum != null) {
                        // read viewModel.accountRegisterNum.value
                        viewModelAccountRegisterNumValue = viewModelAccountRegisterNum.getValue();
                    }


                    if (viewModelAccountRegisterNumValue != null) {
                        // read viewModel.accountRegisterNum.value.length()
                        viewModelAccountRegisterNumValueLength = viewModelAccountRegisterNumValue.length();
                    }


                    // read viewModel.accountRegisterNum.value.length() != 0
                    viewModelAccountRegisterNumValueLengthNot0 = (viewModelAccountRegisterNumValueLength) != (0);


                // Records a branch flag in the local copy: 0x40 when the account is non-empty,
                // 0x20 when it is empty. Only 0x40 leads to reading the password length below, so
                // an empty account leaves registerEnabled false without that read.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelAccountRegisterNumValueLengthNot0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.accountRegisterNum.value.length() > 0
                    viewModelAccountRegisterNumValueLengthInt0 = (viewModelAccountRegisterNumValueLength) > (0);
            }

                // 0x1a is password, view model and full. This block feeds edtPassword's text and
                // the show/hide test for ivPasswordVisible (length > 0).
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.passwordRegisterNum
                        viewModelPasswordRegisterNum = viewModel != null ? viewModel.get_passwordRegisterNum() : null;
                        updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


                        if (viewModelPasswordRegisterNum != null) {
                            // read viewModel.passwordRegisterNum.value
                            viewModelPasswordRegisterNumValue = viewModelPasswordRegisterNum.getValue();
                        }


                        if (viewModelPasswordRegisterNumValue != null) {
                            // read viewModel.passwordRegisterNum.value.length()
                            viewModelPasswordRegisterNumValueLength = viewModelPasswordRegisterNumValue.length();
                        }


                        // read viewModel.passwordRegisterNum.value.length() > 0
                        viewModelPasswordRegisterNumValueLengthInt0 = (viewModelPasswordRegisterNumValueLength) > (0);
                }
            // 0x1c is the visibility LiveData, view model and full. A null value counts as false,
            // so a missing or unset state shows ic_password_invisible.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.passwordVisibleData
                    viewModelPasswordVisibleData = viewModel != null ? viewModel.getPasswordVisibleData() : null;
                    updateLiveDataRegistration(2, viewModelPasswordVisibleData);


                    if (viewModelPasswordVisibleData != null) {
                        // read viewModel.passwordVisibleData.value
                        viewModelPasswordVisibleDataValue = viewModelPasswordVisibleData.getValue();
                    }


                    // read viewModel.passwordVisibleData.value, false when null
                    viewModelPasswordVisibleDataValueBoolean0 = viewModelPasswordVisibleDataValue != null ? viewModelPasswordVisibleDataValue : false;


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPasswordVisibleDataValueBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.passwordVisibleData.value ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                    viewModelPasswordVisibleDataValueDrawable = viewModelPasswordVisibleDataValueBoolean0 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_visible)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_invisible));
            }
        }

            // Runs only when the account is non-empty in this pass. The password is read here too
            // because the 0x1a block is skipped when only the account flag is dirty. Example:
            // dirtyFlags 0x1, account "abc" and password "12345" set 0x40, and the length 5 >= 4
            // gives true.
            if ((dirtyFlags & 0x40L) != 0) {

                    // read viewModel.passwordRegisterNum
                    viewModelPasswordRegisterNum = viewModel != null ? viewModel.get_passwordRegisterNum() : null;
                    updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


                    if (viewModelPasswordRegisterNum != null) {
                        // read viewModel.passwordRegisterNum.value
                        viewModelPasswordRegisterNumValue = viewModelPasswordRegisterNum.getValue();
                    }


                    if (viewModelPasswordRegisterNumValue != null) {
                        // read viewModel.passwordRegisterNum.value.length()
                        viewModelPasswordRegisterNumValueLength = viewModelPasswordRegisterNumValue.length();
                    }


                    // read viewModel.passwordRegisterNum.value.length() >= 4
                    viewModelPasswordRegisterNumValueLength4 = (viewModelPasswordRegisterNumValueLength) >= (4);
            }

            // With account "abc": password "12" gives false, "1234" gives true, and with an empty
            // account the result is false whatever the password.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // read viewModel.accountRegisterNum.value.length() != 0 ? viewModel.passwordRegisterNum.value.length() >= 4 : false
                    registerEnabled = ((viewModelAccountRegisterNumValueLengthNot0) ? (viewModelPasswordRegisterNumValueLength4) : (false));
            }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only after invalidateAll. It hides btnLineV, tvAccountHave and tvMobileLogin,
            // installs both text watchers and sets the agreement text, none of which depends on
            // the view model.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, false);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // null, so the watcher only feeds the two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountHave, false);
            // Formats login_agreement with two fixed link arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.login_agreement, "https://box.example/protocol/info/116", "https://box.example/protocol/info/150"));
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        // 0x19 is account, view model and full. The clear-account icon is shown only while the
        // account text has at least one character.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountRegisterNumValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountRegisterNumValueLengthInt0);
        }
        // ivPasswordVisible is shown only while the password text is non-empty, so an empty field
        // hides the visibility toggle.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordRegisterNumValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelPasswordRegisterNumValueLengthInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applies the drawable chosen earlier from passwordVisibleData, using
            // ivPasswordVisible's context to load it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, viewModelPasswordVisibleDataValueDrawable);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Both adapters get the same registerEnabled value, which is recomputed whenever the
            // account, the password, the view model or a full invalidation is dirty.
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvRegister, registerEnabled);
            com.zx.box.login.temp.isEnable(this.tvRegister, registerEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountRegisterNum
        flag 1 (0x2L): viewModel.passwordRegisterNum
        flag 2 (0x4L): viewModel.passwordVisibleData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.accountRegisterNum.value.length() != 0 ? viewModel.passwordRegisterNum.value.length() >= 4 : false
        flag 6 (0x40L): viewModel.accountRegisterNum.value.length() != 0 ? viewModel.passwordRegisterNum.value.length() >= 4 : false
        flag 7 (0x80L): viewModel.passwordVisibleData.value ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 8 (0x100L): viewModel.passwordVisibleData.value ? @drawable/ic_password_visible : @drawable/ic_password_invisible
    flag mapping end*/
}
