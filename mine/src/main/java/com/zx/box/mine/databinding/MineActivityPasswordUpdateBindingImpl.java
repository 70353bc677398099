/*
 * Binds the change-password layout to an UpdatePasswordViewModel in both directions.
 * executeBindings reads six LiveData values from the model, registers each in a numbered slot, and
 * pushes text, toggle icons and the submit button's enabled state into the views. A LiveData
 * change reaches onFieldChange, which sets one dirty bit so another pass runs. In the other
 * direction, three text watchers copy typed text back into the model's MutableLiveData. All of
 * these share the mDirtyFlags word, guarded by synchronized(this): bits 0x01 to 0x20 mark slots 0
 * to 5, 0x40 a new view model and 0x80 a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.login.temp;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpdatePasswordViewModel;

import com.zx.box.common.util.binding.EnabledBindingAdapter;
import com.zx.box.mine.BR;

public class MineActivityPasswordUpdateBindingImpl extends MineActivityPasswordUpdateBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * The view in slot 0 of the mapBindings array, the root of the layout.
    */
   @NonNull
   public final RelativeLayout rootLayout;
   /**
    * The three watcher callbacks are created once in the constructor and attached to the edit
    * texts in executeBindings.
    */
   public InverseBindingListener confirmPasswordListener;
   /**
    * Bits are OR'd in by the onChangeViewModel methods, setViewModel and invalidateAll, then read
    * and cleared in one step by executeBindings. Bits above 0x80 are only ever added to the local
    * copy during a pass.
    */
   public long mDirtyFlags;
   public InverseBindingListener newPasswordListener;
   public InverseBindingListener oldPasswordListener;

   public MineActivityPasswordUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills 15 slots: 0 is the root, 1 to 7 are the views that carry binding
      // expressions, and 8 to 14 are the ids listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
   }

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.tb_nav, 8);
      // Together with the tb_nav entry, these map the seven views without expressions to slots 8
      // to 14.
      sViewsWithIds.put(R.id.tv_old_password_tag, 9);
      sViewsWithIds.put(R.id.view_old_password, 10);
      sViewsWithIds.put(R.id.tv_new_password_tag, 11);
      sViewsWithIds.put(R.id.view_new_password, 12);
      sViewsWithIds.put(R.id.tv_confirm_password_tag, 13);
      sViewsWithIds.put(R.id.view_confirm_password, 14);
   }

    public MineActivityPasswordUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 6 is the number of LiveData slots registered in executeBindings. The casts take slots
      // 5, 3 and 1 for the confirm, new and old edit texts and slots 6, 4 and 2 for their toggles,
      // so the layout must keep that numbering.
      super(bindingComponent, root, 6, (AppCompatEditText)bindings[5], (AppCompatEditText)bindings[3], (AppCompatEditText)bindings[1], (ImageView)bindings[6], (ImageView)bindings[4], (ImageView)bindings[2], (TitleBar)bindings[8], (CommonButtonView)bindings[7], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[9], (ShapeView)bindings[14], (ShapeView)bindings[12], (ShapeView)bindings[10]);
      // Runs when the confirm edit text changes and copies its current text into the model's
      // getConfirmPassword() LiveData.
      this.confirmPasswordListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            // If the view model or its LiveData is null, the typed text is dropped. The listener
            // reads this.mViewModel when it fires, so it follows a later setViewModel.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(MineActivityPasswordUpdateBindingImpl.this.etConfirmPassword);
            UpdatePasswordViewModel viewModelConfirmPassword = MineActivityPasswordUpdateBindingImpl.this.mViewModel;
            int hasValue = (viewModelConfirmPassword != null ? 1 : 0);
            if (hasValue != 0) {
               MutableLiveData<String> viewModelConfirmPasswordGet = viewModelConfirmPassword.getConfirmPassword();
               hasValue = (viewModelConfirmPasswordGet == null ? 0 : 1);
               if (hasValue != 0) {
                  viewModelConfirmPasswordGet.setValue(callbackArg_0);
               }
            }

         }
      };
      // Copies the new-password field into getNewPassword(), under the same null rules as the
      // confirm listener.
      this.newPasswordListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(MineActivityPasswordUpdateBindingImpl.this.etNewPassword);
            UpdatePasswordViewModel viewModelConfirmPassword = MineActivityPasswordUpdateBindingImpl.this.mViewModel;
            int hasValue = (viewModelConfirmPassword != null ? 1 : 0);
            if (hasValue != 0) {
               MutableLiveData<String> viewModelConfirmPasswordGet = viewModelConfirmPassword.getNewPassword();
               hasValue = (viewModelConfirmPasswordGet == null ? 0 : 1);
               if (hasValue != 0) {
                  viewModelConfirmPasswordGet.setValue(callbackArg_0);
               }
            }

         }
      };
      // Copies the old-password field into getOldPassword(), under the same null rules.
      this.oldPasswordListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(MineActivityPasswordUpdateBindingImpl.this.etOldPassword);
            UpdatePasswordViewModel viewModelConfirmPassword = MineActivityPasswordUpdateBindingImpl.this.mViewModel;
            int hasValue = (viewModelConfirmPassword != null ? 1 : 0);
            if (hasValue != 0) {
               MutableLiveData<String> viewModelConfirmPasswordGet = viewModelConfirmPassword.getOldPassword();
               hasValue = (viewModelConfirmPasswordGet == null ? 0 : 1);
               if (hasValue != 0) {
                  viewModelConfirmPasswordGet.setValue(callbackArg_0);
               }
            }

         }
      };
      // Set to all ones before invalidateAll narrows it to 0x80. Either way hasPendingBindings is
      // true until the first executeBindings.
      this.mDirtyFlags = -1L;
      this.etConfirmPassword.setTag((Object)null);
      this.etNewPassword.setTag((Object)null);
      this.etOldPassword.setTag((Object)null);
      this.confirmPasswordToggle.setTag((Object)null);
      this.newPasswordToggle.setTag((Object)null);
      this.oldPasswordToggle.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.submitButton.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first pass with only 0x80 set, which computes every value and attaches the
      // text watchers.
      this.invalidateAll();
   }

   @Override
   public void setViewModel(@Nullable UpdatePasswordViewModel viewModel) {
      // The model is stored before the dirty bit is set, so the pass that bit triggers already
      // reads the new model. 0x40 is in every mask in executeBindings except the watcher mask
      // 0x80, so all values are read again and all six slots are re-registered against the new
      // model's LiveData.
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 0x40L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   /**
    * Handles slot 2, which executeBindings registers with getConfirmPassword(). Bit 0x04
    * recomputes the confirm text (mask 0xC4) and the submit state (0xE6).
    */
   public final boolean onChangeViewModelNewPassword(MutableLiveData<String> viewModelNewPassword, int fieldId) {
      // LiveData changes arrive with fieldId BR._all. Any other id is ignored and causes no
      // rebind.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 0, the getConfirmPasswordVisible() LiveData. Bit 0x01 only refreshes the confirm
    * toggle icon (mask 0xC1).
    */
   public final boolean onChangeViewModelOldPasswordVisible(MutableLiveData<Boolean> viewModelOldPasswordVisible, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 0x01L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 1, registered with getNewPassword(). Bit 0x02 refreshes the new-password text
    * (0xC2) and the submit state (0xE6).
    */
   public final boolean onChangeViewModelOldPassword(MutableLiveData<String> viewModelOldPassword, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 0x02L;
            return true;
         }
      }
      return false;
   }

   @Override
   public void executeBindings() {
      long l;
      // Takes the snapshot and clears it under the lock. A change that arrives during the pass
      // then sets fresh bits and leads to another pass instead of being lost.
      synchronized(this) {
         l = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      UpdatePasswordViewModel viewModel = this.mViewModel;
      // Starts true and is only ever cleared below. It reaches the button only when dirtySubmit is
      // non-zero.
      boolean submitEnabled = true;
      Drawable confirmToggleDrawable;
      LiveData<String> newPasswordData;
      String newPasswordText;
      LiveData<String> confirmPasswordData;
      Drawable newToggleDrawable;
      Drawable oldToggleDrawable;
      String oldPasswordText;
      boolean oldPasswordFilled;
      String confirmPasswordText;
      // 0xFF covers every bit mDirtyFlags can hold after construction. In the else branch all
      // values stay empty and every later mask test fails, so no view is touched.
      if ((l & 0xFFL) != 0L) {
         long dirtyConfirmVisible = l & 0xC1L;
         if (dirtyConfirmVisible != 0L) {
            LiveData<Boolean> confirmVisibleData;
            if (viewModel != null) {
               confirmVisibleData = viewModel.getConfirmPasswordVisible();
            } else {
               confirmVisibleData = null;
            }
            // Re-registering on each dirty pass moves the observer to whatever LiveData the
            // current model returns, or drops it when the model or LiveData is null.
            this.updateLiveDataRegistration(0, confirmVisibleData);
            Boolean confirmVisibleValue;
            if (confirmVisibleData != null) {
               confirmVisibleValue = confirmVisibleData.getValue();
            } else {
               confirmVisibleValue = null;
            }
            boolean confirmVisible;
            // A null or unset value counts as not visible, so ic_password_invisible is chosen.
            if (confirmVisibleValue != null) {
               confirmVisible = confirmVisibleValue;
            } else {
               confirmVisible = false;
            }
            if (dirtyConfirmVisible != 0L) {
               l |= confirmVisible ? 8192L : 4096L;
            }
            Context context;
            int iconRes;
            if (confirmVisible) {
               context = confirmPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_visible;
            } else {
               context = confirmPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_invisible;
            }
            confirmToggleDrawable = AppCompatResources.getDrawable(context, iconRes);
         } else {
            confirmToggleDrawable = null;
         }

         // 0xC2 means slot 1 (getNewPassword) changed, the model changed or everything was
         // invalidated.
         if ((l & 0xC2L) != 0L) {
            if (viewModel != null) {
               newPasswordData = viewModel.getNewPassword();
            } else {
               newPasswordData = null;
            }
            this.updateLiveDataRegistration(1, newPasswordData);
            if (newPasswordData != null) {
               newPasswordText = newPasswordData.getValue();
            } else {
               newPasswordText = null;
            }
         } else {
            newPasswordData = null;
            newPasswordText = null;
         }

         // 0xC4 covers slot 2 (getConfirmPassword) plus the model and invalidation bits.
         if ((l & 0xC4L) != 0L) {
            if (viewModel != null) {
               confirmPasswordData = viewModel.getConfirmPassword();
            } else {
               confirmPasswordData = null;
            }
            this.updateLiveDataRegistration(2, confirmPasswordData);
            if (confirmPasswordData != null) {
               confirmPasswordText = confirmPasswordData.getValue();
            } else {
               confirmPasswordText = null;
            }
         } else {
            confirmPasswordData = null;
            confirmPasswordText = null;
         }

         // 0xC8 covers slot 3 (getNewPasswordVisible) plus the model and invalidation bits.
         long dirtyNewVisible = l & 0xC8L;
         if (dirtyNewVisible != 0L) {
            LiveData<Boolean> newVisibleData;
            if (viewModel != null) {
               newVisibleData = viewModel.getNewPasswordVisible();
            } else {
               newVisibleData = null;
            }
            this.updateLiveDataRegistration(3, newVisibleData);
            Boolean newVisibleValue;
            if (newVisibleData != null) {
               newVisibleValue = newVisibleData.getValue();
            } else {
               newVisibleValue = null;
            }
            boolean newVisible;
            if (newVisibleValue != null) {
               newVisible = newVisibleValue;
            } else {
               newVisible = false;
            }
            if (dirtyNewVisible != 0L) {
               l |= newVisible ? 2048L : 1024L;
            }
            Context context;
            int iconRes;
            if (newVisible) {
               context = newPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_visible;
            } else {
               context = newPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_invisible;
            }
            newToggleDrawable = AppCompatResources.getDrawable(context, iconRes);
         } else {
            newToggleDrawable = null;
         }

         // 0xD0 covers slot 4 (getPasswordVisibleData) plus the model and invalidation bits.
         long dirtyOldVisible = l & 0xD0L;
         if (dirtyOldVisible != 0L) {
            LiveData<Boolean> passwordVisibleData;
            if (viewModel != null) {
               passwordVisibleData = viewModel.getPasswordVisibleData();
            } else {
               passwordVisibleData = null;
            }
            this.updateLiveDataRegistration(4, passwordVisibleData);
            // safeUnbox turns a null Boolean into false, the same default the other two toggles
            // get by hand.
            boolean oldVisible = ViewDataBinding.safeUnbox(passwordVisibleData != null
                    ? passwordVisibleData.getValue() : null);
            if (dirtyOldVisible != 0L) {
               l |= oldVisible ? 131072L : 65536L;
            }
            Context context;
            int iconRes;
            if (oldVisible) {
               context = oldPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_visible;
            } else {
               context = oldPasswordToggle.getContext();
               iconRes = R.drawable.ic_password_invisible;
            }
            oldToggleDrawable = AppCompatResources.getDrawable(context, iconRes);
         } else {
            oldToggleDrawable = null;
         }

         // 0xE6 joins every input of the submit state: slots 1, 2 and 5 plus 0x40 and 0x80. The
         // old password is therefore read whenever any of them is dirty, even if only the new or
         // confirm text changed.
         long dirtyOldPassword = l & 0xE6L;
         if (dirtyOldPassword != 0L) {
            LiveData<String> oldPasswordData;
            if (viewModel != null) {
               oldPasswordData = viewModel.getOldPassword();
            } else {
               oldPasswordData = null;
            }
            this.updateLiveDataRegistration(5, oldPasswordData);
            if (oldPasswordData != null) {
               oldPasswordText = oldPasswordData.getValue();
            } else {
               oldPasswordText = null;
            }
            // Null and empty both count as not filled; for example, "" has length 0, so the test
            // is false.
            oldPasswordFilled = (oldPasswordText != null ? oldPasswordText.length() : 0) > 0;
            if (dirtyOldPassword != 0L) {
               // Records the result in the local copy: 0x200 if filled, 0x100 if empty. The next
               // step tests 0x200 to decide whether the new password must be read.
               if (oldPasswordFilled) {
                  l |= 0x200L;
               } else {
                  l |= 0x100L;
               }
            }
         } else {
            oldPasswordText = null;
            oldPasswordFilled = false;
         }
      } else {
         confirmToggleDrawable = null;
         newPasswordData = null;
         confirmPasswordData = null;
         newToggleDrawable = null;
         newPasswordText = null;
         oldToggleDrawable = null;
         oldPasswordText = null;
         oldPasswordFilled = false;
         confirmPasswordText = null;
      }

      // The submit button is enabled only when the old, new and confirm passwords are all non-empty.
      boolean newPasswordFilled;
      // 0x200 is set just above when the old password is non-empty. The new-password LiveData is
      // fetched and slot 1 registered again because the 0xC2 block may not have run, for example
      // when only slot 5 changed.
      if ((l & 0x200L) != 0L) {
         if (viewModel != null) {
            newPasswordData = viewModel.getNewPassword();
         }
         this.updateLiveDataRegistration(1, newPasswordData);
         if (newPasswordData != null) {
            newPasswordText = newPasswordData.getValue();
         }
         newPasswordFilled = (newPasswordText != null ? newPasswordText.length() : 0) > 0;
      } else {
         newPasswordFilled = false;
      }

      // After this step newPasswordFilled is true only if both the old and new passwords are
      // non-empty. The result is recorded as 0x8000 (both filled) or 0x4000.
      long dirtyFilled = l & 0xE6L;
      if (dirtyFilled != 0L) {
         if (!oldPasswordFilled) {
            newPasswordFilled = false;
         }
         if (dirtyFilled != 0L) {
            if (newPasswordFilled) {
               l |= 0x8000L;
            } else {
               l |= 0x4000L;
            }
         }
      } else {
         newPasswordFilled = false;
      }

      // The confirm text is only examined when old and new are both filled. Slot 2 is fetched and
      // registered again for the same reason as slot 1 above.
      if ((l & 0x8000L) != 0L) {
         if (viewModel != null) {
            confirmPasswordData = viewModel.getConfirmPassword();
         }
         this.updateLiveDataRegistration(2, confirmPasswordData);
         if (confirmPasswordData != null) {
            confirmPasswordText = confirmPasswordData.getValue();
         }
         if ((confirmPasswordText != null ? confirmPasswordText.length() : 0) <= 0) {
            submitEnabled = false;
         }
      } else {
         submitEnabled = false;
      }

      // Example: old "a", new "" and confirm "b" give oldPasswordFilled true and newPasswordFilled
      // false, so 0x4000 is set, not 0x8000, and submitEnabled becomes false at the else branch
      // above. With all three non-empty it stays true.
      long dirtySubmit = l & 0xE6L;
      if (dirtySubmit != 0L) {
         if (!newPasswordFilled) {
            submitEnabled = false;
         }
      } else {
         submitEnabled = false;
      }

      if ((l & 0xC4L) != 0L) {
         // Pushes the model's confirm text into the field; the watcher carries user edits back the
         // other way.
         TextViewBindingAdapter.setText(this.etConfirmPassword, (CharSequence)confirmPasswordText);
      }

      // Watchers are attached only when 0x80 is set, that is after invalidateAll. A new model set
      // through setViewModel (0x40) keeps the watchers already installed.
      if ((l & 0x80L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.confirmPasswordListener);
         TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.newPasswordListener);
         TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.oldPasswordListener);
      }

      if ((l & 0xC2L) != 0L) {
         TextViewBindingAdapter.setText(this.etNewPassword, (CharSequence)newPasswordText);
      }

      // 0xE0 leaves out the slot 1 and 2 bits. The old password may be read for the submit check,
      // but the old field's text is rewritten only when slot 5, the model or a full invalidation
      // is dirty.
      if ((l & 0xE0L) != 0L) {
         TextViewBindingAdapter.setText(this.etOldPassword, (CharSequence)oldPasswordText);
      }

      if ((l & 0xC1L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.confirmPasswordToggle, confirmToggleDrawable);
      }

      if ((l & 0xC8L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.newPasswordToggle, newToggleDrawable);
      }

      if ((l & 0xD0L) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.oldPasswordToggle, oldToggleDrawable);
      }

      // Both calls get the same flag, recomputed from all three texts whenever any submit input is
      // dirty.
      if (dirtySubmit != 0L) {
         EnabledBindingAdapter.setEnabled(this.submitButton, submitEnabled);
         temp.isEnable(this.submitButton, submitEnabled);
      }

   }

   /**
    * Handles slot 4, registered with getPasswordVisibleData(). Bit 0x10 refreshes the old-password
    * toggle icon (mask 0xD0).
    */
   public final boolean onChangeViewModelConfirmPasswordVisible(MutableLiveData<Boolean> viewModelConfirmPasswordVisible, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 3, the getNewPasswordVisible() LiveData. Bit 0x08 refreshes the new-password
    * toggle (0xC8).
    */
   public final boolean onChangeViewModelNewPasswordVisible(MutableLiveData<Boolean> viewModelNewPasswordVisible, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 0x08L;
            return true;
         }
      }
      return false;
   }

   /**
    * Handles slot 5, the getOldPassword() LiveData. Bit 0x20 refreshes the old-password text
    * (0xE0) and the submit state (0xE6).
    */
   public final boolean onChangeViewModelConfirmPassword(MutableLiveData<String> viewModelConfirmPassword, int fieldId) {
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x80 alone is enough: every mask in executeBindings includes it, and it is the only bit
         // that attaches the text watchers.
         this.mDirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
      // Each case sets bit 1 << slot, for example slot 5 sets 0x20, and ids outside 0 to 5 report
      // no change.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelOldPasswordVisible((MutableLiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelOldPassword((MutableLiveData)object, fieldId);
      case 2:
         return this.onChangeViewModelNewPassword((MutableLiveData)object, fieldId);
      case 3:
         return this.onChangeViewModelNewPasswordVisible((MutableLiveData)object, fieldId);
      case 4:
         return this.onChangeViewModelConfirmPasswordVisible((MutableLiveData)object, fieldId);
      case 5:
         return this.onChangeViewModelConfirmPassword((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false.
      if (BR.viewModel == variableId) {
         this.setViewModel((UpdatePasswordViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
