/*
 * Wires a screen whose LinearLayout holds three included bindings, for the banner, hot game and
 * find game layouts, plus a scroll view and a welfare image. The constructor maps 7 slots,
 * attaches each included binding as a child, then invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the three children. The parent's own flags
 * record child changes, and each pass clears them and runs the children in turn.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGameBindingImpl extends GameFragmentGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 1, the LinearLayout, contains three includes whose
        // bindings go to slots 2, 3 and 4 in the order of the names. The count of 7 matches the
        // total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"game_layout_banner", "game_layout_hot_game", "game_layout_find_game"},
            new int[] {2, 3, 4},
            new int[] {R.layout.game_layout_banner,
                R.layout.game_layout_hot_game,
                R.layout.game_layout_find_game});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and welfare image are located by id into slots 5 and 6.
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.iv_welfare, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public GameFragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot per included binding, matching local ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.game.databinding.GameLayoutBannerBinding) bindings[2]
            , (com.zx.box.game.databinding.GameLayoutFindGameBinding) bindings[4]
            , (com.zx.box.game.databinding.GameLayoutHotGameBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        // Marking this binding as each child's container makes a child's rebind requests go
        // through this parent instead of being scheduled on their own.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.layoutFindGame);
        setContainedBinding(this.hotGameLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; the children are invalidated as well, since the
                // parent's flag alone does not reach their views.
                mDirtyFlags = 0x8L;
        }
        layoutBanner.invalidateAll();
        hotGameLayout.invalidateAll();
        layoutFindGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here. The children are checked in the order
        // banner, hot game, find game, stopping at the first true.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        if (hotGameLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutFindGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, since this class has no
        // variable field to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child, so LiveData bound inside the included layouts
        // follows this lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
        hotGameLayout.setLifecycleOwner(lifecycleOwner);
        layoutFindGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are find game, banner and hot game, an order unlike the one used
        // elsewhere in this class. A whole-object change on a child sets its bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFindGame((com.zx.box.game.databinding.GameLayoutFindGameBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.zx.box.game.databinding.GameLayoutBannerBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHotGame((com.zx.box.game.databinding.GameLayoutHotGameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFindGame(com.zx.box.game.databinding.GameLayoutFindGameBinding LayoutFindGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.zx.box.game.databinding.GameLayoutBannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHotGame(com.zx.box.game.databinding.GameLayoutHotGameBinding LayoutHotGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because this pass evaluates nothing of its own
        // and only delegates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, in the order banner, hot game,
        // find game.
        executeBindingsOn(layoutBanner);
        executeBindingsOn(hotGameLayout);
        executeBindingsOn(layoutFindGame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFindGame
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): hotGameLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
