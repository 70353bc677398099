/*
 * Runs the game search screen: on start it asks GameSearchViewModel for hot games, a search key
 * and the stored history, and shows results, history tags and a hot list from it. A search starts
 * from the search button, the keyboard's done, next or Enter action, or a tapped history tag,
 * which first becomes the query text. The history TagFlowLayout reports row overflow through a
 * callback that stores the fold index and folds the tags. That callback is removed while the user
 * is in delete mode and installed again when they finish or pick a hot game. Deleting all history
 * first asks for confirmation in a dialog.
 */
package com.zx.box.game.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.decoration.RecyclerViewItemDecoration
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.game.R
import com.zx.box.game.adapter.Game2ListAdapter
import com.zx.box.game.adapter.SearchHistoryAdapter
import com.zx.box.game.adapter.SearchHotGameAdapter
import com.zx.box.game.databinding.GameActivityGameSearchBinding
import com.zx.box.game.vm.GameSearchViewModel
import com.zx.box.game.vo.HotSearchGameVo

@Route(path = "/game_module/activity/game_search")
class GameSearchActivity : BaseActivity<GameActivityGameSearchBinding>() {

    override fun setLayout(): Int {
        return R.layout.game_activity_game_search
    }

    private val viewModel: GameSearchViewModel by lazy {
        ViewModelProvider(this).get(GameSearchViewModel::class.java)
    }

    private val searchHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter()
    }

    override fun initData() {
        super.initData()
        viewModel.getHotGame()
        viewModel.getGameSearchKey()
        // Only null or empty results are handled here: the results adapter gets the empty layout
        // and isEmptyViewShowing is set to true.
        viewModel.searchGameResult.observe(this) {
            if (it == null || it.isEmpty()) {
                game2ListAdapter.setEmptyView(R.layout.game_layout_game_search_empty_view)
                viewModel.isEmptyViewShowing.set(true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Must be installed here and again whenever delete mode ends, since entering delete mode
        // clears it.
        setupFoldCallback()

        searchHistoryAdapter.setOnclickListener(object : SearchHistoryAdapter.ClickListener {
            override fun onDeleteItem(searchTxt: String) {
                viewModel.deleteSearchHistory(searchTxt)
            }

            // Sets the query to the tapped tag before searching, so that text is what gets
            // searched.
            override fun onSearchGame(searchTxt: String) {
                viewModel.searchGameText.value = searchTxt
                viewModel.searchGame()
            }

            override fun foldItem() {
            }

            override fun unfoldItem() {
            }
        })
        mBinding.tflGuildSearchHistory.adapter = searchHistoryAdapter
        mBinding.tvSearch.setOnClickListener {
            viewModel.searchGame()
        }

        // Returns true only for done, next or an Enter key event, consuming it and hiding the
        // keyboard; any other action returns false so the default handling still runs.
        mBinding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                viewModel.searchGame()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.edtSearch.windowToken, 0)
                true
            } else {
                false
            }
        }
        mBinding.ivClear.setOnClickListener {
            viewModel.clearSearchText()
        }
        mBinding.rcySearch.apply {
            layoutManager = LinearLayoutManager(context)
            // Puts a 14f vertical gap between every result row.
            addItemDecoration(RecyclerViewItemDecoration(verticalSpace = 14f, isAllEffective = true))
            adapter = game2ListAdapter
            game2ListAdapter.setOnItemClickListener { adapter, view, position ->
                val vo = adapter.data[position] as GameVo
                RouterHelper.Game.jump2GameDetail(vo.id ?: 0L)
            }

        }

        mBinding.rcyHot.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = SearchHotGameAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val vo = adapter.data[position] as HotSearchGameVo
                    RouterHelper.Game.jump2GameDetail(vo.id)
                    // The picked hot game's name is saved as a history entry and the fold callback
                    // is registered again so overflow keeps being reported.
                    viewModel.saveSearchContent(vo.name)
                    setupFoldCallback()
                }
            }

        }

        // Enters delete mode: the overflow callback is removed first so the layout stops folding
        // rows while tags are being deleted, then the tags switch into their delete state.
        mBinding.tvHistoryDelete.setOnClickListener {
            mBinding.tflGuildSearchHistory.setRowOverflowCallback(null)
            viewModel.deleteStateHistory()
            // postValue hands the change to the main thread later rather than at once, so
            // observers see it after this handler returns.
            viewModel.isDeletingLabel.postValue(true)
            viewModel.setSearchItemDeleteState(true)
        }

        mBinding.tvSearchHistoryDeleteAll.setOnClickListener {
            showDeleteConfirmDialog()
        }

        // Leaves delete mode and reinstalls the overflow callback that was removed on entry.
        mBinding.tvSearchHistoryFinish.setOnClickListener {
            viewModel.isDeletingLabel.postValue(false)
            viewModel.setDeleteFinishState()
            setupFoldCallback()
        }
        // History is fetched last, after its adapter and fold callback are in place.
        viewModel.getSearchHistory()
    }

    private fun setupFoldCallback() {
        mBinding.tflGuildSearchHistory.setRowOverflowCallback(object :
            TagFlowLayout.RowOverflowCallback {
            override fun onOverFlow(index: Int) {
                viewModel.foldIndex = index
                viewModel.foldSearchItem(index)
            }
        })
    }


    /**
     * 删除全部确认弹窗
     **/
    private fun showDeleteConfirmDialog() {
        // Only the positive button acts: it clears all history and leaves delete mode, while the
        // negative and loading callbacks are empty.
        val dialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.game_tips))
            .setContent(ResourceUtils.getString(R.string.game_search_history_delete_confirm))
            .setPositiveBtnText(R.string.game_download_delete_positive)
            .setNegativeBtnText(R.string.game_download_delete_negative)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel.clearAllSearchHistory()
                    viewModel.isDeletingLabel.postValue(false)
                    viewModel.setSearchItemDeleteState(false)
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {
                }
            })
            .build()
        dialog.show(supportFragmentManager)
    }

    /**
     * Shared by the results list in initView and the empty-view handling in initData, and built on
     * whichever use comes first.
     */
    private val game2ListAdapter: Game2ListAdapter by lazy {
        Game2ListAdapter()
    }
}
