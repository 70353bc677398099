/*
 * Binds a ForumRecommendViewModel to a header layout with a banner, a top-community list and a
 * divider. Setters and three LiveData slots (0 to 2) OR the input bits 0x1 to 0x10 into
 * mDirtyFlags and request a rebind. executeBindings takes those bits, rereads only the affected
 * LiveData and applies them through shared binding adapters. During that pass, bits 0x20 to 0x100
 * are added to the local copy only. They record whether the top list is null and whether it has
 * items, and they decide which values are read. The divider shows when the top list has items;
 * otherwise it follows the banner flag.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsFragmentForumRecommendHeadBindingImpl extends BbsFragmentForumRecommendHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;
    @NonNull
    private final android.view.View divider;

    public BbsFragmentForumRecommendHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates four views at indexes 0 to 3. The root and divider are held here,
        // while banner and rcvTopCommunity come through the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumRecommendHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the LiveData slot count, matching slots 0 to 2 used below.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.banner.setTag(null);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.rcvTopCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask executeBindings tests, so it alone forces a
                // complete pass. It also replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.vm.ForumRecommendViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in every read mask too, so a new model causes all three LiveData to be
            // reread and their slots re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n: 0 is advertBannerList, 1 is topCommunityList and 2 is
        // isShowAdvertBanner.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAdvertBannerList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>>) object, fieldId);
            case 1 :
                return onChangeDataTopCommunityList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>>) object, fieldId);
            case 2 :
                return onChangeDataIsShowAdvertBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value changes (BR._all) mark a bit. Returning true reports that a rebind is
     * needed; the other two handlers do the same for their bits.
     */
    private boolean onChangeDataAdvertBannerList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>> DataAdvertBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTopCommunityList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>> DataTopCommunityList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowAdvertBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowAdvertBanner, int fieldId) {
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
        java.util.List<com.zx.box.common.model.AdvertBannerVo> dataAdvertBannerList = null;
        java.util.List<com.zx.box.common.model.CommunityTopVo> dataTopCommunityList = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>> dataAdvertBannerList1 = null;
        boolean dataTopCommunityListJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowAdvertBanner1 = null;
        java.lang.Boolean dataIsShowAdvertBanner = null;
        boolean dataIsShowAdvertBannerUnboxed = false;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>> dataTopCommunityList1 = null;
        boolean dividerVisible = false;
        com.zx.box.bbs.vm.ForumRecommendViewModel data = mData;
        boolean topCommunityListNotEmpty = false;

        // 0x1f covers the five input bits; the branch bits from 0x20 up can only be set further
        // down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means the banner list changed, the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.advertBannerList
                        dataAdvertBannerList1 = data.getAdvertBannerList();
                    }
                    updateLiveDataRegistration(0, dataAdvertBannerList1);


                if (dataAdvertBannerList1 != null) {
                    // read data.advertBannerList.getValue()
                    dataAdvertBannerList = dataAdvertBannerList1.getValue();
                }
            }
            // Mask 0x1e also includes 0x4. The divider computed from this list also depends on
            // isShowAdvertBanner, so a change to the banner flag reruns this block.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (data != null) {
                        // read data.topCommunityList
                        dataTopCommunityList1 = data.getTopCommunityList();
                    }
                    updateLiveDataRegistration(1, dataTopCommunityList1);


                if (dataTopCommunityList1 != null) {
                    // read data.topCommunityList.getValue()
                    dataTopCommunityList = dataTopCommunityList1.getValue();
                }


                // read data.topCommunityList != null
                dataTopCommunityListJavaLangObjectNull = dataTopCommunityList != null;

                // Records the null check as a branch bit: a non-null list sets 0x40 and a null
                // list sets 0x20. These bits live only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(dataTopCommunityListJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.isShowAdvertBanner
                        dataIsShowAdvertBanner1 = data.isShowAdvertBanner();
                    }
                    updateLiveDataRegistration(2, dataIsShowAdvertBanner1);


                if (dataIsShowAdvertBanner1 != null) {
                    // read data.isShowAdvertBanner.getValue()
                    dataIsShowAdvertBanner = dataIsShowAdvertBanner1.getValue();
                }


                dataIsShowAdvertBannerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowAdvertBanner);
            }

            // Reached only for a non-null list, so size() can be read; for example, three items
            // give 3 > 0, which is true.
            if ((dirtyFlags & 0x40L) != 0) {
                // read (data.topCommunityList != null ? data.topCommunityList.size() : 0) > 0
                topCommunityListNotEmpty = ((dataTopCommunityList != null) ? (dataTopCommunityList.size()) : (0)) > (0);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // A null list forces false, so the list view is hidden and the divider falls back
                // to the banner flag.
                if (!dataTopCommunityListJavaLangObjectNull) {
                    topCommunityListNotEmpty = false;
                }
                // 0x100 means the list has items, so the divider is shown regardless of the banner
                // flag. 0x80 means the list is empty or null, so the banner flag must be known.
                if(topCommunityListNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            else {
                topCommunityListNotEmpty = false;
            }
            // Needed when only the list changed (bit 0x2). In that case the 0x1c block was
            // skipped, and without this read the divider would use the default false instead of
            // the real banner flag. Re-registering slot 2 with the same LiveData keeps its
            // observer.
            if ((dirtyFlags & 0x80L) != 0) {
                // the top list is empty, so the divider follows data.isShowAdvertBanner
                if (data != null) {
                    dataIsShowAdvertBanner1 = data.isShowAdvertBanner();
                }
                updateLiveDataRegistration(2, dataIsShowAdvertBanner1);

                if (dataIsShowAdvertBanner1 != null) {
                    dataIsShowAdvertBanner = dataIsShowAdvertBanner1.getValue();
                }
                dataIsShowAdvertBannerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowAdvertBanner);
            }
            // Example: an empty list with the banner flag true gives a visible divider, while a
            // null flag unboxes to false and hides it.
            if ((dirtyFlags & 0x1eL) != 0) {
                // read topCommunityListNotEmpty ? true : data.isShowAdvertBanner
                dividerVisible = topCommunityListNotEmpty ? true : dataIsShowAdvertBannerUnboxed;
            }
            if((dirtyFlags & 0x19L) != 0) {
                com.zx.box.common.util.binding.BannerBindingAdapter.data(this.banner, dataAdvertBannerList);
            }
            if((dirtyFlags & 0x1cL) != 0) {
                // A null banner flag unboxes to false, which hides the banner.
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.banner, androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowAdvertBannerUnboxed));
            }
            if((dirtyFlags & 0x1eL) != 0) {
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.divider, androidx.databinding.ViewDataBinding.safeUnbox(dividerVisible));
            }
            // Mask 0x1a means the list changed, the model was replaced or everything was
            // invalidated. The list view is hidden whenever the list is null or empty.
            if((dirtyFlags & 0x1aL) != 0) {
                com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTopCommunity, dataTopCommunityList);
                com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvTopCommunity, androidx.databinding.ViewDataBinding.safeUnbox(topCommunityListNotEmpty));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.advertBannerList
        flag 1 (0x2L): data.topCommunityList
        flag 2 (0x4L): data.isShowAdvertBanner
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): data.topCommunityList != null is false
        flag 6 (0x40L): data.topCommunityList != null is true
        flag 7 (0x80L): (data.topCommunityList != null ? data.topCommunityList.size() : 0) > 0 is false
        flag 8 (0x100L): (data.topCommunityList != null ? data.topCommunityList.size() : 0) > 0 is true
    flag mapping end*/
}
