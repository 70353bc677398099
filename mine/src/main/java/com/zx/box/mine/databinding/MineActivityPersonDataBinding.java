/*
 * Abstract binding base for the personal-data layout. It holds the avatar and frame images, an
 * exchange text view, four PersonInfoItemView rows, the title bar, and a bindable
 * PersonDataViewModel kept in mData. Subclasses supply the views through the constructor and
 * implement setData, while getData returns the stored model or null.
 */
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

public abstract class MineActivityPersonDataBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView ivPic;
   @NonNull
   public final PersonInfoItemView viewArea;
   @NonNull
   public final ImageView ivFrame;
   @NonNull
   public final PersonInfoItemView viewSex;
   @NonNull
   public final AppCompatTextView tvExchange;
   @NonNull
   public final PersonInfoItemView viewBirthday;
   @NonNull
   public final PersonInfoItemView viewNick;
   @NonNull
   public final TitleBar tbNav;
   @Bindable
   public PersonDataViewModel mData;

   /**
    * Arguments are in alphabetical order of field name rather than the declaration order above, so
    * each view must be passed in the matching position.
    */
   public MineActivityPersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrame, AppCompatImageView ivPic, TitleBar tbNav, AppCompatTextView tvExchange, PersonInfoItemView viewArea, PersonInfoItemView viewBirthday, PersonInfoItemView viewNick, PersonInfoItemView viewSex) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivFrame = ivFrame;
      this.ivPic = ivPic;
      this.tbNav = tbNav;
      this.tvExchange = tvExchange;
      this.viewArea = viewArea;
      this.viewBirthday = viewBirthday;
      this.viewNick = viewNick;
      this.viewSex = viewSex;
   }

   /**
    * Implementations store the model in mData, which getData returns.
    */
   public abstract void setData(@Nullable PersonDataViewModel data);

   @Nullable
   public PersonDataViewModel getData() {
      return mData;
   }
}
