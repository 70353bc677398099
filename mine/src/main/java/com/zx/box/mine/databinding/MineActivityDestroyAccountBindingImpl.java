/*
 * Binds the destroy-account screen's layout to its views and sets a fixed line height on four hint
 * texts. The static table maps view ids to slots in a 13-entry array that mapBindings fills. The
 * constructor passes slots 5 to 12 to the parent, keeps slots 0 to 4 itself, then calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the lock. When bit 0x1 was set, it applies the dp_22 dimension as the line
 * height of tvHint1 to tvHint4.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.R;
import com.zx.box.common.util.binding.TextBindingAdapter;

public class MineActivityDestroyAccountBindingImpl extends MineActivityDestroyAccountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to inflate and bind.
        sIncludes = null;

        // Each id maps to a slot in the bindings array; slots 0 to 4 are not listed here, and the
        // constructor reads them and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 5);
        sViewsWithIds.put(R.id.tv_hint_title, 6);
        sViewsWithIds.put(R.id.ll_hint1, 7);
        sViewsWithIds.put(R.id.ll_hint2, 8);
        sViewsWithIds.put(R.id.ll_hint3, 9);
        sViewsWithIds.put(R.id.ll_hint4, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    // dirty bits of the bindings still to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvHint1;
    @NonNull
    public final android.widget.TextView tvHint2;
    @NonNull
    public final android.widget.TextView tvHint3;
    @NonNull
    public final android.widget.TextView tvHint4;

    public MineActivityDestroyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot index, 12, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MineActivityDestroyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no value is watched for changes and onFieldChange has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[12]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.zx.box.common.widget.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHint1 = (android.widget.TextView) bindings[1];
        this.tvHint1.setTag(null);
        this.tvHint2 = (android.widget.TextView) bindings[2];
        this.tvHint2.setTag(null);
        this.tvHint3 = (android.widget.TextView) bindings[3];
        this.tvHint3.setTag(null);
        this.tvHint4 = (android.widget.TextView) bindings[4];
        this.tvHint4.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads tvHint1 to
        // tvHint4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so the initial -1 is replaced and only bit 0x1,
                // the one executeBindings tests, remains.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; after a pass clears the flags this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock means a bit set by another thread during this
        // pass survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension converts the resource to pixels as a float, so the line height follows
            // screen density.
            TextBindingAdapter.setLineHeight(this.tvHint1, this.tvHint1.getResources().getDimension(com.zx.box.mine.R.dimen.dp_22));
            TextBindingAdapter.setLineHeight(this.tvHint2, this.tvHint2.getResources().getDimension(com.zx.box.mine.R.dimen.dp_22));
            TextBindingAdapter.setLineHeight(this.tvHint3, this.tvHint3.getResources().getDimension(com.zx.box.mine.R.dimen.dp_22));
            TextBindingAdapter.setLineHeight(this.tvHint4, this.tvHint4.getResources().getDimension(com.zx.box.mine.R.dimen.dp_22));
        }
    }

}
