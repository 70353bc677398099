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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

/**
 * The type Game layout download button binding.
 */
public abstract class GameLayoutDownloadButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Has no abstract setter here. Only the implementation's setGameVo assigns it.
     */
    @Bindable
    public GameVo gameVo;

    /**
     * The four observable fields below are each observed in their own slot by the implementation,
     * so changes to their contents trigger a rebind.
     */
    @Bindable
    public ObservableField<DownloadButton.DrawableStatus> drawableStatus;

    @Bindable
    public ObservableInt progress;

    @Bindable
    public ObservableField<String> sizeText;

    @Bindable
    public ObservableField<String> statusText;

    /**
     * Instantiates a new Game layout download button binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param progressBar      the progress bar
     * @param actionText       the action text
     */
    public GameLayoutDownloadButtonBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , AppCompatTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.actionText = actionText;
    }

    /**
     * Inflate game layout download button binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the game layout download button binding
     */
    @NonNull
    public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component held as default by DataBindingUtil, so adapters registered there
        // apply to this layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate game layout download button binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @param component  the component
     * @return the game layout download button binding
     */
    @NonNull
    @Deprecated
    public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent, @Nullable Object component) {
        // The cast holds only while game_layout_download_button inflates to this binding type.
        return (GameLayoutDownloadButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_layout_download_button, parent, attachToParent, component);
    }

    /**
     * Implementations must register the new observable before storing it, so later changes to its
     * value are observed.
     */
    public abstract void setSizeText(@Nullable ObservableField<String> sizeText);

    public abstract void setStatusText(@Nullable ObservableField<String> statusText);

    public abstract void setProgress(@Nullable ObservableInt progress);

    public abstract void setDrawableStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> drawableStatus);
}
