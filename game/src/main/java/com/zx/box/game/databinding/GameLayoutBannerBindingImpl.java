/*
 * Binds a banner section to an ObservableField holding a GameVo, showing the game's name,
 * description and a download button. The button is visible only when the game has a non-empty
 * android download value. setGame registers a listener on the field at local id 0. When the
 * field's value is set, onFieldChange passes to onChangeGame, which marks bit 0x1. executeBindings
 * then reads the current value through get(), so a new game set into the same field updates the
 * views without another setGame call.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameLayoutBannerBindingImpl extends GameLayoutBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The video view and the front layer are found by id in slots 4 and 5. They are passed to
        // the base class, but no value is bound to them here.
        sViewsWithIds.put(R.id.vv_banner, 4);
        sViewsWithIds.put(R.id.front_layer, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameLayoutBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameLayoutBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field in the base class; game uses it as local
        // id 0.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.shape.ShapeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zx.box.common.widget.DownloadButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.game.ui.wiget.BannerGameVideoView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBannerDescription.setTag(null);
        this.tvBannerDownload.setTag(null);
        this.tvBannerName.setTag(null);
        setRootTag(root);
        // The all-ones starting value is replaced by the full-refresh bit 0x2, so the first pass
        // writes all four bound views.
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
        if (BR.game == variableId) {
            // The unchecked cast accepts any ObservableField; a different object type throws
            // ClassCastException.
            setGame((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Game) {
        // updateRegistration moves the listener from the old field to the new one at local id 0
        // before mGame is replaced, so later changes to the new field reach onFieldChange.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, so any other id returns false and no rebind
                // is requested.
                return onChangeGame((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Game, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field change that arrives
            // during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean downloadVisible = false;
        androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> game = mGame;
        java.lang.String itemName = null;
        java.lang.String itemDescribes = null;
        com.zx.box.common.bean.GameVo item = null;
        java.lang.String itemAndroidDownload = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // get() is called on each dirty pass, so the latest value in the field is used. If
            // either the field or its value is null, item stays null, every string is null and
            // downloadVisible becomes false.
            if (game != null) {
                // read game.get()
                item = game.get();
            }


            if (item != null) {
                // read game.get().name
                itemName = item.getName();
                // read game.get().describes
                itemDescribes = item.getDescribes();
                // read game.get().androidDownload
                itemAndroidDownload = item.getAndroidDownload();
            }


            // TextUtils.isEmpty is true for null or empty text. For example, a game whose
            // getAndroidDownload returns null hides the download button.
            downloadVisible = !android.text.TextUtils.isEmpty(itemAndroidDownload);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerDescription, itemDescribes);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvBannerDownload, downloadVisible);
            // Unlike the item layouts, this call gives bindGame two fixed string arguments and
            // true for its first boolean option; their effect is decided inside
            // ButtonBindingAdapter.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvBannerDownload, item, null, "A01", "A0103", null, null, null, null, null, true, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
