/*
 * Binds the forum detail fragment's layout to two view models: BBSViewModel supplies the forum
 * header, the king-kong pages, the pager position and the app bar state, and ForumForumViewModel
 * supplies the post sort name and the sort-more flag. Variable setters and LiveData observers OR
 * bits into a shared dirty mask. executeBindings takes and clears that mask under a lock, re-reads
 * only the LiveData whose bits are set, and pushes the values into views through binding adapters.
 * Three inverse listeners, attached on the first full pass, write app bar state, sort text and
 * pager position back into the view models.
 */
package com.zx.box.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.bbs.BR;
import com.zx.box.bbs.R;
import com.zx.box.bbs.util.ForumBindingAdapter;
import com.zx.box.bbs.vm.BBSViewModel;
import com.zx.box.bbs.vm.ForumForumViewModel;
import com.zx.box.bbs.model.ForumInfoVo;
import com.zx.box.common.bean.PostSortVo;
import com.zx.box.common.listener.AppBarLayoutStateChangeListener;
import com.zx.box.common.model.KingKongVo;
import com.zx.box.common.util.binding.AppBarBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.IndicatorBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.util.binding.ViewPager2BindingAdapter;
import com.zx.box.common.widget.AppBarStateLayout;
import com.zx.box.common.widget.MultiImageView;
import com.zx.box.common.widget.NestedScrollableHost;
import com.zx.box.common.widget.indicator.RoundIndicator;

import java.util.List;

public class BbsFragmentForumDetailBindingImpl extends BbsFragmentForumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each number is the view's slot in the
        // array that mapBindings fills, after slots 0 to 11, which hold the views that are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 12);
        sViewsWithIds.put(R.id.iv_community_change, 13);
        sViewsWithIds.put(R.id.tv_hot_label, 14);
        sViewsWithIds.put(R.id.tv_hot_divider, 15);
        sViewsWithIds.put(R.id.tv_active_label, 16);
        sViewsWithIds.put(R.id.tv_celebrity, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.ll_tab, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.vp, 21);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener appBarStateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BbsAppBarState: writes the app bar state back into the view model
            AppBarLayoutStateChangeListener.State bbsAppBarStateLiveDataGet = AppBarBindingAdapter.getState(abl);
            // The view model is read when the change happens, not when the listener is created; if
            // no BBSViewModel or no LiveData is set, the state read from the AppBarStateLayout is
            // dropped.
            BBSViewModel bbs = mBbs;
            if (bbs != null) {
                MutableLiveData<AppBarLayoutStateChangeListener.State> bbsAppBarState = bbs.getAppBarState();
                if (bbsAppBarState != null) {
                    bbsAppBarState.setValue(bbsAppBarStateLiveDataGet);
                }
            }
        }
    };
    private InverseBindingListener sortTypeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of DataPostSortName: writes the sort type text back into the current PostSortVo
            String dataPostSortName = TextViewBindingAdapter.getTextString(tvSortType);
            // Unlike the other two listeners, this one changes the PostSortVo held by the LiveData
            // in place and never calls setValue; if the LiveData has no value yet, the text is
            // dropped.
            ForumForumViewModel data = mData;
            if (data != null) {
                LiveData<PostSortVo> postSort = data.getPostSort();
                if (postSort != null) {
                    PostSortVo postSortValue = postSort.getValue();
                    if (postSortValue != null) {
                        postSortValue.setName(dataPostSortName);
                    }
                }
            }
        }
    };
    private InverseBindingListener kingKongPageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BbsKingKongCurrentPosition: writes the pager position back into the view model
            int currentPosition = ViewPager2BindingAdapter.getCurrentPosition(vpKingKong);
            // The position read from the pager is dropped when no BBSViewModel or LiveData is set;
            // otherwise setValue re-triggers the position binding through onFieldChange slot 0.
            BBSViewModel bbs = mBbs;
            if (bbs != null) {
                MutableLiveData<Integer> bbsKingKongPageLiveData = bbs.getKingKongCurrentPosition();
                if (bbsKingKongPageLiveData != null) {
                    bbsKingKongPageLiveData.setValue(currentPosition);
                }
            }
        }
    };
    /**
     * Starts with every bit set. Bits 0x1 to 0x20 mark a LiveData change by local field id, 0x40
     * and 0x80 a new data or bbs variable, and 0x100 a full rebind. Bits 0x200 to 0x1000 are only
     * set on the local copy inside executeBindings to pick branches.
     */
    private long mDirtyFlags = -1L;

    public BbsFragmentForumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of view slots: 0 to 11 are views tagged in the layout, and 12 to 21
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields this binding can observe; their local ids 0 to 5 are
        // the ones used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (AppBarStateLayout) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[18]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[19]
            , (MultiImageView) bindings[6]
            , (NestedScrollableHost) bindings[7]
            , (RoundIndicator) bindings[9]
            , (TabLayout) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (View) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (ViewPager2) bindings[21]
            , (ViewPager2) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.abl.setTag(null);
        this.ctl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSortType.setTag(null);
        this.mivCelebrity.setTag(null);
        this.nsKingKong.setTag(null);
        this.ricKingKong.setTag(null);
        this.tvActive.setTag(null);
        this.tvHot.setTag(null);
        this.tvName.setTag(null);
        this.tvSortType.setTag(null);
        this.vpKingKong.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x100, so any other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (BR.data == variableId) {
            setData((ForumForumViewModel) variable);
        }
        else if (BR.bbs == variableId) {
            setBbs((BBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ForumForumViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Every data-side mask (0x164, 0x144, 0x160) includes 0x40, so the new view model's
            // LiveData are re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setBbs(@Nullable BBSViewModel Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            // Every bbs-side mask (0x19b, 0x191, 0x181, 0x190, 0x182, 0x188) includes 0x80, so all
            // bbs LiveData are re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 pager position, 1 app
        // bar state, 2 sort-more flag, 3 forum, 4 king-kong list, 5 post sort.
        switch (localFieldId) {
            case 0 :
                return onChangeBbsKingKongCurrentPosition((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBbsAppBarState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsShowPostSortMore((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeBbsForum((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeBbsKingKongList((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeDataPostSort((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBbsKingKongCurrentPosition(MutableLiveData<Integer> BbsKingKongCurrentPosition, int fieldId) {
        // LiveData changes arrive as BR._all; only then is the bit set and true returned, which
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsAppBarState(MutableLiveData<AppBarLayoutStateChangeListener.State> BbsAppBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowPostSortMore(MutableLiveData<Boolean> DataIsShowPostSortMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsForum(MutableLiveData<ForumInfoVo> BbsForum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsKingKongList(MutableLiveData<List<List<KingKongVo>>> BbsKingKongList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostSort(MutableLiveData<PostSortVo> DataPostSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumForumViewModel data = mData;
        BBSViewModel bbs = mBbs;
        boolean dataIsShowPostSortMore = false;
        String dataPostSortName = null;
        Integer bbsKingKongCurrentPosition = null;
        int bbsKingKongCurrentPositionInt = 0;
        int bbsKingKongListSize = 0;
        boolean bbsKingKongListNotNull = false;
        AppBarLayoutStateChangeListener.State bbsAppBarStateValue = null;
        List<String> bbsForumHallOfFameIcon = null;
        int bbsForumActiveScore = 0;
        int bbsForumHeatScore = 0;
        String bbsForumName = null;
        String bbsForumIcon = null;

        // Data side: 0x164 covers the data variable, the sort-more flag, the post sort and a full
        // rebind.
        if ((dirtyFlags & 0x164L) != 0) {
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<Boolean> dataIsShowPostSortMoreLiveData = null;
                if (data != null) {
                    // read Data.isShowPostSortMore()
                    dataIsShowPostSortMoreLiveData = data.isShowPostSortMore();
                }
                // Re-registering slot 2 moves observation to the current LiveData; a null LiveData
                // leaves the slot unobserved.
                updateLiveDataRegistration(2, dataIsShowPostSortMoreLiveData);

                // safeUnbox turns a null value into false, so a flag with no value yet counts as
                // false and gives the down arrow.
                dataIsShowPostSortMore = ViewDataBinding.safeUnbox(dataIsShowPostSortMoreLiveData != null ? dataIsShowPostSortMoreLiveData.getValue() : null);
                // marks which sort arrow icon is needed
                if (dataIsShowPostSortMore) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<PostSortVo> dataPostSort = null;
                if (data != null) {
                    // read Data.getPostSort()
                    dataPostSort = data.getPostSort();
                }
                updateLiveDataRegistration(5, dataPostSort);

                PostSortVo dataPostSortValue = null;
                if (dataPostSort != null) {
                    dataPostSortValue = dataPostSort.getValue();
                }
                if (dataPostSortValue != null) {
                    // read Data.getPostSort().getValue().getName()
                    dataPostSortName = dataPostSortValue.getName();
                }
            }
        }

        // Bbs side: 0x19b covers the bbs variable, pager position, app bar state, forum, king-kong
        // list and a full rebind.
        if ((dirtyFlags & 0x19bL) != 0) {
            if ((dirtyFlags & 0x191L) != 0) {
                LiveData<Integer> bbsKingKongCurrentPositionLiveData = null;
                LiveData<List<List<KingKongVo>>> bbsKingKongListLiveData = null;
                if (bbs != null) {
                    bbsKingKongCurrentPositionLiveData = bbs.getKingKongCurrentPosition();
                    bbsKingKongListLiveData = bbs.getKingKongList();
                }
                // Position and list share one branch because the indicator below needs both, so a
                // change to either re-reads both.
                updateLiveDataRegistration(0, bbsKingKongCurrentPositionLiveData);
                updateLiveDataRegistration(4, bbsKingKongListLiveData);

                if (bbsKingKongCurrentPositionLiveData != null) {
                    bbsKingKongCurrentPosition = bbsKingKongCurrentPositionLiveData.getValue();
                }
                List<List<KingKongVo>> bbsKingKongList = null;
                if (bbsKingKongListLiveData != null) {
                    bbsKingKongList = bbsKingKongListLiveData.getValue();
                }
                // A null position unboxes to 0 for the pager, while the boxed value, possibly
                // null, is kept for the indicator.
                if ((dirtyFlags & 0x181L) != 0) {
                    bbsKingKongCurrentPositionInt = ViewDataBinding.safeUnbox(bbsKingKongCurrentPosition);
                }
                if (bbsKingKongList != null) {
                    bbsKingKongListSize = bbsKingKongList.size();
                }
                // Example: a null list sets 0x800 and the strip is hidden; a list of 3 pages sets
                // 0x1000 with size 3, so showKingKong becomes true; an empty list sets 0x1000 with
                // size 0 and stays hidden.
                if ((dirtyFlags & 0x190L) != 0) {
                    bbsKingKongListNotNull = bbsKingKongList != null;
                    if (bbsKingKongListNotNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<AppBarLayoutStateChangeListener.State> bbsAppBarState = null;
                if (bbs != null) {
                    bbsAppBarState = bbs.getAppBarState();
                }
                updateLiveDataRegistration(1, bbsAppBarState);

                if (bbsAppBarState != null) {
                    bbsAppBarStateValue = bbsAppBarState.getValue();
                }
            }
            // Only the forum LiveData is observed here; a change inside ForumInfoVo without a new
            // LiveData value does not rebind.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<ForumInfoVo> bbsForum = null;
                if (bbs != null) {
                    bbsForum = bbs.getForum();
                }
                updateLiveDataRegistration(3, bbsForum);

                ForumInfoVo bbsForumValue = null;
                if (bbsForum != null) {
                    bbsForumValue = bbsForum.getValue();
                }
                // A null forum leaves name, icon and icon list null and both scores 0, and these
                // are bound as they are.
                if (bbsForumValue != null) {
                    bbsForumHallOfFameIcon = bbsForumValue.getHallOfFameIcon();
                    bbsForumHeatScore = bbsForumValue.getHeatScore();
                    bbsForumName = bbsForumValue.getName();
                    bbsForumIcon = bbsForumValue.getIcon();
                    bbsForumActiveScore = bbsForumValue.getActiveScore();
                }
            }
        }

        long bbsForumDirty = dirtyFlags & 0x188L;
        // The placeholder drawable is only chosen when the forum part is rebound; otherwise the
        // value is never used.
        int defaultAvatar = bbsForumDirty != 0 ? R.drawable.common_ic_default_app : 0;
        // 0x200 was set above only when the sort-more flag is false, so the down arrow is the
        // default icon.
        int sortTypeIcon = (dirtyFlags & 0x200L) != 0 ? R.mipmap.ic_community_down : 0;
        // The size check counts only when the list is known to be non-null (0x1000); otherwise the
        // result is false.
        boolean bbsKingKongListSizeGt0 = (dirtyFlags & 0x1000L) != 0 ? bbsKingKongListSize > 0 : false;
        int sortTypeUpIcon = (dirtyFlags & 0x400L) != 0 ? R.mipmap.ic_community_up : 0;
        long sortMoreDirty = dirtyFlags & 0x144L;
        // Example: flag true sets 0x400, so the up arrow replaces the default; flag false sets
        // 0x200 and the down arrow stays.
        if (sortMoreDirty != 0) {
            if (dataIsShowPostSortMore) {
                sortTypeIcon = sortTypeUpIcon;
            }
        }
        else {
            // The sort icon is not bound on this path, so the value only keeps the local
            // consistent.
            sortTypeIcon = 0;
        }
        long kingKongListDirty = dirtyFlags & 0x190L;
        boolean showKingKong = false;
        if (kingKongListDirty != 0) {
            // shown only when the list exists and is not empty
            showKingKong = bbsKingKongListNotNull ? bbsKingKongListSizeGt0 : false;
        }

        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
                // Pushes the view model's state into the layout; the inverse listener carries
                // changes made by the layout back the other way.
                AppBarBindingAdapter.setState(this.abl, bbsAppBarStateValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Only on a full rebind (0x100) are the three inverse listeners attached. They
                // read mBbs and mData when a change happens, so a later setBbs or setData needs no
                // new attachment.
                AppBarBindingAdapter.setStateAttrChanged(this.abl, appBarStateListener);
                TextViewBindingAdapter.setTextWatcher(this.tvSortType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sortTypeListener);
                ViewPager2BindingAdapter.setCurrentPositionListener(this.vpKingKong, kingKongPageListener);
        }
        if (bbsForumDirty != 0) {
                // The forum icon loads with the default drawable as placeholder and the dp_12
                // dimension, converted to pixels, as one more option.
                ImageBindingAdapter.setImageUrl(this.ivAvatar, bbsForumIcon, Integer.valueOf(defaultAvatar), null, null, null, null, null, null, Float.valueOf(this.ivAvatar.getResources().getDimension(R.dimen.dp_12)), null, null);
                ForumBindingAdapter.setPostContentInfo(this.mivCelebrity, bbsForumHallOfFameIcon);
                TextBindingAdapter.setTextDigit(this.tvActive, null, bbsForumActiveScore);
                TextBindingAdapter.setTextDigit(this.tvHot, null, bbsForumHeatScore);
                TextViewBindingAdapter.setText(this.tvName, bbsForumName);
        }
        if (sortMoreDirty != 0) {
                // The sort arrow is bound as a drawable resource id through the same image
                // adapter, using the icon chosen above.
                ImageBindingAdapter.setImageUrl(this.ivSortType, Integer.valueOf(sortTypeIcon), null, null, null, null, null, null, null, null, null, null);
        }
        if (kingKongListDirty != 0) {
                // The pager host and its indicator are always shown or hidden together.
                CommonBindingAdapter.isShow(this.nsKingKong, showKingKong);
                CommonBindingAdapter.isShow(this.ricKingKong, showKingKong);
        }
        if ((dirtyFlags & 0x191L) != 0) {
                // The indicator gets the page count and the boxed position, which is null when the
                // LiveData has no value yet.
                IndicatorBindingAdapter.setSize(this.ricKingKong, bbsKingKongListSize, bbsKingKongCurrentPosition);
        }
        if ((dirtyFlags & 0x160L) != 0) {
                TextViewBindingAdapter.setText(this.tvSortType, dataPostSortName);
        }
        // Runs on a position or bbs change; a swipe reaches the view model through
        // kingKongPageListener, and the value coming back re-runs this step with the same
        // position.
        if ((dirtyFlags & 0x181L) != 0) {
                ViewPager2BindingAdapter.setCurrentPosition(this.vpKingKong, bbsKingKongCurrentPositionInt, Boolean.TRUE);
        }
    }

}
