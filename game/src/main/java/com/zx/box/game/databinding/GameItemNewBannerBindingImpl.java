/*
 * Binds a GameVo item to a banner card with an icon, a name, a tag container and a download
 * button. The button is visible only when the item has a non-empty android download value. The
 * video player and the play icon are found by id and handed to the base class, but nothing here
 * binds a value to them. Updates follow the same pattern as the other item layouts: the setter or
 * invalidateAll sets a bit, and executeBindings clears the bits and rewrites the bound views.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameItemNewBannerBindingImpl extends GameItemNewBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids fill slots 5 and 6, and their tags are not cleared in the constructor
        // because no expression is bound to them.
        sViewsWithIds.put(R.id.video_player, 5);
        sViewsWithIds.put(R.id.iv_banner_video_play, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameItemNewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root, the four tagged views and the two views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameItemNewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.zx.box.common.widget.DownloadButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.GameVideoView) bindings[5]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsContainer.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        // The starting value becomes only bit 0x2, so the first pass sets the icon, tags, name and
        // button even while the item is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.zx.box.common.bean.GameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.common.bean.GameVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and it shares the 0x3 mask with the full-refresh
            // bit in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem that arrives during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean downloadVisible = false;
        java.lang.String itemIcon = null;
        java.lang.String itemAndroidDownload = null;
        com.zx.box.common.bean.GameVo item = mItem;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;

        // With a null item, every field stays null, so the name and icon are cleared and the tag
        // list passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.tags
                itemTags = item.getTags();
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.androidDownload
                itemAndroidDownload = item.getAndroidDownload();
            }


            // TextUtils.isEmpty is true for both null and empty text. A null item, or an item
            // whose getAndroidDownload returns null, therefore gives false and the button is told
            // to hide.
            downloadVisible = !android.text.TextUtils.isEmpty(itemAndroidDownload);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsContainer, itemTags);
            // The visibility flag and the game binding both go to the same button, and visibility
            // is applied first.
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, downloadVisible);
            // The item is passed whole to bindGame, with every other reference option null and
            // every boolean option false.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, item, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
