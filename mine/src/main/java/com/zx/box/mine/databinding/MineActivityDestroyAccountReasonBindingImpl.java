/*
 * Binds the destroy-account reason screen to a DestroyAccountReasonViewModel. Four LiveData values
 * (reasonText, the reason list, needReasonText and isAgreed) are observed through local field
 * slots 0 to 3, and each change sets one bit in mDirtyFlags. setViewModel sets bit 0x10 and
 * invalidateAll sets bit 0x20, and either schedules a rebind. executeBindings then takes and
 * clears the flags and refreshes only the view groups whose mask shares a bit with them. Text
 * typed into etReason flows the other way, through reasonInverseListener into the reasonText
 * LiveData.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityDestroyAccountReasonBindingImpl extends MineActivityDestroyAccountReasonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 6, 7 and 8 in the
     * bindings array. Views with expressions take slots 1 to 5 from their binding tags, and slot 0
     * is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.tv_reason_title, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener reasonInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etReason. The edited text is
        // dropped when the view model or its reasonText LiveData is null, because there is nowhere
        // to store it.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getReasonText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
            // viewModel.getReasonText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zx.box.mine.vm.DestroyAccountReasonViewModel viewModel = mViewModel;
            // viewModel.getReasonText() != null
            boolean viewModelReasonTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReasonText = viewModel.getReasonText();

                viewModelReasonTextJavaLangObjectNull = (viewModelReasonText) != (null);
                if (viewModelReasonTextJavaLangObjectNull) {
                    // While the binding observes this LiveData, the change comes back through
                    // onReasonChanged as bit 0x1, and a rebind writes the same text into etReason.
                    // The text adapter's setText returns early when the text already matches,
                    // which keeps this round trip from looping.
                    viewModelReasonText.setValue(callbackArg_0);
                }
            }
        }
    };

    public MineActivityDestroyAccountReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the expression-bound views at 1 to 5 and the id-only views at
        // 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineActivityDestroyAccountReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange.
        // The casts pick views by position, so this order must match the base constructor's
        // parameter order. Views of the same type can be swapped without any compile error.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zx.box.common.widget.TitleBar) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            );
        // Clearing the binding tags that mapBindings used for the slot lookup leaves these views
        // untagged. setRootTag then tags the root with this binding.
        this.etReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReasons.setTag(null);
        this.btnSubmit.setTag(null);
        this.tvLabel2.setTag(null);
        this.shapeView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled from the view model before any value
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces every bit, including the all-ones start value, with 0x20
                // alone. Masks 0x31, 0x32, 0x34 and 0x38 each contain 0x20, so all four groups
                // still run on the next pass. Bit 0x20 also gates the one-time EditText setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.DestroyAccountReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.DestroyAccountReasonViewModel ViewModel) {
        // Bit 0x10 is in all four group masks. A new view model therefore makes executeBindings
        // re-read every LiveData and move each registration to the new instances. A null view
        // model unregisters them all and binds defaults: null text, the counter "0/0", a null list
        // and false flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is reasonText, 1 the
        // reason list, 2 needReasonText and 3 isAgreed. Returning true makes the base class
        // schedule a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onReasonChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onReasonsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onAgreeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onReasonChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReasonText, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id leaves the flags unchanged
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the reason list; bit 0x2 makes the next pass re-read it and hand it to the
     * RecyclerView.
     */
    public final boolean onReasonsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>> ViewModelReasons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the needReasonText LiveData, and bit 0x4 selects the group of isShow calls.
     */
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedReasonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds isAgreed, and bit 0x8 re-reads it for the submit button's enabled state.
     */
    public final boolean onAgreeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAgreed, int fieldId) {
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
        // Because the flags are copied and zeroed under the lock, a change that lands during this
        // pass sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetMaxReasonLength = 0;
        java.lang.String viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString2 = null;
        java.util.List<com.zx.box.mine.model.LogoutReasonVo> viewModelReasonsGetValue = null;
        java.lang.String viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString = null;
        java.lang.String viewModelMaxReasonLength = null;
        java.lang.Boolean viewModelNeedReasonTextGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonText = null;
        java.lang.String viewModelReasonTextGetValue = null;
        java.lang.Boolean viewModelIsAgreedGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.LogoutReasonVo>> viewModelReasons = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreed = null;
        boolean viewModelTextBooleanPositive = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedReasonText = null;
        boolean viewModelIsAgreedJavaLangObjectNullViewModelIsAgreedGetValueUnboxJavaLangObjectNull = false;
        com.zx.box.mine.vm.DestroyAccountReasonViewModel viewModel = mViewModel;
        // 0x3f covers all six bits. Each nested block runs only when its own mask matches, so an
        // isAgreed change (0x8) skips the text, list and visibility reads.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x31 matches a reasonText change, a new view model or a full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.getReasonText()
                                viewModelReasonText = viewModel.getReasonText();
                                // read viewModel.getMaxReasonLength()
                                viewModelGetMaxReasonLength = viewModel.getMaxReasonLength();
                        }
                        // Registration runs even when the value is null, so slot 0 drops any
                        // LiveData left from a previous view model.
                        updateLiveDataRegistration(0, viewModelReasonText);

                        // The counter is built as length + "/" + max, reusing the variable
                        // viewModelMaxReasonLength. For example, text "abc" with a max length of
                        // 200 gives "3/200", and a null value counts as length 0, giving "0/200".
                        if (viewModelReasonText != null) {
                                // read viewModel.getReasonText().getValue()
                                viewModelReasonTextGetValue = viewModelReasonText.getValue();
                        }

                        // read String.valueOf(viewModel.getMaxReasonLength())
                        viewModelMaxReasonLength = java.lang.String.valueOf(viewModelGetMaxReasonLength);

                        // read String.valueOf(viewModel.getReasonText().getValue() != null ? viewModel.getReasonText().getValue().length() : 0)
                        viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString = java.lang.String.valueOf((viewModelReasonTextGetValue) != (null) ? viewModelReasonTextGetValue.length() : 0);

                        // read (...length) + "/"
                        viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString2 = (viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString) + ("/");

                        // read (...length + "/") + String.valueOf(viewModel.getMaxReasonLength())
                        viewModelMaxReasonLength = (viewModelReasonTextGetValueJavaLangObjectNullEtReasonAndroidStringSlashAndroidStringDataBindingInflateGetValueJavaLangString2) + (viewModelMaxReasonLength);
                }
                // Mask 0x32 covers the reason list; a null LiveData or a null value reaches
                // setItems as null.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.getReasonList()
                                viewModelReasons = viewModel.getReasonList();
                        }
                        updateLiveDataRegistration(1, viewModelReasons);

                        if (viewModelReasons != null) {
                                // read viewModel.getReasonList().getValue()
                                viewModelReasonsGetValue = viewModelReasons.getValue();
                        }
                }
                // Mask 0x34 covers needReasonText, and safeUnbox turns a null value into false.
                // The result is kept in the local named after isAgreed, and that local feeds the
                // three isShow calls below.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.getNeedReasonText()
                                viewModelNeedReasonText = viewModel.getNeedReasonText();
                        }
                        updateLiveDataRegistration(2, viewModelNeedReasonText);

                        if (viewModelNeedReasonText != null) {
                                // read viewModel.getNeedReasonText().getValue()
                                viewModelNeedReasonTextGetValueJavaLangObjectNull = viewModelNeedReasonText.getValue();
                        }

                        // read safeUnbox(viewModel.getNeedReasonText().getValue())
                        viewModelIsAgreedJavaLangObjectNullViewModelIsAgreedGetValueUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedReasonTextGetValueJavaLangObjectNull);
                }
                // Mask 0x38 covers isAgreed, which is unboxed null-safe into
                // viewModelTextBooleanPositive for the submit button.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.isAgreed()
                                viewModelIsAgreed = viewModel.isAgreed();
                        }
                        updateLiveDataRegistration(3, viewModelIsAgreed);

                        if (viewModelIsAgreed != null) {
                                // read viewModel.isAgreed().getValue()
                                viewModelIsAgreedGetValueJavaLangObjectNull = viewModelIsAgreed.getValue();
                        }

                        // read safeUnbox(viewModel.isAgreed().getValue())
                        viewModelTextBooleanPositive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreedGetValueJavaLangObjectNull);
                }
        }
        // Writes the text and the counter only when the block above recomputed them. When none of
        // these bits is set, the locals are still null and must not be applied.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, viewModelReasonTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, viewModelMaxReasonLength);
        }
        // Bit 0x20 comes only from invalidateAll. bindInput and the text watcher are therefore
        // installed on the first pass and after each explicit invalidation, not on every view
        // model change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zx.box.common.util.binding.EditTextBindingAdapter.bindInput(this.etReason, true);
            // The three plain hooks are null, and the inverse listener is passed as the
            // text-change callback, so each edit of etReason runs reasonInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonInverseListener);
        }
        // etReason, tvLabel2 and shapeView share the unboxed needReasonText value, which is false
        // when it is null.
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdapter.isShow(this.etReason, viewModelIsAgreedJavaLangObjectNullViewModelIsAgreedGetValueUnboxJavaLangObjectNull);
            CommonBindingAdapter.isShow(this.tvLabel2, viewModelIsAgreedJavaLangObjectNullViewModelIsAgreedGetValueUnboxJavaLangObjectNull);
            CommonBindingAdapter.isShow(this.shapeView, viewModelIsAgreedJavaLangObjectNullViewModelIsAgreedGetValueUnboxJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.setItems(this.rvReasons, viewModelReasonsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null isAgreed value reaches setEnabled as false, through safeUnbox.
            com.zx.box.common.util.binding.EnabledBindingAdapter.setEnabled(this.btnSubmit, viewModelTextBooleanPositive);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasonText
        flag 1 (0x2L): viewModel.reasonList
        flag 2 (0x4L): viewModel.needReasonText
        flag 3 (0x8L): viewModel.isAgreed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
