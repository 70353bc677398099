/*
 * Binds the reply praise screen to its view model by passing the value of the model's reply
 * LiveData into the included reply-info binding, layoutReplyInfo. setData and the reply observer
 * mark bits in mDirtyFlags. executeBindings reads data.reply, hands its value to the child and
 * then runs the child's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach the child, so parent and child refresh and observe together.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.bbs.BR;

public class BbsActivityReplyPraiseBindingImpl extends BbsActivityReplyPraiseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. The container in slot 1 includes bbs_layout_reply_info,
        // whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_reply_info"},
            new int[] {2},
            new int[] {com.zx.box.bbs.R.layout.bbs_layout_reply_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.bbs.R.id.cl_nav, 3);
        sViewsWithIds.put(com.zx.box.bbs.R.id.iv_back, 4);
        sViewsWithIds.put(com.zx.box.bbs.R.id.tv_bbs_name, 5);
        sViewsWithIds.put(com.zx.box.bbs.R.id.tv_view_original_post, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout replyInfoContainer;

    public BbsActivityReplyPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BbsActivityReplyPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 is the child binding and 1 is data.reply.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.CommonButtonView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyInfoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.replyInfoContainer.setTag(null);
        // Attaches layoutReplyInfo to this binding as its container.
        setContainedBinding(this.layoutReplyInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes it redraw fully on the next pass, not just take new
        // data.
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
        // Pending work in the child counts, because every executeBindings ends by running the
        // child's bindings.
        if (layoutReplyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ReplyPraiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ReplyPraiseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child's own LiveData bindings are observed as well.
        layoutReplyInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReplyInfo((com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding) object, fieldId);
            case 1 :
                return onChangeDataReply((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is recorded but lies outside the 0xe mask, so a child change does not re-read
     * data.reply; the final executeBindingsOn handles it.
     */
    private boolean onChangeLayoutReplyInfo(com.zx.box.bbs.databinding.BbsLayoutReplyInfoBinding LayoutReplyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataReply(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> DataReply, int fieldId) {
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
        com.zx.box.bbs.vm.BaseInfoViewModel data = mData;
        com.zx.box.bbs.model.ReplyInfoVo dataHandlerReply = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ReplyInfoVo> dataReply = null;

        // 0xe is data.reply 0x2, data 0x4 and full refresh 0x8. For example, after setData the
        // flags are 0x4, and 0x4 & 0xe is non-zero, so the reply is re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (data != null) {
                    // read data.reply
                    dataReply = data.getReply();
                }
                updateLiveDataRegistration(1, dataReply);


                if (dataReply != null) {
                    // read data.reply.getValue()
                    dataHandlerReply = dataReply.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // A null model or null reply value passes null to the child.
                this.layoutReplyInfo.setData(dataHandlerReply);
        }
        // Runs on every pass, even when only bit 0x1 was dirty.
        executeBindingsOn(layoutReplyInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReplyInfo
        flag 1 (0x2L): data.reply
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
