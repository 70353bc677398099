/*
 * Binds the plate navigation layout to a BBSViewModel1 and keeps four of its LiveData fields
 * observed, so that only the views depending on a changed value are redrawn. Setting the view
 * model, or any observed LiveData emitting, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData and pushes
 * the results to the container background, the sort icon, the sort label and the visibility of the
 * sort controls. Bit 0x20 means a full refresh, which also attaches a listener that writes label
 * edits back into the current sort entry. Every read and write of the flags synchronizes on the
 * binding.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsLayoutPlateNavBindingImpl extends BbsLayoutPlateNavBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array:
        // tab_plate goes to slot 4 and v_mi_plate_divider to slot 5, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_plate, 4);
        sViewsWithIds.put(R.id.v_mi_plate_divider, 5);
    }


    public BbsLayoutPlateNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BbsLayoutPlateNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.zx.box.common.widget.TextDrawable) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views,
        // so they are not left behind as view tags.
        this.clPlate.setTag(null);
        this.ivSortType.setTag(null);
        this.tvSortType.setTag(null);
        this.vSortDivider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings binds all views and attaches the
        // text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x20 is enough, because every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so this one bit reruns every
                // branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so any set flag is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bbs is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBbs(@Nullable com.zx.box.bbs.vm.BBSViewModel1 Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // Bit 0x10 is part of every branch mask, so a new view model makes executeBindings
            // re-read all four LiveData and move each observer onto the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each handler sets bit 1
        // << slot (postSort 0x1, plateList 0x2, isShowPostSortMore 0x4, appBarState 0x8), and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBbsPostSort((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo>) object, fieldId);
            case 1 :
                return onChangeBbsPlateList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PlateInfoVo>>) object, fieldId);
            case 2 :
                return onChangeBbsIsShowPostSortMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBbsAppBarState((androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBbsPostSort(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PostSortVo> BbsPostSort, int fieldId) {
        // Only BR._all, the id reported for a LiveData value change, marks the binding dirty; any
        // other id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsPlateList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.bbs.model.PlateInfoVo>> BbsPlateList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsIsShowPostSortMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbsIsShowPostSortMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsAppBarState(androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> BbsAppBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.bbs.vm.BBSViewModel1 bbs = mBbs;
        java.lang.String bbsPostSortName = null;
        boolean bbsPlateListNotEmpty = false;
        boolean bbsIsShowPostSortMoreGetValue = false;
        android.graphics.drawable.Drawable bbsAppBarStateBackground = null;

        // Each inner mask is one field bit plus 0x10 and 0x20. Example: only postSort emits, so
        // dirtyFlags is 0x1; only the 0x31 block runs and only the label text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<com.zx.box.common.bean.PostSortVo> bbsPostSort = null;
                com.zx.box.common.bean.PostSortVo bbsPostSortValue = null;
                if (bbs != null) {
                    // read bbs.postSort
                    bbsPostSort = bbs.getPostSort();
                }
                // Registration runs even when bbs or its LiveData is null, so slot 0 always tracks
                // the current view model's postSort and not an earlier one.
                updateLiveDataRegistration(0, bbsPostSort);

                if (bbsPostSort != null) {
                    // read bbs.postSort.getValue()
                    bbsPostSortValue = bbsPostSort.getValue();
                }
                if (bbsPostSortValue != null) {
                    // read bbs.postSort.getValue().name
                    bbsPostSortName = bbsPostSortValue.getName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.bbs.model.PlateInfoVo>> bbsPlateList = null;
                java.util.List<com.zx.box.bbs.model.PlateInfoVo> bbsPlateListGetValue = null;
                if (bbs != null) {
                    // read bbs.plateList
                    bbsPlateList = bbs.getPlateList();
                }
                updateLiveDataRegistration(1, bbsPlateList);

                // A null LiveData or null list counts as size 0, so the sort icon, label and
                // divider are hidden until the plate list has at least one entry.
                if (bbsPlateList != null) {
                    // read bbs.plateList.getValue()
                    bbsPlateListGetValue = bbsPlateList.getValue();
                }
                // read bbs.plateList.getValue().size() != 0
                bbsPlateListNotEmpty = (bbsPlateListGetValue != null ? bbsPlateListGetValue.size() : 0) != 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> bbsIsShowPostSortMore = null;
                if (bbs != null) {
                    // read bbs.isShowPostSortMore
                    bbsIsShowPostSortMore = bbs.isShowPostSortMore();
                }
                updateLiveDataRegistration(2, bbsIsShowPostSortMore);

                // read safeUnbox(bbs.isShowPostSortMore.getValue())
                bbsIsShowPostSortMoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bbsIsShowPostSortMore != null ? bbsIsShowPostSortMore.getValue() : null);
                // Bits 0x80 and 0x40 live only in the local copy and pick the up or down icon
                // below; a null value unboxes to false and picks down.
                if(bbsIsShowPostSortMoreGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> bbsAppBarState = null;
                if (bbs != null) {
                    // read bbs.appBarState
                    bbsAppBarState = bbs.getAppBarState();
                }
                updateLiveDataRegistration(3, bbsAppBarState);

                // read bbs.appBarState.getValue() == COLLAPSED
                boolean bbsAppBarStateCollapsed = (bbsAppBarState != null ? bbsAppBarState.getValue() : null) == com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED;
                // The enum is compared by reference, so a null LiveData or null state counts as
                // not collapsed and picks the rounded background.
                if(bbsAppBarStateCollapsed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Collapsed uses bg_plate_nav; every other state uses bg_plate_nav_round.
                bbsAppBarStateBackground = AppCompatResources.getDrawable(clPlate.getContext(), bbsAppBarStateCollapsed ? R.drawable.bg_plate_nav : R.drawable.bg_plate_nav_round);
            }
        }
        // Example: isShowPostSortMore holds true, so 0x80 is set, sortIconUp is ic_community_up,
        // sortIconDown stays 0, and sortIcon takes the up icon.
        int sortIconUp = ((dirtyFlags & 0x80L) != 0) ? R.mipmap.ic_community_up : 0;
        int sortIconDown = ((dirtyFlags & 0x40L) != 0) ? R.mipmap.ic_community_down : 0;
        // read safeUnbox(bbs.isShowPostSortMore.getValue()) ? @mipmap/ic_community_up : @mipmap/ic_community_down
        int sortIcon = ((dirtyFlags & 0x34L) != 0) ? (bbsIsShowPostSortMoreGetValue ? sortIconUp : sortIconDown) : 0;
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clPlate, bbsAppBarStateBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same non-empty test drives all three sort controls so they appear and disappear
            // together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivSortType, bbsPlateListNotEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSortType, bbsPlateListNotEmpty);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vSortDivider, bbsPlateListNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The icon is passed as a resource id; the remaining adapter options are left null.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivSortType, sortIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortType, bbsPostSortName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener field does not depend on data, so it is attached only on a full refresh
            // (0x20) and not on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSortType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSortTypeandroidTextAttrChanged);
        }
    }
    // Writes the text of tvSortType back to bbs.postSort.getValue().name
    private androidx.databinding.InverseBindingListener tvSortTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current label text and sets it as the name of the PostSortVo held by
            // postSort; the object is changed in place and no new value is posted to the LiveData.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSortType);
            com.zx.box.bbs.vm.BBSViewModel1 bbs = mBbs;
            // A null view model, LiveData or value anywhere in the chain drops the edit silently.
            if (bbs != null) {
                androidx.lifecycle.LiveData<com.zx.box.common.bean.PostSortVo> bbsPostSort = bbs.getPostSort();
                if (bbsPostSort != null) {
                    com.zx.box.common.bean.PostSortVo bbsPostSortValue = bbsPostSort.getValue();
                    if (bbsPostSortValue != null) {
                        bbsPostSortValue.setName(textString);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
