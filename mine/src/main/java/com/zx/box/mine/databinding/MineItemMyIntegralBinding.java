/*
 * Holds the text views of one points-history row and the IntegralListVo shown in it. A concrete
 * subclass implements setIntegralItem to store the item and write its fields into the views.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.model.IntegralListVo;

public abstract class MineItemMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Only the subclass setter writes this field, and getIntegralItem returns it unchanged, so it
   * stays null until an item is set.
   */
  @Bindable
    public IntegralListVo mIntegralItem;

  /**
   * The views arrive as score, time, name, and the subclass fills them from binding slots 3, 2 and
   * 1 in that order, so reordering these parameters means changing both classes.
   */
  public MineItemMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView scoreText, AppCompatTextView timeText, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setIntegralItem(@Nullable IntegralListVo integralItem);

    @Nullable
    public IntegralListVo getIntegralItem() {
        return mIntegralItem;
    }
}
