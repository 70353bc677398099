/*
 * Binds an InputBuildDialog.Builder to the landscape input dialog. The builder's text and hint
 * LiveData drive the edit field, its hint, the positive button's enabled binding and the clear
 * icon's visibility binding. Its input type is passed to EditTextBindingAdapter.bindInputType.
 * setData, invalidateAll and the two LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes those bits and updates just the views they cover. Edits flow
 * back into the text LiveData through textListener, and a click on the clear icon passes a string
 * resource to the builder. Bits: 0x1 text LiveData, 0x2 hint LiveData, 0x4 new builder, 0x8 full
 * invalidate.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.R;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

import com.zx.box.common.BR;
import com.zx.box.common.generated.callback.BindingClickListener;
import com.zx.box.common.util.binding.EditTextBindingAdapter;
import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

/**
 * BindingClickListener calls back into _internalCallbackOnClick; the one listener here is created
 * with id 1, and the callback never reads the id.
 */
public class DialogInputBindingLandImpl extends DialogInputBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 4 to 8; slots 0 to 3 hold the root,
        // the edit field, the clear icon and the positive button.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built in the constructor before invalidateAll, because the first binding pass attaches it to
     * the clear icon.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    @NonNull
    public final ImageView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8. Each access in
     * this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public DialogInputBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogInputBindingLandImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Two observed local fields: slot 0 is the text LiveData and slot 1 the hint LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (AppCompatTextView) bindings[8]
                , (CommonButtonView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (AppCompatEditText) bindings[1]
                , (ImageView) bindings[5]
                , (ShapeLinearLayout) bindings[6]
                , (TextView) bindings[4]);
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 alone matches every mask in executeBindings, so the
            // pass rereads all values and attaches the text watcher and click listener.
            mDirtyFlags = 0x8L;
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
        // Only BR.data is accepted; any other id returns false. A value that is not a Builder
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable InputBuildDialog.Builder InputState) {
        this.mData = InputState;
        synchronized (this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new builder rereads input type, text and
            // hint, while the watcher and click listener stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A true return makes the base class request a rebind for the bit just set.
                return onTextChanged((MutableLiveData) object, fieldId);
            case 1:
                return onHintChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onTextChanged(MutableLiveData<String> liveData, int fieldId) {
        // Only a change reported under BR._all sets the flag. Any other id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHintChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InputBuildDialog.Builder inputState = mData;
        // set from isEmpty() and then inverted, so a missing text counts as present
        boolean hasInputText = false;
        Integer inputStateInputType = null;
        String inputStateInputTextValue = null;
        String inputStateHintTextValue = null;

        // Example: a text LiveData change sets only 0x1, so of the read branches only 0xd runs,
        // and only the text, the button and the clear icon are touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // inputType is a plain getter, reread only when the builder changes or on a full
            // invalidate. With no builder it stays null and is passed on as null.
            if ((dirtyFlags & 0xcL) != 0 && inputState != null) {
                // read inputState.inputType
                inputStateInputType = inputState.getInputType();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> inputStateInputText = null;
                if (inputState != null) {
                    // read inputState.inputText
                    inputStateInputText = inputState.getInputText();
                }
                // Moves slot 0's observation to the current LiveData, dropping any earlier one;
                // null just stops observing. The library observes LiveData only while a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, inputStateInputText);
                if (inputStateInputText != null) {
                    inputStateInputTextValue = inputStateInputText.getValue();
                }
                if (inputStateInputTextValue != null) {
                    hasInputText = inputStateInputTextValue.isEmpty();
                }
                // Worked values: "" gives true then false, disabling btnPositive and hiding the
                // clear icon; "ab" gives false then true.
                hasInputText = !hasInputText;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> inputStateHintText = null;
                if (inputState != null) {
                    // read inputState.hintText
                    inputStateHintText = inputState.getInputHint();
                }
                updateLiveDataRegistration(1, inputStateHintText);
                if (inputStateHintText != null) {
                    inputStateHintTextValue = inputStateHintText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            EnabledBindingAdapter.bindEnabled(this.btnPositive, hasInputText);
            // The library's setText returns early when the field already shows this text, which
            // ends the loop started by textListener's write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, inputStateInputTextValue);
            ViewBindingAdapter2.bindVisible(this.mboundView2, hasInputText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.et.setHint(inputStateHintTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            EditTextBindingAdapter.bindInputType(this.et, inputStateInputType);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher calls textListener.onChange after each text change in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // builder != null

        boolean inputStateJavaLangObjectNull = false;
        InputBuildDialog.Builder builder = mData;



        inputStateJavaLangObjectNull = (builder) != (null);
        if (inputStateJavaLangObjectNull) {
            // Hands the string resource R.string.empty to the builder's setInputText; with no
            // builder the click does nothing.
            String inputString= mboundView2.getResources().getString(R.string.empty);
            builder.setInputText(inputString);
        }
    }
    /**
     * Runs on each edit: its setValue sets 0x1 through onTextChanged, and the rebind's setText
     * then finds the text unchanged.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputState.inputText.value
            String textString = TextViewBindingAdapter.getTextString(et);
            // inputState != null
            boolean inputStateJavaLangObjectNull = false;
            // inputState
            InputBuildDialog.Builder builder = mData;
            // inputState.inputText != null
            boolean inputStateInputTextJavaLangObjectNull = false;

            inputStateJavaLangObjectNull = (builder) != (null);
            if (inputStateJavaLangObjectNull) {


                MutableLiveData<String> inputText = builder.getInputText();
                inputStateInputTextJavaLangObjectNull = (inputText) != (null);
                if (inputStateInputTextJavaLangObjectNull) {




                    inputText.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
}
