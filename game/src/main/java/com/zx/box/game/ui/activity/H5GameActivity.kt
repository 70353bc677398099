package com.zx.box.game.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Process
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityWebViewBinding
import com.zx.box.common.h5.H5GameProcess
import com.zx.box.common.h5.H5GameProcessManager
import com.zx.box.common.h5.H5GameVo
import com.zx.box.common.h5.H5ProcessMap
import com.zx.box.router.BoxRouter

/**
 * H5 游戏: 网页里玩 h5Url. 打开时把所在进程 (H5ProcessMap 中路由对应的进程) 报给 H5GameProcessManager,
 * 关闭时移除它, 进程管理器据此回调游戏的启动与停止.
 */
open class H5GameActivity : BaseActivity<ActivityWebViewBinding>() {

    @Autowired
    @JvmField
    var game: H5GameVo? = null

    @Autowired(name = "title")
    @JvmField
    var gameTitle: String? = null

    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var isLandscape: Boolean = false

    private var process: H5GameProcess? = null

    override fun setLayout(): Int = R.layout.activity_web_view

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mBinding.tbNav.setTitle(gameTitle)
        mBinding.tbNav.setLeftClickListener { onBackPressed() }
        val webView = mBinding.x5WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
        process = H5GameProcess(H5ProcessMap.getProcessName(game?.routerPath), Process.myPid())
            .also { H5GameProcessManager.attach(it) }
    }

    override fun onDestroy() {
        process?.let { H5GameProcessManager.detach(it) }
        mBinding.x5WebView.destroy()
        super.onDestroy()
    }
}

// One screen per process slot: H5GameController opens the game at /game_module/activity/h5_game_NN
// (H5GameProcessManager's route), which runs in the manifest's process com.zx.box:gameNN. Each behaves as H5GameActivity.

@Route(path = "/game_module/activity/h5_game_01")
class H5GameActivity01 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_02")
class H5GameActivity02 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_03")
class H5GameActivity03 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_04")
class H5GameActivity04 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_05")
class H5GameActivity05 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_06")
class H5GameActivity06 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_07")
class H5GameActivity07 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_08")
class H5GameActivity08 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_09")
class H5GameActivity09 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_10")
class H5GameActivity10 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_11")
class H5GameActivity11 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_12")
class H5GameActivity12 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_13")
class H5GameActivity13 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_14")
class H5GameActivity14 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_15")
class H5GameActivity15 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_16")
class H5GameActivity16 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_17")
class H5GameActivity17 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_18")
class H5GameActivity18 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_19")
class H5GameActivity19 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_20")
class H5GameActivity20 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_21")
class H5GameActivity21 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_22")
class H5GameActivity22 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_23")
class H5GameActivity23 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_24")
class H5GameActivity24 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_25")
class H5GameActivity25 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_26")
class H5GameActivity26 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_27")
class H5GameActivity27 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_28")
class H5GameActivity28 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_29")
class H5GameActivity29 : H5GameActivity()

@Route(path = "/game_module/activity/h5_game_30")
class H5GameActivity30 : H5GameActivity()
