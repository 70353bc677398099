/*
 * Overlays one of three swappable state views (loading, empty, error) on whatever sits beneath it,
 * and hides itself entirely in the content state. setLoading, setEmpty and setError each install a
 * view into this FrameLayout, either inflated from a layout id or passed in. applyState or
 * setViewState then store the state number, and updateView toggles visibilities and notifies the
 * listener. parseAttributes runs from the constructor, so views named in XML are added before
 * setTopOffset can be called.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zx.box.common.R

class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Layout ids read from XML or passed to the setters; -1 means the XML attribute was absent.
     */
    private var loadingViewId = 0
    private var emptyViewId = 0
    private var errorViewId = 0

    var mLoadingView: View? = null
    var mEmptyView: View? = null
    var mErrorView: View? = null

    // 0 = content, 1 = loading, 2 = empty, 3 = error
    private var currentState = 0

    private var listener: OnStateViewListener? = null

    private var isTop = false
    private var topMargin = 0

    init {
        parseAttributes(attrs)
    }

    private fun setLayoutParams(view: View?) {
        if (!isTop) {
            return
        }
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(0, topMargin, 0, 0)
        layoutParams.gravity = Gravity.TOP
        view?.layoutParams = layoutParams
    }

    fun parseAttributes(attrs: AttributeSet?) {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.MultiStateView)
        loadingViewId = styledAttrs.getResourceId(R.styleable.MultiStateView_state_loadingView, -1)
        emptyViewId = styledAttrs.getResourceId(R.styleable.MultiStateView_state_emptyView, -1)
        errorViewId = styledAttrs.getResourceId(R.styleable.MultiStateView_state_errorView, -1)

        // Without the attribute the view starts in state 1, loading, which shows only if a loading
        // view was installed just above.
        val viewState = styledAttrs.getInt(R.styleable.MultiStateView_state_viewState, 1)

        if (loadingViewId != -1) setLoading(loadingViewId)
        if (emptyViewId != -1) setEmpty(emptyViewId)
        if (errorViewId != -1) setError(errorViewId)
        // Must come after the three setters, because states 1 to 3 return early while their view
        // is still null.
        applyState(viewState)

        styledAttrs.recycle()
    }

    fun applyState(viewState: Int) {
        currentState = viewState
        updateView()
    }

    /**
     * Affects only state views installed after this call, since setLayoutParams runs inside the
     * setters; views from XML attributes were already added with their default params.
     */
    fun setTopOffset(isTop: Boolean, topMargin: Int) {
        this.isTop = isTop
        this.topMargin = topMargin
    }

    /**
     * State 0 and any unknown number hide this whole view, so the content behind it shows, and
     * report onContent. States 1 to 3 return without touching any visibility when their view is
     * null, even though currentState already holds the new number. Otherwise they show this view
     * and the matching child, hide the other two, and call the matching listener method.
     */
    fun updateView() {
        when (currentState) {
            0 -> {
                visibility = View.GONE
                mLoadingView?.visibility = View.GONE
                mErrorView?.visibility = View.GONE
                mEmptyView?.visibility = View.GONE
                listener?.onContent()
            }

            1 -> {
                if (mLoadingView == null) return
                visibility = View.VISIBLE
                mLoadingView?.visibility = View.VISIBLE
                mErrorView?.visibility = View.GONE
                mEmptyView?.visibility = View.GONE
                listener?.onLoading()
            }

            2 -> {
                if (mEmptyView == null) return
                visibility = View.VISIBLE
                mEmptyView?.visibility = View.VISIBLE
                mLoadingView?.visibility = View.GONE
                mErrorView?.visibility = View.GONE
                listener?.onEmpty()
            }

            3 -> {
                if (mErrorView == null) return
                visibility = View.VISIBLE
                mErrorView?.visibility = View.VISIBLE
                mLoadingView?.visibility = View.GONE
                mEmptyView?.visibility = View.GONE
                listener?.onError()
            }

            else -> {
                visibility = View.GONE
                mLoadingView?.visibility = View.GONE
                mErrorView?.visibility = View.GONE
                mEmptyView?.visibility = View.GONE
                listener?.onContent()
            }
        }
    }

    /**
     * An Int is taken as a layout id and inflated without a parent, so the XML root's layout
     * attributes are dropped; a View is used as is. Any other value, null included, keeps the
     * current view, which is removed and added back. Each installed view is added last, so it
     * draws above earlier children.
     */
    fun setEmpty(obj: Any?) {
        if (mEmptyView?.parent != null) {
            removeView(mEmptyView)
        }
        if (obj is Int) {
            emptyViewId = obj
            mEmptyView = LayoutInflater.from(context).inflate(emptyViewId, null)
        } else if (obj is View) {
            mEmptyView = obj
        }
        mEmptyView?.let {
            setLayoutParams(it)
            addView(it)
        }
    }

    fun setError(obj: Any?) {
        if (mErrorView?.parent != null) {
            removeView(mErrorView)
        }
        if (obj is Int) {
            errorViewId = obj
            mErrorView = LayoutInflater.from(context).inflate(errorViewId, null)
        } else if (obj is View) {
            mErrorView = obj
        }
        // Tapping the error view switches to loading first and then asks the listener to reload;
        // the handler is set on whichever error view is current after each call.
        mErrorView?.setOnClickListener {
            setViewState(1)
            listener?.reload()
        }
        mErrorView?.let {
            setLayoutParams(it)
            addView(it)
        }
    }

    fun setLoading(obj: Any?) {
        if (mLoadingView?.parent != null) {
            removeView(mLoadingView)
        }
        if (obj is Int) {
            loadingViewId = obj
            mLoadingView = LayoutInflater.from(context).inflate(loadingViewId, null)
        } else if (obj is View) {
            mLoadingView = obj
        }
        mLoadingView?.let {
            setLayoutParams(it)
            addView(it)
        }
    }

    fun setOnStateViewListener(mOnStateViewListener: OnStateViewListener?) {
        listener = mOnStateViewListener
    }

    /**
     * Unlike applyState, does nothing when the state is unchanged, so the listener is not notified
     * twice for the same state.
     */
    fun setViewState(state: Int) {
        if (state != currentState) {
            currentState = state
            updateView()
        }
    }

    interface OnStateViewListener {
        fun onLoading()
        fun onContent()
        fun onError()
        fun onEmpty()
        fun reload()
    }

    companion object
}
