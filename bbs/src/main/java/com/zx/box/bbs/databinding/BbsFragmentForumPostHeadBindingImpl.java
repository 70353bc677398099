/*
 * Binds the forum post header to a ForumPostViewModel: a banner of section ads, a RecyclerView of
 * top posts, and a section-ad view, driven by three LiveData values. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears them
 * and updates the affected views. Besides the five stored bits, that pass adds four local bits
 * (0x20 to 0x100) to its own copy of the flags to choose which top-list branches to evaluate. The
 * top list shows only when it is non-empty, the banner follows the show-ad flag, and the
 * section-ad view shows when either condition holds.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;

public class BbsFragmentForumPostHeadBindingImpl extends BbsFragmentForumPostHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;
    /**
     * Shown when the top list is non-empty or the section-ad flag is true.
     */
    @androidx.annotation.NonNull
    private final android.view.View sectionAdView;
    static {
        // With no includes and no id map, every view is located through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BbsFragmentForumPostHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 root, 1 banner, 2 top list, 3 section-ad view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumPostHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.banner.setTag(null);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionAdView = (android.view.View) bindings[3];
        this.sectionAdView.setTag(null);
        this.rcvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, contained in every stored-flag mask in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.vm.ForumPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.bbs.vm.ForumPostViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 marks a new data object, and all three LiveData masks include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateLiveDataRegistration: 0 ad flag, 1 top list, 2 ad list.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowSectionAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataTopList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>>) object, fieldId);
            case 2 :
                return onChangeDataSectionAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowSectionAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowSectionAd, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTopList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>> DataTopList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSectionAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>> DataSectionAdList, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change during this pass schedule
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.AdvertBannerVo>> dataSectionAdList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsShowSectionAd = null;
        java.lang.Boolean dataIsShowSectionAdGetValue = null;
        int dataTopListGetValueIntDataTopListGetValueSize0 = 0;
        boolean dataIsShowSectionAd0 = false;
        boolean dataTopListJavaUtilListNulldataTopListGetValueBooleandataTopListNull0 = false;
        java.util.List dataSectionAdListGetValue = null;
        boolean dataIsShowSectionAdAndDataTopListGetValueIntDataTopListGetValueSize0 = false;
        boolean dataTopListGetValueSize0 = false;
        boolean dataTopListNotEmpty = false;
        com.zx.box.bbs.vm.ForumPostViewModel data = mData;
        java.util.List dataTopListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zx.box.common.model.CommunityTopVo>> dataTopList = null;

        // 0x19 means a full refresh, new data, or an ad-flag change. A null flag unboxes to false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.isShowSectionAd
                    dataIsShowSectionAd = data.isShowSectionAd();
                }
                updateLiveDataRegistration(0, dataIsShowSectionAd);


                if (dataIsShowSectionAd != null) {
                    // read data.isShowSectionAd.getValue()
                    dataIsShowSectionAdGetValue = dataIsShowSectionAd.getValue();
                }


                // read safeUnbox(data.isShowSectionAd.getValue())
                dataIsShowSectionAd0 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowSectionAdGetValue);
        }
        // 0x1b includes the ad-flag bit as well as the top-list bits, because the section-ad
        // view's visibility depends on both.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (data != null) {
                    // read data.topList
                    dataTopList = data.getTopList();
                }
                updateLiveDataRegistration(1, dataTopList);


                if (dataTopList != null) {
                    // read data.topList.getValue()
                    dataTopListGetValue = dataTopList.getValue();
                }


                // read data.topList.getValue() != null
                dataTopListJavaUtilListNulldataTopListGetValueBooleandataTopListNull0 = (dataTopListGetValue) != (null);
                // Bits 0x40 (value non-null) and 0x20 (value null) exist only in the local copy;
                // they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(dataTopListJavaUtilListNulldataTopListGetValueBooleandataTopListNull0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.sectionAdList
                    dataSectionAdList = data.getSectionAdList();
                }
                updateLiveDataRegistration(2, dataSectionAdList);


                if (dataSectionAdList != null) {
                    // read data.sectionAdList.getValue()
                    dataSectionAdListGetValue = dataSectionAdList.getValue();
                }
        }

        // The size is read only when the list is non-null, so a null list never reaches size().
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataTopListGetValue != null) {
                    // read data.topList.getValue().size()
                    dataTopListGetValueIntDataTopListGetValueSize0 = (dataTopListGetValue.size());
                }


                // read data.topList.getValue().size() > 0
                dataTopListGetValueSize0 = (dataTopListGetValueIntDataTopListGetValueSize0) > (0);
        }
        // For a list of two items, 2 > 0 gives true and bit 0x100. An empty or null list gives
        // false and bit 0x80, which triggers the ad-flag read below.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read (data.topList.getValue() != null) ? (data.topList.getValue().size() > 0) : (false)
                dataTopListNotEmpty = ((dataTopListJavaUtilListNulldataTopListGetValueBooleandataTopListNull0) ? (dataTopListGetValueSize0) : (false));
                if(dataTopListNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // the section ad flag is only needed when the top list is empty
        if ((dirtyFlags & 0x80L) != 0) {

                // This also covers passes where the 0x19 block did not run, such as a change to
                // the top list alone (bit 0x2).
                if (data != null) {
                    // read data.isShowSectionAd
                    dataIsShowSectionAd = data.isShowSectionAd();
                }
                updateLiveDataRegistration(0, dataIsShowSectionAd);


                if (dataIsShowSectionAd != null) {
                    // read data.isShowSectionAd.getValue()
                    dataIsShowSectionAdGetValue = dataIsShowSectionAd.getValue();
                }


                // read safeUnbox(data.isShowSectionAd.getValue())
                dataIsShowSectionAd0 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowSectionAdGetValue);
        }
        // When the list is non-empty, the ad flag is not consulted. For example, an empty list
        // with the flag true still shows the section-ad view, and an empty list with the flag
        // false hides it.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read (top list not empty) ? (true) : (safeUnbox(data.isShowSectionAd.getValue()))
                dataIsShowSectionAdAndDataTopListGetValueIntDataTopListGetValueSize0 = ((dataTopListNotEmpty) ? (true) : (dataIsShowSectionAd0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c means the banner's items change on a full refresh, new data, or a new ad list.
            com.zx.box.common.util.binding.BannerBindingAdapter.data(this.banner, dataSectionAdListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Banner visibility depends only on the ad flag, not on the top list.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.banner, dataIsShowSectionAd0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.sectionAdView, dataIsShowSectionAdAndDataTopListGetValueIntDataTopListGetValueSize0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a leaves out the ad-flag bit, so a change to the ad flag alone does not reset the
            // top list's items or visibility.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvTop, dataTopListGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rcvTop, dataTopListNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
