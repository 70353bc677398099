/*
 * Fills the growth-task screen from GrowthTaskViewModel. The view model exposes three LiveData
 * sources: the day-task list, the new-task list and the task detail. mDirtyFlags records which of
 * them changed, as bits 0x1, 0x2 and 0x4, plus 0x8 when the model is replaced and 0x10 on full
 * invalidation. onFieldChange and the setter set these bits. executeBindings snapshots them,
 * re-reads only the affected sections, re-registers LiveData observers, and derives list
 * visibility, icon visibility, percent text and progress before writing the views.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;

import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityGrowTaskBindingImpl extends MineActivityGrowTaskBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without expressions are looked up by id, in slots 13 to 18. Slots 1 to 12
        // hold the views found by their binding tags, and slot 0 holds the root, giving the size
        // of 19 passed to mapBindings.
        sViewsWithIds.put(R.id.titleBar, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.tv_mine_day_task, 15);
        sViewsWithIds.put(R.id.layout_day_task, 16);
        sViewsWithIds.put(R.id.tv_mine_new_task, 17);
        sViewsWithIds.put(R.id.layout_new_task, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityGrowTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MineActivityGrowTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the day list, new list and task detail;
        // onFieldChange and the updateLiveDataRegistration calls use the same ids.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeFrameLayout) bindings[16]
            , (com.zx.box.common.widget.shape.ShapeFrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on the root and the twelve views that have expressions, not on the
        // id-only views.
        this.layoutNewTaskGroup.setTag(null);
        this.layoutDayTaskGroup.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFrame.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rvNewTask.setTag(null);
        this.rvDayTask.setTag(null);
        this.tvRedundance.setTag(null);
        this.tvExperienceLabel.setTag(null);
        this.tvPercent.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all three section masks (0x19, 0x1a, 0x1c), so this forces
                // every section to recompute. It is also the only bit that sets the experience
                // label.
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
        // Any id other than growthTaskViewModel is left untouched and reported as not set.
        if (BR.growthTaskViewModel == variableId) {
            setGrowthTaskViewModel((com.zx.box.mine.vm.GrowthTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowthTaskViewModel(@Nullable com.zx.box.mine.vm.GrowthTaskViewModel GrowthTaskViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mGrowthTaskViewModel = GrowthTaskViewModel;
        synchronized(this) {
            // 0x8 is in every section mask, so a new model makes all three sections re-read their
            // LiveData and move their observers to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of the bindable growthTaskViewModel property on this binding learn of the
        // change.
        notifyPropertyChanged(BR.growthTaskViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDayTaskList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>>) object, fieldId);
            case 1 :
                return onChangeNewTaskList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>>) object, fieldId);
            case 2 :
                return onChangeTaskDetail((androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.TaskDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDayTaskList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>> growthTaskViewModelDayTaskList, int fieldId) {
        // Only whole-value changes (BR._all) mark the day list dirty, and true asks the base class
        // to schedule a rebind. Any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewTaskList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.mine.model.TaskVo>> growthTaskViewModelNewTaskList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaskDetail(androidx.lifecycle.MutableLiveData<com.zx.box.mine.model.TaskDetail> growthTaskViewModelTaskDetail, int fieldId) {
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
        // Copies and zeroes mDirtyFlags under the lock, so a change arriving while this method
        // runs sets a fresh bit for the next pass instead of being lost. The branch bits added
        // below go only into the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.mine.vm.GrowthTaskViewModel growthTaskViewModel = mGrowthTaskViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null.
        java.util.List<com.zx.box.mine.model.TaskVo> growthTaskViewModelDayTaskListGet = null;
        java.util.List<com.zx.box.mine.model.TaskVo> growthTaskViewModelNewTaskListGet = null;
        boolean growthTaskViewModelDayTaskListIsNotNull = false;
        boolean growthTaskViewModelNewTaskListIsNotNull = false;
        java.lang.String growthTaskViewModelTaskDetailUserIcon = null;
        java.lang.String growthTaskViewModelTaskDetailLevelIcon = null;
        java.lang.String growthTaskViewModelTaskDetailNikeName = null;
        java.lang.String growthTaskViewModelTaskDetailFrameIcon = null;
        int growthTaskViewModelTaskDetailExRatio = 0;
        int growthTaskViewModelTaskDetailRedundanceExperience = 0;
        boolean growthTaskViewModelTaskDetailLevelIconIsNotNull = false;
        boolean growthTaskViewModelTaskDetailFrameIconIsNotNull = false;
        java.lang.String growthTaskViewModelTaskDetailRedundanceExperienceString = null;
        java.lang.String tvPercentString = null;
        boolean dayTaskListNotEmpty = false;
        boolean newTaskListNotEmpty = false;
        boolean levelIconNotEmpty = false;
        boolean frameIconNotEmpty = false;
        boolean ivLevelVisible = false;
        boolean ivFrameVisible = false;
        int layoutDayTaskGroupVisibility = 0;
        int layoutNewTaskGroupVisibility = 0;

        // 0x1f covers all five input bits. The derived-value bits (0x20 and above) cannot be set
        // before this point.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 means the day list changed, the model was replaced, or a full invalidation
                // occurred.
                if ((dirtyFlags & 0x19L) != 0) {
                        // day task list
                        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.TaskVo>> growthTaskViewModelDayTaskList = null;
                        if (growthTaskViewModel != null) {
                            growthTaskViewModelDayTaskList = growthTaskViewModel.getDayTaskList();
                        }
                        // Observes this LiveData under id 0, replacing any earlier registration;
                        // passing null drops the observation. LiveData updates arrive only if a
                        // lifecycle owner has been set on the binding.
                        updateLiveDataRegistration(0, growthTaskViewModelDayTaskList);
                        if (growthTaskViewModelDayTaskList != null) {
                            growthTaskViewModelDayTaskListGet = growthTaskViewModelDayTaskList.getValue();
                        }
                        growthTaskViewModelDayTaskListIsNotNull = growthTaskViewModelDayTaskListGet != null;
                        // 0x100 marks a non-null list and gates the size check below, so size() is
                        // never called on null.
                        if(growthTaskViewModelDayTaskListIsNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // new task list
                        androidx.lifecycle.LiveData<java.util.List<com.zx.box.mine.model.TaskVo>> growthTaskViewModelNewTaskList = null;
                        if (growthTaskViewModel != null) {
                            growthTaskViewModelNewTaskList = growthTaskViewModel.getTaskNewList();
                        }
                        updateLiveDataRegistration(1, growthTaskViewModelNewTaskList);
                        if (growthTaskViewModelNewTaskList != null) {
                            growthTaskViewModelNewTaskListGet = growthTaskViewModelNewTaskList.getValue();
                        }
                        growthTaskViewModelNewTaskListIsNotNull = growthTaskViewModelNewTaskListGet != null;
                        if(growthTaskViewModelNewTaskListIsNotNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        // task detail
                        androidx.lifecycle.LiveData<com.zx.box.mine.model.TaskDetail> growthTaskViewModelTaskDetail = null;
                        com.zx.box.mine.model.TaskDetail growthTaskViewModelTaskDetailGet = null;
                        if (growthTaskViewModel != null) {
                            growthTaskViewModelTaskDetail = growthTaskViewModel.getTaskDetail();
                        }
                        // Registration under id 2 routes detail updates to onChangeTaskDetail.
                        updateLiveDataRegistration(2, growthTaskViewModelTaskDetail);
                        if (growthTaskViewModelTaskDetail != null) {
                            growthTaskViewModelTaskDetailGet = growthTaskViewModelTaskDetail.getValue();
                        }

                        // If the detail is null, the strings stay null and both ints stay 0, so
                        // the progress shows 0 and the leftover text shows "0".
                        if (growthTaskViewModelTaskDetailGet != null) {
                            growthTaskViewModelTaskDetailLevelIcon = growthTaskViewModelTaskDetailGet.getLevelIcon();
                            growthTaskViewModelTaskDetailExRatio = growthTaskViewModelTaskDetailGet.getExRatio();
                            growthTaskViewModelTaskDetailNikeName = growthTaskViewModelTaskDetailGet.getNikeName();
                            growthTaskViewModelTaskDetailUserIcon = growthTaskViewModelTaskDetailGet.getUserIcon();
                            growthTaskViewModelTaskDetailFrameIcon = growthTaskViewModelTaskDetailGet.getFrameIcon();
                            growthTaskViewModelTaskDetailRedundanceExperience = growthTaskViewModelTaskDetailGet.getRedundanceExperience();
                        }

                        growthTaskViewModelTaskDetailLevelIconIsNotNull = growthTaskViewModelTaskDetailLevelIcon != null;
                        // The ratio is the format argument of mine_string_percent; e.g. an exRatio
                        // of 45 is formatted into that string and also sets the progress to 45.
                        tvPercentString = this.tvPercent.getResources().getString(R.string.mine_string_percent, growthTaskViewModelTaskDetailExRatio);
                        growthTaskViewModelTaskDetailFrameIconIsNotNull = growthTaskViewModelTaskDetailFrameIcon != null;
                        // For example, a redundance experience of 120 becomes "120".
                        growthTaskViewModelTaskDetailRedundanceExperienceString = String.valueOf(growthTaskViewModelTaskDetailRedundanceExperience);

                        if(growthTaskViewModelTaskDetailLevelIconIsNotNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                        if(growthTaskViewModelTaskDetailFrameIconIsNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // For example, a day list of 3 items gives true. An empty list gives false.
                dayTaskListNotEmpty = (growthTaskViewModelDayTaskListGet != null ? growthTaskViewModelDayTaskListGet.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // A non-null but empty icon string counts as absent, just like null.
                levelIconNotEmpty = (growthTaskViewModelTaskDetailLevelIcon != null ? growthTaskViewModelTaskDetailLevelIcon.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                newTaskListNotEmpty = (growthTaskViewModelNewTaskListGet != null ? growthTaskViewModelNewTaskListGet.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                frameIconNotEmpty = (growthTaskViewModelTaskDetailFrameIcon != null ? growthTaskViewModelTaskDetailFrameIcon.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Visibility uses 0 for VISIBLE and 8 for GONE. A null list and an empty list both
                // give 8; a 3-item list gives 0. Bits 0x40 and 0x20 only record which case was
                // taken.
                boolean layoutDayTaskGroupVisible = growthTaskViewModelDayTaskListIsNotNull && dayTaskListNotEmpty;
                if(layoutDayTaskGroupVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                layoutDayTaskGroupVisibility = layoutDayTaskGroupVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Each icon is shown only when its string is non-null and non-empty; e.g. a frame
                // icon of "" hides the frame.
                ivLevelVisible = growthTaskViewModelTaskDetailLevelIconIsNotNull && levelIconNotEmpty;
                ivFrameVisible = growthTaskViewModelTaskDetailFrameIconIsNotNull && frameIconNotEmpty;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                boolean layoutNewTaskGroupVisible = growthTaskViewModelNewTaskListIsNotNull && newTaskListNotEmpty;
                if(layoutNewTaskGroupVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                layoutNewTaskGroupVisibility = layoutNewTaskGroupVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.layoutNewTaskGroup.setVisibility(layoutNewTaskGroupVisibility);
            // The list is passed even when it is null, after the group's visibility has been set.
            RecyclerViewBindingAdapter.setItems(this.rvNewTask, growthTaskViewModelNewTaskListGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layoutDayTaskGroup.setVisibility(layoutDayTaskGroupVisibility);
            RecyclerViewBindingAdapter.setItems(this.rvDayTask, growthTaskViewModelDayTaskListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The avatar URL may be null when the detail is missing.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, growthTaskViewModelTaskDetailUserIcon, true);
            CommonBindingAdapter.isShow(this.ivFrame, ivFrameVisible);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivFrame, growthTaskViewModelTaskDetailFrameIcon, null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapter.isShow(this.ivLevel, ivLevelVisible);
            // Unlike the frame call above, the level-icon call passes R.drawable.common_ic_default
            // as the third argument; the frame passes null there.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivLevel, growthTaskViewModelTaskDetailLevelIcon, R.drawable.common_ic_default, null, null, null, null, null, null, null, null, null);
            this.progressBar.setProgress(growthTaskViewModelTaskDetailExRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedundance, growthTaskViewModelTaskDetailRedundanceExperienceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, tvPercentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, growthTaskViewModelTaskDetailNikeName);
        }
        // The label text comes from a fixed resource, so it is set only on full invalidation
        // (0x10), not when the LiveData values change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperienceLabel, this.tvExperienceLabel.getResources().getString(R.string.mine_experience));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
