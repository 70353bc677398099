/*
 * Declares the views and the bindable view-model slot for a guild-creation form: a text input with
 * a counter, hint and label, a cover image, a tag flow layout, a notice, a submit button and a
 * divider inside a shaped container under a title bar. A subclass finds the views, passes them to
 * the constructor and implements setGuildCreateViewModel; the getter returns whatever that setter
 * last stored.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.vm.GuildCreateViewModel;

public abstract class MineActivityGuildCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeLinearLayout layoutContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final CommonButtonView btnSubmit;

  @NonNull
  public final View viewDivider;

  /**
   * Public and bindable. The subclass setter is expected to write it and request a rebind, and
   * writing it directly bypasses that.
   */
  @Bindable
    public GuildCreateViewModel mGuildCreateViewModel;

  public MineActivityGuildCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ImageView ivCover, ShapeLinearLayout layoutContainer,
      TitleBar titleBar, TagFlowLayout tagFlowLayout, TextView tvLabel, TextView tvHint,
      TextView tvCounter, TextView tvNotice, CommonButtonView btnSubmit, View viewDivider) {
    // The local field count goes to the superclass before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivCover = ivCover;
    this.layoutContainer = layoutContainer;
    this.titleBar = titleBar;
    this.tagFlowLayout = tagFlowLayout;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.tvCounter = tvCounter;
    this.tvNotice = tvNotice;
    this.btnSubmit = btnSubmit;
    this.viewDivider = viewDivider;
  }

  /**
   * Accepts null. A subclass must store the value in mGuildCreateViewModel for the getter to
   * return it.
   */
  public abstract void setGuildCreateViewModel(@Nullable GuildCreateViewModel guildCreateViewModel);

    @Nullable
    public GuildCreateViewModel getGuildCreateViewModel() {
        // Returns null until a view model has been set.
        return mGuildCreateViewModel;
    }
}
