/*
 * A centered dialog whose layout is bound to a fixed guild-rule address for display. Its close
 * button dismisses it.
 */
package com.zx.box.mine.widget

import android.view.Gravity
import android.view.View
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogGuildRuleBinding

class GuildRuleDialog :BaseDialog<MineDialogGuildRuleBinding>(){
    override fun initView(view: View?) {
        mBinding!!.rule = "https://api.example/protocol/info/guildRule"
        // The lifecycle owner lets LiveData expressions in the layout update while the dialog is
        // alive.
        mBinding!!.lifecycleOwner = this
        mBinding!!.closeButton.setOnClickListener { v: View -> dismiss() }
    }

    override fun initData() {
        super.initData()
    }

    override fun setLayout(): Any {
        return R.layout.mine_dialog_guild_rule
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
