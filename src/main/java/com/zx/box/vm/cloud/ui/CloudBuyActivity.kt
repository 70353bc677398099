/*
 * Purchase screen bound to CloudBuyViewModel, with a toolbar, a tab pager of purchase lists, a
 * purchase-count field and a confirm button. initView wires the listeners and the pager, then
 * reports bury point C05/C0501. Tapping the count field opens an input sheet whose text goes back
 * to the view model, and the confirm tap asks the view model to submit the order. The view model
 * reports progress through its loadDialog LiveData, which drives the loading dialog and, once an
 * order is ready, the jump to payment. Selecting a page sends the tab index back to the view
 * model.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.core.common.ext.setupTabs
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper as WebNavigator
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.BuyListBDFragment
import com.zx.box.vm.cloud.ui.fragment.BuyListHDFragment
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmActivityCloudBuyBinding
import com.zx.box.vm.pay.model.OrderInfoVo

@Route(path = "/vm_module/activity/vm_cloud_buy")
class CloudBuyActivity : BaseCloudActivity<VmActivityCloudBuyBinding>() {

    /**
     * The instance is created on first access in initView and survives configuration changes
     * through ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CloudBuyViewModel::class.java] }

    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so showBuyCountDialog can tell whether a sheet is already on screen.
     */
    private var buyCountDialog: InputBottomDialog? = null

    override fun setLayout() = R.layout.vm_activity_cloud_buy

    /**
     * The order matters: the binding gets the view model before the listeners and pager are built,
     * and setupViewPager reads viewModel.tabs for the page count.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        initListener()
        setupViewPager()
        BuryPointUtils.reportBuryPoint(this, "C05", "C0501")
    }


    private fun initListener() {
        mBinding.tb.setLeftClickListener { onBackClick(it) }
        mBinding.tb.setRightClickListener { onSecondaryClick(it) }
        // the view stays disabled while the click is handled
        mBinding.tvBuyOk.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.submitOrder()
            // Puts back the state read before the tap, so a button that was already disabled stays
            // disabled. submitOrder is called synchronously, so the button is off only for the
            // length of that call.
            v.isEnabled = enabled
        }
        // Uses the same disable-and-restore pattern as the confirm button, and showBuyCountDialog
        // also refuses to open a second sheet while one is showing.
        mBinding.tvBuyCnt.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            showBuyCountDialog()
            v.isEnabled = enabled
        }
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            handleLoadDialog(it)
        }
    }

    /**
     * Each emission first matches the loading dialog to isLoading, then dispatches on requestCode.
     * Only 23 is handled, and only when its payload is an OrderInfoVo, which goes to jump2Pay; any
     * other code or payload just updates the loading dialog.
     */
    private fun handleLoadDialog(dia: LoadDialog) {
        if (dia.isLoading) {
            showLoadingDialog(dia.hint)
        } else {
            dismissLoadingDialog()
        }
        val data = dia.data
        when (dia.requestCode) {
            23 -> {
                if (data is OrderInfoVo) {
                    WebNavigator.VM.jump2Pay(data)
                }
            }
        }
    }


    @Synchronized
    private fun showBuyCountDialog() {
        // Returns early while a sheet is visible, so repeated taps don't stack dialogs; once a
        // sheet is dismissed, the next tap builds a new one.
        if (buyCountDialog != null && buyCountDialog!!.isShowing) {
            return
        }
        val inputHint = getString(R.string.vm_cloud_buy_cnt_input_hint)
        val regex = getString(R.string.vm_cloud_buy_cnt_regex)
        // The sheet opens prefilled with the current count (for example "3" when count holds 3)
        // and accepts numeric input only; the regex string is handed to setHint as it stands.
        buyCountDialog = InputBottomDialog.InputBottomBuilder()
            .setInputText(viewModel.count.value.toString())
            .setHintText(inputHint)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setHint(regex)
            .setListener(object : InputBuildDialog.InputListener {
                override fun onInput(inputText: String) {
                    // The raw text goes to the view model unparsed, and setBuyCountFromText turns
                    // it into a count.
                    viewModel.setBuyCountFromText(inputText)
                }
            }).create() as InputBottomDialog
        buyCountDialog?.show(supportFragmentManager)
    }


    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    private fun onSecondaryClick(view: View?) {
        showContactServiceDialog("C05")
    }

    fun setupViewPager() {
        // Only positions 0 and 1 update the tab type; any further page leaves it unchanged.
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        viewModel.setTabType(0)
                    }

                    1 -> {
                        viewModel.setTabType(1)
                    }
                }
            }
        })
        mBinding.vpList.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 builds the BD list and every other position builds the HD list, while
                // the item count comes from viewModel.tabs, so a third tab would show another HD
                // fragment.
                return if (position == 0) BuyListBDFragment() else BuyListHDFragment()
            }

            override fun getItemCount(): Int {
                return viewModel.tabs.size
            }
        }
        tabMediator?.detach()
        mBinding.tabLayout.setupTabs(
            viewModel.tabs,
            mBinding.vpList,
            isSelectedBold = true,
            markDrawable = ResourceUtils.getDrawable(R.drawable.common_tab_hot),
            normalTextSize = 17
        )
        // ViewPager2 rejects an offscreen limit of 0, so this guard skips an empty tab list;
        // otherwise every page is kept alive once it has been created.
        if (viewModel.tabs.size > 0) {
            mBinding.vpList.offscreenPageLimit = viewModel.tabs.size
        }
    }

    /**
     * Asks the base class for dark status-bar text on this screen.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }
}
