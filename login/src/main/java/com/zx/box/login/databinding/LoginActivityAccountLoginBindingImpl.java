/*
 * Binds the account-login screen's views to a LoginViewModel2 by observing four MutableLiveData
 * values: account text, password text, saved account list and password-visibility flag. Each
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of
 * those bits, clears them, recomputes only the values whose bits are set and pushes the results
 * into the views. Two inverse listeners copy text typed into the account and password fields back
 * into the matching LiveData. setViewModel and invalidateAll feed the same dirty-flag path, so the
 * view values below are only applied inside executeBindings.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityAccountLoginBindingImpl extends LoginActivityAccountLoginBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, keyed by view id, with the value giving their
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array mapBindings returns, and the private constructor
        // reads the same index; for example tb_nav maps to 11, which is the slot cast to TitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.login.R.id.tb_nav, 11);
        sViewsWithIds.put(com.zx.box.login.R.id.iv_logo, 12);
        sViewsWithIds.put(com.zx.box.login.R.id.scl_account, 13);
        sViewsWithIds.put(com.zx.box.login.R.id.layout_password, 14);
        sViewsWithIds.put(com.zx.box.login.R.id.tv_account_register, 15);
        sViewsWithIds.put(com.zx.box.login.R.id.tv_forget_password, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the TextView in slot 9 are kept privately because the
     * superclass has no fields for them; slot 9 is only ever hidden on the first bind.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does nothing while no view model or no account LiveData is set, so text typed before
        // setViewModel is not stored. The setValue call triggers this binding's own observer and a
        // rebind that writes the same text back; the library's TextViewBindingAdapter.setText
        // skips text that has not changed, which keeps this from looping.
        @Override
        public void onChange() {
            // writes the edited account text back into viewModel.get_accountNum()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNum = viewModel.get_accountNum();
                if (viewModelAccountNum != null) {
                    viewModelAccountNum.setValue(textString);
                }
            }
        }
    };
    /**
     * Works the same way as the account listener, but feeds edtPassword into get_passwordNum(),
     * and it is dropped the same way when the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password text back into viewModel.get_passwordNum()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordNum = viewModel.get_passwordNum();
                if (viewModelPasswordNum != null) {
                    viewModelPasswordNum.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 17-slot array; the count must exceed the
     * highest slot used here, which is 16.
     */
    public LoginActivityAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are matched to the superclass's view fields in order, so each cast must match the view
     * type at that slot in the layout or a ClassCastException follows.
     */
    private LoginActivityAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13]
            , (com.zx.box.common.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvAccountList.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the first executeBindings with every block to run, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, because 0x20 alone already reaches every block: each mask used
        // in executeBindings (0x3f, 0x33, 0x32, 0x34, 0x38, 0x31) contains 0x20, e.g. 0x20 & 0x34
        // = 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the observers and setters write under; with no included
        // child bindings, the flags are the only thing to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so the caller can tell that
     * this layout lacks that variable. A value of the wrong type fails at the cast.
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

    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        // Bit 0x10 is in every LiveData mask, so the next pass reads all four LiveData again from
        // the new model and moves the observers onto them. It does not set 0x20, so the one-time
        // view setup is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings; a true
     * result is what makes the base class schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that id marks the account bit 0x1 and any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelAccountNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for a password-text change.
     */
    private boolean onChangeViewModelPasswordNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for a change to the saved account list.
     */
    private boolean onChangeViewModelAccountList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>> ViewModelAccountList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for a change to the password-visibility flag.
     */
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordNum = null;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        java.util.List<com.zx.box.common.cache.user.TwUserInfoVo> viewModelAccountListGetValue = null;
        boolean viewModelPasswordNumGetValueInt0 = false;
        android.graphics.drawable.Drawable viewModelPasswordVisibleDataDrawable = null;
        java.lang.Boolean viewModelPasswordVisibleDataGetValue = null;
        boolean viewModelGetPasswordVisibleDataGetValue = false;
        int viewModelPasswordNumGetValueLength = 0;
        boolean viewModelPasswordNumGetValueIsNotEmpty = false;
        java.lang.String viewModelAccountNumGetValue = null;
        int viewModelAccountNumGetValueLength = 0;
        boolean viewModelAccountNumGetValueIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.cache.user.TwUserInfoVo>> viewModel_AccountList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModel_PasswordVisibleData = null;
        boolean viewModelAccountNumGetValueIsNotEmptyViewModelPasswordNumGetValueIsNotEmpty = false;
        boolean viewModelAccountNumGetValueInt0 = false;


        // True when any of bits 0 to 5 is set, meaning one of the four LiveData, the view model or
        // the initial bind.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers the account (0x1), password (0x2), view model (0x10) and initial (0x20)
            // bits. The account is read again even on a password-only change, because the login
            // button state needs to know whether the account is empty; for example, flags 0x2 give
            // 0x2 & 0x33 = 0x2, so this block runs.
            if ((dirtyFlags & 0x33L) != 0) {

                    // read viewModel != null
                    viewModelAccountNum = (viewModel != null) ? viewModel.get_accountNum() : null;

                    // Observes the current account LiveData in slot 0 and drops any LiveData
                    // observed there before; a null value leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelAccountNum);


                    if((dirtyFlags & 0x33L) != 0) {
                        if(viewModelAccountNum != null) {
                            // read viewModel.get_accountNum().getValue()
                            viewModelAccountNumGetValue = viewModelAccountNum.getValue();
                        }


                        // read viewModel.get_accountNum().getValue().length()
                        viewModelAccountNumGetValueLength = (((viewModelAccountNumGetValue) != (null)) ? viewModelAccountNumGetValue.length() : 0);

                        // read viewModel.get_accountNum().getValue().length() != 0
                        viewModelAccountNumGetValueIsNotEmpty = (viewModelAccountNumGetValueLength) != (0);
                        // Records whether the account is empty as bit 0x40 or 0x80 in the local
                        // copy only; bit 0x80 decides whether the password's emptiness is computed
                        // further down.
                        if((dirtyFlags & 0x33L) != 0) {
                            if(viewModelAccountNumGetValueIsNotEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // The mask 0x31 leaves out the password bit, so the clear-account icon
                        // flag is only computed for account, view-model or initial changes.
                        if ((dirtyFlags & 0x31L) != 0) {
                            // read viewModel.get_accountNum().getValue().length() > 0
                            viewModelAccountNumGetValueInt0 = (viewModelAccountNumGetValueLength) > (0);
                        }
                    }
            }
            // Reads the password only for password (0x2), view model or initial changes; a null
            // LiveData or value gives length 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    viewModelPasswordNum = (viewModel != null) ? viewModel.get_passwordNum() : null;

                    updateLiveDataRegistration(1, viewModelPasswordNum);


                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelPasswordNum != null) {
                            // read viewModel.get_passwordNum().getValue()
                            viewModelPasswordNumGetValue = viewModelPasswordNum.getValue();
                        }


                        // read viewModel.get_passwordNum().getValue().length()
                        viewModelPasswordNumGetValueLength = (((viewModelPasswordNumGetValue) != (null)) ? viewModelPasswordNumGetValue.length() : 0);

                        // read viewModel.get_passwordNum().getValue().length() > 0
                        viewModelPasswordNumGetValueInt0 = (viewModelPasswordNumGetValueLength) > (0);
                    }
            }
            // Reads the saved account list for list (0x4), view model or initial changes, and
            // leaves it null when the view model or its LiveData is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    viewModel_AccountList = (viewModel != null) ? viewModel.getAccountList() : null;

                    updateLiveDataRegistration(2, viewModel_AccountList);


                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModel_AccountList != null) {
                            // read viewModel.getAccountList().getValue()
                            viewModelAccountListGetValue = viewModel_AccountList.getValue();
                        }
                    }
            }
            // Reads the visibility flag for bit 0x8, view model or initial changes, and chooses
            // the eye drawable from the view's own context.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                    viewModel_PasswordVisibleData = (viewModel != null) ? viewModel.getPasswordVisibleData() : null;

                    updateLiveDataRegistration(3, viewModel_PasswordVisibleData);


                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModel_PasswordVisibleData != null) {
                            // read viewModel.getPasswordVisibleData().getValue()
                            viewModelPasswordVisibleDataGetValue = viewModel_PasswordVisibleData.getValue();
                        }


                        // a missing value counts as hidden
                        viewModelGetPasswordVisibleDataGetValue = (viewModelPasswordVisibleDataGetValue != null) ? viewModelPasswordVisibleDataGetValue : false;
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewModelGetPasswordVisibleDataGetValue) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read (viewModel.getPasswordVisibleData().getValue()) ? (@drawable/ic_password_visible) : (@drawable/ic_password_invisible)
                        viewModelPasswordVisibleDataDrawable = viewModelGetPasswordVisibleDataGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_visible) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_invisible);
                    }
            }
        }

        // Bit 0x80 is set only when the account is not empty in this pass. In that case the
        // password is read here as well, because a change to the account alone (flags 0x1, and 0x1
        // & 0x32 = 0) skips the password block above.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelPasswordNum = viewModel.get_passwordNum();
                }
                // Registering the same LiveData again in slot 1 leaves the existing observer in
                // place.
                updateLiveDataRegistration(1, viewModelPasswordNum);
                if (viewModelPasswordNum != null) {
                    // read viewModel.get_passwordNum().getValue()
                    viewModelPasswordNumGetValue = viewModelPasswordNum.getValue();
                }


                // read viewModel.get_passwordNum().getValue().length() != 0
                viewModelPasswordNumGetValueIsNotEmpty = ((((viewModelPasswordNumGetValue) != (null)) ? viewModelPasswordNumGetValue.length() : viewModelPasswordNumGetValueLength) != 0);
        }

        // the phone login button needs both a non-empty account and a non-empty password
        viewModelAccountNumGetValueIsNotEmptyViewModelPasswordNumGetValueIsNotEmpty = ((dirtyFlags & 0x33L) != 0 && viewModelAccountNumGetValueIsNotEmpty) ? viewModelPasswordNumGetValueIsNotEmpty : false;

        // Runs only after invalidateAll, so it runs once per full invalidation. It hides btnLineV,
        // the slot-9 TextView and tvMobileLogin, and installs text watchers whose only callback is
        // the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,  (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,  (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView9, false);
            // Fills the agreement text by formatting the login_agreement string resource with two
            // fixed string arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, this.tvAgreement.getResources().getString(R.string.login_agreement, "https://api.example/protocol/info/116", "https://api.example/protocol/info/150"));
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        // Swaps the eye icon whenever the visibility bit, the view model or the initial bind is
        // dirty; a null visibility value shows the invisible-password icon.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, viewModelPasswordVisibleDataDrawable);
        }
        // Writes the account text and shows the clear button only when the length is above 0, so
        // an empty or null account hides it.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountNumGetValueInt0);
        }
        // The password-visibility toggle is shown only while the password is not empty.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelPasswordNumGetValueInt0);
        }
        // Passes the list as read, which may be null when there is no view model or no list
        // LiveData.
        if ((dirtyFlags & 0x34L) != 0) {

            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvAccountList, viewModelAccountListGetValue);
        }
        // The phone login button is styled as positive and enabled only when both fields are
        // non-empty. For example, account "a" with an empty password sets 0x80, the password
        // length is 0, and the result is false, so the button is disabled.
        if ((dirtyFlags & 0x33L) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvPhoneLogin, viewModelAccountNumGetValueIsNotEmptyViewModelPasswordNumGetValueIsNotEmpty);
            com.zx.box.login.temp.isEnable(this.tvPhoneLogin, viewModelAccountNumGetValueIsNotEmptyViewModelPasswordNumGetValueIsNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.get_accountNum()
        flag 1 (0x2L): viewModel.get_passwordNum()
        flag 2 (0x4L): viewModel.getAccountList()
        flag 3 (0x8L): viewModel.getPasswordVisibleData()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.get_accountNum().getValue() is empty
        flag 7 (0x80L): viewModel.get_accountNum().getValue() is not empty
        flag 8 (0x100L): viewModel.getPasswordVisibleData().getValue() is false
        flag 9 (0x200L): viewModel.getPasswordVisibleData().getValue() is true
    flag mapping end*/
}
