/*
 * Keeps a post-praise screen in step with its view model, and feeds post data into an included
 * post-info layout held as layoutPostInfo. Mirrors the pattern of the post-management binding: a
 * dirty bit for the child binding, for data.post, for a new model and for a full refresh. When
 * post, model or refresh bits are set, executeBindings reads data.post's value and hands it to the
 * child's setData. Every pass then runs the child's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into the child, so the two bindings refresh
 * and stop together.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityPostPraiseBindingImpl extends BbsActivityPostPraiseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table has 7 slots. It puts the bbs_layout_post_info binding at
        // index 2, inside the view at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_post_info"},
            new int[] {2},
            new int[] {R.layout.bbs_layout_post_info});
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
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public BbsActivityPostPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are 0 for the child binding and 1 for data.post, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            );
        // Links layoutPostInfo to this binding as its container before the first refresh is
        // requested.
        setContainedBinding(this.layoutPostInfo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of the 0xe mask in executeBindings, so the next pass
                // re-reads data.post. Invalidating the child as well means its views refresh too.
                mDirtyFlags = 0x8L;
        }
        layoutPostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child alone also counts, even when this binding has no set bit.
        if (layoutPostInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.PostPraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.PostPraiseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the child so that its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPostInfo((com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding) object, fieldId);
            case 1 :
                return onChangeDataPost((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPostInfo(com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding LayoutPostInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPost(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> DataPost, int fieldId) {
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
        com.zx.box.bbs.model.PostInfoVo dataPostValue = null;
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> dataPost = null;



        // 0xe combines data.post (0x2), a new model (0x4) and full refresh (0x8). The child bit
        // 0x1 is not included, so a child change on its own skips this read and only reaches
        // executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.post
                    dataPost = data.getPost();
                }
                // Points observer slot 1 at the current post LiveData, or clears it when the model
                // is null.
                updateLiveDataRegistration(1, dataPost);


                if (dataPost != null) {
                    // read data.post.value
                    dataPostValue = dataPost.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null to the child when the model, its post LiveData or the post value is
            // null.
            this.layoutPostInfo.setData(dataPostValue);
        }
        // Runs on every pass and after setData, so the child's views show the post value set just
        // above.
        executeBindingsOn(layoutPostInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPostInfo
        flag 1 (0x2L): data.post
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
