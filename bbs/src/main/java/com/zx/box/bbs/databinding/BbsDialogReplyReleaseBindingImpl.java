/*
 * Binds a reply dialog's views to a CommentReplyViewModel through three LiveData values. isActive
 * drives the reply button's state, replyName fills the reply-name text, and isShowEmoji both shows
 * or hides the emoji panel and picks the emoji toggle icon. Setting the model, or a change in any
 * observed LiveData, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and rewrites only the views whose inputs were marked. The
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.vm.CommentReplyViewModel;

public class BbsDialogReplyReleaseBindingImpl extends BbsDialogReplyReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get fixed slots 5 to 8 in the bindings array; slot 0 is
        // the root and slots 1 to 4 hold the bound views cast in the private constructor.
        sViewsWithIds.put(R.id.tv_reply_title, 5);
        sViewsWithIds.put(R.id.sv_et, 6);
        sViewsWithIds.put(R.id.richEditText, 7);
        sViewsWithIds.put(R.id.view_reply_divide, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BbsDialogReplyReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot used (8); adding a
        // view to the layout means raising this count and the slot table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BbsDialogReplyReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 isActive, 1 replyName, 2 isShowEmoji) used by
        // updateLiveDataRegistration, and the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
                , (com.zx.box.emoji.EmojiListView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.yuruiyin.richeditor.RichEditText) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.zx.box.common.widget.CommonButtonView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
        );
        // The bound views' tags are cleared here, after mapBindings has used them to find the
        // views.
        this.emojiView.setTag(null);
        this.ivReleaseEmoji.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReply.setTag(null);
        this.tvReplyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, and every mask in executeBindings (0x1f, 0x19, 0x1a,
            // 0x1c) includes it, so the next pass reads all three LiveData values and writes every
            // bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.data returns false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setViewModel((CommentReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentReplyViewModel Data) {
        // Bit 0x8 is in every mask, so a new model makes the next pass re-read and re-register all
        // three LiveData fields; passing null registers null in each slot, and the views get
        // false, null and the look icon.
        this.mViewModel = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true return tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsActive((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDataReplyName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeDataIsShowEmoji((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsActive(androidx.lifecycle.MutableLiveData<Boolean> DataIsActive, int fieldId) {
        // Only BR._all sets the bit, the id a LiveData change is reported with; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataReplyName(androidx.lifecycle.MutableLiveData<String> DataReplyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataIsShowEmoji(androidx.lifecycle.MutableLiveData<Boolean> DataIsShowEmoji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.CommentReplyViewModel data = mViewModel;

        java.lang.String dataReplyNameGet = null;
        androidx.lifecycle.LiveData<Boolean> dataIsActive = null;
        androidx.lifecycle.LiveData<String> dataReplyName = null;
        androidx.lifecycle.LiveData<Boolean> dataIsShowEmoji = null;
        java.lang.Boolean dataIsShowEmojiGet = null;
        boolean dataIsActiveGet = false;
        boolean dataIsActiveAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGet = false;
        int ivReleaseEmojiAndroidDrawableIcCommunityReleaseKeyboardDataIsShowEmojiIvReleaseAndroidDrawableIcCommunityReleaseK = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isActive (0x1), model (0x8) and full rebind (0x10); if only replyName
            // changed (0x2), 0x2 & 0x19 is 0 and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read data != null ? data.isActive() : null
                    dataIsActive = null;
                if (data != null) {
                    // read data.isActive()
                    dataIsActive = data.isActive();
                }
                // Registering even a null value replaces whatever LiveData slot 0 observed before,
                // so an old model's isActive stops triggering rebinds.
                updateLiveDataRegistration(0, dataIsActive);


                // safeUnbox turns a null Boolean into false, so a missing value disables the reply
                // button rather than throwing.
                if (dataIsActive != null) {
                    // read data.isActive().getValue()
                    dataIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsActive.getValue());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read data != null ? data.getReplyName() : null
                    dataReplyName = null;
                if (data != null) {
                    // read data.getReplyName()
                    dataReplyName = data.getReplyName();
                }
                // Slot 1 must match case 1 in onFieldChange, or replyName changes would mark the
                // wrong bit.
                updateLiveDataRegistration(1, dataReplyName);


                if (dataReplyName != null) {
                    // read data.getReplyName().getValue()
                    dataReplyNameGet = dataReplyName.getValue();
                }
            }
            // 0x1c is isShowEmoji (0x4), model (0x8) and full rebind (0x10).
            if (((dirtyFlags & 0x1cL) != 0)) {
                    // read data != null ? data.isShowEmoji() : null
                    dataIsShowEmoji = null;
                if (data != null) {
                    // read data.isShowEmoji()
                    dataIsShowEmoji = data.isShowEmoji();
                }
                updateLiveDataRegistration(2, dataIsShowEmoji);


                if (dataIsShowEmoji != null) {
                    // read data.isShowEmoji().getValue()
                    dataIsShowEmojiGet = dataIsShowEmoji.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowEmoji().getValue())
                dataIsActiveAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEmojiGet);
                // Bits 0x40 and 0x20 record which branch of the icon choice was taken: 0x40 for
                // true, 0x20 for false or null.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataIsActiveAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.isShowEmoji().getValue() ? @drawable/ic_community_release_keyboard : @drawable/ic_community_release_look
                    ivReleaseEmojiAndroidDrawableIcCommunityReleaseKeyboardDataIsShowEmojiIvReleaseAndroidDrawableIcCommunityReleaseK = ((dataIsActiveAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGet) ? (R.drawable.ic_community_release_keyboard) : (R.drawable.ic_community_release_look));
            }
        }
        // The panel and icon are written together from the same unboxed value: true shows the
        // emoji view with the keyboard icon, and false or null hides it and shows the look icon.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.emojiView, dataIsActiveAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowEmojiGet);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivReleaseEmoji, ivReleaseEmojiAndroidDrawableIcCommunityReleaseKeyboardDataIsShowEmojiIvReleaseAndroidDrawableIcCommunityReleaseK);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonButton(this.tvReply, dataIsActiveGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null name, from a null model or an unset value, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyName, dataReplyNameGet);
        }
    }
    // dirty flag: 0x1 isActive, 0x2 replyName, 0x4 isShowEmoji, 0x8 data, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
