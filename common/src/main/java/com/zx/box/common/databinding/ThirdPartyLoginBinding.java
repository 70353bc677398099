/*
 * Holds the views of the third_party_login layout as final fields and offers static ways to get a
 * binding for it. The plain bind and inflate overloads pass DataBindingUtil's default component to
 * the deprecated overloads. Those do the work through the base class's bind or inflateInternal
 * with R.layout.third_party_login and cast the result to this type. Each field is set once, in the
 * constructor, from the views a subclass supplies.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * This class holds all view attributes from layout file.
 */
public abstract class ThirdPartyLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnLoginBox;
    @NonNull
    public final LinearLayout btnLoginQq;
    @NonNull
    public final LinearLayout btnLoginWx;
    @NonNull
    public final ImageView ivTips1;
    @NonNull
    public final ImageView ivTips2;
    @NonNull
    public final ImageView ivTips3;
    @NonNull
    public final ConstraintLayout llLoginOther;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The seven views are stored in the order
     * given, which callers must match.
     */
    public ThirdPartyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout btnLoginBox, LinearLayout btnLoginQq, LinearLayout btnLoginWx,
                                  ImageView ivTips1, ImageView ivTips2, ImageView ivTips3,
                                  ConstraintLayout llLoginOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginBox = btnLoginBox;
        this.btnLoginQq = btnLoginQq;
        this.btnLoginWx = btnLoginWx;
        this.ivTips1 = ivTips1;
        this.ivTips2 = ivTips2;
        this.ivTips3 = ivTips3;
        this.llLoginOther = llLoginOther;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ThirdPartyLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThirdPartyLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding made for third_party_login.
        return (ThirdPartyLoginBinding) bind(component, view, R.layout.third_party_login);
    }

    @Deprecated
    @NonNull
    public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return (ThirdPartyLoginBinding) inflateInternal(inflater, R.layout.third_party_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ThirdPartyLoginBinding)inflateInternal(inflater, R.layout.third_party_login, null, false, component);
    }
}
