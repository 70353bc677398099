/*
 * Binds the my-guild screen to a MyGuildViewModel. It observes the view model's joined Boolean
 * LiveData, splits visibility between the included join layout and the container in slot 2, and
 * passes the same view model down to the join layout. Changes come in through setViewModel or a
 * LiveData callback, and each ORs a bit into mDirtyFlags. executeBindings takes a snapshot of the
 * bits and uses masks to redo only the affected work. The bits are 0x1 for the joined value, 0x2
 * for the join binding, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.mine.R;

import com.zx.box.mine.BR;
import com.zx.box.common.util.binding.CommonBindingAdapter;

public class MineActivityMyGuildBindingImpl extends MineActivityMyGuildBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at 0, the ConstraintLayouts at 1 and 2, the join include at 3 (included
    // inside slot 1) and the id-mapped views at 4 to 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"mine_activity_my_guild_join"},
            new int[] {3},
            new int[] {R.layout.mine_activity_my_guild_join});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tb_guild, 4);
    sViewsWithIds.put(R.id.view_guild_divide, 5);
    sViewsWithIds.put(R.id.iv_guild_empty, 6);
    sViewsWithIds.put(R.id.tv_guild_empty, 7);
    sViewsWithIds.put(R.id.tv_guild_list, 8);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public MineActivityMyGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MineActivityMyGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two ids that onFieldChange handles: 0 for the joined
    // LiveData and 1 for the join binding.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding) bindings[3]
        , (com.zx.box.common.widget.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.zx.box.common.widget.CommonButtonView) bindings[8]
        , (android.view.View) bindings[5]
        );
    setContainedBinding(this.layoutGuildJoin);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 on its own marks a full refresh. Both masks used in executeBindings, 0xd and 0xc,
        // contain it, so every binding step runs.
        mDirtyFlags = 0x8L;
    }
    layoutGuildJoin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutGuildJoin.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutGuildJoin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.mine.vm.MyGuildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.MyGuildViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // The bit is set before the property notification and rebind request, so the coming
    // executeBindings sees 0x4.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This cast holds because executeBindings registers slot 0 only with the LiveData returned
        // by getJoined.
        return onChangeGuildData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeJoinBinding((com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeGuildData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GuildData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeJoinBinding(com.zx.box.mine.databinding.MineActivityMyGuildJoinBinding JoinBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock lets a change that arrives during binding queue
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean guildDataEmptyInt0 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> guildData = null;
    java.lang.Boolean guildDataEmpty = null;
    com.zx.box.mine.vm.MyGuildViewModel viewModel = mViewModel;

    // Mask 0xd covers the joined value, the view model and a full refresh. For example, after
    // setViewModel the flags are 0x4, and 0x4 & 0xd is non-zero, so the LiveData is read again.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.guildData
                    guildData = viewModel.getJoined();
                }
                // Slot 0 is registered again on every pass, so observation follows whichever
                // LiveData the current view model returns, and its later changes arrive as
                // onFieldChange(0).
                updateLiveDataRegistration(0, guildData);


                if (guildData != null) {
                    // read viewModel.guildData.value
                    guildDataEmpty = guildData.getValue();
                }


                // read safeUnbox(viewModel.guildData.value)
                guildDataEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(guildDataEmpty);
            // read !safeUnbox(viewModel.guildData.value)
            guildDataEmptyInt0 = androidx.databinding.ViewDataBinding.safeUnbox(!guildDataEmptyInt0);
    }
    // Mask 0xc leaves out 0x1, so when only the joined value changes (flags 0x1), 0x1 & 0xc is
    // zero and the join layout's view model is not set again.
    if ((dirtyFlags & 0xcL) != 0) {

        this.layoutGuildJoin.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // safeUnbox turns a null joined value into false. With no value, the join layout receives
        // false and mboundView2 receives true; the two always receive opposite values.
        CommonBindingAdapter.isShow(this.layoutGuildJoin.getRoot(), androidx.databinding.ViewDataBinding.safeUnbox(guildDataEmpty));
        CommonBindingAdapter.isShow(this.mboundView2, guildDataEmptyInt0);
    }
    // Runs the join layout's pending bindings after it has received the view model above.
    executeBindingsOn(layoutGuildJoin);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
