/*
 * Declares the download button binding's two view fields, its seven bindable variables and the
 * static factories that inflate game_layout_download_button or wrap a view already inflated from
 * it. The getters return the stored fields directly. The setters are abstract and are given by
 * GameLayoutDownloadButtonBindingImpl, which decides which variables are observed and how they
 * reach progressBar and viewText.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * The download button's layout: a progress bar under the action text. DownloadButton hands it its
 * observables once; their later set() calls redraw the button.
 */
public abstract class GameLayoutDownloadButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView viewText;

  @Bindable
  public GameVo mGameVo;

  /**
   * executeBindings reads this value. DONE empties the bar and STABLE fills it to 100. Any other
   * value, null included, lets mProgress set the bar.
   */
  @Bindable
  public ObservableField<DownloadButton.DrawableStatus> mStatus;

  /**
   * The bar's value, read only while the status is neither DONE nor STABLE.
   */
  @Bindable
  public ObservableInt mProgress;

  @Bindable
  public ObservableField<String> mNormalText;

  @Bindable
  public ObservableField<String> mActiveText;

  @Bindable
  public ObservableBoolean mIsCloudGame;

  /**
   * Passed to DownloadButton.isActive together with the status and both texts whenever any of them
   * changes.
   */
  @Bindable
  public ObservableBoolean mIsBannerEnter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, 5 for this layout.
   */
  public GameLayoutDownloadButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      AppCompatTextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewText = viewText;
  }

  @Nullable
  public GameVo getGameVo() {
    return mGameVo;
  }

  /**
   * Only stored; no view reads it.
   */
  public abstract void setGameVo(@Nullable GameVo gameVo);

  @Nullable
  public ObservableField<DownloadButton.DrawableStatus> getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> status);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableField<String> getNormalText() {
    return mNormalText;
  }

  /**
   * Shown while the status is STABLE.
   */
  public abstract void setNormalText(@Nullable ObservableField<String> normalText);

  @Nullable
  public ObservableField<String> getActiveText() {
    return mActiveText;
  }

  /**
   * Shown while the status is ACTIVE.
   */
  public abstract void setActiveText(@Nullable ObservableField<String> activeText);

  @Nullable
  public ObservableBoolean getIsCloudGame() {
    return mIsCloudGame;
  }

  /**
   * Only stored; no view reads it.
   */
  public abstract void setIsCloudGame(@Nullable ObservableBoolean isCloudGame);

  @Nullable
  public ObservableBoolean getIsBannerEnter() {
    return mIsBannerEnter;
  }

  /**
   * A banner entry keeps the stable text colour when the status is DONE.
   */
  public abstract void setIsBannerEnter(@Nullable ObservableBoolean isBannerEnter);

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false, the caller adds the view itself.
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, R.layout.game_layout_download_button, root, attachToRoot, component);
  }

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, R.layout.game_layout_download_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from game_layout_download_button instead of inflating a new one.
   */
  public static GameLayoutDownloadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static GameLayoutDownloadButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDownloadButtonBinding)bind(component, view, R.layout.game_layout_download_button);
  }
}
