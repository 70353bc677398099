/*
 * Shows guild search results by ID in a list and lets the user ask to join one. The view model
 * comes from the hosting activity, so this fragment shares it with anything else in that activity
 * requesting the same type, and it is bound to the layout to feed the list. Tapping a row's add
 * view opens a confirmation dialog, and confirming calls joinGuild with that guild's ID.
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
import com.zx.box.mine.databinding.MineFragmentGuildSearchIdBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.widget.GuildAddDialog

/**
 * @Description:     公会搜索 Id 界面
 */
class GuildSearchIdFragment : BaseFragment<MineFragmentGuildSearchIdBinding>() {

    private val viewModel by lazy {
        // Null when the fragment has no activity at first access, and lazy keeps that null, so
        // later calls through ?. do nothing.
        activity?.let { ViewModelProvider(it).get(GuildSearchViewModel::class.java) }
    }
    private val guildSearchInfoAdapter: GuildSearchAdapter by lazy {
        GuildSearchAdapter()
    }
    private var addDialog: GuildAddDialog? = null

    /**
     * Locks on the fragment instance, and the isShowing check returns early so repeated taps do
     * not stack a second dialog while one is open.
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

                // Cancel and loading events trigger nothing here.
                override fun onNegativeClick() {

                }

                override fun onLoading(isLoading: Boolean, msg: String?) {

                }
            })
            .build() as GuildAddDialog
        // Kept so the next call can check whether this dialog is still showing.
        addDialog = build
        build.show(childFragmentManager)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initList()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_guild_search_id
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = when (view.id) {
        R.id.tv_guild_add -> {
            // The row's item is looked up by the clicked position in the adapter's current data.
            showAddDialog(guildSearchInfoAdapter.getItem(position))
        }
        else -> {

        }
    }

    private fun initList() {
        mBinding.viewModel = viewModel
        mBinding.recyclerView.adapter = guildSearchInfoAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Registers the add view so the child click listener below fires for it; unregistered
        // child views do not reach that listener.
        guildSearchInfoAdapter.addChildClickViewIds(R.id.tv_guild_add)
        guildSearchInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    companion object {
        fun newInstance(): GuildSearchIdFragment {
            return GuildSearchIdFragment().apply {
                val bundle = Bundle()
                // The bundle is empty; nothing reads arguments here.
                arguments = bundle
            }
        }
    }
}
