package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SectionVo;

/**
 * Row binding for one section: icon and name inside rootLayout. rootLayout is passed first,
 * although it is declared second.
 */
public abstract class BbsItemSectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sectionNameText;

  @Bindable
  public SectionVo mSection;

  public BbsItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, ImageView sectionImage, TextView sectionNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sectionImage = sectionImage;
    this.sectionNameText = sectionNameText;
  }

  public abstract void setSection(@Nullable SectionVo section);
}
