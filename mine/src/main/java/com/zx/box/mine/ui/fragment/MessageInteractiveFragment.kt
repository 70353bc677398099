/*
 * Shows the interaction message list, marks a message read when it is tapped and opens a screen
 * chosen by its content type. The list comes from MyDynamicViewModel: initData calls getMyDynamic,
 * and initView binds the model to the layout. The host activity, when it is a MyMessageActivity,
 * holds the top message counts. This fragment asks it to refresh them after every read callback
 * and after any load whose state is 1. It also watches its top data to show the read-all header
 * only while the interaction reply count is positive.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyDynamicViewModel
import com.zx.box.common.util.RouterHelper

class MessageInteractiveFragment: BaseFragment<MineFragmentMessageInteractiveBinding>() {

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so a configuration change keeps
     * the same instance and its loaded list.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MyDynamicViewModel::class.java]
    }
    /**
     * Assigned only in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var myDynamicAdapter: MyDynamicAdapter

    override fun initData() {
        viewModel.getMyDynamic()
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_interactive
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.run {
            // The read request and the navigation are issued one after the other. Navigation is
            // not placed inside the read callback, which only refreshes the activity's counts.
            myDynamicAdapter.setOnItemClickListener { a, v, p ->
                BuryPointUtils.reportBuryPoint(myDynamicAdapter, "E06", "E0601")
                val item = a.getItem(p) as MyDynamicVo
                viewModel.myDynamicRead(item.fromId, item.createUserId) {
                    (activity as? MyMessageActivity)?.refreshTopMsgInfo()
                }
                // 根据内容类型跳转
                when (item.contentType) {
                    1 -> RouterHelper.BBS.jump2PostDetail(item.fromId)
                    // Types 2 and 5 share a route, as do 3 and 6, and 4 and 7. Each of these
                    // passes toId then fromId. A type outside 1 to 7 only marks the item read and
                    // opens nothing.
                    2, 5 ->
                        RouterHelper.BBS.jump2ReplyAndReply(item.toId, item.fromId)
                    3, 6 ->
                        RouterHelper.BBS.jump2PostAndComment(item.toId, item.fromId)
                    4, 7 ->
                        RouterHelper.BBS.jump2CommentAndReply(item.toId, item.fromId)
                }
            }
            // A click on a child view inside the row opens the user center for the item's
            // createUserId instead of the message target.
            myDynamicAdapter.setOnItemChildClickListener { a, _, p ->
                val item = a.getItem(p) as MyDynamicVo
                RouterHelper.BBS.jump2UserCenter(item.createUserId)
            }
            adapter = myDynamicAdapter
            layoutManager = LinearLayoutManager(context)
        }

        val readAllHeaderView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)!!
        readAllHeaderView.findViewById<View>(R.id.layout_read)?.setOnClickListener {
            // The count is read from the activity's cached top data at click time. It falls back
            // to 0 when the activity is not a MyMessageActivity or any link is null, and then the
            // click does nothing.
            val pNum = (activity as? MyMessageActivity)?.getNewsTopVo()?.interaction?.replyNum ?: 0
            if (pNum > 0) {
                BuryPointUtils.reportBuryPoint(this, "E06", "E0602")
                viewModel.myDynamicRead(-1, -1) {
                    (activity as? MyMessageActivity)?.run {
                        // 刷新顶部信息
                        refreshTopMsgInfo()
                    }
                }
            }
        }
        myDynamicAdapter.setHeaderView(readAllHeaderView)
        myDynamicAdapter.run {
            setEmptyView(R.layout.mine_layout_empty_my_dynamic)
        }

        viewModel.run {
            // Each load reporting state 1 makes the activity refresh its top counts as well.
            loadState.observe(this@MessageInteractiveFragment) {
                if (it.state == 1) {
                    (activity as? MyMessageActivity)?.run {
                        refreshTopMsgInfo()
                    }
                }
            }
        }
        (activity as? MyMessageActivity)?.getTopData()?.observe(this) {
            val pNum = it?.interaction?.replyNum ?: 0
            // For example, replyNum 3 shows the header, while 0, a negative value or null data
            // hides it.
            readAllHeaderView.visibility = if (pNum <= 0) View.GONE else View.VISIBLE
        }
    }
}
