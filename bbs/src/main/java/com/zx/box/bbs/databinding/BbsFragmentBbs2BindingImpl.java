/*
 * Binds a BBSViewModel2 to a layout of a background image, a tab strip and a ViewPager2, keeping
 * the image's visibility and the pager's position in step with two LiveData values of the model.
 * Changes come in through setBbs or the observed LiveData. Each of these ORs a bit into dirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, and it updates only
 * the views whose inputs changed. The pager position is two-way: a listener attached on the first
 * pass writes the pager's position back into the model's LiveData, and that value then returns
 * through the same dirty-bit path.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsFragmentBbs2BindingImpl extends BbsFragmentBbs2Binding  {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views that have no bound
     * expressions to slots 4 to 7 of the bindings array. The root is at slot 0 and the bound views
     * are at slots 1 to 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_status_bar, 4);
        sViewsWithIds.put(R.id.cl_nav, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the inverse side of the two-way pager binding: it reads the ViewPager2 position and
     * stores it in the model's currentPosition LiveData. If no model is bound, or the model
     * returns no LiveData, the position is dropped without an error.
     */
    private androidx.databinding.InverseBindingListener currentPositionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBbs.getCurrentPosition()
            int currentPosition = com.zx.box.common.util.binding.ViewPager2BindingAdapter.getCurrentPosition(vpCommunity);
            com.zx.box.bbs.vm.BBSViewModel2 mBbs = BbsFragmentBbs2BindingImpl.this.mBbs;
            boolean mBbsJavaLangObjectNull = false;
            // mBbs.getCurrentPosition()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> mBbsCurrentPosition = null;


            mBbsJavaLangObjectNull = (mBbs) != (null);
            if (mBbsJavaLangObjectNull) {



                mBbsCurrentPosition = mBbs.getCurrentPosition();
                boolean mBbsCurrentPositionJavaLangObjectNull = false;
                mBbsCurrentPositionJavaLangObjectNull = (mBbsCurrentPosition) != (null);
                if (mBbsCurrentPositionJavaLangObjectNull) {


                    mBbsCurrentPosition.setValue(((int) (currentPosition)));
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 means isShowBg changed, 0x2 means currentPosition changed, 0x4
     * means a new model was set and 0x8 means a full rebind. The field starts with every bit set,
     * but the constructor's invalidateAll replaces that with 0x8 alone.
     */
    private long dirtyFlags = -1L;

    public BbsFragmentBbs2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, three bound views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8/*numBindings*/, sIncludes, sViewsWithIds));
    }
    private BbsFragmentBbs2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, which matches local field ids 0 and 1 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.zx.box.common.widget.StatusView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, then schedules the first full
        // bind.
        this.ivBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.vpCommunity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits are replaced by 0x8, which
                // every mask in executeBindings contains, so all views are refreshed.
                dirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBbs(@Nullable com.zx.box.bbs.vm.BBSViewModel2 Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read and re-register both LiveData of the new model.
            // With null, each LiveData registers as null and its value unboxes to its default.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isShowBg LiveData and local field 1 is the currentPosition
        // LiveData, as registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIsShowBgFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCurrentPositionFieldChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowBgFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbsIsShowBg, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id sets the bit and returns true
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentPositionFieldChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> BbsCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bbsCurrentPositionGetValueUnbox = 0;
        com.zx.box.bbs.vm.BBSViewModel2 mBbs = this.mBbs;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> bbsCurrentPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bbsIsShowBg = null;
        java.lang.Boolean bbsIsShowBgValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue = false;
        java.lang.Integer bbsCurrentPositionValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full rebind, a new model or an isShowBg change. The
            // registration is refreshed each time, so a replaced LiveData is no longer observed.
            // With no model or no value, safeUnbox gives false and ivBg is hidden.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mBbs != null) {
                        // read mBbs.isShowBg()
                        bbsIsShowBg = mBbs.isShowBg();
                    }
                    updateLiveDataRegistration(0, bbsIsShowBg);


                    if (bbsIsShowBg != null) {
                        // read mBbs.isShowBg().getValue()
                        bbsIsShowBgValue = bbsIsShowBg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mBbs.isShowBg().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bbsIsShowBgValue);
            }
            // 0xe is 0x8|0x4|0x2. A null model, LiveData or value unboxes to 0, so in that case
            // the pager is sent to position 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mBbs != null) {
                        // read mBbs.getCurrentPosition()
                        bbsCurrentPosition = mBbs.getCurrentPosition();
                    }
                    updateLiveDataRegistration(1, bbsCurrentPosition);


                    if (bbsCurrentPosition != null) {
                        // read mBbs.getCurrentPosition().getValue()
                        bbsCurrentPositionValue1 = bbsCurrentPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mBbs.getCurrentPosition().getValue())
                    bbsCurrentPositionGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bbsCurrentPositionValue1);
            }
        }

    if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isVisible(this.ivBg, androidxDatabindingViewDataBindingSafeUnboxBbsIsShowBgGetValue);
    }
    // Runs only on a full rebind, which the constructor requests at least once. The indicator
    // color is fixed from cl_FF6611 here, and the write-back listener is attached.
    if ((dirtyFlags & 0x8L) != 0) {

            com.zx.box.common.util.binding.TabLayoutBindingAdapter.setSelectedTabIndicatorColor(this.tabLayout, androidx.databinding.ViewDataBinding.getColorFromResource(tabLayout, com.zx.box.bbs.R.color.cl_FF6611));
        com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPositionListener(this.vpCommunity, currentPositionListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the model or its position changes. This includes a position written by
            // currentPositionListener, which comes back here through bit 0x2.
            com.zx.box.common.util.binding.ViewPager2BindingAdapter.setCurrentPosition(this.vpCommunity, bbsCurrentPositionGetValueUnbox, null);
    }
    }
}
