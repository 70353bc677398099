/*
 * Fills a sign-in result dialog from a SigninAutoInfoVo. Today's rank and the points earned are
 * each inserted into a string resource with String.format and shown in two text views. The model
 * is a plain object with no LiveData, so nothing is observed. The texts change only when setData
 * or invalidateAll sets a flag and executeBindings runs.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsDialogSigninBindingImpl extends BbsDialogSigninBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The background and close images have ids but no bound values, so they take slots 3 and
        // 4. integralText and rankText are bound, so they take slots 1 and 2 and are kept as
        // private fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView integralText;
    @NonNull
    private final com.zx.box.common.htmltag.HtmlTagTextView rankText;

    public BbsDialogSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BbsDialogSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots because the model exposes no LiveData, which is why
        // onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Each bound view's mapping tag is cleared once its reference is stored.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText = (android.widget.TextView) bindings[1];
        this.integralText.setTag(null);
        this.rankText = (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2];
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask used by executeBindings, so the first pass formats
                // both texts even before a model is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A SigninAutoInfoVo is the only accepted variable; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.bbs.model.SigninAutoInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.bbs.model.SigninAutoInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // Later changes to fields of the same object are not shown until setData or
            // invalidateAll runs again, because nothing here observes them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setData during binding causes
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringFormatIntegralTextAndroidStringBbsSigninGetIntegralDataGetIntegral = null;
        com.zx.box.bbs.model.SigninAutoInfoVo data = mData;
        int dataGetIntegral = 0;
        java.lang.String stringFormatRankTextAndroidStringBbsSigninRankTodayDataGetTodaySignInRank = null;
        int dataGetTodaySignInRank = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both numbers stay 0 and are still formatted, so each text
                // shows its resource pattern filled with 0.
                if (data != null) {
                    // read data.getTodaySignInRank()
                    dataGetTodaySignInRank = data.getTodaySignInRank();
                    // read data.getIntegral()
                    dataGetIntegral = data.getIntegral();
                }


                    // read String.format(rankText.getResources().getString(R.string.bbs_signin_rank_today), data.getTodaySignInRank())
                    stringFormatRankTextAndroidStringBbsSigninRankTodayDataGetTodaySignInRank = java.lang.String.format(rankText.getResources().getString(R.string.bbs_signin_rank_today), java.lang.Integer.valueOf(dataGetTodaySignInRank));
                    // read String.format(integralText.getResources().getString(R.string.bbs_signin_get_integral), data.getIntegral())
                    stringFormatIntegralTextAndroidStringBbsSigninGetIntegralDataGetIntegral = java.lang.String.format(integralText.getResources().getString(R.string.bbs_signin_get_integral), java.lang.Integer.valueOf(dataGetIntegral));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together whenever any bit in 0x3 is set. For example, with rank 5
            // and integral 10, rankText gets the rank pattern filled with 5 and integralText gets
            // the points pattern filled with 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, stringFormatIntegralTextAndroidStringBbsSigninGetIntegralDataGetIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, stringFormatRankTextAndroidStringBbsSigninRankTodayDataGetTodaySignInRank);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
