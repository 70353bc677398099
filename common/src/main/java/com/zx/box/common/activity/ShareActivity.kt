package com.zx.box.common.activity

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.zx.box.common.R
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseDialogActivity
import com.zx.box.common.databinding.ActivityShareBinding
import com.zx.box.common.databinding.ItemShareAppBinding
import com.zx.box.common.model.ShareApp
import com.zx.box.common.model.ShareAppType
import com.zx.box.common.share.ShareViewModel
import com.zx.box.common.util.FileUtils
import com.zx.box.router.BoxRouter

/**
 * 分享界面: 把 imgPath 的图片分享到微信、朋友圈或 QQ
 */
@Keep
@Route(path = "/common_module/activity/share")
class ShareActivity : BaseDialogActivity<ActivityShareBinding>() {

    @Autowired
    @JvmField
    var imgPath: String = ""

    @Autowired
    @JvmField
    var shareType: Int = 0

    @Autowired
    @JvmField
    var activityId: Long = 0

    private val viewModel: ShareViewModel by lazy { ViewModelProvider(this).get(ShareViewModel::class.java) }

    override fun setLayout(): Int = R.layout.activity_share

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        val adapter = ShareAppAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            share(adapter.getItem(position))
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.setViewModel(viewModel)
        mBinding.ivClose.setOnClickListener { finish() }
    }

    private fun share(shareApp: ShareApp) {
        when (shareApp.type) {
            ShareAppType.WX -> WXApi.share(this, imgPath, SendMessageToWX.Req.WXSceneSession)
            ShareAppType.WX_ZONE -> WXApi.share(this, imgPath, SendMessageToWX.Req.WXSceneTimeline)
            else -> shareToQQ()
        }
        finish()
    }

    /**
     * QQ 通过系统分享发送图片; 选中的应用由 ShareReceiver ("box.action.share") 收到
     */
    private fun shareToQQ() {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                setPackage("com.tencent.mobileqq")
                putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri(imgPath))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            val callback = Intent("box.action.share").setPackage(packageName)
                .putExtra("shareType", shareType)
                .putExtra("activityId", activityId)
            val pendingIntent = PendingIntent.getBroadcast(
                this, 0, callback,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            startActivity(Intent.createChooser(intent, null, pendingIntent.intentSender))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class ShareAppAdapter :
        BaseQuickAdapter<ShareApp, BaseDataBindingHolder<ItemShareAppBinding>>(R.layout.item_share_app) {
        override fun convert(holder: BaseDataBindingHolder<ItemShareAppBinding>, item: ShareApp) {
            holder.dataBinding?.run {
                setShareApp(item)
                executePendingBindings()
            }
        }
    }
}
