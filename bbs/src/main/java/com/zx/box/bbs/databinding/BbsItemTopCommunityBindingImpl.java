/*
 * Fills a four-slot binding whose only data-driven write is the bean's description into tvName.
 * setTopCommunity, or setVariable with BR.data, stores the bean, sets bit 1 and requests a rebind.
 * executeBindings then clears the flags and copies the description. The icon view and the name
 * container are only located by id.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.common.model.CommunityTopVo;

/**
 * Binds one CommunityTopVo to a row where only the text view is driven by data. Nothing on the
 * bean is observed, so changes inside it need another setTopCommunity.
 */
public class BbsItemTopCommunityBindingImpl extends BbsItemTopCommunityBinding {

    /**
     * There are no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_icon and rl_name map to slots 2 and 3; the root at slot 0 and tvName at slot 1 are found
     * by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit 1: data changed, bit 2: invalidate all
    private long dirtyFlags;

    public BbsItemTopCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, tvName, and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
    }

    private BbsItemTopCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags once mapBindings has located the views.
        this.rootLayout.setTag((Object) null);
        this.tvName.setTag((Object) null);
        this.setRootTag(root);
        // Bit 2 makes the first pass write tvName, with null text if no bean has been set yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable id is BR.data even though the setter is setTopCommunity, so callers must
        // bind with BR.data for setVariable to accept it.
        if (BR.data == variableId) {
            this.setTopCommunity((CommunityTopVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTopCommunity(@Nullable CommunityTopVo Data) {
        this.mTopCommunity = Data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together, so a setTopCommunity during binding schedules another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String mDataDescription = null;
        CommunityTopVo mTopCommunity = this.mTopCommunity;
        if ((dirtyFlags & 3L) != 0L) {
            // tvName shows the description, not a name; a null bean gives null text.
            mDataDescription = mTopCommunity != null ? mTopCommunity.getDescription() : null;
        }

        // Mask 3 means either a new bean or invalidateAll rewrites the text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, mDataDescription);
        }
    }

}
