/*
 * The abstract main-screen activity that concrete screens extend by supplying setCurrentTab. In
 * initView it first injects the router arguments, then asks the upgrade service for a version
 * check and subscribes to the comment image-select bus event. That event opens a single-image
 * picker with request code 101; onActivityResult posts the picked list on the result bus event. A
 * back press first leaves fullscreen video, and otherwise needs a second press within 2000 ms to
 * close. onNewIntent re-reads the "tab" extra and passes it to setCurrentTab.
 */
package com.zx.box.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.service.UpGradeService
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

/**
 * description: 主页基类
 */


abstract class BaseMainActivity<T : ViewDataBinding> : BaseActivity<T>() {

    /**
     * Filled from the "tab" extra by BoxRouter.inject. Keeps 6 when the intent carries no
     * "tab".
     */
    @JvmField
    @Autowired(name = "tab")
    var defaultTab: Int = 6

    /**
     * Time in ms of the last back press that only showed the toast. Starting at 0 makes the first
     * press always show the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * Kept so showUpGradeDialog can tell whether a dialog is already on screen.
     */
    private var upGradeDialog: UpGradeDialog? = null

    /**
     * Resolved when the activity object is constructed, before initView runs. The cast fails if
     * the route gives no UpGradeService.
     */
    private val upGradeService =
        BoxRouter.navigation("/mine_module/service/app_up_grade") as UpGradeService


    /**
     * onNewIntent calls this with the injected defaultTab and leaves isUserClick at false.
     */
    abstract fun setCurrentTab(tab: Int, isUserClick: Boolean = false)


    override fun initView(savedInstanceState: Bundle?) {
        //注入arouter参数
        BoxRouter.inject(this)

        //检查版本更新
        upGradeService.checkAppVersion { isUpGrade, upGradeData ->
            if (isUpGrade && upGradeData != null) {
                // Reached only when the service reports an upgrade and also supplies its data.
                onUpGradeReceived(upGradeData)
            }
        }
        // The observer is registered with this activity as its owner, so every post of the select
        // event reaches onSelectImgEvent.
        BoxBus
            .get()
            .of(BoxBusCommonEventISubject::class.java)
            .BBS_COMMENT_SELECT_IMG_EVENT()
            .observe(this) {
                // The Boolean carried by the event is ignored, so any post opens the picker.
                this.onSelectImgEvent(it)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 must match the request code passed to ImageSelector.startImageAction in openImagePicker.
        if (requestCode == 101) {//调起的图片选择 页面的回调
            // A null result posts nothing, and an empty list returns early, so subscribers only
            // ever get a non-empty list.
            val selectedList = ImageSelector.getSelectResults(data)
            selectedList?.let {
                if (it.isEmpty()) {
                    return
                }
                BoxBus
                    .get()
                    .of(BoxBusCommonEventISubject::class.java)
                    .BBS_COMMENT_SELECT_IMG_RESULT_EVENT()
                    .post(it)
            }
        }
    }

    /**
     * 收到版本更新信息
     */
    private fun onUpGradeReceived(data: UpGradeVo) {
        showUpGradeDialog(data)
    }

    /**
     * 收到 评论图片选择 事件
     */
    private fun onSelectImgEvent(isSelectImg: Boolean?) {
        openImagePicker()
    }

    /**
     * 调起相册图片选择页
     */
    fun openImagePicker() {
        // Events that arrive while the activity is not RESUMED are dropped, not queued.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Opens the picker with no preselection and no camera. At most one image can be chosen,
        // shown in 4 columns.
        ImageSelector
            .startImageAction(this, 101, MediaSelectConfig.Builder()
                .setOriginData(ArrayList())
                .setShowCamera(false)
                .setMaxCount(1)
                .setImageSpanCount(4)
                .build()
            )
    }

    //展示升级弹框
    private fun showUpGradeDialog(data: UpGradeVo) {
        // No second dialog is stacked: a new one is created only if none exists or the earlier one
        // has closed.
        if (upGradeDialog != null && upGradeDialog!!.isShowing) return
        upGradeDialog = UpGradeDialog.newInstance(data)
        upGradeDialog?.show(supportFragmentManager)
    }

    override fun onBackPressed() {
        // Leaving fullscreen does not touch lastBackPressTime, so it never counts toward the
        // double press.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
        } else {
            // Example: a press at 10000 ms stores 10000 and shows the toast. A press at 11500 is
            // 1500 ms later, under 2000, so it closes. A press at 12500 instead would be 2500 ms
            // later, so it shows the toast again and stores 12500.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtil.toastWithShortTime(R.string.main_back_again_quik)
            }
        }
    }

    /**
     * 重新解析跳转参数并切换 tab
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The injector reads the activity's current intent, so without setIntent the old "tab"
        // extra would be injected again.
        setIntent(intent)
        BoxRouter.inject(this)
        // If the new intent has no "tab", defaultTab keeps its previous value, and that tab is
        // selected again.
        setCurrentTab(defaultTab)
    }
}
