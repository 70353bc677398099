/*
 * Shows or hides a loading/state panel based on a LoadState and sets the panel's background.
 * setBackground, setLoadState and invalidateAll record bits 0x1, 0x2 and 0x4 and request a rebind.
 * executeBindings clears them under the lock and updates only the views whose inputs changed. The
 * loading drawable is set only on a full rebind, the background when 0x1 or 0x4 is set, and the
 * panel and hint visibility when 0x2 or 0x4 is set.
 */
package com.zx.box.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.R;
import com.zx.box.common.model.LoadState;
import com.zx.box.common.util.binding.ImageBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.util.binding.ViewBindingAdapter2;

public class LayoutStateBindingImpl extends LayoutStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, kept here because the abstract class exposes only the icon and hint
     * views. It receives both the background and the visibility.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three tagged views map to slots 0 (root), 1 (icon) and 2 (hint).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.loadingIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // BR.data maps to the LoadState, not the background. A value of the wrong type fails the
        // cast.
        if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (BR.data == variableId) {
            setLoadState((LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }
    public void setLoadState(@Nullable LoadState loadState) {
        this.mLoadState = loadState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadStateToRootLayoutVisible = false;
        Drawable BackgroundObject = mBackground;
        String loadStateHint = null;
        int loadStateStateInt0 = 0;
        boolean loadStateHintNotNull = false;
        LoadState loadState = mLoadState;
        boolean loadStateStateIntLoadStateStateInt1 = false;
        boolean loadStateStateInt2 = false;

        // Mask 0x6 means the load state changed or a full rebind is pending. A null LoadState
        // reads as state 0 with no hint.
        if ((dirtyFlags & 0x6L) != 0) {
                if (loadState != null) {
                    loadStateStateInt0 = loadState.getState();
                    loadStateHint = loadState.getHint();
                }

                loadStateStateIntLoadStateStateInt1 = loadStateStateInt0 == 1;
                loadStateHintNotNull = loadStateHint != null;
            // 0x10 and 0x8 are set only on this local copy, never stored in mDirtyFlags. They
            // record which branch of the state test applies.
            if((dirtyFlags & 0x6L) != 0) {
                if(loadStateStateIntLoadStateStateInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // state 2 is only looked at when the state is not 1 (flag 0x8)
        loadStateStateInt2 = (dirtyFlags & 0x8L) != 0 && loadStateStateInt0 == 2;
        if ((dirtyFlags & 0x6L) != 0) {
                // Trace: state 1 gives visible. State 2 has set 0x8, so it also gives visible.
                // State 0, or any other value, hides the panel.
                loadStateToRootLayoutVisible = loadStateStateIntLoadStateStateInt1 ? true : loadStateStateInt2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The loading drawable depends on no variable, so it is loaded from resources only on
            // the full-rebind pass.
            ImageBindingAdapter.setImageUrl(this.loadingIcon, AppCompatResources.getDrawable(this.loadingIcon.getContext(), R.drawable.common_loading), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the background changed or a full rebind is pending. A null Drawable
            // is passed on as it is.
            ViewBindingAdapter.setBackground(this.mboundView0, BackgroundObject);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter2.setVisible(this.mboundView0, loadStateToRootLayoutVisible);
            // Hint visibility depends only on getHint being non-null, not on the state value.
            ViewBindingAdapter2.setVisible(this.hintText, loadStateHintNotNull);
        }
    }
    // 0x1: background changed, 0x2: loadState changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
