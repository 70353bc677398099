/*
 * Keeps a three-tab bottom bar in step with a MainViewModel: the selected-tab LiveData chooses
 * each tab's icon and label color, and an ObservableField<Boolean> sets the visibility of
 * localTab. Callbacks and setViewModel OR bits into mDirtyFlags under the lock (0x1 selected tab,
 * 0x2 local-tab state, 0x4 view model, 0x8 full invalidate) and request a rebind. executeBindings
 * takes and clears the flags, re-registers slot 0 as LiveData and slot 1 as an observable field,
 * and writes the tab group on mask 0xd and visibility on mask 0xe.
 */
package com.zx.box.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

import base.app.core.common.ui.binding.CommonViewBindingAdapter;
import base.app.core.data.DataBindingIds;

import java.util.Map;

public class MainLayoutBottomNavStoreBindingImpl extends MainLayoutBottomNavStoreBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll overwrites this with 0x8 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 holds the icon that receives resourceLocal and slot 4 the one that receives
     * resourceCloud; the names do not follow the slot numbers.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tab_cloud and tab_mine are located by id, into slots 8 and 9; all other slots come
        // from binding tags.
        sViewsWithIds.put(R.id.tab_cloud, 8);
        sViewsWithIds.put(R.id.tab_mine, 9);
    }

    public MainLayoutBottomNavStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MainLayoutBottomNavStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the observed slots: the selected-tab LiveData in slot 0 and the local-tab
        // ObservableField in slot 1.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // cloudTab and meTab, which were found by id, are the only stored views whose tags are not
        // cleared here.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.meIcon.setTag(null);
        this.localTab.setTag(null);
        this.cloudLabel.setTag(null);
        this.localLabel.setTag(null);
        this.meLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies both group masks, 0xd and 0xe, so a full pass follows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a non-MainViewModel object under this id throws
        // ClassCastException.
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in both group masks, so a new model rewrites the tabs and the local-tab
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is cast to ObservableField rather than LiveData, matching the updateRegistration
        // call used for it in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLocalTabState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab, int fieldId) {
        // Only the whole-value field id marks slot 0 dirty; other ids return false and schedule
        // nothing.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLocalTabState(androidx.databinding.ObservableField<java.lang.Boolean> viewModelLocalTabState, int fieldId) {
        // Bit 0x2 reaches only the visibility group, so a state change leaves icons and colors
        // alone.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass queue another
            // pass.
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        boolean isSelectedCloud;
        boolean isSelectedLocal;
        boolean isSelectedMe;
        int colorCloud;
        int colorLocal;
        int colorMe;
        boolean viewModelLocalTabStateGet;

        // With no source bit set, nothing is written; the else branch only gives the locals
        // values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelSelectedTabData = null;
                Map<Integer, Integer> viewModelUITabMap = null;
                if (viewModel != null) {
                    viewModelSelectedTabData = viewModel.getSelectedTab();
                    viewModelUITabMap = viewModel.getUITabMap();
                }
                updateLiveDataRegistration(0, viewModelSelectedTabData);

                Integer viewModelSelectedTab = null;
                if (viewModelSelectedTabData != null) {
                    viewModelSelectedTab = viewModelSelectedTabData.getValue();
                }
                Integer cloudTabId = null;
                Integer localTabId = null;
                Integer meTabId = null;
                // Tab ids come from keys 6, 5 and 4 of the map; a null map leaves all three null.
                if (viewModelUITabMap != null) {
                    cloudTabId = viewModelUITabMap.get(6);
                    localTabId = viewModelUITabMap.get(5);
                    meTabId = viewModelUITabMap.get(4);
                }

                // the boxed tab ids are compared by identity
                isSelectedCloud = viewModelSelectedTab == cloudTabId;
                // With no view model, the selected tab and all three ids are null, and null ==
                // null makes every tab count as selected, giving cl_141418 labels and enter icons.
                isSelectedLocal = viewModelSelectedTab == localTabId;
                isSelectedMe = viewModelSelectedTab == meTabId;

                // Each tab sets a pair of bits in the local copy, and the drawable lookups read
                // one bit of each pair; for example, a selected Local tab sets 0x8000 and so
                // resolves tab_local_enter.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isSelectedCloud) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isSelectedLocal) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isSelectedMe) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // Selected labels get cl_141418 and the rest get cl_98989E, each resolved against
                // that label's own resources.
                colorCloud = ViewDataBinding.getColorFromResource(cloudLabel, isSelectedCloud ? R.color.cl_141418 : R.color.cl_98989E);
                colorLocal = ViewDataBinding.getColorFromResource(localLabel, isSelectedLocal ? R.color.cl_141418 : R.color.cl_98989E);
                if (isSelectedMe) {
                    colorMe = ViewDataBinding.getColorFromResource(meLabel, R.color.cl_141418);
                } else {
                    colorMe = ViewDataBinding.getColorFromResource(meLabel, R.color.cl_98989E);
                }
            } else {
                isSelectedMe = false;
                colorCloud = 0;
                colorMe = 0;
                isSelectedCloud = false;
                isSelectedLocal = false;
                colorLocal = 0;
            }

            // The visibility group runs on a local-tab state change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelLocalTabState = null;
                if (viewModel != null) {
                    viewModelLocalTabState = viewModel.getLocalTabVisible();
                }
                // This uses updateRegistration rather than the LiveData variant because the source
                // is an ObservableField; a null field removes the previous observer.
                updateRegistration(1, viewModelLocalTabState);

                // A null field or a null value unboxes to false.
                viewModelLocalTabStateGet = ViewDataBinding.safeUnbox(viewModelLocalTabState != null ? viewModelLocalTabState.get() : null);
            } else {
                viewModelLocalTabStateGet = false;
            }
        } else {
            viewModelLocalTabStateGet = false;
            isSelectedMe = false;
            colorCloud = 0;
            colorMe = 0;
            isSelectedCloud = false;
            isSelectedLocal = false;
            colorLocal = 0;
        }

        // Each id is nonzero only when its bit was set above, so after a tab-group pass exactly
        // one of each tab's enter and leave ids is filled.
        int resourceLocalEnter = (dirtyFlags & 0x8000L) != 0 ? R.drawable.tab_local_enter : 0;
        int resourceLocalLeave = (dirtyFlags & 0x4000L) != 0 ? R.drawable.tab_local_leave : 0;
        int resourceCloudLeave = (dirtyFlags & 0x40L) != 0 ? R.drawable.tab_cloud_leave : 0;
        int resourceMeEnter = (dirtyFlags & 0x200L) != 0 ? R.drawable.tab_me_enter : 0;
        int resourceMeLeave = (dirtyFlags & 0x100L) != 0 ? R.drawable.tab_me_leave : 0;
        int resourceCloudEnter = (dirtyFlags & 0x80L) != 0 ? R.drawable.tab_cloud_enter : 0;

        // When tabFlags is zero, the icon and label writes are skipped, so the zero fallbacks
        // never reach a view.
        long tabFlags = dirtyFlags & 0xdL;
        int resourceCloud;
        int resourceLocal;
        int resourceMe;
        if (tabFlags != 0) {
            resourceCloud = isSelectedCloud ? resourceCloudEnter : resourceCloudLeave;
            resourceMe = isSelectedMe ? resourceMeEnter : resourceMeLeave;
            // The negated test picks the same way as the other two lines: a selected Local tab
            // gets tab_local_enter and an unselected one gets tab_local_leave.
            resourceLocal = !isSelectedLocal ? resourceLocalLeave : resourceLocalEnter;
        } else {
            resourceCloud = 0;
            resourceLocal = 0;
            resourceMe = 0;
        }

        // Icons and label colors are written together, all under the tab group mask 0xd.
        if (tabFlags != 0) {
            ImageBindingAdapter.setImageResource(mboundView1, resourceLocal);
            ImageBindingAdapter.setImageResource(mboundView4, resourceCloud);
            ImageBindingAdapter.setImageResource(meIcon, resourceMe);
            cloudLabel.setTextColor(colorCloud);
            localLabel.setTextColor(colorLocal);
            meLabel.setTextColor(colorMe);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // localTab is the only view whose visibility this class binds.
            CommonViewBindingAdapter.setVisible(localTab, viewModelLocalTabStateGet);
        }
    }
}
