package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.BR;
import com.zx.box.game.R;

/**
 * Binds a video card of a horizontal section: icon, name, tags, download button and a video-play
 * overlay. Local ids: 0 is item (an ObservableField of GameVo), 1 is isWifi, 2 is isVideoPause.
 */
public class Game2HorVideoItemListBindingImpl extends Game2HorVideoItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // video_player occupies id-only slot 6. No expression is bound to it, and its tag is not
        // cleared below.
        sViewsWithIds.put(R.id.video_player, 6);
    }

    // pending rebind flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public Game2HorVideoItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus video_player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Game2HorVideoItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.zx.box.common.widget.DownloadButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.GameVideoView) bindings[6]
            );
        this.bannerContainer.setTag(null);
        this.ivBannerVideoPlay.setTag(null);
        this.ivIcon.setTag(null);
        this.tagsContainer.setTag(null);
        this.tvDownload.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used below (0x9 and 0xf), so every view is refreshed.
                mDirtyFlags = 0x8L;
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
            setItem((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) variable);
        }
        else if (BR.isWifi == variableId) {
            setIsWifi((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isVideoPause == variableId) {
            setIsVideoPause((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Item) {
        // Registering replaces the listener on the previous observable, and a null argument only
        // unregisters. Later set() calls on the observable reach onItemChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsWifi(@Nullable androidx.databinding.ObservableBoolean IsWifi) {
        updateRegistration(1, IsWifi);
        this.mIsWifi = IsWifi;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isWifi);
        super.requestRebind();
    }

    @Override
    public void setIsVideoPause(@Nullable androidx.databinding.ObservableBoolean IsVideoPause) {
        updateRegistration(2, IsVideoPause);
        this.mIsVideoPause = IsVideoPause;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVideoPause);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChange((androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo>) object, fieldId);
            case 1 :
                return onIsWifiChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVideoPauseChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemChange(androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsWifiChange(androidx.databinding.ObservableBoolean IsWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoPauseChange(androidx.databinding.ObservableBoolean VideoPause, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.zx.box.common.bean.GameVo> item = mItem;
        java.util.ArrayList<com.zx.box.common.bean.GameTag> itemTags = null;
        androidx.databinding.ObservableBoolean isWifi = mIsWifi;
        androidx.databinding.ObservableBoolean videoPause = mIsVideoPause;
        boolean videoPauseGet = false;
        com.zx.box.common.bean.GameVo itemGet = null;
        java.lang.String itemName = null;
        java.lang.String itemAndroidDownload = null;
        boolean hasAndroidDownload = false;
        java.lang.String itemIcon = null;
        boolean isWifiGet = false;
        // paused while not on wifi
        boolean pausedWithoutWifi = false;
        java.lang.String itemBannerVideoUrl = null;
        boolean hasBannerVideoUrl = false;
        boolean showVideoPlay = false;

        // 0x9 means item (0x1) or invalidateAll (0x8). isWifi or videoPause changes alone do not
        // re-read the game fields.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.get()
                    itemGet = item.get();
                }

                // With no GameVo, every text and icon stays null and hasAndroidDownload is false,
                // so tvDownload is hidden.
                if(itemGet != null) {
                    // read itemGet.tags
                    itemTags = itemGet.getTags();
                    // read itemGet.androidDownload
                    itemAndroidDownload = itemGet.getAndroidDownload();
                    // read itemGet.name
                    itemName = itemGet.getName();
                    // read itemGet.icon
                    itemIcon = itemGet.getIcon();
                }


                // read !TextUtils.isEmpty(itemGet.getAndroidDownload())
                hasAndroidDownload = !android.text.TextUtils.isEmpty(itemAndroidDownload);
        }
        // 0xf means any input or invalidateAll. A null videoPause counts as not paused.
        if((dirtyFlags & 0xfL) != 0) {
                if(videoPause != null) {
                    // read videoPause.get()
                    videoPauseGet = videoPause.get();
                }
                // 0x20 and 0x10 live only in the local copy. They record which side of "videoPause
                // && !isWifi" must be evaluated.
                if(videoPauseGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // isWifi is read only while paused. A null isWifi counts as not on wifi.
        if((dirtyFlags & 0x20L) != 0) {
                if(isWifi != null) {
                    // read isWifi.get()
                    isWifiGet = isWifi.get();
                }

                // read !isWifiGet
                pausedWithoutWifi = !isWifiGet;
        }
        if((dirtyFlags & 0xfL) != 0) {
                // When not paused, the whole condition is false, whatever isWifi holds.
                if(!videoPauseGet) {
                        pausedWithoutWifi = false;
                }
                if(pausedWithoutWifi) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        else {
                pausedWithoutWifi = false;
        }
        // Runs only when paused and off wifi. item.get() is read again because itemGet is filled
        // only under 0x9: after a videoPause-only change it would still be null here.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.get()
                    itemGet = item.get();
                }
                if (itemGet != null) {
                    // read itemGet.bannerVideoUrl
                    itemBannerVideoUrl = itemGet.getBannerVideoUrl();
                }
                // read !TextUtils.isEmpty(itemBannerVideoUrl)
                hasBannerVideoUrl = !android.text.TextUtils.isEmpty(itemBannerVideoUrl);
        }
        // Overlay shown only if paused, off wifi and bannerVideoUrl is non-empty. Example: paused,
        // isWifi false, url set, so shown. The same state on wifi, or not paused, leaves it
        // hidden.
        if ((dirtyFlags & 0xfL) != 0 && pausedWithoutWifi) {
                showVideoPlay = hasBannerVideoUrl;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Under 0xf because the result depends on item, isWifi and videoPause alike.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivBannerVideoPlay, showVideoPlay);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, itemIcon, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.game.binding.GameDetailBindingAdapter.gameDetailTag(this.tagsContainer, itemTags);
            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.tvDownload, hasAndroidDownload);
            // Gets the same itemGet as the other views, which is null when the field holds no
            // game.
            com.zx.box.common.util.binding.ButtonBindingAdapter.bindGame(this.tvDownload, itemGet, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isWifi
        flag 2 (0x4L): videoPause
        flag 3 (0x8L): null
        flag 4 (0x10L): videoPause.get() is false
        flag 5 (0x20L): videoPause.get() is true
        flag 6 (0x40L): videoPause.get() && !isWifi.get() is false
        flag 7 (0x80L): videoPause.get() && !isWifi.get() is true
      flag mapping end*/
}
