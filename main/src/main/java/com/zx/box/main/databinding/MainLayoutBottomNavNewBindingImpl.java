/*
 * Binds a five-tab bottom navigation bar to a MainViewModel. Each tab's icon and label color
 * depend on whether the view model's current-position LiveData equals that tab's entry in its
 * tab-position map. setData and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then pushes the
 * computed icons and colors to the views. The constructor must end with invalidateAll so the first
 * pass sees the full-invalidate bit, which is also the only pass that touches the three shape
 * views and tabVm.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.main.BR;
import com.zx.box.main.R;

/**
 * Concrete binding for the bottom-nav layout; the superclass holds the named views and mData,
 * while this class adds the bound views that have no named field and the dirty-flag bookkeeping.
 */
public class MainLayoutBottomNavNewBindingImpl extends MainLayoutBottomNavNewBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of the views tab_game, tab_cp, tab_bbs and tab_mine to slots 15 to 18 of
        // the bindings array, after the tagged views in slots 0 to 14, so mapBindings can place
        // views that carry an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_game, 15);
        sViewsWithIds.put(R.id.tab_cp, 16);
        sViewsWithIds.put(R.id.tab_bbs, 17);
        sViewsWithIds.put(R.id.tab_mine, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView boundImage7;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView boundShape11;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView boundShape14;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView boundShape3;
    // dirty flag: 0x1 data.currentPosition, 0x2 data, 0x4 invalidate all
    private  long mDirtyFlags = -1L;
    
    public MainLayoutBottomNavNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0 to 14 for tagged views and 15 to 18 for
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainLayoutBottomNavNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class this binding observes one local field, slot 0, which
        // updateLiveDataRegistration later fills with the current-position LiveData; every cast
        // slot must match the layout's view order or the casts fail.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the bound view; setRootTag
        // then links the root view back to this binding.
        this.bottomNavView.setTag(null);
        this.boundShape11 = (com.zx.box.common.widget.shape.ShapeView) bindings[11];
        this.boundShape11.setTag(null);
        this.boundShape14 = (com.zx.box.common.widget.shape.ShapeView) bindings[14];
        this.boundShape14.setTag(null);
        this.boundShape3 = (com.zx.box.common.widget.shape.ShapeView) bindings[3];
        this.boundShape3.setTag(null);
        this.boundImage7 = (android.widget.ImageView) bindings[7];
        this.boundImage7.setTag(null);
        this.tabIvBbs.setTag(null);
        this.tabIvGame.setTag(null);
        this.tabIvMine.setTag(null);
        this.tabIvVm.setTag(null);
        this.tabTvBbs.setTag(null);
        this.tabTvCp.setTag(null);
        this.tabTvGame.setTag(null);
        this.tabTvMine.setTag(null);
        this.tabTvVm.setTag(null);
        this.tabVm.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the full-invalidate bit and requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since bit 0x4 alone makes executeBindings recompute everything;
        // the lock is the same one executeBindings uses to take the flags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout; any other id returns false so the caller
        // can tell the variable was not taken.
        if (BR.data == variableId) {
            setData((com.zx.box.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.MainViewModel Data) {
        // The field is written before the bit is set, so a bind triggered by this call reads the
        // new view model; notifyPropertyChanged informs observers of this binding, then
        // requestRebind schedules executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered and holds the current-position LiveData; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentPosition, int fieldId) {
        // A LiveData change arrives as BR._all; returning true makes the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All outputs start as null, false or 0, so a null view model leaves every tab unselected.
        androidx.lifecycle.LiveData<java.lang.Integer> dataCurrentPosition = null;
        com.zx.box.main.vm.MainViewModel data = mData;
        java.util.Map<java.lang.Integer, java.lang.Integer> dataTabsPosition = null;
        java.lang.Integer dataCurrentPositionValue = null;
        java.lang.Integer gamePosition = null;
        java.lang.Integer vmPosition = null;
        java.lang.Integer cpPosition = null;
        java.lang.Integer bbsPosition = null;
        java.lang.Integer minePosition = null;
        boolean gameSelected = false;
        boolean vmSelected = false;
        boolean cpSelected = false;
        boolean bbsSelected = false;
        boolean mineSelected = false;
        int gameTextColor = 0;
        int vmTextColor = 0;
        int cpTextColor = 0;
        int bbsTextColor = 0;
        int mineTextColor = 0;
        int gameIcon = 0;
        int vmIcon = 0;
        int cpIcon = 0;
        int bbsIcon = 0;
        int mineIcon = 0;
        // Bits 0x1, 0x2 and 0x4 each mean the selection may have changed, so any of them leads to
        // a recompute of all five tabs.
        if ((dirtyFlags & 0x7L) != 0) {
                // With data null both reads are skipped, leaving the LiveData and the map null.
                if (data != null) {
                    // read data.currentPosition
                    dataCurrentPosition = data.getCurrentPosition();
                    // read data.tabsPosition
                    dataTabsPosition = data.getTabsPosition();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one; with data
                // null this passes null, which drops the old observer so a replaced view model no
                // longer triggers binds.
                updateLiveDataRegistration(0, dataCurrentPosition);


                if (dataCurrentPosition != null) {
                    // read data.currentPosition.getValue()
                    dataCurrentPositionValue = dataCurrentPosition.getValue();
                }
                if (dataTabsPosition != null) {
                    // tab keys: 0 game, 1 vm, 2 cp, 3 bbs, 4 mine
                    cpPosition = dataTabsPosition.get(2);
                    minePosition = dataTabsPosition.get(4);
                    gamePosition = dataTabsPosition.get(0);
                    vmPosition = dataTabsPosition.get(1);
                    bbsPosition = dataTabsPosition.get(3);
                }
            // A tab is selected when the current value equals its map entry under Integer.equals;
            // a null current value, a null map or a missing key all give false. Example:
            // currentPosition 3 and key 3 mapping to 3 selects only bbs; if two keys map to the
            // same position, both tabs show as selected.
            cpSelected = dataCurrentPositionValue != null && dataCurrentPositionValue.equals(cpPosition);
            mineSelected = dataCurrentPositionValue != null && dataCurrentPositionValue.equals(minePosition);
            gameSelected = dataCurrentPositionValue != null && dataCurrentPositionValue.equals(gamePosition);
            vmSelected = dataCurrentPositionValue != null && dataCurrentPositionValue.equals(vmPosition);
            bbsSelected = dataCurrentPositionValue != null && dataCurrentPositionValue.equals(bbsPosition);
            if ((dirtyFlags & 0x7L) != 0) {
                if(cpSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(mineSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(gameSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmSelected) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(bbsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // Selected tabs get cl_141418 and the others get cl_98989E; each lookup goes
                // through its own text view to reach the resources.
                cpTextColor = ((cpSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvCp, R.color.cl_141418)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvCp, R.color.cl_98989E)));
                mineTextColor = ((mineSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvMine, R.color.cl_141418)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvMine, R.color.cl_98989E)));
                gameTextColor = ((gameSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvGame, R.color.cl_141418)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvGame, R.color.cl_98989E)));
                vmTextColor = ((vmSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvVm, R.color.cl_141418)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvVm, R.color.cl_98989E)));
                bbsTextColor = ((bbsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvBbs, R.color.cl_141418)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tabTvBbs, R.color.cl_98989E)));
        }
        // Each tab uses its enter drawable when selected and its leave drawable otherwise; for
        // example, gameSelected true gives tab_game_enter and false gives tab_game_leave.
        if ((dirtyFlags & 0x7L) != 0) {
            if(cpSelected) {
                        cpIcon = (R.drawable.tab_cp_enter);
            }
            else {
                        cpIcon = (R.drawable.tab_cp_leave);
            }
            if(mineSelected) {
                        mineIcon = (R.drawable.tab_mine_enter);
            }
            else {
                        mineIcon = (R.drawable.tab_mine_leave);
            }
            if(gameSelected) {
                        gameIcon = (R.drawable.tab_game_enter);
            }
            else {
                        gameIcon = (R.drawable.tab_game_leave);
            }
            if(vmSelected) {
                        vmIcon = (R.drawable.tab_vm_enter);
            }
            else {
                        vmIcon = (R.drawable.tab_vm_leave);
            }
            if(bbsSelected) {
                        bbsIcon = (R.drawable.tab_bbs_enter);
            }
            else {
                        bbsIcon = (R.drawable.tab_bbs_leave);
            }
        }
        // These four isShow calls with false run only on a full invalidation, as in the
        // constructor; a data or position change alone does not repeat them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.boundShape11, false);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.boundShape14, false);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.boundShape3, false);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabVm, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The cp tab's icon goes to boundImage7, which has no named field in the superclass,
            // while the other four tabs use their tabIv views; the same 0x7 check as above
            // guarantees the icon and color locals were computed in this pass.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.boundImage7, cpIcon);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvBbs, bbsIcon);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvGame, gameIcon);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvMine, mineIcon);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvVm, vmIcon);
            this.tabTvBbs.setTextColor(bbsTextColor);
            this.tabTvCp.setTextColor(cpTextColor);
            this.tabTvGame.setTextColor(gameTextColor);
            this.tabTvMine.setTextColor(mineTextColor);
            this.tabTvVm.setTextColor(vmTextColor);
        }
    }
}
