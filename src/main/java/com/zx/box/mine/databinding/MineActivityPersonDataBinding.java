package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.vm.PersonDataViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

/**
 * Views of the personal data screen: avatar, nickname, arrow icon, title bar and four
 * PersonInfoItemView rows. The bindable view model is set through setViewModel.
 */
public abstract class MineActivityPersonDataBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView arrowIcon;
   @NonNull
   public final PersonInfoItemView firstInfoItem;
   @NonNull
   public final ImageView avatarImage;
   @NonNull
   public final PersonInfoItemView fourthInfoItem;
   @NonNull
   public final AppCompatTextView nicknameText;
   @NonNull
   public final PersonInfoItemView secondInfoItem;
   @NonNull
   public final PersonInfoItemView thirdInfoItem;
   @NonNull
   public final TitleBar titleBar;
   @Bindable
   public PersonDataViewModel viewModel;

   /**
    * Parameter order differs from field order. An implementation that passes views from its
    * bindings array must follow the parameter order, not the fields.
    */
   public MineActivityPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, AppCompatImageView arrowIcon, TitleBar titleBar, AppCompatTextView nicknameText, PersonInfoItemView firstInfoItem, PersonInfoItemView secondInfoItem, PersonInfoItemView thirdInfoItem, PersonInfoItemView fourthInfoItem) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarImage = avatarImage;
      this.arrowIcon = arrowIcon;
      this.titleBar = titleBar;
      this.nicknameText = nicknameText;
      this.firstInfoItem = firstInfoItem;
      this.secondInfoItem = secondInfoItem;
      this.thirdInfoItem = thirdInfoItem;
      this.fourthInfoItem = fourthInfoItem;
   }

   public abstract void setViewModel(@Nullable PersonDataViewModel viewModel);
}
