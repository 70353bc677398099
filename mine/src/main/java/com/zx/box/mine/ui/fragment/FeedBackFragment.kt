/*
 * Runs the feedback screen. The layout is bound to a FeedBackViewModel owned by this fragment. A
 * four-column grid shows the chosen images, which arrive as a bus event. Tapping the add item asks
 * for storage permission before the view model picks images, and each delete callback removes an
 * image by position. A loading state from the view model shows or hides the dialog. On a
 * successful submit it sets selectedCount to 1 on the activity-scoped MyFeedBackViewModel, so the
 * screen switches to "my feedback".
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.ImageSelectAdapter
import com.zx.box.mine.databinding.MineFragmentFeedBackBinding
import com.zx.box.mine.vm.FeedBackViewModel
import com.zx.box.mine.vm.MyFeedBackViewModel

/**
 * 意见反馈
 */
class FeedBackFragment : BaseFragment<MineFragmentFeedBackBinding>() {

    internal val viewModel: FeedBackViewModel by lazy {
        ViewModelProvider(this)[FeedBackViewModel::class.java]
    }

    /**
     * Taken from the host activity, so anything using that activity sees the same instance. The
     * lazy value is fixed at first access, so it stays null if the fragment was detached then.
     */
    private val myFeedBackViewModel: MyFeedBackViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it)[MyFeedBackViewModel::class.java]
        }
    }

    override fun setLayout(): Int = R.layout.mine_fragment_feed_back

    private val selectImageAdapter: ImageSelectAdapter by lazy { ImageSelectAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Every list posted on the bus is turned into strings with toString, then handed to
        // setImages. The observer lives only as long as this fragment.
        mBinding.data = viewModel
        //选择完图片回调
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT()
            .observe(
                this
            ) { url: ArrayList<*> ->
                viewModel.setImages(ArrayList(url.map { it.toString() }))
            }
        with(mBinding.rvImage) {
            adapter = selectImageAdapter
            // 创建一个 GridLayoutManager，设置列数为 4
            layoutManager = GridLayoutManager(context, 4)
            // The span count of 4 matches the layout's columns, and both gaps are 14dp.
            addItemDecoration(
                GridSpaceItemDecoration(
                    4,
                    DensityUtil.dp2pxInt(dpValue = 14f),
                    DensityUtil.dp2pxInt(dpValue = 14f)
                )
            )

        }
        selectImageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = selectImageAdapter.getItem(position)
            // 1 为“添加图片”项
            when (item.itemType) {
                // Only the add-image type reacts. Images are picked only from the permission
                // callback, after storage access is granted.
                1 -> {
                    PermissionUtil.checkStoragePermission(
                        activity,
                        { viewModel.selectImage(this@FeedBackFragment) }
                    )
                }
            }
        }
        selectImageAdapter.setOnDeletePhotoListener(object : ImageSelectAdapter.OnDeletePhotoListener {
            override fun onDeletePhoto(position: Int) {
                viewModel.removeImage(position)
            }

        })
        // A signed-out user gets the login flow with an empty success callback, so they must tap
        // again after logging in. Only a signed-in tap sends the feedback and reports E1803.
        mBinding.tvSubmit.setOnClickListener {
            if (UserInfoUtils.isNotLogin()) {
                requireActivity().checkLogin(
                    success = { }
                )
            } else {
                viewModel.addFeedback()
                //E1803意见反馈“确认”
                BuryPointUtils.reportBuryPoint(this, "E18", "E1803")
            }

        }
    }

    override fun observeLiveData() {
        // Each change to the content recomputes whether submit is enabled.
        viewModel.content.observe(this) {
            viewModel.updateSubmitEnabled()
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(content = it.hint)
            } else {
                dismissLoadingDialog()
            }
            // This check runs whether or not the dialog is loading.
            if (it.requestCode == LoadDialog.RequestCode.FEEDBACK_SUCCESS) {
                //切换到我的反馈
                myFeedBackViewModel?.selectedCount?.value = 1;
            }
        }
    }
}
