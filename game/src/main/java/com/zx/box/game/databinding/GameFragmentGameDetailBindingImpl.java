/*
 * Binds a scrolling detail screen whose LinearLayoutCompat holds three included bindings:
 * introduction, album and like. The constructor maps 5 slots, attaches the children to this
 * binding and invalidates. Invalidation, the pending check, the lifecycle owner and each binding
 * pass are passed on to all three children. The parent's flags only note that a child changed;
 * executeBindings clears them and runs the children in turn.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

public class GameFragmentGameDetailBindingImpl extends GameFragmentGameDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The content layout in slot 1 holds three includes mapped to slots 2, 3 and 4 in the
        // order introduction, album, like; 5 counts these plus the two container views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"game_layout_detail_introduction", "game_layout_detail_album", "game_layout_detail_like"},
            new int[] {2, 3, 4},
            new int[] {R.layout.game_layout_detail_introduction,
                R.layout.game_layout_detail_album,
                R.layout.game_layout_detail_like});
        // No views are looked up by id; every slot comes from view tags or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public GameFragmentGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order album, introduction, like, which is why
        // slot 3 is passed before slot 2; 3 is the number of observable slots.
        super(bindingComponent, root, 3
            , (com.zx.box.game.databinding.GameLayoutDetailAlbumBinding) bindings[3]
            , (com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding) bindings[2]
            , (com.zx.box.game.databinding.GameLayoutDetailLikeBinding) bindings[4]
            );
        // Registering this binding as container sends each child's rebind requests through the
        // parent's own scheduling.
        setContainedBinding(this.layoutAlbum);
        setContainedBinding(this.layoutIntroduction);
        setContainedBinding(this.layoutLike);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh, and each child is invalidated too so its own
                // expressions are recomputed.
                mDirtyFlags = 0x8L;
        }
        layoutIntroduction.invalidateAll();
        layoutAlbum.invalidateAll();
        layoutLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending changes makes the parent report pending, checked introduction
        // first and stopping at the first true.
        if (layoutIntroduction.hasPendingBindings()) {
            return true;
        }
        if (layoutAlbum.hasPendingBindings()) {
            return true;
        }
        if (layoutLike.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set although nothing is stored; the class has no variable field.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets LiveData inside the included layouts observe with
        // this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIntroduction.setLifecycleOwner(lifecycleOwner);
        layoutAlbum.setLifecycleOwner(lifecycleOwner);
        layoutLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are album, introduction and like, each setting bit 0x1, 0x2 or 0x4
        // on a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAlbum((com.zx.box.game.databinding.GameLayoutDetailAlbumBinding) object, fieldId);
            case 1 :
                return onChangeLayoutIntroduction((com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLike((com.zx.box.game.databinding.GameLayoutDetailLikeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAlbum(com.zx.box.game.databinding.GameLayoutDetailAlbumBinding LayoutAlbum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIntroduction(com.zx.box.game.databinding.GameLayoutDetailIntroductionBinding LayoutIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLike(com.zx.box.game.databinding.GameLayoutDetailLikeBinding LayoutLike, int fieldId) {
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
        // The flags are reset unread; no expression belongs to the parent itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the order introduction, album, like.
        executeBindingsOn(layoutIntroduction);
        executeBindingsOn(layoutAlbum);
        executeBindingsOn(layoutLike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAlbum
        flag 1 (0x2L): layoutIntroduction
        flag 2 (0x4L): layoutLike
        flag 3 (0x8L): null
    flag mapping end*/
}
