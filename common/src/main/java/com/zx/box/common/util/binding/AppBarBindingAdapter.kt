package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.appbar.AppBarLayout
import com.zx.box.common.listener.AppBarLayoutStateChangeListener
import com.zx.box.common.widget.AppBarStateLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Two-way binding of an app bar's scroll state (expanded, collapsed, in between): scrolling writes
 * the new state back, and a bound EXPANDED or COLLAPSED opens or closes the bar.
 */
object AppBarBindingAdapter {

    private val listeners = WeakHashMap<AppBarStateLayout, AppBarLayout.OnOffsetChangedListener>()

    @JvmStatic
    @InverseBindingAdapter(attribute = "state")
    fun getState(view: AppBarStateLayout): AppBarLayoutStateChangeListener.State? = view.state

    /** The state the bar already has changes nothing, so a scroll's own write-back does not move it. */
    @JvmStatic
    @BindingAdapter("state")
    fun setState(view: AppBarStateLayout, state: AppBarLayoutStateChangeListener.State?) {
        if (state == null || view.state == state) return
        view.state = state
        when (state) {
            AppBarLayoutStateChangeListener.State.EXPANDED -> view.setExpanded(true)
            AppBarLayoutStateChangeListener.State.COLLAPSED -> view.setExpanded(false)
            AppBarLayoutStateChangeListener.State.INTERMEDIATE -> {}
        }
    }

    @JvmStatic
    @BindingAdapter("stateAttrChanged")
    fun setStateAttrChanged(view: AppBarStateLayout, listener: InverseBindingListener?) {
        listeners.remove(view)?.let { view.removeOnOffsetChangedListener(it) }
        listener ?: return
        val listenerRef = WeakReference(listener)
        val stateListener = object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                (appBarLayout as? AppBarStateLayout)?.state = state
                listenerRef.get()?.onChange()
            }
        }
        listeners[view] = stateListener
        view.addOnOffsetChangedListener(stateListener)
    }
}
