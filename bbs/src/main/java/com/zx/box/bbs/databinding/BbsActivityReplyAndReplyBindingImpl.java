/*
 * Binds the reply-to-reply screen: two includes of one reply-info layout show the ViewModel's
 * reply and repliedReply LiveData values. A new model or a change in either LiveData sets a bit in
 * mDirtyFlags; executeBindings reads the matching LiveData, passes each value to its included
 * binding through setData, then runs the pending bindings of both includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the two included bindings, so the nested
 * views track the outer one.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsActivityReplyAndReplyBindingImpl extends BbsActivityReplyAndReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the reply container, holds two includes of bbs_layout_reply_info whose bindings
        // land in slots 2 and 3; the array has 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"bbs_layout_reply_info", "bbs_layout_reply_info"},
                new int[]{2, 3},
                new int[]{R.layout.bbs_layout_reply_info, R.layout.bbs_layout_reply_info});
        // Views found by id take slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_nav, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_bbs_name, 6);
        sViewsWithIds.put(R.id.tv_view_original_post, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clReplyContainer;

    public BbsActivityReplyAndReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BbsActivityReplyAndReplyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Four observed local fields: ids 0 and 1 are the included bindings, 2 and 3 the reply
        // LiveData, as handled in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) bindings[2]
                , (com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.zx.box.common.widget.CommonButtonView) bindings[7]
        );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.clReplyContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clReplyContainer.setTag(null);
        // Attaches both included bindings to this one as their container.
        setContainedBinding(this.layoutRepliedReplyInfo);
        setContainedBinding(this.layoutReplyInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in both masks 0x34 and 0x38, so the next pass passes data to both
            // includes.
            mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated too and fully
        // redrawn on the first pass.
        layoutRepliedReplyInfo.invalidateAll();
        layoutReplyInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included layout counts as pending for the whole screen.
        if (layoutRepliedReplyInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutReplyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ReplyAndReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ReplyAndReplyViewModel Data) {
        // Bit 0x10 is in both masks, so a new model re-reads both reply LiveData and registers
        // their observers again.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2 and 3 match the updateLiveDataRegistration calls in executeBindings; a true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onLayoutReplyInfo((com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) object, fieldId);
            case 1:
                return onLayoutRepliedReplyInfo((com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) object, fieldId);
            case 2:
                return onReply((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo>) object, fieldId);
            case 3:
                return onRepliedReply((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo>) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutReplyInfo(com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding LayoutReplyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutRepliedReplyInfo(com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding LayoutRepliedReplyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onReply(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> Reply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRepliedReply(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> RepliedReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a change during this pass gets a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.ReplyInfoVo> dataReply = null;
        com.zx.box.bbs.model.ReplyInfoVo dataRepliedReplyGetValue = null;
        androidx.lifecycle.LiveData<com.zx.box.bbs.model.ReplyInfoVo> dataRepliedReply = null;
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;
        com.zx.box.bbs.model.ReplyInfoVo dataReplyGetValue = null;

        // Mask 0x3c is reply, repliedReply, model and full refresh; the include bits 0x1 and 0x2
        // are outside it and start no reads.
        if ((dirtyFlags & 0x3cL) != 0) {


            // For example, a new reply value sets only 0x4, so only this block and
            // layoutReplyInfo.setData run, and the replied-reply include is left as it was.
            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    // read data.reply
                    dataReply = data.getReply();
                }
                updateLiveDataRegistration(2, dataReply);


                if (dataReply != null) {
                    // read data.reply.getValue()
                    dataReplyGetValue = dataReply.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (data != null) {
                    // read data.repliedReply
                    dataRepliedReply = data.getRepliedReply();
                }
                updateLiveDataRegistration(3, dataRepliedReply);


                if (dataRepliedReply != null) {
                    // read data.repliedReply.getValue()
                    dataRepliedReplyGetValue = dataRepliedReply.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // If the model, the LiveData or its value is null, the include receives null.
            this.layoutRepliedReplyInfo.setData(dataRepliedReplyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutReplyInfo.setData(dataReplyGetValue);
        }
        // Runs after setData so the includes show the new values within this same pass; it also
        // runs when no outer bit matched, so changes pending only inside the includes are applied.
        executeBindingsOn(layoutRepliedReplyInfo);
        executeBindingsOn(layoutReplyInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layouts observe their LiveData with the same lifecycle owner
        // as the outer binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRepliedReplyInfo.setLifecycleOwner(lifecycleOwner);
        layoutReplyInfo.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReplyInfo
        flag 1 (0x2L): layoutRepliedReplyInfo
        flag 2 (0x4L): data.reply
        flag 3 (0x8L): data.repliedReply
        flag 4 (0x10L): data
        flag 5 (0x20L): null
            flag mapping end*/
}
