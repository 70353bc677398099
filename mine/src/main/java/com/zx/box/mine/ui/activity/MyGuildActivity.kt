/*
 * Shows the user's guild screen, which changes between a not-joined and a joined state driven by
 * the view model's joined LiveData. Guild data is fetched again on every onResume, and loadDialog
 * switches a loading dialog on and off. Leaving the guild has two paths. The exit buttons call
 * quitGuild at once, while the more-menu opens a confirmation dialog whose positive button calls
 * quitGuild. Both paths report a bury point first.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMyAdapter
import com.zx.box.mine.databinding.MineActivityMyGuildBinding
import com.zx.box.mine.vm.MyGuildViewModel
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.adapter.GuildLabelAdapter

@Route(path = "/mine_module/activity/my_guild")
class MyGuildActivity : BaseActivity<MineActivityMyGuildBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider. initView then
     * hands it to the binding.
     */
    private val viewModel: MyGuildViewModel by lazy { ViewModelProvider(this).get(MyGuildViewModel::class.java) }

    private val guildMyAdapter: GuildMyAdapter by lazy { GuildMyAdapter() }

    private val myGuildLabelAdapter: GuildLabelAdapter by lazy { GuildLabelAdapter() }

    /**
     * Kept so showQuitDialog can refuse to open a second dialog while this one is still showing.
     */
    private var promptDialog: PromptDialog? = null

    /**
     * Kept so each new popup can dismiss the previous one, and so the item listener can dismiss
     * the popup after a click.
     */
    private var popupMenu: MorePopList<PopMoreVo>? = null

    override fun onStatusBarDarkFont(): Boolean {
        // Dark font when not joined and light font when joined; the joined observer calls
        // initStatusBar so this value is read again after each change.
        return !viewModel.joined.value!!
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_guild
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftClickListener { finish() }
        mBinding.titleBar.setRightTextClickListener {
            RouterHelper.Mine.jump2GuildRank()
        }
        // commonButton and layoutGuildJoin.exitButton both go through onExitGuild, so the two
        // exits behave the same.
        mBinding.commonButton.setOnClickListener { onExitGuild() }
        mBinding.layoutGuildJoin.backButton.setOnClickListener { finish() }
        mBinding.layoutGuildJoin.createButton.setOnClickListener {
            BuryPointUtils.reportBuryPoint(this, "E17", "E1701")
            RouterHelper.Mine.jump2GuildCreate()
        }
        mBinding.layoutGuildJoin.ivGuildMore.setOnClickListener {
            showMorePopup(mBinding.layoutGuildJoin.ivGuildMore)
        }
        mBinding.layoutGuildJoin.labelRecycler.adapter = myGuildLabelAdapter
        mBinding.layoutGuildJoin.exitButton.setOnClickListener { onExitGuild() }
        mBinding.layoutGuildJoin.tvLeader.setOnClickListener { RouterHelper.Mine.jump2GuildManage() }
        with(mBinding.layoutGuildJoin.memberRecycler) {
            adapter = guildMyAdapter
            // Members are laid out in a single horizontal row.
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun onExitGuild() {
        // Quits straight away, unlike the more-menu path, which asks for confirmation first.
        BuryPointUtils.reportBuryPoint(this, "E17", "E1703")
        viewModel.quitGuild()
    }

    @Synchronized
    fun showMorePopup(view: View) {
        DialogUtils.tryDismiss(popupMenu)
        // Rebuilt on every call from viewModel.menuItems, so the menu reflects whatever list the
        // view model holds at that moment.
        popupMenu = MorePopList(this, viewModel.menuItems, PopMoreAdapter())
        popupMenu!!.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, data: PopMoreVo) {
                BuryPointUtils.reportBuryPoint(this, "E17", "E1702")
                // Every menu item leads to the quit dialog; position and data are ignored.
                showQuitDialog()
                DialogUtils.tryDismiss(popupMenu)
            }
        })
        // Anchored below the tapped view, offset by 16dp converted to pixels.
        popupMenu!!.showPopupWindowDown(view, DensityUtil.dp2pxInt(16f))
    }

    @Synchronized
    fun showQuitDialog() {
        // A dialog that was dismissed does not block this check, so it gets replaced by a fresh
        // one.
        if (promptDialog != null && promptDialog!!.isShowing) return
        promptDialog = PromptDialog.Builder()
            .setTitle(getString(R.string.mine_guild_manage_title))
            .setContent(getString(R.string.mine_guild_manage_quit_hint, viewModel.guildInfo.value?.guildName))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel.quitGuild()
                }

                override fun onNegativeClick() {

                }

                override fun onLoading(loading: Boolean, message: String?) {

                }
            }).build() as PromptDialog
        promptDialog!!.show(supportFragmentManager)
    }

    override fun observeLiveData() {
        viewModel.joined.observe(this) {
            initStatusBar()
        }
        // Each emission carries isLoading and a hint, so one LiveData both shows the loading
        // dialog and hides it.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint)
            else dismissLoadingDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initData refreshes the guild each time the screen comes back
        // to the front, for example after the create or manage screens opened from it.
        viewModel.loadMyGuild()
    }

}
