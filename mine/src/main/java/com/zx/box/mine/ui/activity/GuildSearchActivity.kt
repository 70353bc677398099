/*
 * Lets the user search for guilds and manage search history. A search starts from the keyboard's
 * GO or SEARCH action, from the search icon, or from a tapped history tag, and each path passes a
 * keyword to viewModel.searchGuilds. Results sit in a ViewPager2 whose page count and tab titles
 * both come from viewModel.getTips(). Observed count LiveData rewrite those titles, and an empty
 * keyword reloads the history. The loading-dialog LiveData shows or hides a spinner and, after a
 * join, leaves this screen for my guild.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildTagAdapter
import com.zx.box.mine.databinding.MineActivityGuildSearchBinding
import com.zx.box.mine.ui.fragment.GuildSearchIdFragment
import com.zx.box.mine.ui.fragment.GuildSearchNameFragment
import com.zx.box.mine.vm.GuildSearchViewModel

@Route(path = "/mine_module/activity/guild_search")
class GuildSearchActivity : BaseActivity<MineActivityGuildSearchBinding>() {

    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes;
     * lazy, so it is created on its first use in initView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GuildSearchViewModel::class.java]
    }

    /**
     * Backs the history tag layout; the tag click handler reads the tapped item's content from it
     * by position.
     */
    private val guildSearchTagAdapter by lazy {
        GuildTagAdapter()
    }

    /**
     * Kept so a new setupViewPager call can detach the previous mediator, and so onDestroy can
     * detach the current one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.historyLayout.setAdapter(guildSearchTagAdapter)
        mBinding.titleBar.setLeftClickListener { onBackClick(it) }
        // The listener returns true for every action, so actions other than GO and SEARCH are
        // consumed too, without a search.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
                // The keyword is read from the view model's LiveData, not from the EditText, and
                // may be null when passed on.
                viewModel.searchGuilds(viewModel.getKeyword().value)
            }
            true
        }
        mBinding.searchIcon.setOnClickListener { onSearchClick(it) }
        mBinding.historyLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // A history tag searches with its own content, leaves the keyboard as it is, and
                // returns true to mark the click as handled.
                viewModel.searchGuilds(guildSearchTagAdapter.getItem(position).content)
                return true
            }
        })
        // Tapping the empty-hint text is the way into the clear-history confirmation.
        mBinding.emptyHintText.setOnClickListener { showDeleteHistoryDialog() }
        setupViewPager()
    }

    private fun onSearchClick(view: View) {
        EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
        viewModel.searchGuilds(viewModel.getKeyword().value)
    }

    /**
     * Only a null or empty keyword acts here: it clears loading3 and reloads history. Typing never
     * searches; only an explicit action does.
     */
    private fun onSearchTextChanged(s: String?) {
        if (s.isNullOrEmpty()) {
            viewModel.setLoading3(false)
            viewModel.loadSearchGuildHistory()
        }
    }

    private fun onNameCountChanged(count: Int) {
        // Index 0 is the name tab, matching the non-1 branch of createFragment; the title is kept
        // in viewModel.getTips() so the pager's titles and page count stay in step.
        viewModel.getTips()[0] = getString(R.string.mine_guild_name_cnt_b, count)
        mBinding.tabLayout.updateTab(
            0,
            viewModel.getTips()[0]
        )
    }

    /**
     * Same as the name count, but for the ID page at index 1. For example, a count of 3 formats
     * mine_guild_id_cnt_b with 3 into getTips()[1].
     */
    private fun onIdCountChanged(count: Int) {
        viewModel.getTips()[1] = getString(R.string.mine_guild_id_cnt_b, count)
        mBinding.tabLayout.updateTab(
            1,
            viewModel.getTips()[1]
        )
    }

    private fun onLoadDialogChanged(dialog: LoadDialog) {
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
        // Request code 6 closes this screen and then opens my guild; other
        // codes only toggle the loading dialog.
        if (dialog.requestCode == LoadDialog.RequestCode.JOIN_GUILD) {
            // finish() does not return early, so the jump to my guild still runs after it.
            finish()
            RouterHelper.Mine.jump2MyGuild()
        }
    }

    fun setupViewPager() {
        mBinding.vpGuildSearchResult.apply {
            adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                this@GuildSearchActivity.lifecycle
            ) {

                override fun getItemCount(): Int = viewModel.getTips().size

                // Only position 1 gets the ID fragment. Position 0 and any position past 1 get the
                // name fragment.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        1 -> GuildSearchIdFragment.newInstance()
                        else -> GuildSearchNameFragment.newInstance()
                    }
                }
            }
        }
        // Detaching first keeps an older mediator from staying attached to the same tabs and pager
        // when this runs again.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setData(
            viewModel.getTips(), mBinding.vpGuildSearchResult
        )
        // ViewPager2 rejects a limit below 1, so an empty tips list skips this. With two tips, the
        // limit of 2 keeps both pages alive.
        if (viewModel.getTips().size > 0) {
            mBinding.vpGuildSearchResult.offscreenPageLimit = viewModel.getTips().size
        }
    }

    private var confirmDialog: ConfirmDialog? = null

    @Synchronized
    private fun showDeleteHistoryDialog() {
        // Synchronized, together with the isShowing check, makes a second tap while the dialog is
        // up do nothing. Otherwise a new dialog is built each time.
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            return
        }
        // Neither back nor an outside tap closes the dialog, so the user must choose confirm or
        // cancel.
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.mine_guild_del_search_history_title))
            .setContent(getString(R.string.mine_guild_del_search_history_hint))
            .setPositiveBtnText(getString(R.string.confirm))
            .setNegativeBtnText(ResourceUtils.getString(R.string.cancel))
            .cancelAble(false)
            .outSideCancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Only confirm deletes history; cancel and loading callbacks do nothing.
                override fun onPositiveClick() {
                    viewModel.delGuildHistory()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog?
        confirmDialog?.show(supportFragmentManager)
    }

    /**
     * The base loading runs first, then my guild is loaded.
     */
    override fun loadData() {
        super.loadData()
        viewModel.loadMyGuild()
    }

    /**
     * Every observer uses the activity as lifecycle owner, so the callbacks stop once it is
     * destroyed.
     */
    override fun observeLiveData() {
        viewModel.getKeyword().observe(this) { onSearchTextChanged(it) }
        viewModel.getNameCount().observe(this) { onNameCountChanged(it) }
        viewModel.getCodeCount().observe(this) { onIdCountChanged(it) }
        viewModel.loadDialog.observe(this) { onLoadDialogChanged(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_search
    }
}
