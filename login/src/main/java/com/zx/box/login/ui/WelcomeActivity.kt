/*
 * Shows a three-page welcome guide in a pager and opens the main screen when the user confirms.
 * Each page is a WelcomeFragment built from one GuideVo, and selecting a page moves the indicator
 * and sets isShow to true only on the last page, which the layout reads through its binding. In
 * initView the route arguments are injected first, then isShow is bound, the pager is built and
 * the indicator's page total is set. Confirming reports a tracking event, passes schemeUri to
 * ChannelUtils.gotoMain and finishes this screen.
 */
package com.zx.box.login.ui

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ChannelUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityWelcomeBinding
import com.zx.box.login.model.GuideVo
import com.zx.box.login.ui.fragment.WelcomeFragment
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/login_module/activity/welcome")
class WelcomeActivity : BaseActivity<LoginActivityWelcomeBinding>() {


    /**
     * Filled from the route arguments when BoxRouter.inject runs in initView, and passed to
     * ChannelUtils.gotoMain unchanged, even when null.
     */
    @Autowired()
    @JvmField
    var schemeUri: String? = ""


    /**
     * True only while the last guide page is selected.
     */
    val isShow = ObservableBoolean(false)

    /**
     * List order is page order, and its size (3) sets both the pager's item count and the
     * indicator's page total.
     */
    private val guideVoList = ArrayList<GuideVo>().apply {
        add(GuideVo(R.drawable.login_img_gilde_01,R.string.login_guide_01,R.string.login_guide_hint_01))
        add(GuideVo(R.drawable.login_img_gilde_02,R.string.login_guide_02,R.string.login_guide_hint_02))
        add(GuideVo(R.drawable.login_img_gilde_03,R.string.login_guide_03,R.string.login_guide_hint_03))
    }


    private fun initViewPager() {
        mBinding.viewPager.apply {
            // With three pages, keeping three pages on each side retains every page fragment.
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(this@WelcomeActivity) {
                override fun getItemCount(): Int = guideVoList.size

                override fun createFragment(position: Int): Fragment =
                    WelcomeFragment.newFragment(guideVoList[position])

            }


            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.indicator.setCurrentPage(position)
                    // With three pages, only position 2 sets true, and swiping back to 0 or 1 sets
                    // it false again.
                    if (position == guideVoList.size - 1) {
                        isShow.set(true)
                    } else {
                        isShow.set(false)
                    }
                }

            })
        }

    }


    override fun setLayout(): Int {
        return R.layout.login_activity_welcome
    }

    override fun initData() {
        DeviceIdentifier.register(AppCore.application())
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.isShow = isShow
        initViewPager()
        // Uses the same list size as the adapter, so the indicator and the pager agree on the page
        // count.
        mBinding.indicator.setTotalPageSize(guideVoList.size)

        //进入主页
        mBinding.tvConfirm.setOnClickListener {
            //埋点
            BuryPointUtils.reportBuryPoint(
                activity = this,
                menu = "P02",
                module = "P0201",
            )
            ChannelUtils.gotoMain(schemeUri)
            // Removes the welcome screen, so going back from the main screen does not return here.
            finish()
        }
    }

}
