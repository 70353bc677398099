/*
 * A centered dialog that lists a guild's members and lets the user pick one as the new master.
 * newInstance stores the guild id in the arguments. initView reads the id back, passes it to a
 * GuildTransferMasterViewModel, and wires up the member list adapter and the buttons. initData
 * then asks the view model to load the members. A tap on a row goes to selectMember. The OK and
 * close buttons report to mListener when one is set, and otherwise just dismiss the dialog.
 */
package com.zx.box.mine.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMemberSelectAdapter
import com.zx.box.mine.databinding.MineDialogTransferMasterBinding
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.vm.GuildTransferMasterViewModel

class TransferMasterDialog : BaseDialog<MineDialogTransferMasterBinding>() {
    private var guildInfoId: Long = 0L
    private var viewModel : GuildTransferMasterViewModel? = null
    var mListener: TransferListener? = null
    private val guildMemberSelectAdapter by lazy {
        GuildMemberSelectAdapter()
    }

    companion object {
        fun newInstance(guildInfoId: Long): TransferMasterDialog {
            return TransferMasterDialog().apply {
                arguments = Bundle().apply {
                    putLong("guildInfoId", guildInfoId)
                }
            }
        }
    }

    override fun initView(view: View?) {
        // getLong returns 0 for a missing key, so the field's previous value is kept only when
        // there are no arguments at all.
        guildInfoId = arguments?.getLong("guildInfoId") ?: guildInfoId
        viewModel = ViewModelProvider(this).get(GuildTransferMasterViewModel::class.java)
        mBinding!!.viewModel = viewModel
        mBinding!!.lifecycleOwner = this
        viewModel?.guildInfoId?.value = guildInfoId
        mBinding!!.memberList.adapter = guildMemberSelectAdapter
        mBinding!!.memberList.layoutManager = LinearLayoutManager(mBinding!!.memberList.context)
        guildMemberSelectAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel!!.selectMember(guildMemberSelectAdapter.getItem(position))
        }
        mBinding!!.closeIcon.setOnClickListener { v: View -> onCancelClick(v) }
        mBinding!!.okButton.setOnClickListener { v: View -> onConfirmClick(v) }
    }

    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    fun observeLiveData() {
    }

    fun loadData() {
        viewModel?.loadMyGuildMember()
    }

    override fun setLayout(): Any {
        return R.layout.mine_dialog_transfer_master
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    private fun onCancelClick(view: View) {
        // close() returns Unit, so the elvis dismisses the dialog only when no listener is set.
        // When a listener is set, closing is left to it.
        mListener?.close()?:dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Pressing OK does nothing until a member has been selected.
        viewModel?.selectedMember?.value?: return
        mListener?.onMemberSelected(viewModel?.selectedMember?.value)?:dismiss()
    }

    interface TransferListener {
        fun close()
        fun onMemberSelected(member: GuildMemberVo?)
    }
}
