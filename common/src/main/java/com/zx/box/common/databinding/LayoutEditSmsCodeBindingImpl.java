/*
 * Connects an edit-code layout to three variables (a click listener, a hint string and a
 * MutableLiveData<String> holding the code) and keeps the EditText and the code in sync in both
 * directions. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and pushes only the parts whose
 * bits are set. Changes to the LiveData reach onFieldChange through the registration made in
 * setCode, while typing in the EditText flows back into the same LiveData through the inverse
 * listener.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class LayoutEditSmsCodeBindingImpl extends LayoutEditSmsCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Installed as the EditText's text watcher on a full rebind. On each edit it copies the
     * current text into mCode, and it does nothing while no LiveData has been set, so typed text
     * then stays only in the view.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of smsCode.value
            //         is smsCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            MutableLiveData<String> smsCode = mCode;
            // smsCode != null
            boolean smsCodeNotNull = (smsCode) != (null);
            if (smsCodeNotNull) {
                smsCode.setValue(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits are 0x1 for the code, 0x2 for the delete click, 0x4 for the hint and 0x8 for a full
     * rebind. Starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutEditSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from the layout, with tv_send reached through sViewsWithIds at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEditSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, with slot 0 holding the code LiveData;
        // bindings[3] gets no setTag call because it is listed by id in sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[0]
                , (com.zx.box.common.widget.SmsCodeTextView) bindings[3]
        );
        // initialize
        this.input.setTag(null);
        this.delIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR._all marks the code bit and reports a change; any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeSmsCode(MutableLiveData<String> SmsCode, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener delClick = mDelClick;
        androidx.lifecycle.LiveData<java.lang.String> smsCode = mCode;
        java.lang.String hint = mText;
        boolean smsCodeGetValueIsNotEmpty = false;
        java.lang.String smsCodeGetValue = null;
        boolean smsCodeGetValueIsEmpty = false;

        // 0x9 means the code or a full rebind. With the value "" isEmpty is true and the delete
        // icon is hidden; with "123" it is shown.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read smsCode.getValue()
                    smsCodeGetValue = smsCode != null ? smsCode.getValue() : null;

                    // a null value counts as not empty
                    if (smsCodeGetValue != null) {
                        // read smsCode.getValue().isEmpty()
                        smsCodeGetValueIsEmpty = smsCodeGetValue.isEmpty();
                    }
                    // read !(smsCode.getValue().isEmpty())
                    smsCodeGetValueIsNotEmpty = !smsCodeGetValueIsEmpty;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, smsCodeGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.delIcon, smsCodeGetValueIsNotEmpty);
        }
        // 0xc means the hint or a full rebind; the hint comes from mText, which setText fills.
        if ((dirtyFlags & 0xcL) != 0) {
            this.input.setHint(hint);
        }
        // Runs only on a full rebind (0x8), so the watcher is attached then and not again on each
        // code or hint change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // 0xa means the delete click or a full rebind; a null listener replaces any earlier one
        // with none.
        if ((dirtyFlags & 0xaL) != 0) {
            this.delIcon.setOnClickListener(delClick);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because 0x8 alone already passes every check in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmsCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDelClick(@Nullable android.view.View.OnClickListener DelClick) {
        this.mDelClick = DelClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delClick);
        super.requestRebind();
    }

    /**
     * Stores the string used as the EditText's hint, not its text, and notifies BR.hint.
     */
    @Override
    public void setText(@Nullable java.lang.String Hint) {
        this.mText = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable MutableLiveData<String> SmsCode) {
        // Registers the LiveData in observable slot 0 so its changes arrive at onFieldChange as
        // case 0.
        updateLiveDataRegistration(0, SmsCode);
        this.mCode = SmsCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.smsCode);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.delClick == variableId) {
            setDelClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.smsCode == variableId) {
            setCode((MutableLiveData<String>) variable);
        }
        else if (BR.hint == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sIncludes = null;
        // Index 3 matches the bindings slot the constructor casts to SmsCodeTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 3);
    }
}
