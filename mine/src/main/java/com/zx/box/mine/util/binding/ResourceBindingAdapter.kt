package com.zx.box.mine.util.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.CommonButtonView
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildPositionType

/**
 * Binding adapters of the mine layouts that turn codes into texts.
 */
object ResourceBindingAdapter {

    /**
     * A guild position code (GuildPositionType) as its name; any other code reads as member.
     */
    @JvmStatic
    @BindingAdapter("positionType")
    fun setPositionType(view: TextView, positionType: Int) {
        view.setText(
            when (positionType) {
                GuildPositionType.MASTER -> R.string.mine_guild_position_master
                GuildPositionType.VICE_CHAIRMAN -> R.string.mine_guild_position_vice_chairman
                GuildPositionType.ELDER -> R.string.mine_guild_position_elder
                else -> R.string.mine_guild_position_member
            }
        )
    }

    /**
     * A task's button: 0 to do (go), 2 done and unclaimed (claim, positive), 1 claimed (disabled).
     */
    @JvmStatic
    @BindingAdapter("status")
    fun setStatus(view: CommonButtonView, status: Int) {
        when (status) {
            0 -> {
                view.setText(R.string.mine_task_status_todo)
                view.btnType = CommonButtonView.BTN_TYPE_COMMON
            }
            2 -> {
                view.setText(R.string.mine_task_status_claim)
                view.btnType = CommonButtonView.BTN_TYPE_POSITIVE
            }
            else -> {
                view.setText(R.string.mine_task_status_done)
                view.btnType = CommonButtonView.BTN_TYPE_DISABLE
            }
        }
    }
}
