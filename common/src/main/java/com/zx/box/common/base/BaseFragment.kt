/*
 * Inflates a data-binding layout, then runs the subclass hooks in a fixed order once the view
 * exists: initView, setEvent, initData, observeLiveData and loadData. It tracks in isShowing
 * whether the fragment is resumed, forwards status bar font changes to a hosting BaseActivity, and
 * keeps at most one loading dialog reference, shown through the child fragment manager.
 */
package com.zx.box.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.zx.box.common.widget.dialog.LoadingDialog
import com.zx.box.common.util.DialogUtils

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    //主view
    lateinit var mRootView: View
    //databinding
    lateinit var mBinding: T
    //判断当前fragment是否正在显示
    var isShowing: Boolean = false
    /** Set when the page must reload its data the next time it resumes (first show, login changes). */
    var isFirstInit: Boolean = true

    /**
     * 初始化View
     */
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * 初始化布局
     */
    abstract fun setLayout(): Int

    /**
     * view点击事件
     */
    open fun setEvent() = Unit

    /**
     * 初始化数据，如适配器、ViewModel等对象
     */
    open fun initData() = Unit

    /**
     * 监听LiveData
     */
    open fun observeLiveData() = Unit

    /**
     * 加载数据
     */
    open fun loadData() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(setLayout(), container, false)
        // bind returns null when the layout has no data-binding wrapper, so a plain layout here
        // fails with a NullPointerException.
        mBinding = DataBindingUtil.bind(mRootView)!!
        // The binding follows the view lifecycle, not the fragment's lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mRootView
    }

    override fun onPause() {
        // isShowing is cleared before super.onPause and set after super.onResume, so it is true
        // only between those two callbacks.
        isShowing = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view tree gets the fragment itself as lifecycle owner, while the binding uses
        // viewLifecycleOwner.
        ViewTreeLifecycleOwner.set(mRootView, this)
        // The hooks run in this order so that views exist before listeners are set, and data
        // objects exist before LiveData is observed and loading starts.
        initView(view, savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
        loadData()
    }

    /**
     * 设置状态栏字体颜色
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        val activity = activity
        // Only a BaseActivity host can change the status bar; with any other host, or none, the
        // call does nothing.
        if (activity == null || activity !is BaseActivity<*>) {
            return
        }
        activity.setStatusBarDarkFont(isDarkFont)
    }


    //加载框
    private var loadingDialog: LoadingDialog? = null

    /**
     * 显示加载框
     */
    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        // A call while the dialog is visible keeps the existing dialog; otherwise a new dialog
        // replaces the reference. @Synchronized locks on the fragment instance.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog?.show(childFragmentManager)
    }

    /**
     * 关闭加载框
     */
    @Synchronized
    fun dismissLoadingDialog() {
        // Passes the current reference, which is null if no dialog has been shown yet.
        DialogUtils.tryDismiss(loadingDialog)
    }
}
