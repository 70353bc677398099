/*
 * Data binding for a hot-game list item that shows a game's title and a download button. The
 * button is visible only when the game has an Android download link. The constructor maps five
 * views and calls invalidateAll. setGame or setVariable stores the game and sets a dirty bit, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the bits under the
 * instance lock, then writes to the views.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.R;

public class GameItemHotBindingImpl extends GameItemHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id but no expression are listed here: slot 3 is the cover image and
        // slot 4 the tag container, matching the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hot_cover, 3);
        sViewsWithIds.put(R.id.tag_container, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a five-slot array: 0 root, 1 title, 2 download
        // button, 3 cover, 4 tag container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GameItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.zx.box.common.widget.DownloadButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.downloadButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even before a game
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR'd: 0x2 alone already falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Any other id makes this return false, which tells the caller this layout has no such
        // variable.
        if (com.zx.box.game.BR.game == variableId) {
            setGame((com.zx.box.common.bean.GameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.zx.box.common.bean.GameVo Game) {
        this.mGame = Game;
        synchronized(this) {
            // The bit is OR'd in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zx.box.game.BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setGame racing with this pass sets a fresh bit and
            // gets its own rebind.
            mDirtyFlags = 0;
        }
        com.zx.box.common.bean.GameVo game = this.mGame;
        java.lang.String androidDownloadGameGetAndroidDownload = null;
        boolean hasAndroidDownload = false;
        java.lang.String gameGetName = null;

        // The mask 0x3 covers a new game (0x1) or a full invalidation (0x2); with a null game,
        // name and link stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read game.name
                    gameGetName = game.getName();
                    // read game.androidDownload
                    androidDownloadGameGetAndroidDownload = game.getAndroidDownload();
                }


                // read !TextUtils.isEmpty(game.androidDownload)
                hasAndroidDownload = !android.text.TextUtils.isEmpty(androidDownloadGameGetAndroidDownload);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an androidDownload of null or "" gives hasAndroidDownload false and hides
            // the button, while a non-empty link shows it.
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.downloadButton, hasAndroidDownload);
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.downloadButton, game, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gameGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
