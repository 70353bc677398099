/*
 * Drives the verification-code step of destroying an account. It watches the view model's phone
 * and SMS-code LiveData and an included code-input binding, and turns each change into a dirty
 * bit. setViewModel, the observers and invalidateAll only set bits and request a rebind.
 * executeBindings then reads the values, fills the phone into the hint text, passes the code
 * LiveData to the included layout, and enables the next button only when the code is non-empty.
 * The included layout's delete click reaches _internalCallbackOnClick, which clears the code
 * through the view model.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;
import com.zx.box.mine.vm.DestroyAccountCodeViewModel;

/**
 * Flag bits: 0x1 included code binding, 0x2 viewModel.getPhone(), 0x4 viewModel.getSmsCode(), 0x8 viewModel
 * replaced, 0x10 full invalidation. Mask 0x1a (0x10|0x8|0x2) drives the hint text, and 0x1c
 * (0x10|0x8|0x4) drives the code field and button.
 */
public class MineActivityDestroyAccountCodeBindingImpl extends MineActivityDestroyAccountCodeBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the one include is attached under slot 0, the root, and stored in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_edit_sms_code"}
            , new int[] {3}
            , new int[] {com.zx.box.common.R.layout.layout_edit_sms_code});
        // Slots 4 and 5 are found by id; slots 1 and 2 are read from the array and have their tags
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 4);
        sViewsWithIds.put(R.id.tv_not, 5);
    }
    // dirty bits of the bindings still to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public MineActivityDestroyAccountCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineActivityDestroyAccountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 the included binding, 1 viewModel.getPhone(), 2 viewModel.getSmsCode(). These
        // match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zx.box.common.databinding.LayoutEditSmsCodeBinding) bindings[3]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zx.box.common.widget.CommonButtonView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0 and set bit 0x1.
        setContainedBinding(this.layoutEditSmsCode);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Comes after mCallback is created, because the full-invalidation branch of
        // executeBindings hands that listener to the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; it falls inside both masks 0x1a and 0x1c, so
                // the next pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        layoutEditSmsCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this screen too.
        if (layoutEditSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((DestroyAccountCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DestroyAccountCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model re-reads both the phone and the code
            // and re-registers the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is assigned before the rebind is requested, so the pass reads the new value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so its LiveData bindings follow the same
        // lifecycle.
        layoutEditSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations: 0 is the included binding, 1 is set in
        // executeBindings from getPhone(), and 2 from getSmsCode().
        switch (localFieldId) {
            case 0 :
                return onSmsCodeChanged((com.zx.box.common.databinding.LayoutEditSmsCodeBinding) object, fieldId);
            case 1 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSmsCodeChanged(com.zx.box.common.databinding.LayoutEditSmsCodeBinding object, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change to any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String viewModelValueStringFormatDestroyAccountCodeHintMViewModelPhoneGetValue = null;
        com.zx.box.mine.vm.DestroyAccountCodeViewModel viewModel = mViewModel;
        boolean viewModelValBtnEnabled = false;
        java.lang.String viewModelValPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelP = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelO = null;
        java.lang.String viewModelValueValue = null;
        int viewModelValuePGetValueLength = 0;

        // 0x1e covers every bit except 0x1, so a change inside the included layout alone reads no
        // view-model values.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelO = viewModel.getPhone();
                    }
                    // Re-registering on every pass moves the observer to the current LiveData; a
                    // null argument leaves slot 1 with nothing to observe.
                    updateLiveDataRegistration(1, viewModelO);


                    if (viewModelO != null) {
                        // read viewModel.getPhone().getValue()
                        viewModelValPhone = viewModelO.getValue();
                    }


                    // hint text with viewModel.getPhone().getValue() filled in
                    viewModelValueStringFormatDestroyAccountCodeHintMViewModelPhoneGetValue = java.lang.String.format(this.tvHint.getResources().getString(R.string.mine_destroy_account_code_hint), viewModelValPhone);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSmsCode()
                        viewModelP = viewModel.getSmsCode();
                    }
                    updateLiveDataRegistration(2, viewModelP);


                    // A null view model, LiveData or value gives length 0, so the button stays
                    // disabled; for example, a value of "1234" gives length 4 and enables it.
                    if (viewModelP != null) {
                        // read viewModel.getSmsCode().getValue()
                        viewModelValueValue = viewModelP.getValue();
                    }


                    // read viewModel.getSmsCode().getValue().length(), 0 when there is no value
                    viewModelValuePGetValueLength = (viewModelValueValue != null) ? viewModelValueValue.length() : 0;


                    // read viewModel.getSmsCode().getValue().length() > 0
                    viewModelValBtnEnabled = (viewModelValuePGetValueLength) > (0);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included layout receives the LiveData itself rather than its value, so it can
            // read and update the code directly.
            this.layoutEditSmsCode.setCode(viewModelP);
            EnabledBindingAdapter.setEnabled(this.btnNext, viewModelValBtnEnabled);
        }
        // The input hint and the delete listener never change, so they are applied only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutEditSmsCode.setText(getRoot().getResources().getString(R.string.mine_destroy_account_code_input_hint));
            this.layoutEditSmsCode.setDelClick(mCallback);
        }
        // When the phone has no value, the hint is formatted with a null argument.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelValueStringFormatDestroyAccountCodeHintMViewModelPhoneGetValue);
        }
        // Runs the included layout's own pending bindings after this pass has handed it the code
        // and listener.
        executeBindingsOn(layoutEditSmsCode);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.mine.vm.DestroyAccountCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so the null check and the call use the same
        // instance even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only callback id 1 exists, so sourceId is not checked; a click with no view model
            // attached does nothing.
            viewModel.clearSmsCode();
        }
    }

}
