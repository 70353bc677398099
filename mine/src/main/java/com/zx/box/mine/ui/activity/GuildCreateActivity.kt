/*
 * Drives a guild creation form: the view model is bound into the layout, and a label adapter fills
 * the tag flow layout. Tapping a tag toggles that label in the view model, loadData fetches the
 * labels, and each guildName change recomputes the submit state. loadDialog emissions show or hide
 * the loading dialog and close the screen when tagged with the guild-creation request code.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityGuildCreateBinding
import com.zx.box.mine.vm.GuildCreateViewModel
import com.zx.box.mine.adapter.GuildLabelAdapter

@Route(path = "/mine_module/activity/guild_create")
class GuildCreateActivity : BaseActivity<MineActivityGuildCreateBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[GuildCreateViewModel::class.java] }

    private val guildLabelAdapter by lazy { GuildLabelAdapter() }

    override fun setLayout() = R.layout.mine_activity_guild_create

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.guildCreateViewModel = viewModel
        mBinding.tagFlowLayout.adapter = guildLabelAdapter
        mBinding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
            viewModel.toggleLabel(position)
            // Returning true marks the tap as handled.
            true
        }
        mBinding.titleBar.setLeftClickListener {
            finish()
        }
        mBinding.btnSubmit.setOnClickListener {
            viewModel.createGuild()
        }
    }

    override fun loadData() {
        viewModel.loadGuildLabels()
    }

    override fun observeLiveData() {
        viewModel.guildName.observe(this) {
            viewModel.updateSubmitState()
        }
        viewModel.loadDialog.observe(this) { loadDialog ->
            if (loadDialog.isLoading) {
                showLoadingDialog(loadDialog.hint)
            } else {
                dismissLoadingDialog()
            }
            // This check is separate from isLoading, so any emission tagged CREATE_GUILD finishes
            // the activity.
            if (loadDialog.requestCode == LoadDialog.RequestCode.CREATE_GUILD) {
                finish()
            }
        }
    }

}
