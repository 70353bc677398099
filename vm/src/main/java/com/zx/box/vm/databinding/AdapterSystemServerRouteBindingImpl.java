/*
 * Binds one server-route list row. It writes the route name, a current-phone-location marker and a
 * round-trip-time label, and it swaps the container background, label color and a border between
 * selected and unselected resources. setData stores the route and requests a rebind.
 * executeBindings reads the route, keeps listeners on two observables inside it (rtt in slot 0,
 * isSelect in slot 1), and rewrites only the views whose dirty bits are set. mDirtyFlags, guarded
 * by the instance lock, is shared by the setter, the change callbacks and the binding pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

@SuppressWarnings("unchecked")
public class AdapterSystemServerRouteBindingImpl extends AdapterSystemServerRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public AdapterSystemServerRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped, and the private constructor unpacks them by tag index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSystemServerRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. Tag 1 is clContent and tag 0 is clRoot, so the container
        // and root are not in tag order. Tags 2 and 4 are the content and tvRtt TextViews.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clContent.setTag(null);
        this.clRoot.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRtt.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned and replaces the all-ones initial flags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone passes every mask used below (0xf, 0xd, 0xe and 0xc), which
                // forces a full first bind.
                mDirtyFlags = 0x8L;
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
        // Only BR.data is accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.PlaceInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.vm.cloud.model.PlaceInfoVo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 passes all masks, so replacing the route rereads every value and re-registers
            // both observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is rtt and 1 is isSelect. Each
        // handler sets its own bit only for BR._all and returns true, so the base class schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRtt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRtt(androidx.databinding.ObservableInt DataRtt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSelect(androidx.databinding.ObservableBoolean DataIsSelect, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataRttGet = 0;
        int dataCurrentPhonePlaceCodeFlag = 0;
        boolean javaLangBooleanValueOfDataIsCurrentPhone = false;
        java.lang.String dataName = null;
        androidx.databinding.ObservableInt dataRtt = null;
        int colorSelect = 0;
        com.zx.box.vm.cloud.model.PlaceInfoVo data = mData;
        android.graphics.drawable.Drawable contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = null;
        boolean dataIsSelectGet = false;
        androidx.databinding.ObservableBoolean dataIsSelect = null;
        android.graphics.drawable.Drawable null4ContextDrawableBgSystemItemSelected = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers rtt, the route and a full rebind. For example, an rtt update alone gives
            // 0x1, which passes 0xd but fails 0xe and 0xc. Only tvRtt is then rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.rtt
                            dataRtt = data.getRtt();
                        }
                // Points slot 0 at the current route's rtt observable. A null route or a null rtt
                // leaves no listener, and dataRttGet stays 0.
                updateRegistration(0, dataRtt);


                if (dataRtt != null) {
                    // read data.rtt.get()
                    dataRttGet = dataRtt.get();
                }
            }
            // 0xe covers isSelect, the route and a full rebind. Toggling selection alone (0x2)
            // rewrites the colors and backgrounds but leaves the name and rtt untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (data != null) {
                            // read data.isSelect
                            dataIsSelect = data.isSelect();
                        }
                // Slot 1 follows the current route's select flag. Without a flag, dataIsSelectGet
                // stays false and the unselected resources are used.
                updateRegistration(1, dataIsSelect);


                if (dataIsSelect != null) {
                    // read data.isSelect.get()
                    dataIsSelectGet = dataIsSelect.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsSelectGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                if (dataIsSelectGet) {
                    colorSelect = androidx.databinding.ViewDataBinding.getColorFromResource(content, R.color.cl_main_color);
                } else {
                    colorSelect = androidx.databinding.ViewDataBinding.getColorFromResource(content, R.color.cl_323238);
                }


                if (dataIsSelectGet) {
                    null4ContextDrawableBgSystemItemSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_system_item_selected);
                } else {
                    null4ContextDrawableBgSystemItemSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_system_item_border_unselected);
                }

                if (dataIsSelectGet) {
                    contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(clContent.getContext(), R.drawable.bg_system_item_selected_new);
                } else {
                    contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(clContent.getContext(), R.drawable.bg_system_item_unselect);
                }
            }

            // The name and the location flag have no listener, so they are reread only on 0x4 or
            // 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (data != null) {
                            // read data.currentPhonePlaceCodeFlag
                            dataCurrentPhonePlaceCodeFlag = data.getCurrentPhonePlaceCodeFlag();
                            // read data.name
                            dataName = data.getName();
                        }

                        // Only the exact value 1 turns the marker on. Zero, any other number, or a
                        // null route (where the flag stays 0) passes false to isShow.
                        if(dataCurrentPhonePlaceCodeFlag == 1) {
                            // read data.currentPhonePlaceCodeFlag == 1
                            javaLangBooleanValueOfDataIsCurrentPhone = true;
                        } else {
                            // read data.currentPhonePlaceCodeFlag == 1
                            javaLangBooleanValueOfDataIsCurrentPhone = false;
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContent, contentJavaLangObjectNullContentContextDrawableBgSystemItemBorderUnselectedContentContextDrawableBgSystemItemUnselect);
            this.content.setTextColor(colorSelect);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, null4ContextDrawableBgSystemItemSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, javaLangBooleanValueOfDataIsCurrentPhone);
        }
        // rttText receives the raw int, which is 0 when the route or its rtt observable is null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.rttText(this.tvRtt, dataRttGet);
        }
    }
    // dirty flag
    // 0x1L: data.rtt, 0x2L: data.isSelect, 0x4L: data, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
