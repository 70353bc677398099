package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Binds the album section of the game detail: the pictures and videos of viewModel._gameAlbum
 * fill the list, and the section hides while there are none.
 */
public class GameLayoutDetailAlbumBindingImpl extends GameLayoutDetailAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_album_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._gameAlbum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public GameLayoutDetailAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameLayoutDetailAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcyAlbum.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.game.vm.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.game.vm.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own flag when its value changes.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
        com.zx.box.game.vm.GameDetailViewModel viewModel = mViewModel;
        java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo> album = null;
        boolean hasAlbum = false;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<java.util.ArrayList<com.zx.box.game.vo.GameDetailAlbumVo>> albumLiveData = null;
            if (viewModel != null) {
                // read viewModel._gameAlbum
                albumLiveData = viewModel.get_gameAlbum();
            }
            updateLiveDataRegistration(0, albumLiveData);
            if (albumLiveData != null) {
                album = albumLiveData.getValue();
            }
            hasAlbum = album != null && !album.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcyAlbum, album);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView0, hasAlbum);
        }
    }
}
