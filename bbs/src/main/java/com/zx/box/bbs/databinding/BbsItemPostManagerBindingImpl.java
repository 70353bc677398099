/*
 * Shows the content string of one report reason model in a single TextView, which is also the
 * layout's root. setData, or setVariable with BR.data, stores the model, sets bit 0x1 and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock on this object and
 * writes the text. The constructor calls invalidateAll, so the text is written once even if no
 * model is ever set.
 */
package com.zx.box.bbs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsItemPostManagerBindingImpl extends BbsItemPostManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by ID alone, so mapBindings needs just one slot, for the root.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView tvContent;
    // bit 0x1: data changed, bit 0x2: full rebind requested
    private long dirtyFlags = -1L;

    public BbsItemPostManagerBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    android.view.View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, // numBindings
        1, sIncludes, sViewsWithIds));
    }

    private BbsItemPostManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, // localFieldCount
        0);
        // Slot 0 is the root itself, and it is the only bound view.
        this.tvContent = (android.widget.TextView) bindings[0];
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value that is neither a ReportReasonVo nor null throws ClassCastException. Any
            // other ID returns false.
            setData((com.zx.box.bbs.model.ReportReasonVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable
    com.zx.box.bbs.model.ReportReasonVo Data) {
        // The model is written outside the lock. Only the flag update is synchronized, and the
        // rebind request comes after both.
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field mData
        com.zx.box.bbs.model.ReportReasonVo dataData = mData;
        // With a null model or null content, the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataContent = null;
            if (dataData != null) {
                // read data.content
                dataContent = dataData.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
        }
    }
}
