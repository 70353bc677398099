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
 * Binds a CommentReleaseViewModel: isActive enables the release button, isShowEmoji shows the
 * emoji panel and swaps the emoji icon for the keyboard, isCanSelectImg shows the picture button
 * and isUnfold hides the unfold button once the editor is unfolded.
 */
public class BbsDialogCommentReleaseBindingImpl extends BbsDialogCommentReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.richEditText, 7);
        sViewsWithIds.put(R.id.sv_et, 8);
        sViewsWithIds.put(R.id.view_release_divide, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BbsDialogCommentReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BbsDialogCommentReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zx.box.emoji.EmojiListView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.yuruiyin.richeditor.RichEditText) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.emojiView.setTag(null);
        this.ivReleaseEmoji.setTag(null);
        this.ivReleasePic.setTag(null);
        this.ivUnfold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelease.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.CommentReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.CommentReleaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own dirty bit, its local field id.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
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
        com.zx.box.bbs.vm.CommentReleaseViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsActive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowEmoji = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsCanSelectImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsUnfold = null;
        if (dirtyFlags == 0) {
            return;
        }
        if (data != null) {
            // read data.isActive, data.isShowEmoji, data.isCanSelectImg, data.isUnfold
            dataIsActive = data.isActive();
            dataIsShowEmoji = data.isShowEmoji();
            dataIsCanSelectImg = data.isCanSelectImg();
            dataIsUnfold = data.isUnfold();
        }
        updateLiveDataRegistration(0, dataIsActive);
        updateLiveDataRegistration(1, dataIsShowEmoji);
        updateLiveDataRegistration(2, dataIsCanSelectImg);
        updateLiveDataRegistration(3, dataIsUnfold);
        boolean isActive = safeUnbox(dataIsActive != null ? dataIsActive.getValue() : null);
        boolean isShowEmoji = safeUnbox(dataIsShowEmoji != null ? dataIsShowEmoji.getValue() : null);
        boolean isCanSelectImg = safeUnbox(dataIsCanSelectImg != null ? dataIsCanSelectImg.getValue() : null);
        boolean isUnfold = safeUnbox(dataIsUnfold != null ? dataIsUnfold.getValue() : null);
        com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonButton(this.tvRelease, isActive);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.emojiView, isShowEmoji);
        com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivReleaseEmoji, isShowEmoji ? R.drawable.ic_community_release_keyboard : R.drawable.ic_community_release_look);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivReleasePic, isCanSelectImg);
        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivUnfold, !isUnfold);
    }

    // dirty flags: 0x1 isActive, 0x2 isShowEmoji, 0x4 isCanSelectImg, 0x8 isUnfold, 0x10 data, 0x20 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
