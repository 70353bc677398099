/*
 * Shows a pull-to-refresh list of gift sections and a promotional popup that depends on time. On
 * every resume it asks the view model for gift data and frame info. Gift results come in through
 * _giftHomeLiveData to onGiftHomeState, which ends the refresh and fills the adapter. Frame info
 * comes in through frameInfoVoData to showWelfarePopup. After the popup is dismissed, a stored
 * MMKV flag keeps it from showing again, and the floating icon ivWelfare opens the same link
 * instead.
 */
package com.zx.box.welfare

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.FrameInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.dialog.WelfareDialog
import com.zx.box.welfare.R
import com.zx.box.welfare.adapter.WelfareAdapter
import com.zx.box.welfare.databinding.WelfareFragmentWelfareBinding
import com.zx.box.welfare.vm.WelfareViewModel
import com.zx.net.RequestLoadState
import com.zx.box.welfare.model.WelfareVoItem
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * @description: 福利界面
 */
@Deprecated("已过时，请使用WelfareFragment2")
@Route(path = "/welfare_module/fragment/welfare")
class WelfareFragment : BaseFragment<WelfareFragmentWelfareBinding>() {

    /**
     * Set in initView before the gift observer is registered, so onGiftHomeState always finds it
     * initialised.
     */
    private lateinit var welfareAdapter: WelfareAdapter

    /**
     * Scoped to this fragment and created on first access.
     */
    private val welfareViewModel: WelfareViewModel by lazy { ViewModelProvider(this).get(WelfareViewModel::class.java) }
    /**
     * 刷新
     *
     * @param refreshLayout 刷新布局
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the gift data is fetched again here; frame info is reloaded only in onResume.
        welfareViewModel.giftHome()
    }

    /**
     * 福利界面事件
     */
    private fun onGiftHomeState(state: RequestLoadState<List<WelfareVoItem>>) {
        // Both callbacks end the refresh animation, so it stops whichever way the request ends.
        state.adapterUiFromResponseSingle2({
            mBinding.refreshLayout.finishRefresh()

            // 判断数据是否为空
            val dataIsEmpty = it.isNullOrEmpty() || it.all { vo ->
                vo.limitTimeGiftList.isNullOrEmpty() && vo.integralGifList.isNullOrEmpty() && vo.welfareGiftList.isNullOrEmpty()
            }
            // A null list, an empty list, or one where every item has all three gift lists null or
            // empty gives an empty list, which shows the empty view; if any one item has gifts,
            // the whole list is kept, empty items included.
            welfareAdapter.setNewInstance(
                if (dataIsEmpty) mutableListOf()
                else it
            )

        }, { _, _ ->
            mBinding.refreshLayout.finishRefresh()
        })
    }

    // 监听福利相关数据变化
    private fun observeWelfareData() {
        // Each new frame info value runs the popup checks again.
        welfareViewModel.frameInfoVoData.observe(this) { it ->
            showWelfarePopup(it)
        }
    }

    /**
     * 显示福利弹窗
     */
    private fun showWelfarePopup(it: FrameInfoVo) {
        // 福利活动开关
        val isOpen = it.status == 1
        // Only status 1 counts as open; any other value shows nothing and leaves ivWelfare as it
        // is.
        if (isOpen) {
            // endTime is compared with this value in milliseconds; a missing endTime counts as 0,
            // so the popup is skipped.
            val currentTimeMillis = System.currentTimeMillis()
            // 福利弹窗时间控制
            if (currentTimeMillis <= (it.endTime?.toLong() ?: 0)) {
                // Once onDismiss has stored this flag, only the icon appears and the dialog is
                // never built again.
                if (MMKVUtils.getBool("welfare_gift_page_pop_is_show", false)) {
                    mBinding.ivWelfare.visibility = View.VISIBLE
                } else {
                    // preload only fetches the image, so the dialog opens in onResourceReady once
                    // the image is ready; if loading fails nothing shows and the flag stays unset,
                    // so the next frame info tries again.
                    Glide.with(this)
                        .load(it.framePic)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves failure handling to Glide.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Here it is still the FrameInfoVo passed to showWelfarePopup.
                                WelfareDialog.show(
                                    childFragmentManager,
                                    it.framePic, object : WelfareDialog.OnClickListener {
                                        // Storing the flag here means the dialog is shown again on
                                        // later visits until the user dismisses it.
                                        override fun onDismiss() {
                                            MMKVUtils.setBool(
                                                "welfare_gift_page_pop_is_show",
                                                true
                                            )
                                            mBinding.ivWelfare.visibility = View.VISIBLE
                                        }

                                        override fun onOK() {
                                            // Falls back to the default title string when
                                            // frameTitle is null.
                                            WebViewUtils.goWebAddParams(
                                                it.frameTitle
                                                    ?: ResourceUtils.getString(com.zx.box.common.R.string.welfare_default_title),
                                                it.frameLink
                                            )
                                            // Here this is the dialog listener object, not the
                                            // fragment.
                                            BuryPointUtils.reportBuryPoint(
                                                this, "A01", "A0113"
                                            )
                                        }
                                    })
                                // Here this is the RequestListener object.
                                BuryPointUtils.reportBuryPoint(this, "A01", "A0112")
                                // False lets Glide also deliver the image to its target.
                                return false
                            }
                        }).preload()
                }
            }
        }
    }

    /**
     * 打开福利页面
     */
    private fun openWelfarePage(it: View) {
        // Does nothing until frame info has been loaded at least once.
        welfareViewModel.frameInfoVoData.value?.apply {
            WebViewUtils.goWebAddParams(
                this.frameTitle ?: ResourceUtils.getString(com.zx.box.common.R.string.welfare_default_title),
                this.frameLink
            )
        }
    }

    override fun initData() {
        super.initData()
        observeWelfareData()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        welfareAdapter = WelfareAdapter()
        mBinding.rvWelfare.layoutManager = LinearLayoutManager(context)
        mBinding.rvWelfare.adapter = welfareAdapter
        // Shown when onGiftHomeState passes an empty list.
        welfareAdapter.setEmptyView(R.layout.welfare_layout_gift_empty)

        // 禁用 SmartRefreshLayout 的加载更多功能
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Refreshing only asks for gift data again; the view model's LiveData delivers the result.
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(
                refreshLayout
            )
        }

        welfareViewModel._giftHomeLiveData.observe(this) {
            onGiftHomeState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so returning from the web page reloads the gifts and
        // checks the popup again.
        welfareViewModel.giftHome()
        // 获取福利位信息
        welfareViewModel.getFrameInfo()
        BuryPointUtils.reportBuryPoint(this, "B01", "B0101")
    }

    override fun onDestroyView() {
        // Recycles the rows, so the limited gifts' timers stop with the page's views.
        mBinding.rvWelfare.adapter = null
        super.onDestroyView()
    }

    override fun setEvent() {
        super.setEvent()
        // Opens the same link as the dialog's OK button.
        mBinding.ivWelfare.setOnClickListener {
            openWelfarePage(it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.welfare_fragment_welfare
    }
}
