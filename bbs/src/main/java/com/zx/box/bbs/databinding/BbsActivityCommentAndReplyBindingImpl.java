package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

/**
 * Binds a CommentAndReplyViewModel: data.comment goes to the comment include and data.reply to
 * the reply include. Both are LiveData, observed once a lifecycle owner is set.
 */
public class BbsActivityCommentAndReplyBindingImpl extends BbsActivityCommentAndReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"bbs_layout_comment_info", "bbs_layout_reply_info"},
            new int[] {2, 3}, new int[] {R.layout.bbs_layout_comment_info, R.layout.bbs_layout_reply_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_bbs_name, 6);
        sViewsWithIds.put(R.id.tv_view_original_post, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BbsActivityCommentAndReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BbsActivityCommentAndReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding) bindings[2]
            , (com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.layoutCommentInfo);
        setContainedBinding(this.layoutReplyInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        layoutCommentInfo.invalidateAll();
        layoutReplyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCommentInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReplyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentAndReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentAndReplyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCommentInfo.setLifecycleOwner(lifecycleOwner);
        layoutReplyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own dirty bit, its local field id.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> dataComment = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> dataReply = null;
        com.zx.box.bbs.model.CommentInfoVo dataCommentGetValue = null;
        com.zx.box.bbs.model.ReplyInfoVo dataReplyGetValue = null;
        if (dirtyFlags != 0) {
            if (data != null) {
                // read data.comment
                dataComment = data.getComment();
                // read data.reply
                dataReply = data.getReply();
            }
            updateLiveDataRegistration(0, dataComment);
            updateLiveDataRegistration(1, dataReply);
            if (dataComment != null) {
                dataCommentGetValue = dataComment.getValue();
            }
            if (dataReply != null) {
                dataReplyGetValue = dataReply.getValue();
            }
            this.layoutCommentInfo.setData(dataCommentGetValue);
            this.layoutReplyInfo.setData(dataReplyGetValue);
        }
        executeBindingsOn(layoutCommentInfo);
        executeBindingsOn(layoutReplyInfo);
    }

    // dirty flags: 0x1 comment, 0x2 reply, 0x4 data, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
