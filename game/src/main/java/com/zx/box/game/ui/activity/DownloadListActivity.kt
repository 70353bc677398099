/*
 * Shows the locally known games as a download list, with uninstalled entries first, and a
 * five-column grid of recommended games below it. GameViewModel supplies both lists through
 * LiveData observed in initData, and bus events for a started download, an install change and
 * regained network access request them again. Each row can be deleted after a confirm dialog,
 * which drops the game from the view model, the adapter and the downloader, or can open the game's
 * forum. The like-game observer writes to mLikeGameAdapter, which is assigned in initView, so that
 * adapter must exist before a result is delivered.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusNetworkConnectivityEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.BBSUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.DownloadButton
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.downloader.DownloadKit
import com.zx.box.game.R
import com.zx.box.game.adapter.DownloadListAdapter
import com.zx.box.game.adapter.LikeGameAdapter
import com.zx.box.game.databinding.GameActivityDownloadListBinding
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.DownloadListVo
import com.zx.net.ext.adapterUiFromResponseSingle2

@Route(path = "/game_module/activity/download_list")
class DownloadListActivity : BaseActivity<GameActivityDownloadListBinding>() {

    /** 游戏ViewModel */
    val viewModel: GameViewModel by lazy {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, and it is created only on first access.
        ViewModelProvider(this)[GameViewModel::class.java]
    }

    /** 帖子ViewModel */
    val bbsViewModel: GameDetailViewModel by lazy {
        ViewModelProvider(this)[GameDetailViewModel::class.java]
    }

    /** 下载列表适配器 */
    val mDownloadListAdapter = DownloadListAdapter()

    /**
     * 推荐游戏适配器
     * */
    private lateinit var mLikeGameAdapter: LikeGameAdapter

    override fun setLayout(): Int = R.layout.game_activity_download_list

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initData() {
        super.initData()
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .START_DOWNLOAD_EVENT()
            .observe(this) { viewModel.getLocalGames() }
        // An install change affects both which rows count as installed and the recommendations, so
        // both lists are fetched again.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .UPDATE_INSTALL_PACKAGE_UI().observe(this) {
                viewModel.getLocalGames()
                viewModel.getLikeGame()
            }
        viewModel.localGame.observe(this) { gameBoList ->
            mBinding.recyclerView.removeAllViews()
            val mutableList = arrayListOf<DownloadListVo>()
            gameBoList.forEach { gameBo ->
                mutableList.add(DownloadListVo(this, gameBo).apply {
                    // A non-null PackageUtil result marks the row as installed, and this is worked
                    // out again on every list delivery.
                    this.isInstall.set(PackageUtil.getPackageItem(gameBo.packageName) != null)
                })
            }
            // 未安装的排在前面
            if (mutableList.size > 1) {
                // Boolean sorts false before true and sortBy is stable, so [installed A,
                // uninstalled B, installed C] becomes [B, A, C].
                mutableList.sortBy { it.isInstall.get() }
            }
            mDownloadListAdapter.setList(mutableList)
        }
        viewModel._getLikeGame.observe(this) { state ->
            state.adapterUiFromResponseSingle2({
                // Only the first callback acts: null data gives an empty grid, and the empty
                // second callback ignores errors, so the old list stays shown.
                mLikeGameAdapter.setList(it ?: arrayListOf())
            }, { _, _ ->})

        }
        // These are the first loads; later refreshes come from the bus observers above and in
        // setEvent.
        viewModel.getLikeGame()
        viewModel.getLocalGames()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mLikeGameAdapter =
            LikeGameAdapter(createPointData(), R.color.cl_323238)
        mLikeGameAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GameVo
            with(BuryPointUtils) {
                // The click is reported with the game's id and name before navigating.
                mLikeGameAdapter.reportBuryPoint(
                    "E10", "E1009",
                    params = mLikeGameAdapter.buildReportParams(
                        gameId = item.id, gameName = item.name
                    )
                )
            }
            // A missing id is passed as 0L rather than skipping the jump.
            RouterHelper.Game.jump2GameDetail(item.id ?: 0L)
        }
        mBinding.layoutLike.recyclerView.apply {
            adapter = mLikeGameAdapter
            // The span count 5 must match the 5 given to GridSpaceItemDecoration, which adds 16dp
            // spacing converted without a context.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridSpaceItemDecoration(
                    5,
                    DensityUtil.dp2pxInt(null, 16F),
                    DensityUtil.dp2pxInt(null, 16F)
                )
            )
        }

        mBinding.layoutLike.tvMore.setOnClickListener {
            RouterHelper.Game.jump2AllGame()
        }
        setupRecyclerView()

    }

    override fun setEvent() {
        BoxBus.get().of(BoxBusNetworkConnectivityEventISubject::class.java)
            .ACCESSIBILITY_EVENT().observe(this) { status ->
                if (status.isAccessible) {
                    // Only the recommendation list is requested again when access returns.
                    viewModel.getLikeGame()
                }
            }
    }

    private fun setupRecyclerView() {
        mBinding.apply {
            // Child clicks fire only for these two view ids, which are exactly the cases the when
            // below handles.
            mDownloadListAdapter.addChildClickViewIds(
                R.id.tv_forum, R.id.tv_download_delete
            )
            mDownloadListAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as DownloadListVo
                when (view.id) {
                    R.id.tv_download_delete -> {
                        ConfirmDialog.Builder()
                            .setTitle(R.string.game_download_delete_title)
                            .setContent(R.string.game_download_delete_tips)
                            .setNegativeBtnText(R.string.game_download_delete_negative)
                            .setPositiveBtnText(R.string.game_download_delete_positive)
                            .setOnClickListener(object : BaseDialog.OnClickListener {
                                override fun onPositiveClick() {
                                    // Deletion happens only on the positive button, and the
                                    // negative button leaves the item in place.
                                    removeDownloadItem(item)
                                }

                                override fun onNegativeClick() {
                                }

                                override fun onLoading(loading: Boolean, hint: String?) {

                                }
                            }).build()
                            .show(supportFragmentManager)
                    }
                    R.id.tv_forum -> {
                        // With a forumId of 0 or below the tap is ignored, so there is no report
                        // and no navigation.
                        if (item.game.forumId > 0) {
                            with(BuryPointUtils) {
                                mDownloadListAdapter.reportBuryPoint(
                                    "E10", "E1006",
                                    params = mDownloadListAdapter.buildReportParams(
                                        forumId = item.game.forumId
                                    )
                                )
                            }
                            BBSUtils.gotoBBS(item.game.forumId)
                        }
                    }
                }
            }
            // Change animations are turned off so that an update to one row redraws it without the
            // default cross-fade. The cast assumes the default animator is a SimpleItemAnimator.
            recyclerView.apply {
                adapter = mDownloadListAdapter
                layoutManager = LinearLayoutManager(this@DownloadListActivity)
                addItemDecoration(
                    RecyclerViewItemDecoration(0.0f, 26.0f)
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // The empty layout shows whenever the adapter's list is empty, including after the
            // last row is deleted.
            mDownloadListAdapter.setEmptyView(R.layout.game_layout_download_list_empty)
        }
    }

    /**
     * 移除下载
     */
    private fun removeDownloadItem(item: DownloadListVo) {
        // The row is removed from the view model and the adapter first, and then the download is
        // cancelled in DownloadKit.
        viewModel.removeGame(item.game)
        mDownloadListAdapter.remove(item)
        DownloadKit.cancel(item.game)
    }

    private fun createPointData(): DownloadButton.PointData {
        // These fixed tracking codes go to LikeGameAdapter for its download buttons, and the other
        // fields are left null.
        return DownloadButton.PointData("E10", "E1007", null, null, null, null, null, true)
    }
}
