package com.zx.box.bbs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CommunityTopVo;

/**
 * Row binding for one top community. Its model, CommunityTopVo, comes from the common model
 * package rather than the bbs one.
 */
public abstract class BbsItemTopCommunityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView communityImage;

  @NonNull
  public final TextView communityNameText;

  @Bindable
  public CommunityTopVo mTopCommunity;

  public BbsItemTopCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView communityImage, TextView communityNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityImage = communityImage;
    this.communityNameText = communityNameText;
  }

  public abstract void setTopCommunity(@Nullable CommunityTopVo topCommunity);
}
