/*
 * Keeps a TextDrawable check row in step with four LiveData values held by a
 * ConfirmCheckDialog.ConfirmCheckBuilder: text size, text color, checked state and text.
 * setCheckState, or setVariable with BR.builder, stores the builder and sets flag 0x10, while a
 * LiveData change sets one of the flags 0x1 to 0x8 through onFieldChange. executeBindings then
 * rereads and rewrites only the values whose masks match. Clicks on the row are routed, through
 * the BindingClickListener created with this as callback, to _internalCallbackOnClick, which flips
 * the builder's checked value. Each method here reads and writes mDirtyFlags only under the
 * binding's lock.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.R;

import com.zx.box.common.BR;
import com.zx.box.common.generated.callback.BindingClickListener;

public class DialogExpandCheckBindingImpl extends DialogExpandCheckBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither table is used: the root goes to slot 0 and the check view to slot 1, both found
        // by their binding tags, which gives the 2 slots asked of mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public DialogExpandCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DialogExpandCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for textSize, textColor, checked and text, the same
        // indices used by updateLiveDataRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zx.box.common.widget.TextDrawable) bindings[1]
            );
        this.checkView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 1);
        // Every mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes 0x20, so the first
        // pass reads all four values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 has no expression behind it and is set only here. As a result, the click
                // listener is attached again only on a full invalidation and not when the builder
                // changes.
                mDirtyFlags = 0x20L;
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
        // The builder is registered under the layout variable id BR.builder; any other id leaves
        // the state untouched and returns false.
        if (BR.builder == variableId) {
            setCheckState((com.zx.box.common.widget.dialog.ConfirmCheckDialog.ConfirmCheckBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckState(@Nullable com.zx.box.common.widget.dialog.ConfirmCheckDialog.ConfirmCheckBuilder CheckState) {
        this.mCheckState = CheckState;
        synchronized(this) {
            // 0x10 is part of all four value masks, so a new builder rereads every LiveData and
            // moves the observers from the old builder's LiveData to the new one's.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of BR.builder are told first, and then requestRebind schedules executeBindings
        // to apply the new builder.
        notifyPropertyChanged(BR.builder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // base class to schedule a rebind for the flag just set.
        switch (localFieldId) {
            case 0 :
                return onTextSizeChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextSizeChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> CheckStateTextSize, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only then is 0x1 set. The 0x31 mask
        // then turns it into a text size refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckStateTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x32, so a color change rewrites just the text color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckStateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x34, so a checked change swaps the left drawable and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CheckStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x38, so a text change rewrites just the label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float checkStateTextSizeGet = null;
        // The builder is read once, so every branch below works from the same builder.
        com.zx.box.common.widget.dialog.ConfirmCheckDialog.ConfirmCheckBuilder checkState = mCheckState;
        int checkStateTextColorValue = 0;
        java.lang.String checkStateTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkStateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> checkStateTextColor = null;
        java.lang.Integer checkStateTextColorGet = null;
        java.lang.Boolean checkStateCheckedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> checkStateTextSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkStateChecked = null;
        float checkStateTextSizeValue = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckStateCheckedGet = false;
        android.graphics.drawable.Drawable checkViewAndroidXAppcompatResourcesGetDrawableCheckViewContextCheckedRCDrawableIcSelectedRCDrawableIcUnselected = null;

        // 0x3f covers flags 0 to 5, and the reads run only when at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (checkState != null) {
                        // read CheckState.textSize
                        checkStateTextSize = checkState.getTextSize();
                    }
                    // This is called even when the builder is null, so null drops the old observer
                    // on slot 0 instead of leaving it on the previous builder's LiveData.
                    updateLiveDataRegistration(0, checkStateTextSize);


                    // A null LiveData or value leaves checkStateTextSizeGet null, and safeUnbox
                    // turns that into 0f.
                    if (checkStateTextSize != null) {
                        // read CheckState.textSize.getValue()
                        checkStateTextSizeGet = checkStateTextSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckState.textSize.getValue())
                    checkStateTextSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(checkStateTextSizeGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (checkState != null) {
                        // read CheckState.textColor
                        checkStateTextColor = checkState.getTextColor();
                    }
                    // Updates from these LiveData reach this binding only if a lifecycle owner has
                    // been set on it.
                    updateLiveDataRegistration(1, checkStateTextColor);


                    // A missing color unboxes to 0.
                    if (checkStateTextColor != null) {
                        // read CheckState.textColor.getValue()
                        checkStateTextColorGet = checkStateTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckState.textColor.getValue())
                    checkStateTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(checkStateTextColorGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (checkState != null) {
                        // read CheckState.checked
                        checkStateChecked = checkState.getChecked();
                    }
                    updateLiveDataRegistration(2, checkStateChecked);


                    // A null checked LiveData or value ends as false after safeUnbox, which picks
                    // ic_unselected below.
                    if (checkStateChecked != null) {
                        // read CheckState.checked.getValue()
                        checkStateCheckedGet = checkStateChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckState.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCheckStateCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(checkStateCheckedGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCheckStateCheckedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CheckState.checked.getValue()) ? @drawable/ic_selected : @drawable/ic_unselected
                    checkViewAndroidXAppcompatResourcesGetDrawableCheckViewContextCheckedRCDrawableIcSelectedRCDrawableIcUnselected = androidxDatabindingViewDataBindingSafeUnboxCheckStateCheckedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checkView.getContext(), R.drawable.ic_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checkView.getContext(), R.drawable.ic_unselected);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (checkState != null) {
                        // read CheckState.text
                        checkStateText = checkState.getText();
                    }
                    // Unlike the other three values, the text is not unboxed, so a null value
                    // reaches setText as null.
                    updateLiveDataRegistration(3, checkStateText);


                    if (checkStateText != null) {
                        // read CheckState.text.getValue()
                        checkStateTextGet = checkStateText.getValue();
                    }
            }
        }
        // Views are written only after all reads. For example, a checked change (0x4) matches only
        // 0x34 here, so only the left drawable is replaced.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.checkView, checkViewAndroidXAppcompatResourcesGetDrawableCheckViewContextCheckedRCDrawableIcSelectedRCDrawableIcUnselected);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkView, checkStateTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing color arrives as 0, which as an ARGB value is fully transparent.
            this.checkView.setTextColor(checkStateTextColorValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter applies the size in pixels, and a missing size is written as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.checkView, checkStateTextSizeValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener does not depend on the builder, so it is set here only on a full
            // invalidation.
            this.checkView.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // CheckState
        com.zx.box.common.widget.dialog.ConfirmCheckDialog.ConfirmCheckBuilder checkState = mCheckState;
        // CheckState.checked
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkStateChecked = null;

        // sourceId is not consulted because one callback, created with id 1, exists. With no
        // builder or no checked LiveData the click does nothing; otherwise a null value counts as
        // false, so that click sets checked to true.
        if (checkState != null) {
            checkStateChecked = checkState.getChecked();
            if (checkStateChecked != null) {
                // CheckState.setChecked(!CheckState.checked.getValue())
                checkState.setChecked(!androidx.databinding.ViewDataBinding.safeUnbox(checkStateChecked.getValue()));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CheckState.textSize
        flag 1 (0x2L): CheckState.textColor
        flag 2 (0x4L): CheckState.checked
        flag 3 (0x8L): CheckState.text
        flag 4 (0x10L): checkState
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(CheckState.checked.getValue()) ? @drawable/ic_selected : @drawable/ic_unselected
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(CheckState.checked.getValue()) ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
}
