/*
 * Abstract binding for the game_dialog_tips_queuing layout. It holds the dialog's views and a data
 * variable, and its static inflate and bind methods create an instance from a LayoutInflater or
 * from an already inflated view through the data binding library. A concrete subclass supplies
 * setData and the code that fills the views.
 */
package com.zx.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.cloudgame.R;
import com.zx.cloudgame.ui.CloudGameViewModel;

public abstract class GameDialogTipsQueuingBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonView btnPositive;
    @NonNull
    public final ConstraintLayout clExpand;
    @NonNull
    public final MaxNestedScrollView nsContent;
    @NonNull
    public final HtmlTagTextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Set through setData, which in the subclasses also marks the binding dirty and requests a
     * rebind.
     */
    @Bindable
    public CloudGameViewModel mData;

    /**
     * _localFieldCount is the number of observable fields a subclass can watch. The views arrive
     * already located, so this constructor only stores them.
     */
    public GameDialogTipsQueuingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButtonView btnPositive
        , ConstraintLayout clExpand
        , MaxNestedScrollView nsContent
        , HtmlTagTextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPositive = btnPositive;
        this.clExpand = clExpand;
        this.nsContent = nsContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable CloudGameViewModel data);
    @Nullable
    public CloudGameViewModel getData() {
        return mData;
    }
    /**
     * Delegates to the four-argument form using DataBindingUtil's default component.
     */
    @NonNull
    public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached
     * anywhere.
     */
    @NonNull
    public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameDialogTipsQueuingBinding>inflateInternal(inflater, R.layout.game_dialog_tips_queuing, null, false, component);
    }
    @Deprecated
    @NonNull
    public static GameDialogTipsQueuingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameDialogTipsQueuingBinding>inflateInternal(inflater, R.layout.game_dialog_tips_queuing, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from game_dialog_tips_queuing, and casts the result to this
     * binding type.
     */
    public static GameDialogTipsQueuingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameDialogTipsQueuingBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameDialogTipsQueuingBinding)bind(component, view, R.layout.game_dialog_tips_queuing);
    }
}
