/*
 * A prompt dialog that shows a guild's details. Its Builder stores a GuildInfoVo, and build() sets
 * the positive button text and attaches itself to the new dialog. initView then inflates the
 * guild-add layout into the base dialog's expandLayout and binds the builder's guild info to that
 * layout. setGuildInfo must be called before the view is created for any details to appear.
 */
package com.zx.box.mine.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogGuildAddBinding
import com.zx.box.mine.model.GuildInfoVo

class GuildAddDialog : PromptDialog() {

    class Builder : PromptDialog.Builder() {
        private var guildInfo: GuildInfoVo? = null

        fun getGuildInfo(): GuildInfoVo? {
            return guildInfo
        }

        fun setGuildInfo(info: GuildInfoVo): Builder {
            this.guildInfo = info
            return this
        }

        override fun build(): GuildAddDialog {
            setPositiveBtnText(ResourceUtils.getString(R.string.ok))
            val dialog = GuildAddDialog()
            dialog.builder = this
            return dialog
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        val contentView = (BaseApplication.instance
            ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.mine_dialog_guild_add, null)
        addCustomView(mBinding?.expandLayout, contentView)
        val mineDialogGuildAddBinding = DataBindingUtil.bind<MineDialogGuildAddBinding>(contentView)
        // If either the builder or the binding is null, the content is still added but shows no
        // guild info.
        if (null != builder && null != mineDialogGuildAddBinding) {
            mineDialogGuildAddBinding.guildInfo = (builder as Builder).getGuildInfo()
        }
    }
}
