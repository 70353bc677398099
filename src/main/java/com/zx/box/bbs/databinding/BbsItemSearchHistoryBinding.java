package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;

/**
 * Row binding for one search-history keyword. mKeyword holds a plain String, and setKeyword
 * accepts null.
 */
public abstract class BbsItemSearchHistoryBinding extends ViewDataBinding {

  @NonNull
  public final GradientTextView keywordText;

  @Bindable
  public String mKeyword;

  public BbsItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        GradientTextView keywordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordText = keywordText;
  }

  public abstract void setKeyword(@Nullable String keyword);
}
