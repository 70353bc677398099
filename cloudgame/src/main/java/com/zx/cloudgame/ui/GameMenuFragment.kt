/*
 * Shows the in-game menu: a list of actions next to a panel area where the chosen action's
 * fragment is swapped in. loadActionPanel fills actionCmds. A row click clears the current
 * selection, runs the command whose id equals the clicked position, then marks that row selected.
 * Hiding the menu posts to the CloudGameViewModel shared with the host activity. Exit leaves the
 * queue, dismisses the floating service and closes the activity.
 */
package com.zx.cloudgame.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.service.FloatPointViewService
import com.zx.box.common.util.RouterHelper
import com.zx.cloudgame.CGClient
import com.zx.cloudgame.R
import com.zx.cloudgame.databinding.GameMenuFragmentBinding
import com.zx.cloudgame.model.CloudGameMenuActionVo

class GameMenuFragment : BaseFragment<GameMenuFragmentBinding>() {

    private val cloudMenuActionAdapter by lazy {
        CloudMenuActionAdapter()
    }

    /**
     * Scoped to the host activity, so the fragment and activity share one instance. If first read
     * before the fragment is attached, it is null and stays null.
     */
    private val cloudMenuViewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(CloudGameViewModel::class.java)
        }
    }

    override fun setLayout(): Int {
        return R.layout.game_menu_fragment
    }

    override fun initData() {
        super.initData()
        loadActionPanel()
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = cloudMenuViewModel
        cloudMenuActionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CloudGameMenuActionVo
            adapter.data.forEach {
                if (it is CloudGameMenuActionVo && it.isSelected.get()) {
                    it.isSelected.set(false)
                }
            }
            // The position serves as the action id, so the row order must match the ids given in
            // loadActionPanel. A position with no command does nothing.
            runAction(position)
            item.isSelected.set(true)
        }
        mBinding.rcvAction.apply {
            adapter = cloudMenuActionAdapter
            layoutManager = LinearLayoutManager(context)
        }

        mBinding.llExit.setOnClickListener {
            CGClient.exitQueue()
            // Assumes the host is CloudGameActivity; any other host throws ClassCastException
            // here.
            val service = (requireActivity() as CloudGameActivity).service
            if (service is FloatPointViewService) {
                service.dismiss()
            }
            requireActivity().finish()
        }

        mBinding.viewPackUp.setOnClickListener {
            cloudMenuViewModel?.isMenuShow?.postValue(false)
        }

        showActionFragment(GameMenuSettingFragment())
    }

    private val actionCmds = ArrayList<ActionCmd>()

    data class ActionCmd(val actionId: Int, val block: () -> Any)

    /**
     * Stops at the first command whose id matches.
     */
    private fun runAction(actionId: Int) {
        actionCmds.forEach {
            if (it.actionId == actionId) {
                it.block()
                return
            }
        }
    }

    companion object {
        /**
         * Stores the phone name and id in the arguments; either may be null.
         */
        fun newInstance(
            phoneName: String? = null,
            phoneId: String? = null
        ): GameMenuFragment {
            return GameMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("phoneName", phoneName)
                    putString("phoneId", phoneId)
                }
            }
        }
    }

    /**
     * 加载特殊功能面板
     *
     */
    private fun loadActionPanel() {
        actionCmds.run {
            add(ActionCmd(0) {
                showActionFragment(GameMenuSettingFragment())
            })

            add(ActionCmd(1) {

                showActionFragment(GameMenuGiftFragment())
            })
            add(ActionCmd(2) {
                RouterHelper.Main.jump2Main(3)
            })
        }
    }

    private fun showActionFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        val dimen = resources.getDimensionPixelSize(R.dimen.dp_430)
        // The panel's view exists only after the child fragment builds it, so the size is applied
        // once its view lifecycle owner appears: dp_430 wide, with the height wrapping its
        // content.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            val panelView = fragment.view
            if (owner != null && panelView != null) {
                panelView.layoutParams = panelView.layoutParams?.apply {
                    width = dimen
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                } ?: ViewGroup.LayoutParams(dimen, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        transaction.replace(R.id.fragment_action, fragment)
        // Each swap is added to the child back stack, so the replaced panel can be popped back.
        transaction.addToBackStack(null)
        transaction.commit()
    }


}
