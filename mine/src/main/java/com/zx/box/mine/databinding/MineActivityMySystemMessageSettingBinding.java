/*
 * Abstract binding base that exposes three views of the system-message settings layout (a
 * ConstraintLayout row, a Switch and a TitleBar) as final fields assigned once in the constructor.
 * It declares no binding variables, so nothing here reads or writes data.
 */
package com.zx.box.mine.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;

public abstract class MineActivityMySystemMessageSettingBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout layoutSystem;
   @NonNull
   public final Switch swSystem;
   @NonNull
   public final TitleBar titleBar;

   public MineActivityMySystemMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutSystem, Switch swSystem, TitleBar titleBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.layoutSystem = layoutSystem;
      this.swSystem = swSystem;
      this.titleBar = titleBar;
   }
}
