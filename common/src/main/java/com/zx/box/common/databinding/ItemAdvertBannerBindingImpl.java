/*
 * Binds one advert banner item: the AdvertBannerVo set under BR.data supplies a frame icon URL
 * that ImageBindingAdapter.setImageUrl loads into bannerImage. setAdvertBanner stores the banner
 * and sets bit 0x1, while invalidation uses 0x2, and executeBindings acts when either is set.
 * Nothing is observed, so onFieldChange always returns false.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.model.AdvertBannerVo;
import com.zx.box.common.util.binding.ImageBindingAdapter;


public class ItemAdvertBannerBindingImpl extends ItemAdvertBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: the two tagged slots, the root at 0 and bannerImage at 1, are all the
        // binding needs.
        sViewsWithIds = null;
    }

    public ItemAdvertBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAdvertBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the banner is a plain object and no observer is registered
        // for it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass loads the image even when no banner
                // has been set.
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
        // The banner is registered under BR.data. Other ids return false.
        if (BR.data == variableId) {
            setAdvertBanner((com.zx.box.common.model.AdvertBannerVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertBanner(@Nullable com.zx.box.common.model.AdvertBannerVo AdvertBanner) {
        this.advertBanner = AdvertBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.data, the id the banner uses in setVariable.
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
            // Taken and cleared under the lock, so a banner set during the pass leaves its bit for
            // another pass.
            mDirtyFlags = 0;
        }
        int advertBannerDefaultImageRecourse = 0;
        String advertBannerFrameIcon = null;
        AdvertBannerVo advertBanner = this.advertBanner;

        // Mask 0x3 is banner (0x1) or invalidation (0x2); either one recomputes the icon from the
        // current banner.
        if ((dirtyFlags & 0x3L) != 0) {

                // read R.drawable.common_ic_default
                advertBannerDefaultImageRecourse = R.drawable.common_ic_default;
                // With no banner the icon stays null and setImageUrl falls back to the
                // common_ic_default resource.
                if (advertBanner != null) {
                    // read advertBanner.frameIcon
                    advertBannerFrameIcon = advertBanner.getFrameIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL and the default drawable are passed; every argument after them is null.
            ImageBindingAdapter.setImageUrl(this.bannerImage, advertBannerFrameIcon, advertBannerDefaultImageRecourse, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
