/*
 * Runs the guild management screen, where the user removes guild labels, marks members with a post
 * through a popup, and hands the master role to another member. Each click becomes a call on the
 * view model. The view model's loadDialog state then drives the loading dialog and closes the
 * screen once a SET_MASTER result arrives. managePopup is the one piece of shared state: its
 * position picks the member row being edited, and that row's isSettingPost flag is set when the
 * popup opens and cleared when it is dismissed. Master transfer runs in a fixed order: the member
 * picker dialog, then a confirmation prompt, then transferLeader with the chosen member.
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
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMemberManageAdapter
import com.zx.box.mine.databinding.MineActivityGuildManageBinding
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildPostVo
import com.zx.box.mine.vm.GuildManageViewModel
import com.zx.box.mine.widget.TransferMasterDialog
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ToastUtils2
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.adapter.GuildLabelAdapter
import com.zx.box.mine.widget.ManagePopup

@Route(path = "/mine_module/activity/guild_manage")
class GuildManageActivity : BaseActivity<MineActivityGuildManageBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this activity. The lazy delegate delays the
     * lookup until first use, which comes after the activity exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GuildManageViewModel::class.java]
    }
    private val labelAdapter by lazy {
        GuildLabelAdapter()
    }
    private val memberAdapter by lazy {
        GuildMemberManageAdapter()
    }
    private var promptDialog: PromptDialog? = null
    private var transferDialog: TransferMasterDialog? = null
    private var managePopup: ManagePopup? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
        mBinding.flowLabel.setAdapter(labelAdapter)
        // Tapping a label removes the label at that index through the view model. The listener
        // returns true to report the tap as handled.
        mBinding.flowLabel.setOnTagClickListener { _, position, _ ->
            viewModel.removeLabel(position)
            true
        }
        val recyclerView = mBinding.rvMember
        recyclerView.adapter = memberAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The popup is anchored to the tapped row view, so it appears next to the member it edits.
        memberAdapter.setOnItemClickListener { _, view, position ->
            showPopup(position, view)
        }
        mBinding.titleBar.setLeftClickListener(::onBackClick)
        mBinding.titleBar.setRightClickListener(::onQuitGuildClick)
        mBinding.tvTransferMaster.setOnClickListener(::onTransferMasterClick)
    }

    override fun loadData() {
        viewModel.loadGuildLabels()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            onLoadDialogChanged(it)
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_manage
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onQuitGuildClick(view: View) {
        mBinding.titleBar.isClickable = false
        // Passing null instead of a member is what separates this title-bar action from the
        // transfer in showTransferConfirm.
        viewModel.transferLeader(null)
        mBinding.titleBar.isClickable = true
    }

    private fun onTransferMasterClick(view: View) {
        showTransferDialog()
    }

    private fun onLoadDialogChanged(loadDialog: LoadDialog) {
        if (loadDialog.isLoading) {
            showLoadingDialog(loadDialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // This check runs after the loading dialog is shown or dismissed. A SET_MASTER result
        // closes the screen either way.
        if (loadDialog.requestCode == LoadDialog.RequestCode.SET_MASTER) {
            finish()
        }
    }

    /**
     * Clears the row's editing flag and writes the item back so the adapter redraws that row. It
     * needs managePopup to be non-null when the popup's dismiss listener fires.
     */
    private fun onPopupDismiss(position: Int) {
        val guildMemberVo = memberAdapter.getItem(managePopup!!.position)
        guildMemberVo.isSettingPost = false
        memberAdapter.setData(position, guildMemberVo)
    }

    @Synchronized
    private fun showPopup(position: Int, view: View) {
        // Tapping the member whose popup is already open does nothing. Tapping a different member
        // dismisses the old popup first, and its own listener clears the old row's flag. For
        // example, with the popup open on row 2, a tap on row 5 unflags row 2 and flags row 5.
        if (managePopup?.isShowing == true) {
            if (managePopup!!.position == position) {
                return
            }
        }
        DialogUtils.tryDismiss(managePopup)
        managePopup = ManagePopup.create(this, view, position)
        managePopup!!.setOnDismissListener {
            onPopupDismiss(position)
        }
        managePopup!!.setMorePopListener(object : MorePopList.MorePopListener<GuildPostVo> {
            override fun onItemClick(index: Int, data: GuildPostVo) {
                // The row position comes from the popup and is turned into a userId through the
                // adapter. Dismissing the popup afterwards triggers onPopupDismiss, which clears
                // the flag.
                val guildMemberVo = managePopup!!.position
                viewModel.setMemberPosition(data.positionType, memberAdapter.getItem(guildMemberVo).userId)
                DialogUtils.tryDismiss(managePopup)
            }
        })
        // The flag is set only after both listeners are attached, so the row is marked as being
        // edited only once its popup is fully wired.
        val guildMemberVo = memberAdapter.getItem(position)
        guildMemberVo.isSettingPost = true
        memberAdapter.setData(position, guildMemberVo)
    }

    @Synchronized
    private fun showTransferConfirm(guildMemberVo: GuildMemberVo?) {
        // A null pick from the member dialog is ignored. A prompt that is already showing blocks a
        // second one.
        if (guildMemberVo == null) {
            return
        }
        if (promptDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.mine_guild_master_transfer_title)
        val message = getString(R.string.mine_guild_master_transfer_hint, guildMemberVo.nikeName)
        val listener = object : BaseDialog.OnClickListener {
            override fun onNegativeClick() {
                DialogUtils.tryDismiss(promptDialog)
            }

            override fun onPositiveClick() {
                DialogUtils.tryDismiss(promptDialog)
                // The prompt is dismissed before the request starts. The outcome comes back
                // through loadDialog, where SET_MASTER finishes the screen.
                viewModel.transferLeader(guildMemberVo)
            }

            override fun onLoading(isLoading: Boolean, hint: String?) {
            }
        }
        promptDialog = PromptDialog.Builder()
            .setTitle(title)
            .setContent(message)
            .setOnClickListener(listener).build() as PromptDialog
        promptDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    private fun showTransferDialog() {
        // myGuildInfo must already hold a value, because the !! throws otherwise. With members ==
        // 1 there is no one to hand the role to, so a toast is shown and no dialog opens.
        val guildInfoVo = viewModel.myGuildInfo.value!!
        if (guildInfoVo.members < 2) {
            ToastUtils2.showToast(resId = R.string.mine_guild_manage_set_master_min_hint)
            return
        }
        if (transferDialog?.isShowing == true) {
            return
        }
        // The picker is built for this guild's id. Choosing a member closes it and passes that
        // member to showTransferConfirm.
        transferDialog = TransferMasterDialog.newInstance(guildInfoVo.guildInfoId)
        transferDialog!!.mListener = object : TransferMasterDialog.TransferListener {
            override fun onMemberSelected(vo: GuildMemberVo?) {
                DialogUtils.tryDismiss(transferDialog)
                showTransferConfirm(vo)
            }

            override fun close() {
                DialogUtils.tryDismiss(transferDialog)
            }

        }
        transferDialog!!.show(supportFragmentManager)
    }

}
