/*
 * Shows the identities a user holds and lets the user jump to the forum behind one of them.
 * initData reads the user id from the arguments and asks UserCenterViewModel for that user's
 * identities, and the layout binds to the view model. Tapping an item's tv_get view sends the
 * D0914 event, opens that forum and finishes the host activity.
 */
package com.zx.box.bbs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.MyIdentityAdapter
import com.zx.box.bbs.databinding.BbsFragmentMyIdentityBinding
import com.zx.box.bbs.vm.UserCenterViewModel
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.BBSUtils

class MyIdentityFragment : BaseFragment<BbsFragmentMyIdentityBinding>() {

    private lateinit var myIdentityAdapter: MyIdentityAdapter

    private val viewModel: UserCenterViewModel by lazy {
        ViewModelProvider(this).get(UserCenterViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // newInstance stores the id under keyUserId, and this reads it back.
        userId = arguments?.getLong(keyUserId)
        viewModel.getMyIdentity(userId!!)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myIdentityAdapter = MyIdentityAdapter()

        mBinding.recyclerView.apply {
            adapter = myIdentityAdapter
            layoutManager = LinearLayoutManager(context)
        }
        myIdentityAdapter.addChildClickViewIds(R.id.tv_get)
        // The item's id is passed on as the forum id.
        myIdentityAdapter.setOnItemChildClickListener { _, _, position ->
            gotoBBS(myIdentityAdapter.getItem(position).id)
        }
    }

    /**
     * The event is sent first, then the forum opens, and then the host activity closes, so the
     * user does not come back to this screen.
     */
    fun gotoBBS(forumId: Long) {
        with(BuryPointUtils) {
            this@MyIdentityFragment.reportBuryPoint(
                    "D09", "D0914",
                    params = this@MyIdentityFragment.buildReportParams(
                            forumId = forumId
                    )
            )
        }
        BBSUtils.gotoBBS(forumId)
        activity?.finish()
    }
    override fun onResume() {
        super.onResume()
        // Asks the root view for a new layout pass on every resume.
        mRootView?.requestLayout();
    }

    override fun setLayout(): Int {
        return R.layout.bbs_fragment_my_identity
    }

    companion object {

        fun newInstance(userId: Long): MyIdentityFragment {
            val args = Bundle()
            args.putLong(keyUserId, userId)
            val fragment = MyIdentityFragment()
            fragment.arguments = args
            return fragment
        }

        const val keyUserId = "key_user_id"
    }

    /**
     * Starts at 0 and is replaced in initData before the identity request.
     */
    private var userId: Long? = 0
}
