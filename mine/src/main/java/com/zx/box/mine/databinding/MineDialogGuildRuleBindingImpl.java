/*
 * Binds a layout holding a WebView to a single String variable, rule. setRule and setVariable
 * store the value and raise bit 0x1 of mDirtyFlags. invalidateAll replaces the flags with bit 0x2.
 * Both paths then ask for a rebind. On the next pass, executeBindings copies and clears the flags
 * under the object's lock; if either bit was set, it hands the WebView and the current rule to
 * WebViewUtils.loadRule. The constructor ends with invalidateAll, so the first pass calls loadRule
 * even if no rule was ever set.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

import com.zx.box.common.util.WebViewUtils;
import com.zx.box.mine.BR;

public class MineDialogGuildRuleBindingImpl extends MineDialogGuildRuleBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three views found by id the fixed slots 2 to 4 in the array that mapBindings
     * fills. Slots 0 and 1 are left for the root layout and the WebView, so the array needs the 5
     * slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_nav_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.view_title_divide, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineDialogGuildRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MineDialogGuildRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle. Each cast reads the slot assigned in sViewsWithIds, so an id moved to another
        // slot must move its cast with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleWebView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing, which drops any pending 0x1. That is
                // harmless because executeBindings acts on 0x2 exactly as on 0x1.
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
        // Any id other than BR.rule returns false without touching state, which tells a caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.rule == variableId) {
            setRule((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable java.lang.String Rule) {
        this.mRule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setRule that arrives during this
            // pass raises a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String rule = mRule;
        // Mask 0x3 covers both bits. Example: after only setRule, dirtyFlags is 0x1, and 0x1 & 0x3
        // = 0x1, so loadRule runs with the current rule, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            WebViewUtils.loadRule(this.ruleWebView, rule);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
