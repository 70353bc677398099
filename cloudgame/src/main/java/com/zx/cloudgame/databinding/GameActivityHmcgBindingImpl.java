/*
 * Keeps the views of the default game_activity_hmcg layout in step with a CloudGameViewModel. Each
 * change source owns one bit of mDirtyFlags: setViewModel sets 0x100, invalidateAll sets 0x200,
 * and each LiveData observed in slots 0 to 7 sets its own bit through onFieldChange. setViewModel
 * and invalidateAll request a rebind themselves, while onFieldChange reports true so the caller
 * can. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the LiveData whose mask matches, then writes the views through binding adapters. The included
 * rtt binding is handed the same model and lifecycle owner and is executed at the end of each
 * pass.
 */
package com.zx.cloudgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zx.cloudgame.BR;
import com.zx.cloudgame.R;

public class GameActivityHmcgBindingImpl extends GameActivityHmcgBinding {

  /**
   * Records that index 0, the root, holds one include, game_layout_rtt, whose binding goes into
   * slot 6 of the 11-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"game_layout_rtt"},
        new int[] {6},
        new int[] {R.layout.game_layout_rtt});
    // Views with ids but no bound expressions take slots 7 to 10, so the base class can still
    // expose them as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gameView, 7);
    sViewsWithIds.put(R.id.cl_game_loading, 8);
    sViewsWithIds.put(R.id.tv_game_loading, 9);
    sViewsWithIds.put(R.id.fragment_menu, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bound view in slot 5 with no field in the base class; kept here so executeBindings can set its
   * text and visibility.
   */
  @NonNull
  private final android.widget.TextView tvVideoStats;

  public GameActivityHmcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 11-element array by the index scheme above;
    // the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GameActivityHmcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the count of observed slots, matching cases 0 to 7 of onFieldChange; slots 1 to 5 hold
    // bound views and slots 7 to 10 the id-only views.
    super(bindingComponent, root, 8
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.zx.cloudgame.databinding.GameLayoutRttBinding) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (com.haima.hmcp.widgets.HmcpVideoView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the included binding as a child of this one, so its rebinds are driven from this
    // binding.
    setContainedBinding(this.clRtt);
    // Clears the tags that mapBindings used to locate bound views, leaving those views' tags free.
    this.flMenu.setTag(null);
    this.ivGame.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvVideoStats = (android.widget.TextView) bindings[5];
    this.tvVideoStats.setTag(null);
    this.tvGameLoadingNum.setTag(null);
    this.tvGameName.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from the view.
    setRootTag(root);
    // Schedules the first pass; it sets mDirtyFlags to exactly 0x200, replacing the field's
    // all-ones starting value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask in executeBindings, so the next pass re-reads every value
        // and rewrites every view.
        mDirtyFlags = 0x200L;
    }
    // The included binding is invalidated along with this one, so its views are rewritten in full
    // as well.
    clRtt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because it is only executed
    // from this binding's executeBindings.
    if (clRtt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
    // variable of another type fails the cast.
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.zx.cloudgame.ui.CloudGameViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.cloudgame.ui.CloudGameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x100 is in every mask, so a new model re-reads all seven LiveData sources and moves
      // their observers to the new objects.
      mDirtyFlags |= 0x100L;
    }
    // Lets listeners on the bindable viewModel property hear of the change before the rebind is
    // queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its LiveData observers follow the same
    // lifecycle.
    clRtt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, so slot 2 is
    // currLoadingNum and slot 6 is gameIconUrl; any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onGameNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onNetStateShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onLoadingNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onNetStateLoadChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onRttChanged((com.zx.cloudgame.databinding.GameLayoutRttBinding) object, fieldId);
        case 5 :
            return onVideoStatsChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onGameIconUrlChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 7 :
            return onMenuShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onGameNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameName, int fieldId) {
      // Only a whole-value change, BR._all, marks flag 0x1; any other field id returns false and
      // so causes no rebind. The handlers below follow the same rule for their own bits.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onNetStateShowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetStateShow, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onLoadingNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrLoadingNum, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onNetStateLoadChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetStateLoad, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onRttChanged(com.zx.cloudgame.databinding.GameLayoutRttBinding Rtt, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onVideoStatsChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoStats, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onGameIconUrlChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameIconUrl, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onMenuShowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMenuShow, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change arriving during this pass sets a fresh
    // bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelGameName1 = null;
    boolean viewModelIsNetStateShowGetValue = false;
    java.lang.String viewModelCurrLoadingNum = null;
    boolean viewModelIsNetStateLoadViewInt = false;
    androidx.lifecycle.LiveData<java.lang.String> viewModelGameIconUrl = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelVideoStats = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNetStateShow = null;
    java.lang.Boolean viewModelIsNetStateLoadViewIntViewGON = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrLoadingNum1 = null;
    java.lang.String viewModelGameIconUrlGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelGameName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMenuShow = null;
    boolean viewModelIsMenuShowGetValue = false;
    java.lang.String viewModelVideoStatsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNetStateLoad = null;
    // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
    com.zx.cloudgame.ui.CloudGameViewModel viewModel = mViewModel;

    // 0x3ef is the union of the seven read masks below.
    if ((dirtyFlags & 0x3efL) != 0) {


        // Each mask is a source bit plus 0x300: here 0x2 for isNetStateShow, 0x100 for a new model
        // and 0x200 for invalidateAll. After setViewModel, 0x100 alone is enough to enter every
        // such block.
        if ((dirtyFlags & 0x302L) != 0) {

                // With no model the LiveData stays null, the slot is unregistered and the value
                // falls back to false.
                if (viewModel != null) {
                    // read viewModel.isNetStateShow
                    viewModelIsNetStateShow = viewModel.isNetStateShow();
                }
                // Replaces the observer in slot 1, the same number onFieldChange uses for this
                // source.
                updateLiveDataRegistration(1, viewModelIsNetStateShow);


                // safeUnbox turns a null Boolean into false, so an unset value hides the rtt view.
                if (viewModelIsNetStateShow != null) {
                    // read viewModel.isNetStateShow.getValue()
                    viewModelIsNetStateShowGetValue = ViewDataBinding.safeUnbox(viewModelIsNetStateShow.getValue());
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currLoadingNum
                    viewModelCurrLoadingNum1 = viewModel.getCurrLoadingNum();
                }
                updateLiveDataRegistration(2, viewModelCurrLoadingNum1);


                if (viewModelCurrLoadingNum1 != null) {
                    // read viewModel.currLoadingNum.getValue()
                    viewModelCurrLoadingNum = viewModelCurrLoadingNum1.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameIconUrl
                    viewModelGameIconUrl = viewModel.getGameIconUrl();
                }
                updateLiveDataRegistration(6, viewModelGameIconUrl);


                if (viewModelGameIconUrl != null) {
                    // read viewModel.gameIconUrl.getValue()
                    viewModelGameIconUrlGetValue = viewModelGameIconUrl.getValue();
                }
        }
        // Example: a gameName change sets only 0x1, so this block and the tvGameName write below
        // run while the other sources are left alone.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelGameName = viewModel.getGameName();
                }
                updateLiveDataRegistration(0, viewModelGameName);


                if (viewModelGameName != null) {
                    // read viewModel.gameName.getValue()
                    viewModelGameName1 = viewModelGameName.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNetStateLoad
                    viewModelIsNetStateLoad = viewModel.isNetStateLoad();
                }
                updateLiveDataRegistration(3, viewModelIsNetStateLoad);


                if (viewModelIsNetStateLoad != null) {
                    // read viewModel.isNetStateLoad.getValue()
                    viewModelIsNetStateLoadViewIntViewGON = viewModelIsNetStateLoad.getValue();
                }


                // always false: the video stats view is hidden whatever the value
                viewModelIsNetStateLoadViewInt = ViewDataBinding.safeUnbox(viewModelIsNetStateLoadViewIntViewGON) & false;
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMenuShow
                    viewModelIsMenuShow = viewModel.isMenuShow();
                }
                updateLiveDataRegistration(7, viewModelIsMenuShow);


                if (viewModelIsMenuShow != null) {
                    // read viewModel.isMenuShow.getValue()
                    viewModelIsMenuShowGetValue = ViewDataBinding.safeUnbox(viewModelIsMenuShow.getValue());
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoStats
                    viewModelVideoStats = viewModel.getVideoStats();
                }
                updateLiveDataRegistration(5, viewModelVideoStats);


                if (viewModelVideoStats != null) {
                    // read viewModel.videoStats.getValue()
                    viewModelVideoStatsGetValue = viewModelVideoStats.getValue();
                }
        }
    }
    // All reads finish before any view is written, and each write uses the same mask as its read.
    if ((dirtyFlags & 0x302L) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clRtt.getRoot(), viewModelIsNetStateShowGetValue);
    }
    // Without 0x100 or 0x200 the included binding keeps its model, so changes to LiveData alone
    // skip this call.
    if ((dirtyFlags & 0x300L) != 0) {

        this.clRtt.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.flMenu, viewModelIsMenuShowGetValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // Only the URL is given; the ten remaining adapter arguments are null.
        com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivGame, viewModelGameIconUrlGetValue, null, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvVideoStats, viewModelIsNetStateLoadViewInt);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoStats, viewModelVideoStatsGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameLoadingNum, viewModelCurrLoadingNum);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameName1);
    }
    // Runs last, after setViewModel above, so the included views bind against the model just
    // handed to them.
    executeBindingsOn(clRtt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.gameName
      flag 1 (0x2L): viewModel.isNetStateShow
      flag 2 (0x4L): viewModel.currLoadingNum
      flag 3 (0x8L): viewModel.isNetStateLoad
      flag 4 (0x10L): Rtt
      flag 5 (0x20L): viewModel.videoStats
      flag 6 (0x40L): viewModel.gameIconUrl
      flag 7 (0x80L): viewModel.isMenuShow
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
    flag mapping end*/
}
