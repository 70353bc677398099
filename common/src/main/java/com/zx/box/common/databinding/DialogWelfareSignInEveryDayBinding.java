package com.zx.box.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three views of the daily sign-in dialog. It declares no bindable variables.
 */
public abstract class DialogWelfareSignInEveryDayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout tipContent;

    @NonNull
    public final RelativeLayout viewContent;

    /**
     * Instantiates a new Dialog welfare sign in every day binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param localFieldCount  the local field count
     * @param btnClose         the btn close
     * @param tipContent       the tip content
     * @param viewContent      the view content
     */
    public DialogWelfareSignInEveryDayBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView btnClose
        , LinearLayout tipContent
        , RelativeLayout viewContent
    ) {
        // localFieldCount sizes the observer slots. The implementation passes 0 because nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.tipContent = tipContent;
        this.viewContent = viewContent;
    }
}
