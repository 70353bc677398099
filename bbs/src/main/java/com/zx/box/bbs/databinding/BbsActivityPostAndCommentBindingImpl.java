/*
 * Binds a PostAndCommentViewModel to a screen that embeds two child bindings, one for post info
 * and one for comment info, and passes the view model's post and comment LiveData values into
 * them. Changes are tracked in a bitmask: setData, invalidateAll, LiveData callbacks and
 * child-binding callbacks each set a bit, then a rebind is requested. executeBindings takes and
 * clears the mask under the object lock. It reads only the LiveData whose bits are set,
 * re-registers observers on them, hands the values to the children and then runs the children's
 * own pending bindings.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.PostAndCommentViewModel;

public class BbsActivityPostAndCommentBindingImpl extends BbsActivityPostAndCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped; the view at index 1 holds the two included layouts, placed at
        // binding indices 2 and 3 so the constructor can cast them to the post-info and
        // comment-info bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_post_info", "bbs_layout_comment_info"},
            new int[] {2, 3},
            new int[] {R.layout.bbs_layout_post_info,
                R.layout.bbs_layout_comment_info});
        // Views that have ids but no binding tags get the fixed indices 4 to 7, matching the casts
        // the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_bbs_name, 6);
        sViewsWithIds.put(R.id.tv_view_original_post, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BbsActivityPostAndCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BbsActivityPostAndCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observer slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding) bindings[3]
            , (com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.layoutCommentInfo);
        setContainedBinding(this.layoutPostInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone matches both the comment mask
                // 0x32 and the post mask 0x38 in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own views are rebuilt on the next pass
        // and not just the data this binding hands them.
        layoutPostInfo.invalidateAll();
        layoutCommentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either child counts; a dirty child alone makes this return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPostInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutCommentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and leaves state
        // untouched.
        if (BR.data == variableId) {
            setData((PostAndCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PostAndCommentViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks the view model reference itself as changed, which is enough to reread
            // both post and comment.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both children so their LiveData observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPostInfo.setLifecycleOwner(lifecycleOwner);
        layoutCommentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0 and 2 are the child bindings,
        // 1 and 3 are the comment and post LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCommentInfo((com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding) object, fieldId);
            case 1 :
                return onChangeDataComment((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo>) object, fieldId);
            case 2 :
                return onChangeLayoutPostInfo((com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding) object, fieldId);
            case 3 :
                return onChangeDataPost((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCommentInfo(com.zx.box.bbs.databinding.BbsLayoutCommentInfoBinding LayoutCommentInfo, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id returns false with
        // the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1, and 0x4 below, are in neither read mask, so on their own they lead
                    // only to the child passes at the end of executeBindings.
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
    private boolean onChangeLayoutPostInfo(com.zx.box.bbs.databinding.BbsLayoutPostInfoBinding LayoutPostInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPost(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> DataPost, int fieldId) {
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
        // Snapshotting and zeroing under the lock lets changes that arrive mid-pass set fresh bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through its BaseInfoViewModel type, which supplies getComment and
        // getPost.
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;
        com.zx.box.bbs.model.CommentInfoVo dataCommentGetValue = null;
        com.zx.box.bbs.model.PostInfoVo dataPostGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.CommentInfoVo> dataComment = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.PostInfoVo> dataPost = null;

        // 0x3a is the union of the comment mask 0x32 and the post mask 0x38.
        if ((dirtyFlags & 0x3aL) != 0) {


            // Example: a comment LiveData change gives dirtyFlags 0x2; 0x2 & 0x32 is nonzero but
            // 0x2 & 0x38 is zero, so only the comment is reread and the post child is left as is.
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.comment
                    dataComment = data.getComment();
                }
                // Done even when data is null, so slot 1 tracks the current LiveData and a null
                // unregisters it.
                updateLiveDataRegistration(1, dataComment);


                if (dataComment != null) {
                    // read data.comment.getValue()
                    dataCommentGetValue = dataComment.getValue();
                }
            }


            if ((dirtyFlags & 0x38L) != 0) {

                        if (data != null) {
                            // read data.post
                            dataPost = data.getPost();
                        }
                        updateLiveDataRegistration(3, dataPost);


                            if (dataPost != null) {
                                // read data.post.getValue()
                                dataPostGetValue = dataPost.getValue();
                            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the same mask as the read, so the child receives null rather than an old value
            // when data or its comment is null.
            this.layoutCommentInfo.setData(dataCommentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutPostInfo.setData(dataPostGetValue);
        }
        // Child passes run on every call, after their data has been set above, whichever bits were
        // dirty.
        executeBindingsOn(layoutPostInfo);
        executeBindingsOn(layoutCommentInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCommentInfo
        flag 1 (0x2L): data.comment
        flag 2 (0x4L): layoutPostInfo
        flag 3 (0x8L): data.post
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
