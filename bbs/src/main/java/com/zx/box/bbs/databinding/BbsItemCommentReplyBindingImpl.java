/*
 * Hands a ReplyInfoVo to a single ReplyDetailView that is itself the root of the row. Setting the
 * reply or calling invalidateAll marks mDirtyFlags and requests a rebind. executeBindings then
 * passes the whole reply, possibly null, to setReplyDetailInfo, which does all the rendering.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsItemCommentReplyBindingImpl extends BbsItemCommentReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BbsItemCommentReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is the only bound view, so no separate root
        // field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbsItemCommentReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.bbs.widget.ReplyDetailView) bindings[0]
            );
        this.rdvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The variable id is BR.data even though the setter is setReplyInfo. Binding under any
            // other id returns false and leaves the view unchanged.
            if (BR.data == variableId) {
                setReplyInfo((com.zx.box.bbs.model.ReplyInfoVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setReplyInfo(@Nullable com.zx.box.bbs.model.ReplyInfoVo Data) {
        this.mReplyInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setReplyInfo that arrives
            // during binding sets a fresh bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.ReplyInfoVo data = mReplyInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // Any pending bit re-sends the same object; no individual fields are read here.
            com.zx.box.bbs.util.PostBindingAdapter.setReplyDetailInfo(this.rdvContent, data);
        }
    }
    // 0x1: data changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
