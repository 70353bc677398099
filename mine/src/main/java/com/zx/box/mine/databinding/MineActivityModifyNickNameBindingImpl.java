/*
 * Keeps the nickname edit screen in two-way sync with the nickname LiveData of
 * ModifyNickNameViewModel. setViewModel or a LiveData change sets a dirty bit and schedules a
 * rebind. executeBindings then re-reads the value, re-registers the observer, writes the text into
 * etNickName, and drives the clear icon and the save button from whether the text is empty. Edits
 * flow back through nickNameListener into the same LiveData, and a tap on the clear icon reaches
 * _internalCallbackOnClick. The regex, text watcher and click listener are wired only on the pass
 * after invalidateAll.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.generated.callback.OnClickListener;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineActivityModifyNickNameBindingImpl extends MineActivityModifyNickNameBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no expressions get fixed slots 4 to 8. Slots 1 to 3 hold the
        // edit text, the clear icon and the save button, which the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.sl_nike_name, 8);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nickNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit. It copies the
        // edit text's current string into viewModel.nickName, and does nothing if the view model
        // or its LiveData is null. That store fires onFieldChange for slot 0, so the value comes
        // back through executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.getValue()
            //         is viewModel.nickName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // viewModel
            com.zx.box.mine.vm.ModifyNickNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {

                // viewModel.nickName
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
                // viewModel.nickName != null
                boolean viewModelNickNameJavaLangObjectNull_1 = false;
                viewModelNickName = viewModel.getNickName();
                viewModelNickNameJavaLangObjectNull_1 = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull_1) {
                    viewModelNickName.setValue(callbackArg_0);
                }
            }
        }
    };

    public MineActivityModifyNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MineActivityModifyNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 1 local field, so slot 0 can hold the nickname LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[2], (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[8],
                (com.zx.box.common.widget.CommonButtonView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.widget.TextView) bindings[6]);
        // Clears the binding tags that mapBindings used to find these views.
        this.etNickName.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // listeners
        this.clearClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set only here, and it is the only bit that triggers the one-time setup of
            // the regex, text watcher and click listener. It also falls inside 0x7, so the text is
            // refreshed as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.ModifyNickNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.ModifyNickNameViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next pass reads the new model.
        // Bit 0x2 lies in 0x7, so that pass re-reads the nickname and moves the observer to the
        // new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Only slot 0 is ever registered, so any other id returns false and asks for no
            // rebind.
            return onViewModelNameChanged(
                    (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName,
            int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a notification for a single property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelNameEmpty = false;
        com.zx.box.mine.vm.ModifyNickNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getNickName();
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData, or drops
            // it when that LiveData is null.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                // read viewModel.nickName.getValue()
                viewModelNameGetValue = viewModelName.getValue();
            }
            // Example: a null value leaves the flag false before the flip, so it ends true, the
            // same as "abc". An empty string gives isEmpty true, which flips to false.
            if (viewModelNameGetValue != null) {
                viewModelNameEmpty = viewModelNameGetValue.isEmpty();
            }
            // true unless the nick name is an empty string
            viewModelNameEmpty = viewModelNameEmpty ^ true;

        }
        // Any of the three bits refreshes the text, the clear icon's visibility and the save
        // button's positive state together, all from the same value.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName,
                    viewModelNameGetValue);
            CommonBindingAdapter.isShow(this.ivClear,
                    viewModelNameEmpty);
            ButtonBindingAdapter.isPositiveButton(this.btnSave,
                    viewModelNameEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The regex comes from the string resource mine_guild_name_regex. The watcher gets
            // null for its three per-event callbacks and nickNameListener as its change listener,
            // and both run once per invalidateAll.
            TextBindingAdapter.setEditTextRegex(this.etNickName,
                    this.etNickName.getResources().getString(R.string.mine_guild_name_regex));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickNameListener);
            this.ivClear.setOnClickListener(clearClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zx.box.mine.vm.ModifyNickNameViewModel viewModel = mViewModel;
        // viewModel.setNickName(ivClear.getResources().getString(R.string.empty) )
        java.lang.String viewModelNickNameIvClearGetResourcesGetStringRStringEmpty = null;
        // ivClear.getResources().getString(R.string.empty)
        java.lang.String ivClearGetResourcesGetStringRStringEmpty = null;
        // ivClear.getResources()
        android.content.res.Resources ivClearGetResources = null;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks from ivClear, the only source created, end here; sourceId is not checked. If a
        // view model is present, setNickName receives the text of R.string.empty read through
        // ivClear's resources. With no view model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            // viewModel.setNickName(ivClear.getResources().getString(R.string.empty) )
            ivClearGetResources = ivClear.getResources();

            ivClearGetResourcesGetStringRStringEmpty = ivClearGetResources.getString(com.zx.box.mine.R.string.empty);

            viewModelNickNameIvClearGetResourcesGetStringRStringEmpty = ivClearGetResourcesGetStringRStringEmpty;
            viewModel.setNickName(viewModelNickNameIvClearGetResourcesGetStringRStringEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
    flag 0 (0x1L): viewModel.nickName
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
    flag mapping end*/
}
