/*
 * Declares the views of a confirm dialog variant as final fields: two plain Views, negative and
 * positive ShapeTextViews, a ConstraintLayout, a HtmlTagTextView inside a MaxNestedScrollView, a
 * title TextView and a ShapeView. A subclass constructor supplies all nine views once; no bindable
 * variable is declared, so only the views are exposed.
 */
package com.zx.box.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class DialogConfirmLinearBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final ShapeTextView tvPositive;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView svShape;

  /**
   * Unlike DialogConfirmBinding, the parameters are not alphabetical: they start with viewLine and
   * viewDivider and end with svShape, so an implementation must follow this exact order.
   */
  public DialogConfirmLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine, View viewDivider, ShapeTextView tvNegative, ShapeTextView tvPositive,
      ConstraintLayout clRoot, MaxNestedScrollView nsContent, HtmlTagTextView tvContent,
      TextView tvTitle, ShapeView svShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.viewDivider = viewDivider;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.clRoot = clRoot;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.svShape = svShape;
  }
}
