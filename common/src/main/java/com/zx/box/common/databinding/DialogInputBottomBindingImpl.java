/*
 * Binds an InputBuildDialog.Builder to the portrait bottom input layout. The builder's text and
 * hint LiveData, input type and gravity feed the edit field, the positive button's enabled binding
 * and the clear icon's visibility binding. setData, invalidateAll and the two LiveData callbacks
 * only mark bits and request a rebind; executeBindings later consumes the bits and updates just
 * the views they cover. Edits flow back through textListener into the text LiveData, and
 * clearView's click passes a string resource to the builder's setInputText.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.zx.box.common.widget.shape.ShapeView;

import com.zx.box.common.BR;
import com.zx.box.common.generated.callback.BindingClickListener;
import com.zx.box.common.util.binding.EditTextBindingAdapter;
import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

/**
 * Portrait bottom input binding. Dirty bits: 0x1 et LiveData, 0x2 hintText LiveData, 0x4
 * new builder, 0x8 full invalidate. Masks 0xc, 0xd and 0xe each include 0x8.
 */
public class DialogInputBottomBindingImpl extends DialogInputBottomBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sv_bg has an id and no binding expression, so it fills slot 4 by id; slots 0 to 3 are
        // the root, btnPositive, clearView and et.
        sViewsWithIds.put(R.id.sv_bg, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built in the constructor before invalidateAll, since the first pass attaches it to
     * clearView.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    public DialogInputBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogInputBottomBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Two local fields, one per LiveData registration slot.
        super(bindingComponent, root, 2
                , (CommonButtonView) bindings[1]
                , (AppCompatEditText) bindings[3]
                , (ImageView) bindings[2]
                , (ShapeView) bindings[4]
        );
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.clearView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which every mask in executeBindings matches, so
            // the pass redoes every view and reattaches the listeners.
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
        // Only BR.data is taken; other ids return false, and a value that is not a Builder throws
        // ClassCastException on the cast.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable InputBuildDialog.Builder builder) {
        this.mData = builder;
        synchronized (this) {
            // 0x4 reaches masks 0xc, 0xd and 0xe but not the 0x8 block, so listeners attached
            // earlier stay in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids 0 and 1 match the registration slots for et and hintText. Returning true
            // schedules a rebind.
            case 0:
                return onTextChanged((MutableLiveData) object, fieldId);
            case 1:
                return onHintChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onTextChanged(MutableLiveData<String> liveData, int fieldId) {
        // Only a change reported under BR._all sets the flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onHintChanged(MutableLiveData<String> liveData, int fieldId) {
        // Same rule for the hint slot, with bit 0x2.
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
            // Read and cleared together under the lock; bits set while the pass runs stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InputBuildDialog.Builder builder = mData;
        // set from isEmpty() and then inverted, so a missing text counts as present
        boolean hasInputText = false;
        Integer inputStateInputType = null;
        String inputStateInputTextValue = null;
        String inputStateHintTextValue = null;
        int inputStateGravity = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Gravity and inputType are plain getters, reread only on a new builder or a
            // full invalidate.
            if ((dirtyFlags & 0xcL) != 0 && builder != null) {
                // read inputState.inputType
                inputStateInputType = builder.getInputType();
                // With no builder both stay at their defaults, so setGravity gets 0 and
                // bindInputType gets null.
                inputStateGravity = builder.getInputTextGravity();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> inputStateInputText = null;
                if (builder != null) {
                    // read inputState.et
                    inputStateInputText = builder.getInputText();
                }
                // Points slot 0 at this builder's text LiveData and drops the old one; null ends
                // observation. LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, inputStateInputText);
                if (inputStateInputText != null) {
                    inputStateInputTextValue = inputStateInputText.getValue();
                }
                if (inputStateInputTextValue != null) {
                    hasInputText = inputStateInputTextValue.isEmpty();
                }
                // Worked values: "" gives false, so btnPositive is disabled and clearView
                // hidden. "ab" gives true, and so does a null value or no builder.
                hasInputText = !hasInputText;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> inputStateHintText = null;
                if (builder != null) {
                    // read inputState.hintText
                    inputStateHintText = builder.getInputHint();
                }
                // Slot 1 later routes hint value changes to onHintChanged and bit 0x2.
                updateLiveDataRegistration(1, inputStateHintText);
                if (inputStateHintText != null) {
                    inputStateHintTextValue = inputStateHintText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            EnabledBindingAdapter.bindEnabled(this.btnPositive, hasInputText);
            // The library's setText skips the call when the text is unchanged, so the write-back
            // from textListener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, inputStateInputTextValue);
            ViewBindingAdapter2.bindVisible(this.clearView, hasInputText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null hint clears the field's hint.
            this.et.setHint(inputStateHintTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after a text change alone (0x1) this block is skipped, so gravity and input
            // type keep their values.
            this.et.setGravity(inputStateGravity);
            EditTextBindingAdapter.bindInputType(this.et, inputStateInputType);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher calls textListener.onChange on each text change; it is attached only on
            // the 0x8 pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textListener);
            this.clearView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // builder != null

        boolean inputStateJavaLangObjectNull = false;
        InputBuildDialog.Builder builder = mData;


        inputStateJavaLangObjectNull = (builder) != (null);
        if (inputStateJavaLangObjectNull) {
            // Uses the string resource R.string.empty as the new input text; with no builder the
            // click is ignored.
            String inputString = clearView.getResources().getString(R.string.empty);
            builder.setInputText(inputString);
        }
    }

    /**
     * Edit path: the text goes into the LiveData, onTextChanged sets 0x1, and the next pass writes
     * the same text back, which setText skips.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputState.et.value
            String textString = TextViewBindingAdapter.getTextString(et);
            // inputState != null
            boolean inputStateJavaLangObjectNull = false;
            // inputState
            InputBuildDialog.Builder builder = mData;
            // inputState.et != null
            boolean inputStateInputTextJavaLangObjectNull = false;

            inputStateJavaLangObjectNull = (builder) != (null);
            if (inputStateJavaLangObjectNull) {


                // With no builder or no et LiveData, the typed text is dropped.
                MutableLiveData<String> inputTextLiveData = builder.getInputText();
                inputStateInputTextJavaLangObjectNull = (inputTextLiveData) != (null);
                if (inputStateInputTextJavaLangObjectNull) {

                    // setValue needs the main thread, which the field's text watcher runs on.
                    inputTextLiveData.setValue(((String) (textString)));
                }
            }
        }
    };
}
