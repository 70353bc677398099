/*
 * Shows the detail tab of a game: an introduction, a horizontal album of images or videos, and a
 * five-column grid of games to like, all bound to the activity's GameDetailViewModel. initData
 * asks the view model to load the liked games, and initView builds both adapters and lists.
 * setEvent then wires album taps to a full-screen preview. A tap on a liked game reports an event
 * and opens that game's detail page.
 */
package com.zx.box.game.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ImagePreviewUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.DownloadButton
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.game.R
import com.zx.box.game.adapter.DetailAlbumAdapter
import com.zx.box.game.adapter.LikeGameAdapter
import com.zx.box.game.databinding.GameFragmentGameDetailBinding
import com.zx.box.game.vm.GameDetailViewModel
import com.zx.box.game.vo.GameDetailAlbumVo

class GameDetailFragment : BaseFragment<GameFragmentGameDetailBinding>() {

    private lateinit var mAlbumAdapter: DetailAlbumAdapter
    private lateinit var mLikeGameAdapter: LikeGameAdapter

    companion object {
        @JvmStatic
        fun newInstance(): GameDetailFragment {
            return GameDetailFragment()
        }
    }

    /**
     * Reporting codes for each download button in the "like" grid: the detail page and its download code.
     */
    private fun downloadPointData(): DownloadButton.PointData {
        return DownloadButton.PointData(page = "A03", code_download = "A0316", enable_download = true)
    }

    /**
     * Scoped to the host activity and shared with its other fragments. If no activity is attached
     * when it is first read, it is null, the load in initData is skipped, and the layouts get a
     * null view model.
     */
    val viewModel: GameDetailViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(GameDetailViewModel::class.java) }
    }

    override fun initData() {
        super.initData()
        viewModel?.getLikeGame()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments
        mBinding.layoutIntroduction.viewModel = viewModel
        mBinding.layoutAlbum.viewModel = viewModel
        mBinding.layoutLike.viewModel = viewModel


        // Created here because setEvent reads mAlbumAdapter; if setEvent ran before initView, the
        // lateinit access would throw.
        mAlbumAdapter = DetailAlbumAdapter()
        mBinding.layoutAlbum.rcyAlbum.apply {
            adapter = mAlbumAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RecyclerViewItemDecoration(8f))
        }

        mLikeGameAdapter = LikeGameAdapter(
            downloadPointData()
        ).apply {
            // Reports page A03 with code A0314 and the game's id and name, then opens that game's
            // detail page, using 0 when the id is null.
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as GameVo).let {
                    with(BuryPointUtils) {
                        this@apply.reportBuryPoint(
                            "A03",
                            "A0314",
                            params = this@apply.buildReportParams(gameId = it.id, gameName = it.name)
                        )
                    }
                    RouterHelper.Game.jump2GameDetail(it.id ?: 0)
                }
            }
        }
        mBinding.layoutLike.recyclerView.apply {
            adapter = mLikeGameAdapter
            // The decoration also receives 5, so its 16dp gaps are laid out for the same column
            // count as the grid.
            layoutManager = GridLayoutManager(context, 5)
            addItemDecoration(
                GridSpaceItemDecoration(
                    5,
                    DensityUtil.dp2pxInt(dpValue = 16f),
                    DensityUtil.dp2pxInt(dpValue = 16f)
                )
            )
        }

    }

    override fun setEvent() {
        // Each tap previews the whole album starting at the tapped item. For example, tapping the
        // third of four items passes a four-entry list and position 2. Every entry shares the
        // tapped view's on-screen bounds as the preview's starting rectangle.
        mAlbumAdapter.setOnItemClickListener { _, view, position ->
            //点击全屏预览回传
            val startBounds = Rect()
            view.getGlobalVisibleRect(startBounds)
            //全屏预览
            val imagePreviewInfoList = arrayListOf<ImagePreviewInfo>()
            (mAlbumAdapter.data as List<GameDetailAlbumVo>).forEach {
                imagePreviewInfoList.add(
                    ImagePreviewInfo(it.imgUrl, startBounds, it.videoUrl)
                )
            }
            ImagePreviewUtil.showImagePreview(activity, imagePreviewInfoList, position)
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_fragment_game_detail
    }

}
