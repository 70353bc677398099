/*
 * Shows a list of games for a category chosen by the router, loaded through GameMoreViewModel, and
 * opens a game's detail page when a row is tapped. It also listens on the shared bus for requests
 * to play a cloud game. For a logged-in user it either drops a game with no cloud id from the tab
 * list after a toast, or launches the cloud game, records it locally through GameTabViewModel and
 * tells the game-record service. Both view models are created lazily from this activity's
 * ViewModelProvider.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.game.R
import com.zx.box.game.adapter.GameMoreListAdapter
import com.zx.box.game.databinding.GameActivityGameMoreBinding
import com.zx.box.game.vm.GameMoreViewModel
import com.zx.box.game.ui.fragment.GameFragment2
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.router.BoxRouter

@Route(path = "/game_module/activity/game_more")
class GameMoreActivity : BaseActivity<GameActivityGameMoreBinding>() {

    /**
     * Router extra naming the game list to fetch; it stays "0" when the caller passes none.
     */
    @Autowired(name = "typeFlag")
    @JvmField
    var typeFlag: String = "0"

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    val viewModel: GameMoreViewModel by lazy {
        ViewModelProvider(this).get(GameMoreViewModel::class.java)
    }

    private val gameTabViewModel: GameTabViewModel by lazy {
        ViewModelProvider(this).get(GameTabViewModel::class.java)
    }

    /**
     * Looked up once when the activity is constructed; if the route gives no GameRecordService
     * this is null and the safe calls below skip recording.
     */
    private val gameRecordService: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    override fun onStatusBarDarkFont(): Boolean = false

    override fun setLayout(): Int = R.layout.game_activity_game_more

    override fun initData() {
        // Reads typeFlag, which holds the routed value only after BoxRouter.inject in initView has
        // run.
        viewModel.getGameTabs(typeFlag)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired fields typeFlag and title from the launching route, so it must come
        // before title is bound on the next lines.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.title = title
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        initRecycler()
    }

    private fun initRecycler() {
        mBinding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun observeLiveData() {
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_PLAY_CLOUD_GAME()
            .observe(this) { vo: GameVo ->
                // The game tab's feed, when alive, plays it: one tap opens the cloud game once.
                if (GameFragment2.feeds > 0) return@observe
                // Logged-out users get the login check and no launch.
                if (UserInfoUtils.isLogin()) {
                    // A game without a cloud id cannot be launched, so the user is warned and the
                    // game is removed from the tab list by its id.
                    if (vo.gameCloudId == null) {
                        ToastUtil.toastWithLongTime(msg = ResourceUtils.getString(R.string.game_remove_off_tip))
                        gameTabViewModel.removeGame(vo.id.toString())
                        return@observe
                    }
                    val gameCloudId = vo.gameCloudId ?: 0L
                    RouterHelper.Game.jump2CloudGame(gameCloudId, vo.name, vo.icon)

                    val launchType = LaunchType.CLOUD_GAME
                    val cloudId = vo.gameCloudId ?: 0L
                    // The local record is stamped with the current epoch milliseconds as a string
                    // and marked as a cloud launch.
                    val gameRecordVo = GameVo.obtain(
                        id = vo.id ?: 0L,
                        name = vo.name,
                        launchTime = System.currentTimeMillis().toString(),
                        icon = vo.icon,
                        packageName = vo.packageName, launchType = launchType.value, gameCloudId = cloudId
                    )
                    gameTabViewModel.recordLocalGame(gameRecordVo, true)

                    // Service records need a real id, so a null id skips them, while the local
                    // record above falls back to 0.
                    vo.id?.let {
                        gameRecordService?.startGameRecord(it, launchType.value)
                        gameRecordService?.markLaunchGame(it)
                    }
                } else {
                    // The block given to checkLogin is empty, so no action follows from here.
                    mBinding.recyclerView.checkLogin {
                    }
                }
            }
    }

    /**
     * Built on first use in initRecycler; a tapped row opens its detail page, using id 0 when the
     * game has no id.
     */
    val mListAdapter: GameMoreListAdapter by lazy {
        GameMoreListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val vo = adapter.data[position] as GameVo
                RouterHelper.Game.jump2GameDetail(vo.id ?: 0L)
            }
        }
    }
}
