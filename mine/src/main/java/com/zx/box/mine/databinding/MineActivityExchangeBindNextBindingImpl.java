/*
 * Looks up every view of the second exchange-bind step by id and keeps a MineBaseViewModel
 * reference without binding it to any view. The constructor maps the views, tags the root and
 * calls invalidateAll. setViewModel stores the model and notifies BR.viewModel observers, and
 * executeBindings only clears the flags.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

/**
 * No view uses a binding expression. The view model variable is only stored (bit 0x1); bit 0x2
 * comes from invalidateAll, and executeBindings just clears them.
 */
public class MineActivityExchangeBindNextBindingImpl extends MineActivityExchangeBindNextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 are all found by id; the root at slot 0 is the only other mapped view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.tv_code_tag, 2);
        sViewsWithIds.put(R.id.view_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_phone_tip, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.ll_rebind, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public MineActivityExchangeBindNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0 plus id-only views 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MineActivityExchangeBindNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.ClearEditText) bindings[4]
            , (com.zx.box.common.widget.ClearEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root with this binding, so
        // the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. hasPendingBindings stays true until the
                // next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (com.zx.box.mine.BR.viewModel == variableId) {
            setViewModel((com.zx.box.mine.vm.MineBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.mine.vm.MineBaseViewModel ViewModel) {
        // No expression reads the view model, so storing it is all a change needs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a pass as pending, but no requestRebind follows. The bit is cleared
            // only by the next pass that something else starts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zx.box.mine.BR.viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
