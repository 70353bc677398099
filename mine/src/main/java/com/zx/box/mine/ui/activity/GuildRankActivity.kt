/*
 * Shows the guild ranking list and lets the user ask to join a guild from any row. loadData asks
 * the view model for the list. Each row's add button opens a confirmation dialog, and confirming
 * calls joinGuild with that row's guildInfoId. When loadDialog reports a JOIN_GUILD result, this
 * screen finishes and routes to the user's own guild screen. The title bar's right button opens
 * the rule dialog, and the left button closes the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildRankAdapter
import com.zx.box.mine.databinding.MineActivityGuildRankBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.vm.GuildRankViewModel
import com.zx.box.mine.widget.GuildAddDialog
import com.zx.box.mine.widget.GuildRuleDialog
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper

@Route(path = "/mine_module/activity/guild_rank")
class GuildRankActivity : BaseActivity<MineActivityGuildRankBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[GuildRankViewModel::class.java]
    }
    private val rankAdapter by lazy {
        GuildRankAdapter()
    }
    private var ruleDialog: GuildRuleDialog? = null
    private var addDialog: GuildAddDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
        val recyclerView = mBinding.rvRank
        recyclerView.adapter = rankAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Only view ids registered here reach the child click listener below, so the add button
        // has to be registered before its clicks are handled.
        rankAdapter.addChildClickViewIds(R.id.tv_guild_add)
        rankAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_guild_add -> {
                    showAddDialog(rankAdapter.getItem(position))
                }
            }
        }
        mBinding.titleBar.setLeftClickListener(::onBackClick)
        mBinding.titleBar.setRightClickListener(::onRuleClick)
        // The search box opens the guild search screen.
        mBinding.viewEntrance.setOnClickListener {
            RouterHelper.Mine.jump2GuildSearch()
        }
    }

    override fun loadData() {
        // The base implementation runs first, then the ranking list is requested.
        super.loadData()
        viewModel.loadList()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            onLoadDialogChanged(it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_rank
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRuleClick(view: View) {
        showRuleDialog()
    }

    private fun onLoadDialogChanged(it: LoadDialog) {
        if (it.isLoading) {
            showLoadingDialog(it.hint)
        } else {
            dismissLoadingDialog()
        }
        // The screen finishes before the jump, so the ranking screen is not left underneath the
        // guild screen.
        if (it.requestCode == LoadDialog.RequestCode.JOIN_GUILD) {
            finish()
            RouterHelper.Mine.jump2MyGuild()
        }
    }

    @Synchronized
    private fun showAddDialog(rankInfo: GuildRankVo) {
        if (addDialog?.isShowing == true) {
            return
        }
        // The rank row is converted into a GuildInfoVo to fill the dialog and supply the guild
        // name for the message. The join request itself still uses rankInfo.guildInfoId.
        val guildInfoVo = GuildInfoVo(rankInfo)
        val title = getString(R.string.mine_guild_add_title)
        val message = getString(R.string.mine_guild_add_hint, guildInfoVo.guildName)
        val listener = object : BaseDialog.OnClickListener {
            override fun onNegativeClick() {
            }

            override fun onPositiveClick() {
                // The dialog is dismissed before joinGuild starts. The loading state and the
                // outcome then arrive through loadDialog.
                DialogUtils.tryDismiss(addDialog)
                viewModel.joinGuild(rankInfo.guildInfoId)
            }

            override fun onLoading(isLoading: Boolean, hint: String?) {
            }
        }
        addDialog = GuildAddDialog.Builder()
            .setGuildInfo(guildInfoVo).setTitle(title).setContent(message).setOnClickListener(listener)
            .build() as GuildAddDialog
        addDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    private fun showRuleDialog() {
        // @Synchronized together with the isShowing check keeps repeated taps from stacking a
        // second rule dialog on top of the first.
        if (ruleDialog?.isShowing == true) {
            return
        }
        // A new dialog instance is created for each showing rather than reused.
        ruleDialog = GuildRuleDialog()
        ruleDialog!!.show(supportFragmentManager)
    }

}
