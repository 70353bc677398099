/*
 * Binds a comment-praise screen to its view model with the Android data binding library by passing
 * the model's comment LiveData into an included comment-info layout binding. It observes two
 * things: the included binding as field 0 and data.comment as field 1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the included binding, so the child
 * refreshes and observes together with this parent. executeBindings gives the current comment to
 * the child, then runs the child's pending bindings in the same pass.
 */
package com.zx.box.bbs.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityCommentPraiseBindingImpl extends BbsActivityCommentPraiseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The include sits inside slot 1, secondaryLayout, and its
        // binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_comment_info"},
            new int[] {2},
            new int[] {R.layout.bbs_layout_comment_info});
        // Slots 3 to 6 are views without binding expressions, found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_bbs_name, 5);
        sViewsWithIds.put(R.id.tv_view_original_post, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    // invalidate flag manager
    private long mDirtyFlags = -1L;

    public BbsActivityCommentPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsActivityCommentPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable fields: the included binding and data.comment.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            );
        // Registers the child as field 0 of this binding, so a change in the child sets bit 0x1
        // here.
        setContainedBinding(this.layoutCommentInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of the 0xe mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is also fully refreshed; otherwise it would keep its old bindings.
        layoutCommentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the child count as pending for this screen too.
        if (layoutCommentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentPraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentPraiseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, so the comment LiveData is fetched again
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its own LiveData observations follow this screen's
        // lifecycle.
        layoutCommentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommentInfo((com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding) object, fieldId);
            case 1 :
                return onChangeDataComment((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommentInfo(com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding LayoutCommentInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataComment(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> DataComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.model.CommentInfoVo dataCommentGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.CommentInfoVo> dataComment = null;
        // mData is read through the BaseInfoViewModel type, whose getComment supplies the
        // LiveData.
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;

        // 0xe is 0x8 | 0x4 | 0x2. A child change alone (0x1) skips this block and only re-runs the
        // child's pending bindings below.
        if ((dirtyFlags & 0xeL) != 0) {

            if (data != null) {
                // read data.comment
                dataComment = data.getComment();
            }

            // Moves the observer to the current comment LiveData. With no view model, null is
            // passed, which drops the old observation.
            updateLiveDataRegistration(1, dataComment);


            if (dataComment != null) {
                // read data.comment.getValue()
                dataCommentGetValue = dataComment.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no comment, null is passed to the child.
            this.layoutCommentInfo.setData(dataCommentGetValue);
        }
        // Runs the child's pending bindings now, so the new comment appears in the same pass
        // instead of a later one.
        executeBindingsOn(layoutCommentInfo);
    }
}
