/*
 * Fills one message row from a MessageVo. setMessageItem sets dirty bit 0 and invalidateAll sets
 * bit 1, and each requests a rebind. executeBindings takes and clears the bits under the lock,
 * reads the item once and writes the avatar, title, subtitle, time and dot. The dot is shown only
 * when checked is 0. With a null item the texts are null, the time is 0 and the dot is visible.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineItemMyMessageBindingImpl extends MineItemMyMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views looked up by id, so every bound view comes from a
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five tagged views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MineItemMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map in parameter order: avatar 1, subtitle 4, dot 2, time 5, title 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.dotView.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first pass bind every view even with no
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 1 alone satisfies each 0x3 test in
                // executeBindings.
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
        // Only the messageItem id is accepted and any other id returns false. A value that is not
        // a MessageVo fails the cast with ClassCastException.
        if (BR.messageItem == variableId) {
            setMessageItem((com.zx.box.common.model.MessageVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.zx.box.common.model.MessageVo MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // Bit 0 marks the item as changed before listeners hear of it and a rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so edits inside it appear only after a new setMessageItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so bits set by a concurrent setter are not
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messageItem
        com.zx.box.common.model.MessageVo messageItem = mMessageItem;
        // messageItem.title
        java.lang.String messageItemTitle = null;
        // messageItem.subtitle
        java.lang.String messageItemSubtitle = null;
        // messageItem.checked
        int messageItemChecked = 0;
        // messageItem.icon
        java.lang.String messageItemIcon = null;
        // messageItem.releaseTimeStamp
        long messageItemReleaseTimeStamp = 0;
        // messageItem.checked == 0
        boolean messageItemChecked0 = false;
        // @drawable/common_ic_default_avatar
        int avatarImageDefaultAvatar = 0;

        // No branch bits are used here, so every value comes from this single read under bits 0
        // and 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // common_ic_default_avatar is passed to setImageUrl alongside the icon URL,
                // including when the icon is null.
                avatarImageDefaultAvatar = R.drawable.common_ic_default_avatar;

                if (messageItem != null) {
                    // read messageItem.title
                    messageItemTitle = messageItem.getTitle();
                    // read messageItem.releaseTimeStamp
                    messageItemReleaseTimeStamp = messageItem.getReleaseTimeStamp();
                    // read messageItem.checked
                    messageItemChecked = messageItem.isChecked();
                    // read messageItem.subtitle
                    messageItemSubtitle = messageItem.getSubtitle();
                    // read messageItem.icon
                    messageItemIcon = messageItem.getIcon();
                }


                // read messageItem.checked == 0
                messageItemChecked0 = (messageItemChecked) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Besides the view, the URL and the default drawable, only the ninth argument is set,
            // to Boolean.TRUE. Every other optional argument is null.
            ImageBindingAdapter.setImageUrl(this.avatarImage, messageItemIcon, avatarImageDefaultAvatar, null, null, null, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, messageItemSubtitle);
            CommonBindingAdapter.isShow(this.dotView, messageItemChecked0);
            // The time is formatted with the mine_message_time_format string resource, and a null
            // item gives a timestamp of 0.
            TextBindingAdapter.setTime(this.timeText, messageItemReleaseTimeStamp, this.timeText.getResources().getString(R.string.mine_message_time_format));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageItemTitle);
        }
    }
    // dirty flags; bit 0 is the item, bit 1 invalidates all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
