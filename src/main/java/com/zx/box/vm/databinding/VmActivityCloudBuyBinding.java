/*
 * Holds typed references to fourteen views of the vm_activity_cloud_buy layout plus one bindable
 * CloudBuyViewModel slot, and offers static helpers that create the holder. Each inflate and bind
 * helper ends in ViewDataBinding with the fixed layout id, which returns the concrete subclass for
 * that layout. That subclass finds the views, passes them to the protected constructor and
 * implements setData. Other code reads the views through the final fields and the model through
 * getData.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

/**
 * Binding of vm_activity_cloud_buy: the goods tabs and pages, the device count stepper and the
 * total price; data is the CloudBuyViewModel.
 */
public abstract class VmActivityCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clBuyCnt;

  @NonNull
  public final ShapeImageView ivAdd;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ConstraintLayout llBuyPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeView svBuyCntBg;

  @NonNull
  public final ShapeView svCut;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvBuyCnt;

  @NonNull
  public final TextView tvBuyCntLabel;

  @NonNull
  public final CommonButtonView tvBuyOk;

  @NonNull
  public final HtmlTagTextView tvTotal;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * Read back by getData; it stays null until the concrete setData stores a model, so callers of
   * getData must handle null.
   */
  @Bindable
  protected CloudBuyViewModel mData;

  /**
   * Only a subclass calls this, and the views arrive already looked up; _localFieldCount goes to
   * the base class, which uses it as the number of observable fields it can track.
   */
  protected VmActivityCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clBuyCnt,
      ShapeImageView ivAdd,
      ImageView ivCut,
      ConstraintLayout llBuyPay,
      RecyclerView recyclerView,
      ShapeView svBuyCntBg,
      ShapeView svCut,
      TabLayout tabLayout,
      TitleBar tb,
      TextView tvBuyCnt,
      TextView tvBuyCntLabel,
      CommonButtonView tvBuyOk,
      HtmlTagTextView tvTotal,
      ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyCnt = clBuyCnt;
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.llBuyPay = llBuyPay;
    this.recyclerView = recyclerView;
    this.svBuyCntBg = svBuyCntBg;
    this.svCut = svCut;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.tvBuyCnt = tvBuyCnt;
    this.tvBuyCntLabel = tvBuyCntLabel;
    this.tvBuyOk = tvBuyOk;
    this.tvTotal = tvTotal;
    this.vpList = vpList;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and when the views refresh;
   * null is accepted.
   */
  public abstract void setData(@Nullable CloudBuyViewModel data);

  @Nullable
  public CloudBuyViewModel getData() {
    return mData;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads inflate the same fixed layout id and hand the component to the
   * new binding.
   */
  @Deprecated
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuyBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is detached and gets no parent layout params.
   */
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuyBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static VmActivityCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudBuyBinding)bind(component, view, R.layout.vm_activity_cloud_buy);
  }
}
