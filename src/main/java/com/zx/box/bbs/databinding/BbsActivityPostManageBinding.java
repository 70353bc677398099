package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.vm.PostManageViewModel;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

/**
 * Post management screen binding: two EditTexts, six RadioButtons, two ShapeLinearLayouts, a
 * TitleBar and three plain Views. Every field is final and non-null.
 */
public abstract class BbsActivityPostManageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClear;

  /**
   * Nothing in this class links these six RadioButtons; it only stores references to them.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioPublic;

  @NonNull
  public final RadioButton radioPrivate;

  @NonNull
  public final RadioButton radioTop;

  @NonNull
  public final RadioButton radioEssence;

  @NonNull
  public final RadioButton radioDelete;

  @NonNull
  public final ShapeLinearLayout layoutFilterA;

  @NonNull
  public final ShapeLinearLayout layoutFilterB;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CommonButtonView buttonSave;

  @NonNull
  public final TextDrawable drawableIcon;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextDrawable drawableStart;

  @NonNull
  public final TextDrawable drawableEnd;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @Bindable
  public PostManageViewModel viewModel;

  /**
   * Positional arguments with long same-type runs: six RadioButtons in the order all, public,
   * private, top, essence, delete; layoutFilterA then layoutFilterB; viewOne, viewTwo, viewThree.
   * Any reorder compiles silently and mislabels views.
   */
  public BbsActivityPostManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, EditText editTitle,
      EditText editContent, ImageView imageBack, ImageView imageClear, RadioButton radioAll,
      RadioButton radioPublic, RadioButton radioPrivate, RadioButton radioTop,
      RadioButton radioEssence, RadioButton radioDelete, ShapeLinearLayout layoutFilterA,
      ShapeLinearLayout layoutFilterB, TitleBar titleBar, CommonButtonView buttonSave,
      TextDrawable drawableIcon, TextView textHint, TextDrawable drawableStart,
      TextDrawable drawableEnd, View viewOne, View viewTwo, View viewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.editTitle = editTitle;
    this.editContent = editContent;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.radioAll = radioAll;
    this.radioPublic = radioPublic;
    this.radioPrivate = radioPrivate;
    this.radioTop = radioTop;
    this.radioEssence = radioEssence;
    this.radioDelete = radioDelete;
    this.layoutFilterA = layoutFilterA;
    this.layoutFilterB = layoutFilterB;
    this.titleBar = titleBar;
    this.buttonSave = buttonSave;
    this.drawableIcon = drawableIcon;
    this.textHint = textHint;
    this.drawableStart = drawableStart;
    this.drawableEnd = drawableEnd;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }

  /**
   * Accepts only PostManageViewModel. Null is permitted.
   */
  public abstract void setViewModel(@Nullable PostManageViewModel viewModel);
}
