/*
 * Fills each account row by passing the whole TwUserInfoVo to the row's data binding, so the row
 * layout's own expressions choose what is shown.
 */
package com.zx.box.login.ui.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginItemAccountListBinding

class LoginAccountListAdapter : BaseQuickAdapter<TwUserInfoVo, BaseViewHolder>(R.layout.login_item_account_list) {
    override fun convert(holder: BaseViewHolder, item: TwUserInfoVo) {
        // bind reuses any binding already attached to a recycled row view and creates one
        // otherwise.
        val binding = DataBindingUtil.bind<LoginItemAccountListBinding>(holder.itemView)

        binding?.data = item
    }
}
