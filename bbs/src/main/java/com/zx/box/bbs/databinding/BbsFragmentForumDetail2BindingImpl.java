/*
 * Binds a forum detail screen's views to two view models: a forum view model supplies the header,
 * the carousel pages and the sort label, and a second view model supplies the app bar state and
 * the card background flag. Setters and LiveData callbacks only set bits in one shared dirty mask
 * and request a rebind. executeBindings later takes and clears that mask, reads only the values
 * whose bits are set and pushes them into the views. Three inverse listeners run the other way,
 * writing the app bar state, the sort label text and the carousel page back into the view models.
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
import com.zx.box.bbs.vm.BBSViewModel2;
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

/**
 * Dirty mask bits: 0x1 isShowBg, 0x2 appBarState, 0x4 forum, 0x8 carousel position, 0x10 carousel
 * list, 0x20 isShowPostSortMore, 0x40 postSort, 0x80 data variable, 0x100 bbs variable and 0x200
 * full invalidation. Bits 0x400 to 0x2000 exist only as local flags inside executeBindings.
 */
public class BbsFragmentForumDetail2BindingImpl extends BbsFragmentForumDetail2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views with no binding expression, stored at indexes 13 to 20 of the mapped
        // view array, so mapBindings can find them by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 13);
        sViewsWithIds.put(R.id.tv_hot_label, 14);
        sViewsWithIds.put(R.id.tv_hot_divider, 15);
        sViewsWithIds.put(R.id.tv_active_label, 16);
        sViewsWithIds.put(R.id.tv_celebrity, 17);
        sViewsWithIds.put(R.id.ll_tab, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener ablStateAttrChanged = new InverseBindingListener() {
        // Runs when the app bar reports a new state, and copies it into bbs.appBarState. It does
        // nothing if the bbs variable or its LiveData is still null.
        @Override
        public void onChange() {
            // Inverse of bbs.appBarState.value
            AppBarLayoutStateChangeListener.State bbsAppBarStateValue = AppBarBindingAdapter.getState(abl);
            BBSViewModel2 bbs = mBbs;
            MutableLiveData<AppBarLayoutStateChangeListener.State> bbsAppBarState = null;

            // The boolean is reused for both null checks. Each check must pass before the next
            // step is read.
            boolean bbsAppBarStateJavaLangObjectNull = (bbs) != (null);
            if (bbsAppBarStateJavaLangObjectNull) {
                bbsAppBarState = bbs.getAppBarState();

                bbsAppBarStateJavaLangObjectNull = (bbsAppBarState) != (null);
                if (bbsAppBarStateJavaLangObjectNull) {
                    bbsAppBarState.setValue(bbsAppBarStateValue);
                }
            }
        }
    };
    private InverseBindingListener tvSortTypeAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed on tvSortType. The new text is written onto the
        // PostSortVo held by data.postSort by calling setName. No setValue call is made, so the
        // LiveData raises no change event from this path.
        @Override
        public void onChange() {
            // Inverse of data.postSort.value.name
            String postSortNameJavaLangStringNull = TextViewBindingAdapter.getTextString(tvSortType);
            ForumForumViewModel data = mData;
            PostSortVo dataPostSort = null;
            LiveData<PostSortVo> dataPostSort1 = null;

            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataPostSort1 = data.getPostSort();

                boolean dataPostSortJavaLangObjectNull = (dataPostSort1) != (null);
                if (dataPostSortJavaLangObjectNull) {
                    dataPostSort = dataPostSort1.getValue();

                    dataPostSortJavaLangObjectNull = (dataPostSort) != (null);
                    if (dataPostSortJavaLangObjectNull) {
                        dataPostSort.setName(postSortNameJavaLangStringNull);
                    }
                }
            }
        }
    };
    private InverseBindingListener vpKingKongAttrChanged = new InverseBindingListener() {
        // Copies the page the carousel ViewPager2 moved to into data.kingKongCurrentPosition. The
        // next bind then feeds the same position back to the pager and to the indicator.
        @Override
        public void onChange() {
            // Inverse of data.kingKongCurrentPosition
            int vpKingKongCurrentPosition = ViewPager2BindingAdapter.getCurrentPosition(vpKingKong);
            MutableLiveData<Integer> dataKingKongCurrentPosition = null;
            ForumForumViewModel data = mData;

            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataKingKongCurrentPosition = data.getKingKongCurrentPosition();

                boolean dataKingKongCurrentPositionJavaLangObjectNull = (dataKingKongCurrentPosition) != (null);
                if (dataKingKongCurrentPositionJavaLangObjectNull) {
                    dataKingKongCurrentPosition.setValue(vpKingKongCurrentPosition);
                }
            }
        }
    };
    /**
     * Starts at -1L, with every bit set, until invalidateAll in the constructor narrows it to
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: it maps the inflated layout into a 21-slot array of views, then
     * delegates to the private constructor.
     */
    public BbsFragmentForumDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BbsFragmentForumDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots. It must match the cases 0 to 6 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The casts rely on each
        // array index holding the view type the layout places there.
        super(bindingComponent, root, 7
            , (AppBarStateLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[18]
            , (MultiImageView) bindings[7]
            , (NestedScrollableHost) bindings[8]
            , (RoundIndicator) bindings[10]
            , (TabLayout) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (View) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (ViewPager2) bindings[20]
            , (ViewPager2) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags are not
        // taken for data by other code.
        this.abl.setTag(null);
        this.ctl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCardBg.setTag(null);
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
        // Queues the first full bind. Until it runs, no view shows view model data and no inverse
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x200 replaces any pending bits. Every mask tested in executeBindings includes
        // 0x200, so the next pass refreshes every view and re-registers every LiveData.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is queued, including the initial full bind that the
            // constructor requests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ForumForumViewModel) variable);
        }
        else if (BR.bbs == variableId) {
            setBbs((BBSViewModel2) variable);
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
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setBbs(@Nullable BBSViewModel2 Bbs) {
        this.mBbs = Bbs;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bbs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeBbsIsShowBg(((MutableLiveData<Boolean>) object), fieldId);
            }
            case 1: {
                return onChangeBbsAppBarState(((MutableLiveData<AppBarLayoutStateChangeListener.State>) object), fieldId);
            }
            case 2: {
                return onChangeDataForum(((MutableLiveData<ForumInfoVo>) object), fieldId);
            }
            case 3: {
                return onChangeDataKingKongCurrentPosition(((MutableLiveData<Integer>) object), fieldId);
            }
            case 4: {
                return onChangeDataKingKongList(((MutableLiveData<List<List<KingKongVo>>>) object), fieldId);
            }
            case 5: {
                return onChangeDataIsShowPostSortMore(((MutableLiveData<Boolean>) object), fieldId);
            }
            case 6: {
                return onChangeDataPostSort(((MutableLiveData<PostSortVo>) object), fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBbsIsShowBg(MutableLiveData<Boolean> BbsIsShowBg, int fieldId) {
        // LiveData observers always report BR._all. Returning true sets this field's bit and lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBbsAppBarState(MutableLiveData<AppBarLayoutStateChangeListener.State> BbsAppBarState, int fieldId) {
        // Bit 0x2 drives only the app bar state push (mask 0x302). The app bar's own change
        // listener ends up here after writing the new state into the LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataForum(MutableLiveData<ForumInfoVo> DataForum, int fieldId) {
        // Bit 0x4 refreshes the avatar, name, hall-of-fame images and the two score counters
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataKingKongCurrentPosition(MutableLiveData<Integer> DataKingKongCurrentPosition, int fieldId) {
        // Bit 0x8 affects the indicator (mask 0x298) and the pager position (mask 0x288), but not
        // the visibility of the carousel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataKingKongList(MutableLiveData<List<List<KingKongVo>>> DataKingKongList, int fieldId) {
        // Bit 0x10 affects the visibility of the carousel and indicator (mask 0x290) and the
        // indicator size (mask 0x298).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowPostSortMore(MutableLiveData<Boolean> DataIsShowPostSortMore, int fieldId) {
        // Bit 0x20 selects which arrow drawable the sort icon shows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPostSort(MutableLiveData<PostSortVo> DataPostSort, int fieldId) {
        // Bit 0x40 refreshes only the sort label text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. Any change that arrives during this pass
        // sets fresh bits and gets its own pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumForumViewModel data = mData;
        BBSViewModel2 bbs = mBbs;
        int dataForumHeatScore = 0;
        int dataForumActiveScore = 0;
        String dataForumIcon = null;
        String dataForumName = null;
        List<String> dataForumHallOfFameIcon = null;
        Integer dataKingKongCurrentPositionValue = null;
        int dataKingKongCurrentPositionValueIntValue = 0;
        int dataKingKongListValueSize = 0;
        boolean dataKingKongListValueJavaLangObjectNull = false;
        boolean dataIsShowPostSortMoreValue = false;
        String dataPostSortName = null;
        boolean bbsIsShowBgValue = false;
        AppBarLayoutStateChangeListener.State bbsAppBarStateValue = null;

        // 0x2fc covers every forum-side bit plus 0x80 and 0x200. If none is set, no forum view
        // model value is read.
        if ((dirtyFlags & 0x2fcL) != 0) {

            if ((dirtyFlags & 0x284L) != 0) {
                // read data.forum
                LiveData<ForumInfoVo> dataForum = null;
                if (data != null) {
                    dataForum = data.getForum();
                }
                // Registration runs even when dataForum is null. This drops any observer left on a
                // previous view model's LiveData.
                updateLiveDataRegistration(2, dataForum);
                ForumInfoVo dataForumValue = null;
                if (dataForum != null) {
                    dataForumValue = dataForum.getValue();
                }
                // A null forum value leaves the defaults: zero scores and null strings and list.
                // The header is then bound with those defaults rather than skipped.
                if (dataForumValue != null) {
                    dataForumHeatScore = dataForumValue.getHeatScore();
                    dataForumIcon = dataForumValue.getIcon();
                    dataForumName = dataForumValue.getName();
                    dataForumHallOfFameIcon = dataForumValue.getHallOfFameIcon();
                    dataForumActiveScore = dataForumValue.getActiveScore();
                }
            }
            if ((dirtyFlags & 0x298L) != 0) {
                // read data.kingKongCurrentPosition and data.kingKongList
                LiveData<Integer> dataKingKongCurrentPosition = null;
                LiveData<List<List<KingKongVo>>> dataKingKongList = null;
                if (data != null) {
                    dataKingKongCurrentPosition = data.getKingKongCurrentPosition();
                    dataKingKongList = data.getKingKongList();
                }
                updateLiveDataRegistration(3, dataKingKongCurrentPosition);
                updateLiveDataRegistration(4, dataKingKongList);
                if (dataKingKongCurrentPosition != null) {
                    dataKingKongCurrentPositionValue = dataKingKongCurrentPosition.getValue();
                }
                List<List<KingKongVo>> dataKingKongListValue = null;
                if (dataKingKongList != null) {
                    dataKingKongListValue = dataKingKongList.getValue();
                }
                // The unboxed position is needed only for the pager (0x288). A null Integer
                // becomes 0 through safeUnbox.
                if ((dirtyFlags & 0x288L) != 0) {
                    dataKingKongCurrentPositionValueIntValue = ViewDataBinding.safeUnbox(dataKingKongCurrentPositionValue);
                }
                if (dataKingKongListValue != null) {
                    dataKingKongListValueSize = dataKingKongListValue.size();
                }
                // The local flag 0x2000 marks a non-null carousel list and 0x1000 a null one. The
                // visibility test further down relies on 0x2000.
                if ((dirtyFlags & 0x290L) != 0) {
                    dataKingKongListValueJavaLangObjectNull = dataKingKongListValue != null;
                    if (dataKingKongListValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                // read data.isShowPostSortMore.value
                LiveData<Boolean> dataIsShowPostSortMore = null;
                if (data != null) {
                    dataIsShowPostSortMore = data.isShowPostSortMore();
                }
                updateLiveDataRegistration(5, dataIsShowPostSortMore);
                // A missing LiveData or a null value unboxes to false, which picks the down arrow.
                dataIsShowPostSortMoreValue = ViewDataBinding.safeUnbox(dataIsShowPostSortMore != null ? dataIsShowPostSortMore.getValue() : null);
                // The local flag 0x800 means the sort menu is expanded (up arrow) and 0x400 means
                // collapsed (down arrow).
                if (dataIsShowPostSortMoreValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                // read data.postSort.value.name
                LiveData<PostSortVo> dataPostSort = null;
                if (data != null) {
                    dataPostSort = data.getPostSort();
                }
                updateLiveDataRegistration(6, dataPostSort);
                PostSortVo dataPostSortValue = null;
                if (dataPostSort != null) {
                    dataPostSortValue = dataPostSort.getValue();
                }
                if (dataPostSortValue != null) {
                    dataPostSortName = dataPostSortValue.getName();
                }
            }
        }
        // 0x303 covers the bbs-side bits plus 0x100 and 0x200. Forum-only changes skip this block.
        if ((dirtyFlags & 0x303L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // read bbs.isShowBg.value
                LiveData<Boolean> bbsIsShowBg = null;
                if (bbs != null) {
                    bbsIsShowBg = bbs.isShowBg();
                }
                updateLiveDataRegistration(0, bbsIsShowBg);
                bbsIsShowBgValue = ViewDataBinding.safeUnbox(bbsIsShowBg != null ? bbsIsShowBg.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read bbs.appBarState.value
                LiveData<AppBarLayoutStateChangeListener.State> bbsAppBarState = null;
                if (bbs != null) {
                    bbsAppBarState = bbs.getAppBarState();
                }
                updateLiveDataRegistration(1, bbsAppBarState);
                if (bbsAppBarState != null) {
                    bbsAppBarStateValue = bbsAppBarState.getValue();
                }
            }
        }
        // The default app icon is used as the placeholder only on passes where the avatar is
        // rebound. On other passes the value is unused.
        int dataForumIconPlaceholder = (dirtyFlags & 0x284L) != 0 ? R.drawable.common_ic_default_app : 0;
        // the 0x400 / 0x800 flags pick the down / up arrow for the sort menu
        int dataIsShowPostSortMoreValueMipmapIcCommunityUpMipmapIcCommunityDown = (dirtyFlags & 0x400L) != 0 ? R.mipmap.ic_community_down : 0;
        int dataIsShowPostSortMoreValueMipmapIcCommunityUp = (dirtyFlags & 0x800L) != 0 ? R.mipmap.ic_community_up : 0;
        // True only for a non-null list with at least one page. For example, three pages give
        // true, while an empty or null list gives false.
        boolean dataKingKongListValueSizeGt0 = (dirtyFlags & 0x2000L) != 0 && dataKingKongListValueSize > 0;
        // Resolves the arrow. For example, isShowPostSortMore true sets 0x800 and gives
        // ic_community_up, and false keeps ic_community_down. When 0x2a0 is clear, the value is
        // forced to 0, but the icon is not rebound on that pass.
        if ((dirtyFlags & 0x2a0L) != 0) {
            if (dataIsShowPostSortMoreValue) {
                dataIsShowPostSortMoreValueMipmapIcCommunityUpMipmapIcCommunityDown = dataIsShowPostSortMoreValueMipmapIcCommunityUp;
            }
        }
        else {
            dataIsShowPostSortMoreValueMipmapIcCommunityUpMipmapIcCommunityDown = 0;
        }
        boolean kingKongVisible = false;
        if ((dirtyFlags & 0x290L) != 0) {
            // A null list is hidden outright. A non-null list is shown only if it has pages.
            kingKongVisible = dataKingKongListValueJavaLangObjectNull ? dataKingKongListValueSizeGt0 : false;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Pushes the LiveData state into the app bar. The state can be null when bbs or its
            // LiveData is absent.
            AppBarBindingAdapter.setState(this.abl, bbsAppBarStateValue);
        }
        // The inverse listeners are attached only on a full invalidation. Rebinds caused by the
        // setters or LiveData changes never attach them again.
        if ((dirtyFlags & 0x200L) != 0) {
            AppBarBindingAdapter.setStateAttrChanged(this.abl, ablStateAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvSortType
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , tvSortTypeAttrChanged);
            ViewPager2BindingAdapter.setCurrentPositionListener(this.vpKingKong, vpKingKongAttrChanged);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The corner radius is read from the dp_3 dimension on each header rebind. The avatar
            // URL may be null when no forum is loaded yet.
            ImageBindingAdapter.setImageUrl(this.ivAvatar, dataForumIcon, Integer.valueOf(dataForumIconPlaceholder), null, null, null, null, null, null, Float.valueOf(this.ivAvatar.getResources().getDimension(R.dimen.dp_3)), null, null);
            ForumBindingAdapter.setPostContentInfo(this.mivCelebrity, dataForumHallOfFameIcon);
            TextBindingAdapter.setTextDigit(this.tvActive, null, dataForumActiveScore);
            TextBindingAdapter.setTextDigit(this.tvHot, null, dataForumHeatScore);
            TextViewBindingAdapter.setText(this.tvName, dataForumName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Hides or shows the card background from bbs.isShowBg. Absent data counts as false.
            CommonBindingAdapter.isVisible(this.ivCardBg, bbsIsShowBgValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Passes the resolved drawable resource id as the image source. Only the first two
            // arguments are used here.
            ImageBindingAdapter.setImageUrl(this.ivSortType, Integer.valueOf(dataIsShowPostSortMoreValueMipmapIcCommunityUpMipmapIcCommunityDown), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The pager host and its indicator always share one visibility value, so they appear
            // and disappear together.
            CommonBindingAdapter.isShow(this.nsKingKong, kingKongVisible);
            CommonBindingAdapter.isShow(this.ricKingKong, kingKongVisible);
        }
        if ((dirtyFlags & 0x298L) != 0) {
            // The indicator gets the page count together with the still-boxed position, which can
            // be null here.
            IndicatorBindingAdapter.setSize(this.ricKingKong, dataKingKongListValueSize, dataKingKongCurrentPositionValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Writing this text also fires tvSortTypeAttrChanged, which stores the same name back
            // onto the PostSortVo.
            TextViewBindingAdapter.setText(this.tvSortType, dataPostSortName);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Moves the carousel to the stored page. A null stored position moves it to page 0.
            ViewPager2BindingAdapter.setCurrentPosition(this.vpKingKong, dataKingKongCurrentPositionValueIntValue, Boolean.TRUE);
        }
    }
}
