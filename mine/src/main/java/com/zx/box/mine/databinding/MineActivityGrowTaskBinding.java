/*
 * Declares the views and the bindable view-model slot for a growth-task screen: an avatar with
 * frame and level icons, a progress bar with percent and leftover-experience texts, a nickname,
 * and day-task and new-task lists, each section with its own Group. A subclass finds each view,
 * passes it to the constructor and implements setGrowthTaskViewModel, where it stores the model
 * and requests a rebind. The getter only reads the stored field.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeFrameLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.mine.vm.GrowthTaskViewModel;

public abstract class MineActivityGrowTaskBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once; the
   * subclass shows the new-task group only when the new-task list has items.
   */
  @NonNull
  public final Group layoutNewTaskGroup;

  /**
   * Shown by the subclass only when the day-task list is non-null and not empty.
   */
  @NonNull
  public final Group layoutDayTaskGroup;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ShapeFrameLayout layoutDayTask;

  @NonNull
  public final ShapeFrameLayout layoutNewTask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvRedundance;

  @NonNull
  public final AppCompatTextView tvExperienceLabel;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final TextView tvMineDayTask;

  @NonNull
  public final TextView tvMineNewTask;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * The subclass setter writes this field and flags a rebind. Assigning the field directly skips
   * both, so the views keep their old values until something else triggers a rebind.
   */
  @Bindable
    public GrowthTaskViewModel mGrowthTaskViewModel;

  public MineActivityGrowTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group layoutNewTaskGroup, Group layoutDayTaskGroup, AppCompatImageView ivAvatar,
      ShapeImageView ivBg, ImageView ivFrame, ImageView ivLevel, ShapeFrameLayout layoutDayTask,
      ShapeFrameLayout layoutNewTask, ProgressBar progressBar, RecyclerView rvNewTask,
      RecyclerView rvDayTask, TitleBar titleBar, AppCompatTextView tvRedundance,
      AppCompatTextView tvExperienceLabel, AppCompatTextView tvPercent, TextView tvMineDayTask,
      TextView tvMineNewTask, AppCompatTextView tvNickname) {
    // The superclass receives the local field count, which sets how many observable fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNewTaskGroup = layoutNewTaskGroup;
    this.layoutDayTaskGroup = layoutDayTaskGroup;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.ivLevel = ivLevel;
    this.layoutDayTask = layoutDayTask;
    this.layoutNewTask = layoutNewTask;
    this.progressBar = progressBar;
    this.rvNewTask = rvNewTask;
    this.rvDayTask = rvDayTask;
    this.titleBar = titleBar;
    this.tvRedundance = tvRedundance;
    this.tvExperienceLabel = tvExperienceLabel;
    this.tvPercent = tvPercent;
    this.tvMineDayTask = tvMineDayTask;
    this.tvMineNewTask = tvMineNewTask;
    this.tvNickname = tvNickname;
  }

  /**
   * Null is accepted. With a null model every bound value falls back to null, zero or hidden.
   */
  public abstract void setGrowthTaskViewModel(@Nullable GrowthTaskViewModel growthTaskViewModel);

    @Nullable
    public GrowthTaskViewModel getGrowthTaskViewModel() {
        return mGrowthTaskViewModel;
    }
}
