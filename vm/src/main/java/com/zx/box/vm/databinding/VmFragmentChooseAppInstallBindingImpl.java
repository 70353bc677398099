/*
 * Two-way binds a search EditText to a ChooseAppViewModel's getSearchAppName LiveData. The
 * ImageView is shown only while that text is non-empty, and tapping it calls clearText. Typing
 * runs searchBarListener, which writes into the LiveData. The LiveData's observer in slot 0 then
 * marks bit 0, and executeBindings pushes the value back into the EditText and the ImageView flag.
 * The click listener and text watcher are attached only on a full rebind, the one started by the
 * constructor's invalidateAll.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;
import com.zx.box.vm.generated.callback.OnClickListener;

public class VmFragmentChooseAppInstallBindingImpl extends VmFragmentChooseAppInstallBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views get indices after the tagged ones: 0 is the root, 1 the EditText and 2 the
        // ImageView, so these three take 3 to 5 and mapBindings needs an array of 6.
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.EditText mboundView1;
    // writes the edited text back into the view model's search value
    public androidx.databinding.InverseBindingListener searchBarListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
            boolean viewModelSearchJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or no search LiveData, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearch = viewModel.getSearchAppName();

                viewModelSearchJavaLangObjectNull = (viewModelSearch) != (null);
                if (viewModelSearchJavaLangObjectNull) {

                    // Setting the LiveData fires observer slot 0, so onSearchTextChanged marks bit
                    // 0 and a rebind follows.
                    viewModelSearch.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // bit 0: search text changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VmFragmentChooseAppInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 6 covers the three tagged views plus the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VmFragmentChooseAppInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zx.box.common.widget.FadeRecyclerView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[3]
            );
        // Tags on the three tagged views are cleared once mapBindings has found them.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Click source id 1 routes taps back into _internalCallbackOnClick; the listener is built
        // once here and attached by the first full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass also attaches the click
                // listener and text watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false without touching
        // state.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass fetch the new model's search LiveData and re-observe it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        // Only BR._all notifications mark bit 0 and ask for a rebind; other field ids return
        // false.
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
            // The flags are read and cleared under the lock, so changes made while binding runs
            // keep their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSearchGetValueJavaLangStringLength = 0;
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean viewModelIsSearch = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
        java.lang.String viewModelSearchGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelSearch = viewModel.getSearchAppName();
                }
                // Observer slot 0 follows the current search LiveData; a null view model passes
                // null and drops the old observation.
                updateLiveDataRegistration(0, viewModelSearch);

                if (viewModelSearch != null) {
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }

                if (viewModelSearchGetValue != null) {
                    viewModelSearchGetValueJavaLangStringLength = viewModelSearchGetValue.length();
                }

                // The length is 0 unless a value exists: "ab" gives 2 and so true, while null or
                // "" gives 0 and so false.
                viewModelIsSearch = viewModelSearchGetValueJavaLangStringLength > 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The ImageView's flag and the EditText's text are refreshed on any of the three bits.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.imageView, viewModelIsSearch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSearchGetValue);
        }
        // Only the full-rebind bit matters here, because the click listener and the text watcher
        // do not depend on the view model, so later text or model changes do not attach them
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            // The three typed nulls select the overload and add no before, on or after text
            // callbacks; only searchBarListener reports edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchBarListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only click callback; with no view
        // model set, a tap does nothing.
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearText();
        }
    }
}
