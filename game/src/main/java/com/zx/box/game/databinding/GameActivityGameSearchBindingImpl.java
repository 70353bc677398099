/*
 * Binds the game search screen to a GameSearchViewModel. It watches seven observables of the view
 * model. Each change sets a bit in a shared dirty-flag word under the instance lock and asks for a
 * rebind. executeBindings then takes those bits, reads only the values they cover, and updates
 * only the views that depend on them: the search box, the hot and result lists, the history tag
 * flow, and several show/hide controls. The search box is two-way, because a text watcher writes
 * typed text back into the view model's search text through the inverse listener.
 */
package com.zx.box.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.bean.SearchHistoryVo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TagFlowViewBindingAdapter;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.game.BR;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameSearchViewModel;
import com.zx.box.game.vo.GameSearchKeyWordVo;
import com.zx.box.game.vo.HotSearchGameVo;

import java.util.List;

public class GameActivityGameSearchBindingImpl extends GameActivityGameSearchBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 12–18 of the bindings array,
     * so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs from the text watcher that the full rebind attaches to edtSearch. It copies the box's
     * current text into the view model's search text, whose registered observer then marks bit 0.
     * If there is no view model, or its search text LiveData is null, the typed text is dropped.
     */
    private InverseBindingListener edtSearchInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchGameText.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchGameText
            MutableLiveData<String> viewModelSearchGameText = null;
            // viewModel
            GameSearchViewModel viewModel = mViewModel;
            // viewModel.searchGameText != null
            boolean viewModelSearchGameTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchGameText = viewModel.getSearchGameText();

                viewModelSearchGameTextJavaLangObjectNull = (viewModelSearchGameText) != (null);
                if (viewModelSearchGameTextJavaLangObjectNull) {

                    viewModelSearchGameText.setValue(callbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The superclass constructor is not given slot 9, so this class keeps the history background
     * itself and shows it together with the history tags and title.
     */
    @NonNull
    private final View viewHistoryBg;
    // dirty flags: bits 0-6 observed fields, bit 7 viewModel, bit 8 full rebind,
    // higher bits record which branch of a derived expression must be evaluated
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 12–18 come after the root (slot 0) and the eleven tagged views (slots 1–11), which
        // is why mapBindings is asked for 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_search, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.cl_search, 16);
        sViewsWithIds.put(R.id.tv_hot, 17);
        sViewsWithIds.put(R.id.bg_hot_search, 18);
    }

    public GameActivityGameSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array: index 0 is the root,
        // 1–11 are views found by their binding tags, and 12–18 are found by the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private GameActivityGameSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots (local field ids 0–6) that onFieldChange and the
        // update*Registration calls share. The views are passed in the superclass constructor's
        // parameter order, not in array order.
        super(bindingComponent, root, 7
                , (ImageView) bindings[18]
                , (NestedScrollView) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (EditText) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[7]
                , (StatusView) bindings[12]
                , (TagFlowLayout) bindings[8]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[17]
                , (ShapeTextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[10]
        );
        // Clears the binding tags from the tagged views once they have been located.
        this.edtSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewHistoryBg = (View) bindings[9];
        this.viewHistoryBg.setTag(null);
        this.rcyHot.setTag(null);
        this.rcySearch.setTag(null);
        this.tflGuildSearchHistory.setTag(null);
        this.tvHistory.setTag(null);
        this.tvHistoryDelete.setTag(null);
        this.tvSearchHistoryDeleteAll.setTag(null);
        this.tvSearchHistoryFinish.setTag(null);
        this.viewSearch.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100), which every mask in executeBindings includes. The next pass
     * therefore recomputes every value and also attaches the text watcher, which only bit 8
     * triggers, so assigning instead of OR-ing loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false, so the caller knows
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GameSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 7 (0x80) is in every value mask, so a new view model recomputes all views and moves each
     * observer registration onto its LiveData. The text watcher is not attached again.
     */
    @Override
    public void setViewModel(@Nullable GameSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot n to its handler. Slot numbers match the first argument
     * of each update*Registration call in executeBindings, and returning true tells the base class
     * to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onSearchHintChanged((MutableLiveData<GameSearchKeyWordVo>) object, fieldId);
            case 2:
                return onHotGameChanged((MutableLiveData<List<HotSearchGameVo>>) object, fieldId);
            case 3:
                return onSearchResultChanged((MutableLiveData<List<GameVo>>) object, fieldId);
            case 4:
                return onSearchHistoryChanged((MutableLiveData<List<SearchHistoryVo>>) object, fieldId);
            case 5:
                return onEmptyViewShowingChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onDeletingLabelChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to a whole-value change (BR._all): it sets its own bit, from 0x1
     * for search text up to 0x40 for deletingLabel, and returns true. Any other field id is
     * ignored and causes no rebind.
     */
    private boolean onSearchTextChanged(MutableLiveData<String> viewModelSearchGameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchHintChanged(MutableLiveData<GameSearchKeyWordVo> viewModelSearchGameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHotGameChanged(MutableLiveData<List<HotSearchGameVo>> viewModel_hotGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchResultChanged(MutableLiveData<List<GameVo>> viewModelSearchGameResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchHistoryChanged(MutableLiveData<List<SearchHistoryVo>> viewModelGameSearchHistoryList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyViewShowingChanged(ObservableBoolean viewModelEmptyViewShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDeletingLabelChanged(MutableLiveData<Boolean> viewModelDeletingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every read in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        GameSearchViewModel viewModel = mViewModel;
        String viewModelSearchGameTextGetValue = null;
        String viewModelSearchGameHintGetValueName = null;
        List<HotSearchGameVo> viewModel_hotGameGetValue = null;
        LiveData<List<GameVo>> viewModelSearchGameResult = null;
        List<GameVo> viewModelSearchGameResultGetValue = null;
        int viewModelSearchGameResultSize = 0;
        LiveData<List<SearchHistoryVo>> viewModelGameSearchHistoryList = null;
        List<SearchHistoryVo> viewModelGameSearchHistoryListGetValue = null;
        int viewModelGameSearchHistoryListSize = 0;
        boolean viewModelSearchGameTextLengthInt0 = false;
        boolean viewModelSearchGameResultSizeInt0 = false;
        // !viewModel.isEmptyViewShowing().get()
        boolean viewModelEmptyViewHidden = false;
        boolean viewModelGameSearchHistoryListSizeInt0 = false;
        boolean viewModelDeletingLabelValue = false;
        boolean notDeletingLabel = false;
        boolean showHistoryHeader = false;
        boolean viewModelSearchGameResultEmpty = false;
        boolean showHistory = false;
        boolean showHistoryDelete = false;

        // Any base bit (0–8) means some value must be read. Branch bits above 8 are always clear
        // at this point and are added only further down in this method.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // A mask lists every bit a value depends on. For example, 0x181 is search text (bit
            // 0), view model (bit 7) or full rebind (bit 8); the hint, hot list, results and
            // history use bits 1–4 the same way.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> viewModelSearchGameText = null;

                if (viewModel != null) {
                    // read viewModel.searchGameText
                    viewModelSearchGameText = viewModel.getSearchGameText();
                }
                // Points slot 0 at whatever LiveData the current view model returns, so its later
                // changes reach onSearchTextChanged. A null view model or value counts as length
                // 0, which hides the clear icon.
                updateLiveDataRegistration(0, viewModelSearchGameText);

                if (viewModelSearchGameText != null) {
                    // read viewModel.searchGameText.getValue()
                    viewModelSearchGameTextGetValue = viewModelSearchGameText.getValue();
                }

                // read viewModel.searchGameText.getValue().length() > 0
                viewModelSearchGameTextLengthInt0 = (viewModelSearchGameTextGetValue != null ? viewModelSearchGameTextGetValue.length() : 0) > 0;
            }
            // If the view model, the hint LiveData or its value is null, the name stays null and
            // the box is given a null hint.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<GameSearchKeyWordVo> viewModelSearchGameHint = null;
                GameSearchKeyWordVo viewModelSearchGameHintGetValue = null;

                if (viewModel != null) {
                    // read viewModel.searchGameHint
                    viewModelSearchGameHint = viewModel.getSearchGameHint();
                }
                updateLiveDataRegistration(1, viewModelSearchGameHint);

                if (viewModelSearchGameHint != null) {
                    // read viewModel.searchGameHint.getValue()
                    viewModelSearchGameHintGetValue = viewModelSearchGameHint.getValue();
                }

                if (viewModelSearchGameHintGetValue != null) {
                    // read viewModel.searchGameHint.getValue().name
                    viewModelSearchGameHintGetValueName = viewModelSearchGameHintGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<List<HotSearchGameVo>> viewModel_hotGame = null;

                if (viewModel != null) {
                    // read viewModel._hotGame
                    viewModel_hotGame = viewModel.get_hotGame();
                }
                updateLiveDataRegistration(2, viewModel_hotGame);

                if (viewModel_hotGame != null) {
                    // read viewModel._hotGame.getValue()
                    viewModel_hotGameGetValue = viewModel_hotGame.getValue();
                }
            }
            // The result size defaults to 0 when the view model, LiveData or list is null, so
            // viewSearch is hidden then.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchGameResult
                    viewModelSearchGameResult = viewModel.getSearchGameResult();
                }
                updateLiveDataRegistration(3, viewModelSearchGameResult);

                if (viewModelSearchGameResult != null) {
                    // read viewModel.searchGameResult.getValue()
                    viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
                }

                // read viewModel.searchGameResult.getValue().size()
                viewModelSearchGameResultSize = (viewModelSearchGameResultGetValue != null ? viewModelSearchGameResultGetValue.size() : 0);

                // read viewModel.searchGameResult.getValue().size() > 0
                viewModelSearchGameResultSizeInt0 = viewModelSearchGameResultSize > 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameSearchHistoryList
                    viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
                }
                updateLiveDataRegistration(4, viewModelGameSearchHistoryList);

                if (viewModelGameSearchHistoryList != null) {
                    // read viewModel.gameSearchHistoryList.getValue()
                    viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
                }
            }
            // 0x1f8 joins every bit used by the three history-visibility expressions: results,
            // history, empty-view state, deleting state, view model and full rebind. Each
            // expression starts with "empty view hidden ?", so that flag is read first and a
            // branch bit records which side to evaluate.
            if ((dirtyFlags & 0x1f8L) != 0) {
                ObservableBoolean viewModelEmptyViewShowing = null;

                if (viewModel != null) {
                    // read viewModel.isEmptyViewShowing()
                    viewModelEmptyViewShowing = viewModel.isEmptyViewShowing();
                }
                updateRegistration(5, viewModelEmptyViewShowing);

                // read !viewModel.isEmptyViewShowing().get()
                viewModelEmptyViewHidden = !(viewModelEmptyViewShowing != null ? viewModelEmptyViewShowing.get() : false);
                // For the delete-icon expression, 0x400 (empty view hidden) means deletingLabel
                // must be read. 0x200 means the result is false without reading it.
                if ((dirtyFlags & 0x1f8L) != 0) {
                    if (viewModelEmptyViewHidden) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // For the history-header expression (mask 0x1b8, which has no deleting bit),
                // 0x10000 means the history size is needed.
                if ((dirtyFlags & 0x1b8L) != 0) {
                    if (viewModelEmptyViewHidden) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // For the delete-all/finish expression (mask 0x1e0: empty view, deleting, view
                // model, full rebind), 0x40000 means deletingLabel is needed.
                if ((dirtyFlags & 0x1e0L) != 0) {
                    if (viewModelEmptyViewHidden) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // The history size is read only on the hidden side; a null list counts as size 0.
        if ((dirtyFlags & 0x10000L) != 0) {

            if (viewModel != null) {
                // read viewModel.gameSearchHistoryList
                viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
            }
            updateLiveDataRegistration(4, viewModelGameSearchHistoryList);

            if (viewModelGameSearchHistoryList != null) {
                // read viewModel.gameSearchHistoryList.getValue()
                viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
            }

            // read viewModel.gameSearchHistoryList.getValue().size()
            viewModelGameSearchHistoryListSize = (viewModelGameSearchHistoryListGetValue != null ? viewModelGameSearchHistoryListGetValue.size() : 0);

            // read viewModel.gameSearchHistoryList.getValue().size() > 0
            viewModelGameSearchHistoryListSizeInt0 = viewModelGameSearchHistoryListSize > 0;
        }
        // 0x40400 joins the two branch bits that need deletingLabel, so the LiveData is read once
        // for both expressions. safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x40400L) != 0) {
            LiveData<Boolean> viewModelDeletingLabel = null;

            if (viewModel != null) {
                // read viewModel.deletingLabel
                viewModelDeletingLabel = viewModel.isDeletingLabel();
            }
            updateLiveDataRegistration(6, viewModelDeletingLabel);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deletingLabel.getValue())
            viewModelDeletingLabelValue = ViewDataBinding.safeUnbox(viewModelDeletingLabel != null ? viewModelDeletingLabel.getValue() : null);

            // Only the delete-icon expression, flagged by 0x400, needs the negated value.
            if ((dirtyFlags & 0x400L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deletingLabel.getValue())
                notDeletingLabel = !viewModelDeletingLabelValue;
            }
        }
        // When the empty view shows, the delete-icon chain is false. The outcome then sets 0x1000
        // (not deleting, so the history size is still needed) or 0x800 (false).
        if ((dirtyFlags & 0x1f8L) != 0) {
            // read !viewModel.isEmptyViewShowing().get() ? !deletingLabel : false
            if (!viewModelEmptyViewHidden) {
                notDeletingLabel = false;
            }
            if ((dirtyFlags & 0x1f8L) != 0) {
                if (notDeletingLabel) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notDeletingLabel = false;
        }
        // The header value is empty view hidden and history non-empty. It must be taken here,
        // before the same size variable is reused and possibly cleared for the delete-icon chain
        // below. 0x4000 then means result emptiness is needed.
        if ((dirtyFlags & 0x1b8L) != 0) {
            // read !viewModel.isEmptyViewShowing().get() ? viewModel.gameSearchHistoryList.getValue().size() > 0 : false
            showHistoryHeader = viewModelEmptyViewHidden ? viewModelGameSearchHistoryListSizeInt0 : false;
            if ((dirtyFlags & 0x1b8L) != 0) {
                if (showHistoryHeader) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // read !viewModel.isEmptyViewShowing().get() ? deletingLabel : false
        if ((dirtyFlags & 0x1e0L) == 0 || !viewModelEmptyViewHidden) {
            viewModelDeletingLabelValue = false;
        }
        // Result emptiness for the header chain. A null list leaves the size at its earlier value,
        // which is 0 unless the 0x188 block already counted it.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchGameResult
                viewModelSearchGameResult = viewModel.getSearchGameResult();
            }
            updateLiveDataRegistration(3, viewModelSearchGameResult);

            if (viewModelSearchGameResult != null) {
                // read viewModel.searchGameResult.getValue()
                viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
            }

            if (viewModelSearchGameResultGetValue != null) {
                // read viewModel.searchGameResult.getValue().size()
                viewModelSearchGameResultSize = viewModelSearchGameResultGetValue.size();
            }

            // read viewModel.searchGameResult.getValue().size() == 0
            viewModelSearchGameResultEmpty = viewModelSearchGameResultSize == 0;
        }
        // History size for the delete-icon chain. If the list is null, it falls back to the size
        // read for the header, or 0.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.gameSearchHistoryList
                viewModelGameSearchHistoryList = viewModel.getGameSearchHistoryList();
            }
            updateLiveDataRegistration(4, viewModelGameSearchHistoryList);

            if (viewModelGameSearchHistoryList != null) {
                // read viewModel.gameSearchHistoryList.getValue()
                viewModelGameSearchHistoryListGetValue = viewModelGameSearchHistoryList.getValue();
            }

            // read viewModel.gameSearchHistoryList.getValue().size() > 0
            viewModelGameSearchHistoryListSizeInt0 = (viewModelGameSearchHistoryListGetValue != null ? viewModelGameSearchHistoryListGetValue.size() : viewModelGameSearchHistoryListSize) > 0;
        }
        // The delete-icon chain so far is empty view hidden, not deleting, and history non-empty;
        // 0x100000 means result emptiness is still needed.
        if ((dirtyFlags & 0x1f8L) != 0) {
            // read (!emptyViewShowing && !deletingLabel) ? viewModel.gameSearchHistoryList.getValue().size() > 0 : false
            if (!notDeletingLabel) {
                viewModelGameSearchHistoryListSizeInt0 = false;
            }
            if ((dirtyFlags & 0x1f8L) != 0) {
                if (viewModelGameSearchHistoryListSizeInt0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            viewModelGameSearchHistoryListSizeInt0 = false;
        }
        // Example: empty view hidden, 3 history entries and 0 results give showHistoryHeader true
        // and showHistory true, so the history background, tags and title appear. With one or more
        // results they hide.
        if ((dirtyFlags & 0x1b8L) != 0 && showHistoryHeader) {
            // read showHistoryHeader ? viewModel.searchGameResult.getValue().size() == 0 : false
            showHistory = viewModelSearchGameResultEmpty;
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            if (viewModel != null) {
                // read viewModel.searchGameResult
                viewModelSearchGameResult = viewModel.getSearchGameResult();
            }
            updateLiveDataRegistration(3, viewModelSearchGameResult);

            if (viewModelSearchGameResult != null) {
                // read viewModel.searchGameResult.getValue()
                viewModelSearchGameResultGetValue = viewModelSearchGameResult.getValue();
            }

            // read viewModel.searchGameResult.getValue().size() == 0
            viewModelSearchGameResultEmpty = (viewModelSearchGameResultGetValue != null ? viewModelSearchGameResultGetValue.size() : viewModelSearchGameResultSize) == 0;
        }
        // Example: the same data with deletingLabel false gives showHistoryDelete true. With
        // deletingLabel true it is false, and delete-all and finish show instead.
        if ((dirtyFlags & 0x1f8L) != 0) {
            showHistoryDelete = viewModelGameSearchHistoryListSizeInt0 ? viewModelSearchGameResultEmpty : false;
        }
        // Each view update below runs only when a bit its value depends on is set, using the same
        // masks as the reads above.
        if ((dirtyFlags & 0x182L) != 0) {
            this.edtSearch.setHint(viewModelSearchGameHintGetValueName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.edtSearch, viewModelSearchGameTextGetValue);
            CommonBindingAdapter.isShow(this.ivClear, viewModelSearchGameTextLengthInt0);
        }
        // The watcher is attached only on a full rebind (bit 8), so the one that feeds
        // edtSearchInverseListener is installed once per invalidateAll, not on every text change.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, null, null, null, edtSearchInverseListener);
        }
        if ((dirtyFlags & 0x1b8L) != 0) {
            CommonBindingAdapter.isShow(this.viewHistoryBg, showHistory);
            CommonBindingAdapter.isShow(this.tflGuildSearchHistory, showHistory);
            CommonBindingAdapter.isShow(this.tvHistory, showHistory);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Receives null when the view model, LiveData or list is null.
            RecyclerViewBindingAdapter.data(this.rcyHot, viewModel_hotGameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            RecyclerViewBindingAdapter.data(this.rcySearch, viewModelSearchGameResultGetValue);
            CommonBindingAdapter.isShow(this.viewSearch, viewModelSearchGameResultSizeInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TagFlowViewBindingAdapter.data(this.tflGuildSearchHistory, viewModelGameSearchHistoryListGetValue);
        }
        if ((dirtyFlags & 0x1f8L) != 0) {
            CommonBindingAdapter.isShow(this.tvHistoryDelete, showHistoryDelete);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            CommonBindingAdapter.isShow(this.tvSearchHistoryDeleteAll, viewModelDeletingLabelValue);
            CommonBindingAdapter.isShow(this.tvSearchHistoryFinish, viewModelDeletingLabelValue);
        }
    }
}
