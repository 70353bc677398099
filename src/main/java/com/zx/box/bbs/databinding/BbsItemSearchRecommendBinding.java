package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.bbs.model.SearchRecommendVo;
import com.zx.box.common.widget.GradientTextView;

/**
 * Row binding for one recommended search entry, shown in a GradientTextView. setSearchRecommend
 * takes a nullable SearchRecommendVo.
 */
public abstract class BbsItemSearchRecommendBinding extends ViewDataBinding {

  @NonNull
  public final GradientTextView recommendText;

  @Bindable
  public SearchRecommendVo mSearchRecommend;

  public BbsItemSearchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientTextView recommendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendText = recommendText;
  }

  public abstract void setSearchRecommend(@Nullable SearchRecommendVo searchRecommend);
}
