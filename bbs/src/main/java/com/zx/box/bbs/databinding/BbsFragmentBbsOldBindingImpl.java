/*
 * Binds a BBSViewModel1 held in mBbs to an eleven-slot layout. The bound values are the forum name
 * and icon, the sign-in button text and hint, and whether the tab row or the collapsed navigation
 * items are shown. Setting the model, or a change to any of its four observed LiveData values
 * (isShowForum, forum, signState, appBarState), ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the sources they cover,
 * registers observers on them and pushes the results to the views through the common binding
 * adapters. Writes to mDirtyFlags are made under the instance lock.
 */
package com.zx.box.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;

public class BbsFragmentBbsOldBindingImpl extends BbsFragmentBbsOldBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids that carry no binding expression their slot in the bindings array.
     * mapBindings then places iv_bg, cl_status_bar, cl_nav and vp_community at indexes 7 to 10,
     * after the expression-bound views at 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.cl_status_bar, 8);
        sViewsWithIds.put(R.id.cl_nav, 9);
        sViewsWithIds.put(R.id.vp_community, 10);
    }
    /**
     * Root ConstraintLayout at slot 0, held so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an 11-entry array, slots 0 to 10, which the private
     * constructor then casts into typed view fields.
     */
    public BbsFragmentBbsOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observed LiveData fields, matching local ids 0 to 3
     * used by updateLiveDataRegistration and onFieldChange. Each cast relies on its slot holding
     * the listed view type, so moving a view in the layout needs matching index changes here and
     * in sViewsWithIds.
     */
    private BbsFragmentBbsOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.StatusView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivNavAvatar.setTag(null);
        this.ivNavChange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tvNavName.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSignInHint.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then replaces the all-ones
        // initial flags with flag 5 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bbs == variableId) {
            setBbs((com.zx.box.bbs.vm.BBSViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBbs(@Nullable com.zx.box.bbs.vm.BBSViewModel1 Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBbsIsShowForum((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBbsForum((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo>) object, fieldId);
            case 2 :
                return onChangeBbsSignState((androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignStateVo>) object, fieldId);
            case 3 :
                return onChangeBbsAppBarState((androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change sets flag 0 and returns true to ask for a rebind; any other field id
     * is ignored. The three handlers below follow the same rule for flags 1, 2 and 3.
     */
    private boolean onChangeBbsIsShowForum(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbsIsShowForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsForum(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.ForumInfoVo> BbsForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsSignState(androidx.lifecycle.MutableLiveData<com.zx.box.bbs.model.SignStateVo> BbsSignState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsAppBarState(androidx.lifecycle.MutableLiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> BbsAppBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bbsForumName = null;
        java.lang.String bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn = null;
        boolean bbsSignStateNotEquals1 = false;
        boolean bbsAppBarStateNotEqualsCOLLAPSED = false;
        boolean bbsAppBarStateEqualsCOLLAPSED = false;
        com.zx.box.bbs.vm.BBSViewModel1 bbs = mBbs;
        int bbsForumIconPlaceholder = 0;
        java.lang.String bbsForumIconJavaLangObjectNullBbsForumIcon = null;
        boolean bbsIsShowForumGetValue1 = false;
        boolean bbsIsShowForumGetValueJavaLangObjectNull = false;
        boolean bbsAppBarStateNotEqualsCOLLAPSEDBooleanTrueBbsIsShowForum = false;
        boolean bbsAppBarStateEqualsCOLLAPSEDBbsIsShowForumBooleanFalse = false;

        // 0x3f covers flags 0 to 5, so any change enters here, though isShowForum itself is read
        // later under 0x840.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read bbs == null
                boolean bbsJavaLangObjectNull = (bbs) == (null);
            // Forum block, mask 0x32: a forum change, a new model or a full invalidation. A null
            // model or a null forum value leaves name and icon null, and the adapters receive them
            // as null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read bbs.forum
                    androidx.lifecycle.LiveData<com.zx.box.bbs.model.ForumInfoVo> bbsForum = null;
                    // read bbs.forum.getValue()
                    com.zx.box.bbs.model.ForumInfoVo bbsForumGetValue = null;
                    if (!bbsJavaLangObjectNull) {
                        bbsForum = bbs.getForum();
                    }
                    // Registers the observer for local id 1, or clears it when bbsForum is null,
                    // so later forum updates reach onChangeBbsForum.
                    updateLiveDataRegistration(1, bbsForum);


                    if (bbsForum != null) {
                        // read bbs.forum.getValue()
                        bbsForumGetValue = bbsForum.getValue();
                    }


                    if(bbsForumGetValue!=null) {
                        // read bbs.forum.getValue().name
                        bbsForumName = bbsForumGetValue.getName();
                        // read bbs.forum.getValue().icon
                        bbsForumIconJavaLangObjectNullBbsForumIcon = bbsForumGetValue.getIcon();
                    }

                    // placeholder shown for the forum icon
                    bbsForumIconPlaceholder = R.drawable.common_ic_default_app;
            }
            // Sign-state block, mask 0x34. A missing model or value leaves state at 0. State 0
            // gives the bbs_sign_in text, a negative-style button and a visible hint; state 1
            // gives bbs_signed_in and hides the hint.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read bbs.signState
                    androidx.lifecycle.LiveData<com.zx.box.bbs.model.SignStateVo> bbsSignState = null;
                    // read bbs.signState.getValue()
                    com.zx.box.bbs.model.SignStateVo bbsSignStateGetValue = null;
                    // read bbs.signState.getValue().state
                    int bbsSignStateGetValueState = 0;
                    if (!bbsJavaLangObjectNull) {
                        bbsSignState = bbs.getSignState();
                    }
                    // Observer id 2 ties later signState updates to onChangeBbsSignState.
                    updateLiveDataRegistration(2, bbsSignState);


                    if (bbsSignState != null) {
                        // read bbs.signState.getValue()
                        bbsSignStateGetValue = bbsSignState.getValue();
                    }


                    if(bbsSignStateGetValue!=null) {
                        // read bbs.signState.getValue().state
                        bbsSignStateGetValueState = bbsSignStateGetValue.getState();
                    }


                    // read bbs.signState.getValue().state != 1
                    bbsSignStateNotEquals1 = (bbsSignStateGetValueState) != (1);
                    // read bbs.signState.getValue().state == 1
                    boolean bbsSignStateGetValueStateEquals1 = bbsSignStateGetValueState == 1;
                // Records the branch taken as flag 9 when state == 1, otherwise flag 8.
                if((dirtyFlags & 0x34L) != 0) {
                    if(bbsSignStateGetValueStateEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read bbs.signState.getValue().state == 1 ? @string/bbs_signed_in : @string/bbs_sign_in
                    java.lang.String bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn1 = null;
                    if(bbsSignStateGetValueStateEquals1) {
                        // read @string/bbs_signed_in
                        bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn1 = tvSignIn.getResources().getString(R.string.bbs_signed_in);
                    }
                    else {
                        // read @string/bbs_sign_in
                        bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn1 = tvSignIn.getResources().getString(R.string.bbs_sign_in);
                    }

                bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn = bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn1;
            }
            // App-bar block, mask 0x39. It includes isShowForum's flag 0 because the visibility
            // results below combine both values.
            if ((dirtyFlags & 0x39L) != 0) {

                    // read bbs.appBarState
                    androidx.lifecycle.LiveData<com.zx.box.common.listener.AppBarLayoutStateChangeListener.State> bbsAppBarState = null;
                    // read bbs.appBarState.getValue()
                    com.zx.box.common.listener.AppBarLayoutStateChangeListener.State bbsAppBarStateGetValue = null;
                    com.zx.box.common.listener.AppBarLayoutStateChangeListener.State bbsAppBarStateGetValueCOLLAPSED = null;
                    if (!bbsJavaLangObjectNull) {
                        bbsAppBarState = bbs.getAppBarState();
                    }
                    // Observer id 3 ties later appBarState updates to onChangeBbsAppBarState.
                    updateLiveDataRegistration(3, bbsAppBarState);


                    if (bbsAppBarState != null) {
                        // read bbs.appBarState.getValue()
                        bbsAppBarStateGetValue = bbsAppBarState.getValue();
                    }
                    // read com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED
                    bbsAppBarStateGetValueCOLLAPSED = com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED;


                    // read bbs.appBarState.getValue() != com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED
                    bbsAppBarStateNotEqualsCOLLAPSED = (bbsAppBarStateGetValue) != (bbsAppBarStateGetValueCOLLAPSED);
                    // read bbs.appBarState.getValue() == com.zx.box.common.listener.AppBarLayoutStateChangeListener.State.COLLAPSED
                    bbsAppBarStateEqualsCOLLAPSED = (bbsAppBarStateGetValue) == (bbsAppBarStateGetValueCOLLAPSED);
                // Flag 7 marks not collapsed and flag 6 collapsed; flag 11 marks collapsed and
                // flag 10 not collapsed. A null appBarState value counts as not collapsed, since
                // null != COLLAPSED.
                if((dirtyFlags & 0x39L) != 0) {
                    if(bbsAppBarStateNotEqualsCOLLAPSED) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(bbsAppBarStateEqualsCOLLAPSED) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // 0x840 is set only when the app bar is collapsed (flag 6 or 11), so isShowForum is read
        // and observed only then. When the app bar is not collapsed, its value changes no view.
        if ((dirtyFlags & 0x840L) != 0) {

                // read bbs.isShowForum
                androidx.lifecycle.LiveData<java.lang.Boolean> bbsIsShowForum = null;
                // read bbs.isShowForum.getValue()
                java.lang.Boolean bbsIsShowForumGetValue = null;
                if (bbs != null) {
                    bbsIsShowForum = bbs.isShowForum();
                }
                // Observer id 0 ties isShowForum updates to onChangeBbsIsShowForum; safeUnbox
                // below turns a null value into false.
                updateLiveDataRegistration(0, bbsIsShowForum);


                if (bbsIsShowForum != null) {
                    // read bbs.isShowForum.getValue()
                    bbsIsShowForumGetValue = bbsIsShowForum.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(bbs.isShowForum.getValue())
                bbsIsShowForumGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(bbsIsShowForumGetValue);
                // The negated value is needed only for the tabLayout choice on the collapsed
                // branch (flag 6).
                if ((dirtyFlags & 0x40L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(bbs.isShowForum.getValue())
                    bbsIsShowForumGetValueJavaLangObjectNull = !(bbsIsShowForumGetValue1);
                }
        }

        // Combines both values. Collapsed with isShowForum true hides tabLayout and shows avatar,
        // change icon and forum name. Collapsed with false or null shows only tabLayout. Any other
        // app-bar state shows tabLayout and hides the three nav views.
        if ((dirtyFlags & 0x39L) != 0) {

                // read bbs.appBarState.getValue() != COLLAPSED ? true : !safeUnbox(bbs.isShowForum.getValue())
                bbsAppBarStateNotEqualsCOLLAPSEDBooleanTrueBbsIsShowForum = ((bbsAppBarStateNotEqualsCOLLAPSED) ? (true) : (bbsIsShowForumGetValueJavaLangObjectNull));
                // read bbs.appBarState.getValue() == COLLAPSED ? safeUnbox(bbs.isShowForum.getValue()) : false
                bbsAppBarStateEqualsCOLLAPSEDBbsIsShowForumBooleanFalse = ((bbsAppBarStateEqualsCOLLAPSED) ? (bbsIsShowForumGetValue1) : (false));
        }

        // The avatar, change icon and forum name share one visibility value; tabLayout gets the
        // other.
        if ((dirtyFlags & 0x39L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavAvatar, bbsAppBarStateEqualsCOLLAPSEDBbsIsShowForumBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivNavChange, bbsAppBarStateEqualsCOLLAPSEDBbsIsShowForumBooleanFalse);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tabLayout, bbsAppBarStateNotEqualsCOLLAPSEDBooleanTrueBbsIsShowForum);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvNavName, bbsAppBarStateEqualsCOLLAPSEDBbsIsShowForumBooleanFalse);
        }
            // Loads the forum icon with common_ic_default_app as placeholder and passes the dp_3
            // dimension, in pixels from getDimension, as one adapter argument; the remaining
            // optional arguments stay null.
            if ((dirtyFlags & 0x32L) != 0) {

                com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivNavAvatar, bbsForumIconJavaLangObjectNullBbsForumIcon, bbsForumIconPlaceholder, null, null, null, null, null, null, ivNavAvatar.getResources().getDimension(R.dimen.dp_3), null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavName, bbsForumName);
            }
        // Both the button's negative style and the hint's visibility come from the same state != 1
        // result.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignIn, bbsSignTvSignInAndroidStringBbsSignedInBbsSignTvSignInAndroidStringBbsSignIn);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isCommonNegativeButton(this.tvSignIn, bbsSignStateNotEquals1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSignInHint, bbsSignStateNotEquals1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bbs.isShowForum
        flag 1 (0x2L): bbs.forum
        flag 2 (0x4L): bbs.signState
        flag 3 (0x8L): bbs.appBarState
        flag 4 (0x10L): bbs
        flag 5 (0x20L): null
        flag 6 (0x40L): bbs.appBarState.getValue() != COLLAPSED ? true : !safeUnbox(bbs.isShowForum.getValue())
        flag 7 (0x80L): bbs.appBarState.getValue() != COLLAPSED ? true : !safeUnbox(bbs.isShowForum.getValue())
        flag 8 (0x100L): bbs.signState.getValue().state == 1 ? @string/bbs_signed_in : @string/bbs_sign_in
        flag 9 (0x200L): bbs.signState.getValue().state == 1 ? @string/bbs_signed_in : @string/bbs_sign_in
        flag 10 (0x400L): bbs.appBarState.getValue() == COLLAPSED ? safeUnbox(bbs.isShowForum.getValue()) : false
        flag 11 (0x800L): bbs.appBarState.getValue() == COLLAPSED ? safeUnbox(bbs.isShowForum.getValue()) : false
    flag mapping end*/
}
