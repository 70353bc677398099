/*
 * Fills one liked-item row from a MyLikeVo. setLikeItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits under the lock, reads each field of
 * the item once, decides which optional images are visible and writes every bound view through the
 * shared binding adapters. A frame or level image is shown only when its URL is non-null and has
 * length above zero. The ShapeView is shown only when checked is 0. A null item therefore gives a
 * null avatar URL, hidden frame and level images, a visible ShapeView and a time of 0.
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

public class MineItemMyLikeBindingImpl extends MineItemMyLikeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_desc has no binding expression, so it is located by id into slot 8 instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineItemMyLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slot 0 is the root layout, slots 1 to 7 come from
        // binding tags, and slot 8 comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineItemMyLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map in parameter order: avatar 1, frame 2, level 4, content 5, description 8,
        // ShapeView 7, time 6, nickname 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on views found through binding tags. tvDesc, found by id, keeps
        // its own tag.
        this.avatarImage.setTag(null);
        this.frameImage.setTag(null);
        this.levelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.shapeView.setTag(null);
        this.timeText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit here makes the first pass bind every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing loses nothing, since each later test masks with
                // 0x3 and bit 1 alone passes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, including the all-ones value held before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the likeItem id is accepted and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.likeItem == variableId) {
            setLikeItem((com.zx.box.mine.model.MyLikeVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLikeItem(@Nullable com.zx.box.mine.model.MyLikeVo LikeItem) {
        this.mLikeItem = LikeItem;
        synchronized(this) {
            // Bit 0 records the new item before listeners are notified and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.likeItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a MyLikeVo show only after
        // setLikeItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a concurrent setter queue
            // a fresh pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // likeItem.content
        java.lang.String likeItemContent = null;
        // likeItem
        com.zx.box.mine.model.MyLikeVo likeItem = mLikeItem;
        // likeItem.nickName
        java.lang.String likeItemNickName = null;
        // likeItem.levelIcon
        java.lang.String likeItemLevelIcon = null;
        // likeItem.userIcon
        java.lang.String likeItemUserIcon = null;
        // likeItem.frameIcon
        java.lang.String likeItemFrameIcon = null;
        // likeItem.checked
        int likeItemChecked = 0;
        // likeItem.likedTime
        long likeItemLikedTime = 0;
        // likeItem.levelIcon != null
        boolean likeItemLevelIconJavaLangObjectNull = false;
        // likeItem.frameIcon != null
        boolean likeItemFrameIconJavaLangObjectNull = false;
        // likeItem.checked == 0
        boolean likeItemChecked0 = false;

        // With bit 0 or 1 set, every field is read once. A null item leaves all strings null,
        // checked 0 and likedTime 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (likeItem != null) {
                    // read likeItem.content
                    likeItemContent = likeItem.getContent();
                    // read likeItem.nickName
                    likeItemNickName = likeItem.getNickName();
                    // read likeItem.levelIcon
                    likeItemLevelIcon = likeItem.getLevelIcon();
                    // read likeItem.userIcon
                    likeItemUserIcon = likeItem.getUserIcon();
                    // read likeItem.frameIcon
                    likeItemFrameIcon = likeItem.getFrameIcon();
                    // read likeItem.checked
                    likeItemChecked = likeItem.isChecked();
                    // read likeItem.likedTime
                    likeItemLikedTime = likeItem.getLikedTime();
                }


                // read likeItem.levelIcon != null
                likeItemLevelIconJavaLangObjectNull = (likeItemLevelIcon) != (null);
                // read likeItem.frameIcon != null
                likeItemFrameIconJavaLangObjectNull = (likeItemFrameIcon) != (null);
                // read likeItem.checked == 0
                likeItemChecked0 = (likeItemChecked) == (0);
            // Local bit 0x8 means levelIcon is non-null and 0x4 means it is null. These bits
            // decide whether its length is checked below.
            if((dirtyFlags & 0x3L) != 0) {
                if(likeItemLevelIconJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // In the same way, 0x20 marks a non-null frameIcon and 0x10 a null one.
            if((dirtyFlags & 0x3L) != 0) {
                if(likeItemFrameIconJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // likeItem.frameIcon.length() > 0
        boolean likeItemFrameIconNotEmpty = false;
        // likeItem.levelIcon.length() > 0
        boolean likeItemLevelIconNotEmpty = false;

        // The length check runs only for a non-null frame URL. A URL of length 0 gives false and
        // keeps the frame hidden, while any longer URL gives true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read likeItem.frameIcon.length() > 0
                likeItemFrameIconNotEmpty = ((likeItemFrameIcon != null) ? likeItemFrameIcon.length() : 0) > 0;
        }

        // Same rule for the level icon, keyed on local bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
                // read likeItem.levelIcon.length() > 0
                likeItemLevelIconNotEmpty = ((likeItemLevelIcon != null) ? likeItemLevelIcon.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // an icon is shown only when it is set and not empty
                if (!likeItemLevelIconJavaLangObjectNull) {
                    likeItemLevelIconNotEmpty = false;
                }
                if (!likeItemFrameIconJavaLangObjectNull) {
                    likeItemFrameIconNotEmpty = false;
                }
        }
        else {
                // Without bit 0 or 1 no view is written below, so these values are not used.
                likeItemLevelIconNotEmpty = false;
                likeItemFrameIconNotEmpty = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and level URLs go to setImage with true and false respectively.
            ImageBindingAdapter.setImage(this.avatarImage, likeItemUserIcon, true);
            CommonBindingAdapter.isShow(this.frameImage, likeItemFrameIconNotEmpty);
            // The frame URL is passed with every optional argument null, and this happens even
            // when the frame has just been hidden.
            ImageBindingAdapter.setImageUrl(this.frameImage, likeItemFrameIcon, null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapter.isShow(this.levelImage, likeItemLevelIconNotEmpty);
            ImageBindingAdapter.setImage(this.levelImage, likeItemLevelIcon, false);
            TextBindingAdapter.setPostContentStr(this.contentText, likeItemContent);
            // checked is an int from isChecked, and the ShapeView is visible exactly when it
            // equals 0.
            CommonBindingAdapter.isShow(this.shapeView, likeItemChecked0);
            // likedTime goes through setTime with a null format.
            TextBindingAdapter.setTime(this.timeText, likeItemLikedTime, null);
            // The nickname is written last and can be null when no item is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, likeItemNickName);
        }
    }
    // dirty flags; bit 0 is the item, bit 1 invalidates all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
