/*
 * Shows a bottom sign-in dialog whose ViewPager2 holds two rank pages with tabs, driven by a
 * SigninModel taken from the host activity. initView seeds the model with the SignStateVo passed
 * through newInstance and wires the close, rank and page-change listeners. initData then registers
 * the LiveData observers and starts the load. Each navList emission rebuilds the pager and tab
 * mediator. loadDialog emissions are forwarded to the optional OnListener as loading and success
 * callbacks.
 */
package com.zx.box.bbs.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bbs.R
import com.zx.box.bbs.databinding.BbsDialogSigninOldBinding
import com.zx.box.bbs.model.SignStateVo
import com.zx.box.bbs.ui.fragment.BillboardRankFragment
import com.zx.box.bbs.ui.fragment.HandSpeedRankFragment
import com.zx.box.bbs.vm.SigninModel
import com.zx.box.common.ext.setData
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.model.LoadDialog

class SigninDialog : BaseDialog<BbsDialogSigninOldBinding>() {
    private var tabMediator: TabLayoutMediator? = null
    var signState: SignStateVo? = null

    /**
     * Scoped to the activity, so other users of that activity's ViewModelProvider share this
     * instance. It is null when the fragment is not attached, and the `!!` uses below rely on it
     * being attached.
     */
    private val viewModel: SigninModel? by lazy {
        activity?.let { ViewModelProvider(it).get(SigninModel::class.java) }
    }

    var mListener: OnListener? = null

    interface OnListener {
        fun success()
        fun loading(loading: Boolean, hint: String? = null)
        fun close()
    }

    private fun loadData() {
        context?.let {
            viewModel!!.load()
        }
    }

    private fun observeLiveData() {
        // Every emission replaces the adapter and mediator wholesale rather than updating them.
        viewModel?.navList?.observe(this) {
            setupPager()
        }
        viewModel?.loadDialog?.observe(this) {
            mListener?.loading(it.isLoading, it.hint)
            // Loading state is forwarded for every emission. Only a SIGNIN request code also
            // reports success.
            if (it.requestCode == LoadDialog.RequestCode.SIGNIN) {
                mListener?.success()
            }
        }
    }

    private fun setupPager() {
        mBinding?.vpSignin?.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = viewModel?.navList?.value!!.size

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        // Only positions 0 and 1 have distinct pages, and any extra tab reuses the
                        // hand-speed page.
                        0 -> HandSpeedRankFragment() // 手速榜
                        1 -> BillboardRankFragment() // 金榜
                        else -> HandSpeedRankFragment()
                    }
                }
            }

        // The previous mediator is detached first so that two mediators never link the same tab
        // layout after a rebuild.
        tabMediator?.detach()

        tabMediator = if (mBinding?.vpSignin != null && mBinding?.tabSignin != null) {
            mBinding?.tabSignin!!.setData(viewModel?.navList?.value!!, mBinding?.vpSignin!!)
        } else {
            null
        }

        // ViewPager2 rejects a limit of 0, hence the guard. With 2 tabs the limit is 2, so every
        // page stays alive.
        if (viewModel?.navList?.value!!.size > 0) {
            mBinding?.vpSignin?.offscreenPageLimit = viewModel?.navList?.value!!.size
        }
    }

    companion object {
        fun newInstance(signState: SignStateVo): SigninDialog {
            val dialog = SigninDialog()
            val args = Bundle()
            args.putParcelable("signState", signState)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getHeight(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.dp_540)
    }

    /**
     * Observers are registered before load() so that the load's updates reach them.
     */
    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    override fun initView(v: View?) {
        // Falls back to a default SignStateVo when no arguments were set.
        signState = arguments?.getParcelable<SignStateVo>("signState") ?: SignStateVo()
        mBinding!!.setData(viewModel)
        mBinding!!.lifecycleOwner = this
        viewModel!!.signState.value = signState

        // When a listener is set, closing is left to it and the dialog does not dismiss itself.
        mBinding!!.ivClose.setOnClickListener {
            if (mListener != null) {
                mListener?.close()
            } else {
                dismiss()
            }
        }
        mBinding!!.tvSigninRank.setOnClickListener {
            if (mListener != null) {
                mListener?.success()
            }
        }

        mBinding?.vpSignin?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Maps the page to a rank type: page 0 gives 1 and any other page gives 2.
                // postValue applies it asynchronously on the main thread.
                viewModel?.signRankType?.postValue(if (position == 0) 1 else 2)
            }
        })

    }

    override fun setLayout(): Any {
        return R.layout.bbs_dialog_signin_old
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
