/*
 * Keeps the loading dialog's title, text, progress and tip views in step with three observable
 * inputs and a view model. Each input owns one bit in mDirtyFlags, and setters and observer
 * callbacks set bits and request a rebind. executeBindings snapshots the bits, reads only the
 * inputs whose bits are set, and writes the matching views. The view model itself is not watched;
 * its tipText field is registered inside executeBindings, so swapping view models moves the
 * observer to the new field.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

import com.zx.box.vm.BR;

public class VmDialogVmLoadingBindingImpl extends VmDialogVmLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_close (index 6) and iv_icon (index 7) are mapped by id here. Index 0 is the
        // root, and indices 1 to 5 hold the views the constructor casts to tvText, progressBar,
        // mboundView3, tvTitle and tvHtmlHint.
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
    }

    public VmDialogVmLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so one pass
            // with this bit rewrites all five bound views.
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
        // Dispatches on the BR id to the matching setter. An id this layout does not declare
        // leaves variableSet false, so the caller can tell it was ignored.
        if (BR.textField == variableId) {
            setTextField((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.titleField == variableId) {
            setTitleField((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.VMLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextField(@Nullable androidx.databinding.ObservableField<java.lang.String> TextField) {
        // Slot 2 must match case 2 of onFieldChange and bit 0x4. Registering before the assignment
        // moves the listener off any earlier field, so only the current one can mark the binding
        // dirty.
        updateRegistration(2, TextField);
        this.mTextField = TextField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textField);
        super.requestRebind();
    }
    @Override
    public void setTitleField(@Nullable androidx.databinding.ObservableField<java.lang.String> TitleField) {
        // The title uses slot 0 and bit 0x1, matching case 0 of onFieldChange.
        updateRegistration(0, TitleField);
        this.mTitleField = TitleField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleField);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // Progress uses slot 3 and bit 0x8, matching case 3 of onFieldChange.
        updateRegistration(3, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.VMLoadingViewModel ViewModel) {
        // There is no registration here. The view model itself is not observed, only its tipText,
        // which executeBindings registers in slot 1 when bit 0x10 makes that block run again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps it back to its
        // dirty bit. A true result tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // ObservableField and ObservableInt report changes with BR._all, so any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the view model's tipText, which is registered in executeBindings. This method
     * sets 0x2, a bit that only the tip text mask 0x32 tests.
     */
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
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
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter or callback that runs
            // during this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipText = null;
        int progressGet = 0;
        java.lang.String tvProgressAndroidStringGameDownloadProgressProgressGet = null;
        java.lang.String viewModelTipTextGet = null;
        com.zx.box.vm.local.viewmodel.VMLoadingViewModel viewModel = mViewModel;
        java.lang.String textFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> textField = mTextField;
        androidx.databinding.ObservableInt progress = mProgress;
        androidx.databinding.ObservableField<java.lang.String> titleField = mTitleField;

        // 0x21 is titleField's own bit 0x1 plus the full-rebind bit 0x20; masks 0x24 and 0x28 are
        // built the same way.
        if ((dirtyFlags & 0x21L) != 0) {

            if (titleField != null) {
                // read titleField.get()
                titleFieldGet = titleField.get();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            if (textField != null) {
                // read textField.get()
                textFieldGet = textField.get();
            }
        }
        // Example: after setProgress alone the snapshot is 0x8. Then 0x8 & 0x28 is nonzero, so
        // this block runs, while 0x8 & 0x21 is zero, so the title is left alone. A null progress
        // leaves progressGet at 0, so both the bar and the game_download_progress text show 0.
        if ((dirtyFlags & 0x28L) != 0) {

            if (progress != null) {
                // read progress.get()
                progressGet = progress.get();
            }


                // read mboundView3.getResources().getString(R.string.game_download_progress, progress.get())
                tvProgressAndroidStringGameDownloadProgressProgressGet = mboundView3.getResources().getString(R.string.game_download_progress, progressGet);
        }
        // 0x32 combines the tipText change bit 0x2, the view model bit 0x10 and 0x20. With a null
        // view model, null is passed to updateRegistration for slot 1 and the tip text is set to
        // null.
        if ((dirtyFlags & 0x32L) != 0) {


            if (viewModel != null) {
                // read viewModel.tipText
                viewModelTipText = viewModel.getTipText();
            }
            updateRegistration(1, viewModelTipText);


            if (viewModelTipText != null) {
                // read viewModel.tipText.get()
                viewModelTipTextGet = viewModelTipText.get();
            }
        }
        // All reads finish above before any view is written, and each write reuses the mask of the
        // read that produced its value.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvProgressAndroidStringGameDownloadProgressProgressGet);
            this.progressBar.setProgress(progressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHtmlHint, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, textFieldGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleFieldGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * 4 is the number of observed slots, 0 to 3, used by updateRegistration. The casts follow the
     * superclass parameter order, so tvText comes from index 1 and tvTitle from index 4.
     */
    public VmDialogVmLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.tvHtmlHint.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer; invalidateAll narrows it to 0x20 and
        // schedules the first full pass.
        invalidateAll();
    }

}
