/*
 * Shows guild search results by name in a list and offers to join a guild from it. Its view model
 * belongs to the hosting activity, so it is the same instance that the ID search fragment and the
 * activity get for that type, and it is passed to the layout so binding can fill the list. A tap
 * on a row's add view opens a confirmation dialog whose positive button requests joining that
 * guild by its ID.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildSearchAdapter
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.widget.GuildAddDialog

/**
 * @Description:     公会搜索 Name 界面
 */
class GuildSearchNameFragment : BaseFragment<MineFragmentGuildSearchNameBinding>() {

    private val viewModel by lazy {
        // Resolves to null if the fragment is detached when first read; lazy caches that, so every
        // later ?. call on it is skipped.
        activity?.let { ViewModelProvider(it).get(GuildSearchViewModel::class.java) }
    }
    private val guildSearchInfoAdapter: GuildSearchAdapter by lazy {
        GuildSearchAdapter()
    }
    private var addDialog: GuildAddDialog? = null

    /**
     * Synchronized on this fragment; returning early while a dialog is showing keeps a double tap
     * from opening two dialogs.
     */
    @Synchronized
    private fun showAddDialog(info: GuildInfoVo) {
        if (addDialog?.isShowing == true)
            return
        val title = getString(R.string.mine_guild_add_title)
        val msg = getString(R.string.mine_guild_add_hint, info.guildName)
        val build = GuildAddDialog.Builder()
            .setGuildInfo(info)
            .setTitle(title)
            .setContent(msg)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel?.joinGuild(info.guildInfoId)
                }

                // The negative and loading callbacks are intentionally inert here.
                override fun onNegativeClick() {

                }

                override fun onLoading(isLoading: Boolean, msg: String?) {

                }
            })
            .build() as GuildAddDialog
        // Stored so a later call can tell whether this dialog is still on screen.
        addDialog = build
        build.show(childFragmentManager)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initList()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_guild_search_name
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = when (view.id) {
        R.id.tv_guild_add -> {
            // Reads the guild at the tapped position from the adapter's data.
            showAddDialog(guildSearchInfoAdapter.getItem(position))
        }
        else -> {

        }
    }

    private fun initList() {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.adapter = guildSearchInfoAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Only registered child view IDs are delivered to the item child click listener, so this
        // makes the add view clickable through it.
        guildSearchInfoAdapter.addChildClickViewIds(R.id.tv_guild_add)
        guildSearchInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    companion object {
        fun newInstance(): GuildSearchNameFragment {
            return GuildSearchNameFragment().apply {
                val bundle = Bundle()
                // An empty bundle is attached; no argument is read back here.
                arguments = bundle
            }
        }
    }
}
