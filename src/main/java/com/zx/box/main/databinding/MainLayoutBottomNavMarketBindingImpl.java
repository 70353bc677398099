/*
 * Keeps a four-tab bottom bar and its badge and dot views in step with a MainViewModel. Change
 * callbacks and setViewModel only OR bits into mDirtyFlags under the instance lock and ask for a
 * rebind. executeBindings later takes and clears those bits, rereads the LiveData values it needs,
 * re-registers observers, and writes icons, text colors, badge size, shape, text and visibility.
 * The low six bits name the sources: 0x1 selected tab, 0x2 badge count, 0x4 dot count, 0x8 badge
 * expanded, 0x10 view model, 0x20 full invalidate. Each output group is written only when one of
 * its source bits is set.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

import base.app.core.common.ui.binding.ShapeBindingAdapter;
import base.app.core.common.ui.binding.CommonViewBindingAdapter;
import base.app.core.common.ui.binding.EditTextBindingAdapter;
import base.app.core.data.DataBindingIds;

import java.util.Map;

public class MainLayoutBottomNavMarketBindingImpl extends MainLayoutBottomNavMarketBinding {

    /**
     * This layout maps no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * These bound views have no field in the base class, and their names do not follow their
     * slots: mboundView2 holds slot 1 and mboundView3 holds slot 10.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final ShapeTextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final ShapeView mboundView7;

    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings places them in slots 11 to
        // 14 by id, while bound views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_mirror, 11);
        sViewsWithIds.put(R.id.tab_welfare, 12);
        sViewsWithIds.put(R.id.tab_bbs, 13);
        sViewsWithIds.put(R.id.tab_mine, 14);
    }

    /**
     * Finds all 15 views under root in one pass, then hands the filled array to the other
     * constructor.
     */
    public MainLayoutBottomNavMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MainLayoutBottomNavMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching the LiveData cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        );
        // Views that were located through binding tags get those tags cleared once they are stored
        // in fields.
        this.bottomNavRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShapeTextView) bindings[10];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ShapeView) bindings[7];
        this.mboundView7.setTag(null);
        this.tabBbsIcon.setTag(null);
        this.tabMineIcon.setTag(null);
        this.tabBbsText.setTag(null);
        this.tabMineText.setTag(null);
        this.tabGameText.setTag(null);
        this.tabGiftText.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces a first full pass, because 0x20 satisfies every group mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone already selects every output group and
            // narrower pending bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is waiting for executeBindings, which resets the flags to zero.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // a non-MainViewModel object under that id throws ClassCastException.
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next pass then finds no LiveData, unregisters slots 0 to 3, and writes
     * gray labels, leave icons, an 8dp badge and false visibility for badge and dot.
     */
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners on the bindable property, while the explicit
        // requestRebind schedules this binding's own pass.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; returning
        // true tells the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeBadgeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeDotCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeBadgeExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectedTab, int fieldId) {
        // Only the whole-value field id counts as a change; any other id returns false, so no pass
        // is scheduled.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the badge visibility and count text groups but not the badge size.
     */
    public final boolean onChangeBadgeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBadgeCount, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only the dot visibility group.
     */
    public final boolean onChangeDotCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> modelDotCount, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives badge size, corner shape and count text, but not badge visibility.
     */
    public final boolean onChangeBadgeExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBadgeExpanded, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainViewModel viewModel = mViewModel;

        // Stays 0 unless the size group runs, and it is read only inside that same group.
        float badgeRadius = 0.0F;
        boolean isSelectedMine;
        boolean isSelectedGame;
        boolean isSelectedBbs;
        boolean isSelectedGift;
        int colorMine;
        int colorGame;
        int colorBbs;
        int colorGift;
        int badgeCount;
        boolean badgeVisible;
        Boolean badgeExpanded;
        float badgeSize;
        boolean dotVisible;

        // With none of the six source bits set, the pass writes nothing; the else branch only
        // fills locals that must be assigned.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The tab group runs on a selected-tab change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> liveDataSelectedTab = null;
                Map<Integer, Integer> uiTabMap = null;
                if (viewModel != null) {
                    liveDataSelectedTab = viewModel.getSelectedTab();
                    uiTabMap = viewModel.getUITabMap();
                }
                // Re-registering on every pass keeps slot 0 observing the current view model's
                // LiveData; passing null removes the old observer.
                updateLiveDataRegistration(0, liveDataSelectedTab);

                Integer tabIndex = null;
                if (liveDataSelectedTab != null) {
                    tabIndex = liveDataSelectedTab.getValue();
                }
                Integer integerValueMine = null;
                Integer integerValueGame = null;
                Integer integerValueBbs = null;
                Integer integerValueGift = null;
                // The map is read with the fixed keys 4, 2, 3 and 1; a missing key or a null map
                // leaves that tab id null, so that tab never matches.
                if (uiTabMap != null) {
                    integerValueMine = uiTabMap.get(4);
                    integerValueGame = uiTabMap.get(2);
                    integerValueBbs = uiTabMap.get(3);
                    integerValueGift = uiTabMap.get(1);
                }

                // the boxed tab ids are compared by value; a null selected tab matches none
                isSelectedMine = tabIndex != null && tabIndex.equals(integerValueMine);
                isSelectedGame = tabIndex != null && tabIndex.equals(integerValueGame);
                isSelectedBbs = tabIndex != null && tabIndex.equals(integerValueBbs);
                isSelectedGift = tabIndex != null && tabIndex.equals(integerValueGift);

                // Each tab sets one pair of bits, in the local copy only, and the drawable lookups
                // below read one bit of each pair; for example, a selected Mine tab sets 0x20000
                // and so yields tab_mine_enter.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isSelectedMine) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isSelectedGame) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isSelectedBbs) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (isSelectedGift) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Worked case: if the selected tab holds 7, map key 2 gives 7 and keys 4, 3 and 1
                // give other values, then only the Game label gets cl_141418 and the other three
                // get cl_98989E.
                colorMine = getColorFromResource(tabMineText, isSelectedMine ? R.color.cl_141418 : R.color.cl_98989E);
                colorGame = isSelectedGame ? getColorFromResource(tabGameText, R.color.cl_141418)
                        : getColorFromResource(tabGameText, R.color.cl_98989E);
                colorBbs = getColorFromResource(tabBbsText, isSelectedBbs ? R.color.cl_141418 : R.color.cl_98989E);
                colorGift = getColorFromResource(tabGiftText, isSelectedGift ? R.color.cl_141418 : R.color.cl_98989E);
            } else {
                isSelectedGift = false;
                colorMine = 0;
                colorGame = 0;
                colorBbs = 0;
                isSelectedMine = false;
                isSelectedGame = false;
                isSelectedBbs = false;
                colorGift = 0;
            }

            // The badge group runs for count, expanded, view model or invalidate changes, and it
            // registers slots 1 and 3 together even when only one of them changed.
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<Integer> liveDataBadge = null;
                LiveData<Boolean> liveDataBadgeExpanded = null;
                if (viewModel != null) {
                    liveDataBadge = viewModel.getBadgeCount();
                    liveDataBadgeExpanded = viewModel.getBadgeExpanded();
                }
                updateLiveDataRegistration(1, liveDataBadge);
                updateLiveDataRegistration(3, liveDataBadgeExpanded);

                Integer badgeValue = null;
                if (liveDataBadge != null) {
                    badgeValue = liveDataBadge.getValue();
                }
                badgeExpanded = null;
                if (liveDataBadgeExpanded != null) {
                    badgeExpanded = liveDataBadgeExpanded.getValue();
                }

                // safeUnbox turns a null count into 0, so an unset count gives a hidden badge.
                badgeCount = ViewDataBinding.safeUnbox(badgeValue);
                // The mask test mirrors the visibility write below; when only the expanded bit is
                // set, the value is false but never applied.
                badgeVisible = (dirtyFlags & 0x32L) != 0 && badgeCount > 0;

                // In the size group the corner radius is always half the side: an 8dp radius on a
                // 16dp side when expanded and 4dp on 8dp otherwise, with a null expanded value
                // treated as false.
                if ((dirtyFlags & 0x38L) != 0) {
                    boolean safeBadgeExpanded = ViewDataBinding.safeUnbox(badgeExpanded);

                    if ((dirtyFlags & 0x38L) != 0) {
                        if (safeBadgeExpanded) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                        }
                    }

                    if (safeBadgeExpanded) {
                        badgeRadius = mboundView3.getResources().getDimension(R.dimen.dp_8);
                    } else {
                        badgeRadius = mboundView3.getResources().getDimension(R.dimen.dp_4);
                    }
                    badgeSize = mboundView3.getResources().getDimension(safeBadgeExpanded ? R.dimen.dp_16 : R.dimen.dp_8);
                } else {
                    badgeSize = 0.0F;
                }
            } else {
                badgeSize = 0.0F;
                badgeCount = 0;
                badgeVisible = false;
                badgeExpanded = null;
            }

            // A null view model or a null dot value unboxes to 0 and gives false; any count above
            // 0 shows the dot.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> liveDataDot = null;
                if (viewModel != null) {
                    liveDataDot = viewModel.getDotCount();
                }
                updateLiveDataRegistration(2, liveDataDot);
                dotVisible = ViewDataBinding.safeUnbox(liveDataDot != null ? liveDataDot.getValue() : null) > 0;
            } else {
                dotVisible = false;
            }
        } else {
            dotVisible = false;
            badgeSize = 0.0F;
            badgeCount = 0;
            isSelectedGift = false;
            colorMine = 0;
            colorGame = 0;
            colorBbs = 0;
            isSelectedMine = false;
            isSelectedGame = false;
            isSelectedBbs = false;
            colorGift = 0;
            badgeVisible = false;
            badgeExpanded = null;
        }

        // Each drawable id is nonzero only if its branch bit was set above, so after a tab-group
        // pass exactly one of each tab's enter and leave ids is filled.
        int resourceGameLeave = (dirtyFlags & 0x1000L) != 0 ? R.drawable.tab_game_leave : 0;
        int resourceMineEnter = (dirtyFlags & 0x20000L) != 0 ? R.drawable.tab_mine_enter : 0;
        int resourceBbsLeave = (dirtyFlags & 0x100000L) != 0 ? R.drawable.tab_bbs_leave : 0;
        int resourceMineLeave = (dirtyFlags & 0x10000L) != 0 ? R.drawable.tab_mine_leave : 0;
        int resourceGameEnter = (dirtyFlags & 0x2000L) != 0 ? R.drawable.tab_game_enter : 0;
        int resourceGiftLeave = (dirtyFlags & 0x4000L) != 0 ? R.drawable.tab_gift_leave : 0;
        int resourceGiftEnter = (dirtyFlags & 0x8000L) != 0 ? R.drawable.tab_gift_enter : 0;
        int resourceBbsEnter = (dirtyFlags & 0x200000L) != 0 ? R.drawable.tab_bbs_enter : 0;

        // tabFlags repeats the tab group mask; when it is zero, icons and colors are not touched,
        // so the zero fallbacks never reach a view.
        long tabFlags = dirtyFlags & 0x31L;
        int resourceGame;
        int resourceGift;
        int resourceBbs;
        int resourceMine;
        if (tabFlags != 0) {
            // Picks the drawable that matches the selection computed above; for example,
            // isSelectedGame false yields tab_game_leave through bit 0x1000.
            resourceGame = isSelectedGame ? resourceGameEnter : resourceGameLeave;
            resourceGift = isSelectedGift ? resourceGiftEnter : resourceGiftLeave;
            resourceBbs = !isSelectedBbs ? resourceBbsLeave : resourceBbsEnter;
            resourceMine = isSelectedMine ? resourceMineEnter : resourceMineLeave;
        } else {
            resourceGift = 0;
            resourceBbs = 0;
            resourceGame = 0;
            resourceMine = 0;
        }

        // Icons are set through ImageBindingAdapter using drawable ids, while the text colors are
        // ints already resolved by getColorFromResource.
        if (tabFlags != 0) {
            ImageBindingAdapter.setImageResource(mboundView2, resourceGame);
            ImageBindingAdapter.setImageResource(mboundView4, resourceGift);
            ImageBindingAdapter.setImageResource(tabBbsIcon, resourceBbs);
            ImageBindingAdapter.setImageResource(tabMineIcon, resourceMine);
            tabBbsText.setTextColor(colorBbs);
            tabMineText.setTextColor(colorMine);
            tabGameText.setTextColor(colorGame);
            tabGiftText.setTextColor(colorGift);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            CommonViewBindingAdapter.setVisible(mboundView3, badgeVisible);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // Width and height are both set to badgeSize, with null for the other two arguments,
            // and the shape is repainted with the fixed cl_EF5F5D color and badgeRadius.
            CommonViewBindingAdapter.setLayoutSize(mboundView3, null, badgeSize, badgeSize, null);
            ShapeBindingAdapter.setCornerAndColor(mboundView3, badgeRadius, getColorFromResource(mboundView3, R.color.cl_EF5F5D));
        }

        if ((dirtyFlags & 0x3aL) != 0) {
            // badgeExpanded is passed as the raw Boolean, so a null value reaches setCountText
            // unchanged.
            EditTextBindingAdapter.setCountText(mboundView3, badgeCount, null, badgeExpanded);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            CommonViewBindingAdapter.setVisible(mboundView7, dotVisible);
        }
    }

}
