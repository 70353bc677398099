package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.R;

import com.zx.box.common.BR;
import com.zx.box.common.generated.callback.BindingClickListener;
import com.zx.box.common.util.binding.EditTextBindingAdapter;
import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.common.util.binding.VisibilityBindingAdapter;

/**
 * Binds InputBuildDialog.Builder to the common input dialog of the cloud phone pages, laid out as
 * the input dialog. Input text is two-way with et. The hint and input
 * type come from the builder. mboundView2 is a clear icon, shown while there is text; clicking it
 * empties the text.
 */
public class DialogCpCommonInputBindingImpl extends DialogCpCommonInputBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 1 to 3 (et, mboundView2, btnPositive) carry
        // expressions and are found by tag. Slot 0 is the root, giving 9 slots in total.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }
    // views
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path from et back to inputText. It is skipped when the builder or its
        // inputText is null.
        @Override
        public void onChange() {
            // Inverse of InputState.inputText.getValue()
            //         is InputState.inputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);

            boolean inputStateJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> inputStateInputText = null;
            boolean inputStateJavaLangObjectNull1 = false;
            com.zx.box.common.widget.dialog.InputBuildDialog.Builder inputState = mData;

            inputStateJavaLangObjectNull = (inputState) != (null);
            if (inputStateJavaLangObjectNull) {


                inputStateInputText = inputState.getInputText();

                inputStateJavaLangObjectNull1 = (inputStateInputText) != (null);
                if (inputStateJavaLangObjectNull1) {




                    // This value change reaches onTextChanged through registration slot 0 and
                    // schedules a rebind.
                    inputStateInputText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public DialogCpCommonInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogCpCommonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is inputText and slot 1 is hintText.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xc, 0xd, 0xe and 0x8 masks. The first pass therefore binds
                // everything and installs the watcher and the click listener.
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
        if (BR.data == variableId) {
            // The builder is set under BR.data. Any other id returns false.
            setData((com.zx.box.common.widget.dialog.InputBuildDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder InputState) {
        this.mData = InputState;
        synchronized(this) {
            // 0x4 is in the 0xc, 0xd and 0xe masks. A new builder re-reads hint and inputType and
            // re-registers both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InputStateHintText, int fieldId) {
        // Only BR._all marks hintText dirty. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> InputStateInputText, int fieldId) {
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
            // Snapshot and clear under the lock. Changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputStateHintTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputStateHintText = null;
        java.lang.String inputStateInputTextGet = null;
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder inputState = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputStateInputText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty = false;
        java.lang.Integer inputStateInputType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // inputType is a plain getter and is not observed. It refreshes only on a new builder
            // or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (inputState != null) {
                        // read InputState.inputType
                        inputStateInputType = inputState.getInputType();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (inputState != null) {
                        // read InputState.inputText
                        inputStateInputText = inputState.getInputText();
                    }
                    updateLiveDataRegistration(0, inputStateInputText);


                    if (inputStateInputText != null) {
                        // read InputState.inputText.getValue()
                        inputStateInputTextGet = inputStateInputText.getValue();
                    }


                    // Despite its name, this variable ends up meaning "text is not empty". A null
                    // text also counts as non-empty: null gives true, "" gives false, "ab" gives
                    // true.
                    if (inputStateInputTextGet != null) {
                        // read InputState.inputText.getValue().isEmpty()
                        androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty = inputStateInputTextGet.isEmpty();
                    }


                    // read !InputState.inputText.getValue().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty = !androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (inputState != null) {
                        // read InputState.hintText
                        inputStateHintText = inputState.getInputHint();
                    }
                    updateLiveDataRegistration(1, inputStateHintText);


                    if (inputStateHintText != null) {
                        // read InputState.hintText.getValue()
                        inputStateHintTextGet = inputStateHintText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The positive button's enabled state and the clear icon's visibility share one value.
            EnabledBindingAdapter.setEnabled(this.btnPositive, androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, inputStateInputTextGet);
            VisibilityBindingAdapter.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxInputStateInputTextValueIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the hint from the builder's inputHint.
            this.et.setHint(inputStateHintTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            EditTextBindingAdapter.setInputType(this.et, inputStateInputType);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached once, on the first pass. After that, every edit flows
            // through etInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // InputState != null
        boolean inputStateJavaLangObjectNull = false;
        // InputState
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder inputState = mData;



        inputStateJavaLangObjectNull = (inputState) != (null);
        // Clearing sets inputText to the R.string.empty resource through the builder. It does
        // nothing without a builder.
        if (inputStateJavaLangObjectNull) {


            // InputState.setInputText(@string/empty)
            inputState.setInputText(mboundView2.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InputState.inputText
        flag 1 (0x2L): InputState.hintText
        flag 2 (0x4L): inputState
        flag 3 (0x8L): null
    flag mapping end*/
}
