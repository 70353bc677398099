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
 * Binds the head of the game detail: icon, name and tags of viewModel._getGameDetail. The banners
 * are set up by the activity.
 */
public class GameLayoutDetailBannerBindingImpl extends GameLayoutDetailBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.iv_banner1, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._getGameDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public GameLayoutDetailBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameLayoutDetailBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.GameVideoView) bindings[1]
            , (com.zx.box.common.widget.GameVideoView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tagsContainer.setTag(null);
        this.tvGameName.setTag(null);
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
        com.zx.box.common.bean.GameVo game = null;
        java.lang.String gameIcon = null;
        java.lang.String gameName = null;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> gameTags = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<com.zx.box.common.bean.GameVo> gameLiveData = null;
            if (viewModel != null) {
                // read viewModel._getGameDetail
                gameLiveData = viewModel.get_getGameDetail();
            }
            updateLiveDataRegistration(0, gameLiveData);
            if (gameLiveData != null) {
                game = gameLiveData.getValue();
            }
            if (game != null) {
                // read game.icon, game.name, game.tags
                gameIcon = game.getIcon();
                gameName = game.getName();
                gameTags = game.getTags();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, gameIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsContainer, gameTags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameName);
        }
    }
}
