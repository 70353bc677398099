/*
 * Works out each gift row's button text, whether the button can be pressed, whether the gift can
 * be received and its progress tip, from the login status and the gift's fields. It then binds the
 * result into the row's data-binding layout. convert sets the binding's data, divider flag and
 * extra-tip flag, then calls updateItemState, which creates any missing observable fields on the
 * item and writes them, and finally flushes the binding. The state lives in observable fields on
 * the GiftInfoList itself, so it stays with the item across rebinds.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftBinding
import com.zx.box.welfare.model.GiftInfoList

class WelfareGiftItemAdapter : BaseQuickAdapter<GiftInfoList, BaseViewHolder>(R.layout.welfare_item_gift) {
    init {
        // Registering btn_operate sends taps on the button to the adapter's child-click listener,
        // separate from the whole-row item click.
        addChildClickViewIds(R.id.btn_operate)
    }


    /**
     * Checks run in priority order: not logged in first, then an already-received gift (state 1),
     * then the giftType branch. The first two return early, so the branch never overrides them. A
     * giftType outside 1 to 4 leaves every field as it was.
     */
    private fun updateItemState(item: GiftInfoList) {
        //初始化状态
        if (item.canReceive == null) {
            item.canReceive = ObservableField()
        }
        if (item.operateBtnText == null) {
            item.operateBtnText = ObservableField()
        }
        if (item.operateBtnCanClick == null) {
            // operateBtnCanClick starts true only when it is first created; this method sets it
            // false in the giftType 3 sold-out case and never sets it back to true.
            item.operateBtnCanClick = ObservableField(true)
        }
        if (item.tipText == null) {
            item.tipText = ObservableField()
        }
        if (item.showTipText == null) {
            item.showTipText = ObservableField()
        }

        //未登录
        if (UserInfoUtils.isNotLogin()) {
            item.canReceive?.set(true)
            item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
            item.showTipText?.set(false)
            return
        }

        //已领取
        if (item.state == 1) {
            item.canReceive?.set(false)
            item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_check))
            item.showTipText?.set(false)
            return
        }

        when (item.giftType) {
            1 -> {
                item.canReceive?.set(true)
                item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                item.showTipText?.set(false)
            }
            // 稀有礼包
            2 -> {
                if (item.rareGiftType == 7) {
                    item.showTipText?.set(false)
                    // Completion compares completedDays with totalDays: 3 of 5 keeps the gift
                    // unreceivable, while 5 of 5 or more makes it receivable.
                    if (item.completedDays >= item.totalDays) {
                        item.canReceive?.set(true)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                    } else {
                        item.canReceive?.set(false)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_start_game))
                    }
                } else if (item.rareGiftType == 6) {
                    item.showTipText?.set(true)
                    item.tipText?.set("${item.completedDays} / ${item.totalDays}")
                    if (item.completedDays >= item.totalDays) {
                        item.canReceive?.set(true)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                    } else {
                        item.canReceive?.set(false)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_not_achieved))
                    }
                } else { //其他
                    item.showTipText?.set(true)
                    item.tipText?.set("${item.completedDays} / ${item.totalDays}")
                    if (item.completedDays >= item.totalDays) {
                        item.canReceive?.set(true)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                    } else {
                        item.canReceive?.set(false)
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_start_game))
                    }
                }
            }
            // 限时礼包
            3 -> {
                item.canReceive?.set(true)
                item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                item.showTipText?.set(true)
                // The remaining-count tip is written only when limitTime is 0; with any other
                // limitTime the tip is shown but tipText keeps its earlier value. A surplusNum of
                // 0 or less switches the button to the limit-over text and disables it.
                if (item.limitTime == 0) {
                    if (item.surplusNum <= 0) {
                        item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_limit_over))
                        item.operateBtnCanClick?.set(false)
                        item.showTipText?.set(false)
                    } else {
                        item.tipText?.set("剩余 ${item.surplusNum}")
                    }
                }
            }
            //分享礼包
            4 -> {
                item.showTipText?.set(false)
                // Only shareFlag 1 makes the gift receivable; any other value shows the share-now
                // text instead.
                if (item.shareFlag == 1) {
                    item.canReceive?.set(true)
                    item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_get))
                } else {
                    item.canReceive?.set(false)
                    item.operateBtnText?.set(ResourceUtils.getString(R.string.welfare_share_now))
                }
            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: GiftInfoList) {
        val dataBinding: WelfareItemGiftBinding? = DataBindingUtil.bind(holder.itemView)
        dataBinding?.data = item
        // Every row except the last draws a divider: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        val isShowLine = ObservableBoolean(holder.layoutPosition != data.size - 1)
        dataBinding?.isShowLine = isShowLine

        //已登录且 rareGiftType 为 6 的稀有礼包，按领取次数与状态显示提示
        val isShowTip = ObservableBoolean(false)
        // The extra tip needs a logged-in user and a giftType 2, rareGiftType 6 gift, plus either
        // more than one receive or exactly one receive while state is still 0. A count of 1 with
        // state 1 shows nothing.
        if (UserInfoUtils.isLogin() && item.giftType == 2 && item.rareGiftType == 6) {
            if (item.giftReceiveCount > 1) {
                isShowTip.set(true)
            } else if (item.giftReceiveCount == 1 && item.state == 0) {
                isShowTip.set(true)
            }
        }
        dataBinding?.isShowTip = isShowTip

        updateItemState(item)

        // Flushing after updateItemState makes the views show the state computed in this call,
        // including any fields created during it, without waiting for the next frame.
        dataBinding?.executePendingBindings()
    }
}
