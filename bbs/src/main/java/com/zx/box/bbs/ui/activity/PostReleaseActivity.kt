/*
 * A post-composing screen built around a rich text editor that takes text, images, topic spans and
 * emoji, plus a section dialog and a tag popup. PostReleaseViewModel holds the state: initView
 * wires the clicks, loadData asks for the saved draft and the lists, and observeLiveData pushes
 * results back into the editor and the popups. Going back either deletes the draft when the editor
 * is empty or asks whether to save it as Gson JSON. Releasing sends the editor to
 * viewModel.postRelease, and the POST_RELEASE load event opens the new post and closes the screen.
 */
package com.zx.box.bbs.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.ext.DraftEditorBlock
import com.yuruiyin.richeditor.ext.addBlockImageSpan
import com.yuruiyin.richeditor.ext.convertEditorContent
import com.yuruiyin.richeditor.ext.getContentText
import com.yuruiyin.richeditor.ext.getImgCnt
import com.yuruiyin.richeditor.ext.restoreDraft
import com.yuruiyin.richeditor.model.TopicSpanVm
import com.zx.box.bbs.R
import com.zx.box.bbs.adapter.BBSTagItemAdapter
import com.zx.box.bbs.databinding.BbsActivityPostReleaseBinding
import com.zx.box.bbs.model.PostInfoVo
import com.zx.box.bbs.model.SectionVo
import com.zx.box.bbs.model.TopicVo
import com.zx.box.bbs.vm.PostReleaseViewModel
import com.zx.box.bbs.widget.dialog.SectionDialog
import com.zx.box.bbs.widget.pop.TopicPop
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig
import com.zx.box.common.model.LoadDialog

/**
 * 帖子发布
 */
@Route(path = "/bbs_module/activity/post_release")
class PostReleaseActivity : BaseBBSActivity<BbsActivityPostReleaseBinding>() {

    /**
     * Filled by BoxRouter.inject in initView from the route extra of the same name and stays 0
     * when absent; it is copied into viewModel.forumId before loadData runs.
     */
    @JvmField
    @Autowired(name = "forumId")
    var forumId = 0L

    /**
     * When non-zero, the topicList observer inserts this topic into the editor without a hint once
     * the topic list arrives.
     */
    @JvmField
    @Autowired(name = "topicId")
    var topicId = 0L

    /**
     * Created lazily on first use, which is the mBinding.data assignment in initView, so it exists
     * before any observer or loader touches it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PostReleaseViewModel::class.java)
    }
    private var morePopupList: MorePopList<PopMoreVo>? = null
    private var sectionDialog: SectionDialog? = null
    private var confirmDialog: ConfirmDialog? = null
    private var tagPopupWindow: PopupWindow? = null
    private var tagAdapter: BBSTagItemAdapter? = null
    /**
     * Set after images are inserted from the picker and cleared by onWindowFocusChanged, which
     * uses it to reopen the keyboard once the screen has focus again.
     */
    var isShowSoftKeyboard = false
    private var topicPop: TopicPop? = null
    /**
     * Kept so the tagList observer can resize the list inside the tag popup after it has been laid
     * out.
     */
    private var tagRecyclerView: RecyclerView? = null

    override fun setLayout(): Int = R.layout.bbs_activity_post_release

    /**
     * Injection must come first because forumId is read two lines later; initTagPopup runs last,
     * so the tag click handler only works once it has created tagPopupWindow.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // routerInject
        BoxRouter.inject(this)
        mBinding.data = viewModel
        viewModel.forumId.value = forumId
        mBinding.ivBack.setOnClickListener {
            BuryPointUtils.reportBuryPoint(
                this,
                "D04", "D0401",
                params = BuryPointUtils.buildReportParams(this, viewModel.section.value?.forumId)
            )
            onBackPressed()
        }
        mBinding.ivMore.setOnClickListener {
            showMoreMenu(mBinding.ivMore)
        }

        mBinding.tvRelease.setOnClickListener {
            onBackPressed()
        }

        mBinding.llGame.setOnClickListener {
            showSectionDialog()
        }

        // The check is true only when the popup exists and is hidden, so a tap while it is open or
        // before it is built does nothing.
        mBinding.tvTag.setOnClickListener { view ->
            if (tagPopupWindow?.isShowing == false) {
                // 至少按4个标签计算偏移
                val listSize = if ((viewModel.tagList.value?.size ?: 0) < 4) {
                    4
                } else {
                    viewModel.tagList.value?.size ?: 4
                }
                // The y offset first moves up by the tag view's height and then by the negative
                // popup offset, so the popup opens above tvTag; with listSize 4 that is
                // -tvTag.height - 256dp.
                tagPopupWindow?.showAsDropDown(
                    mBinding.tvTag,
                    0,
                    -mBinding.tvTag.height + getTagPopOffset(listSize),
                    Gravity.TOP
                )
            }
        }
        // This listener replaces the one set earlier on tvRelease, so a tap sends the post rather
        // than going back.
        mBinding.tvRelease.setOnClickListener { v ->
            val enable = v?.isEnabled ?: true
            v?.isEnabled = false
            viewModel.postRelease(mBinding.richEditText)
            v.isEnabled = enable
        }
        mBinding.ivReleasePic.setOnClickListener {
            PermissionUtil.checkStoragePermission(
                this,
                { selectImage() }
            )
        }
        mBinding.ivReleaseTopic.setOnClickListener {
            showTopicPop(it)
        }
        mBinding.richEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every edit recomputes the real content length and the image count in the view model;
            // imgCnt later sets how many images selectImage may still add.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 内容长度
                viewModel.setContentLength((mBinding.richEditText.getContentText().getRealLength()))
                // 图片个数
                viewModel.setImgCnt(mBinding.richEditText.getImgCnt())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // When emoji input finishes through this binding, the callback hides the emoji panel in
        // the view model.
        EditTextUtils.bindRichEditAndEmoji(mBinding.richEditText, mBinding.emojiView,
            callback = {
                viewModel.isShowEmoji(false)
            })
        mBinding.ivReleaseEmoji.setOnClickListener {
            // If the emoji panel is open, the keyboard is shown before the panel is toggled off;
            // the !! requires isShowEmoji to hold a value already.
            if (viewModel.isShowEmoji.value == true) {
                // 展示键盘
                EditTextUtils.showSoftKeyboard(mBinding.richEditText)
            }
            viewModel.isShowEmoji(!viewModel.isShowEmoji.value!!)
        }
        initTagPopup()
    }


    /**
     * The draft is requested before the other data, so a restored draft can exist in the editor
     * when the topic list later arrives.
     */
    override fun loadData() {
        viewModel.loadPostDraft()
        viewModel.load()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // On a POST_RELEASE event the editor is cleared and the screen finishes even when data
            // is not a PostInfoVo; only the jump to the post detail depends on that cast.
            if (it.requestCode == LoadDialog.RequestCode.POST_RELEASE) {
                (it.data as? PostInfoVo)?.let { vo ->
                    RouterHelper.BBS.jump2PostDetail(vo.id)
                }
                mBinding.richEditText.clearContent()
                finish()
            }
        }

        // A null draft clears the editor instead of leaving old content in it.
        viewModel.postDraft.observe(this) {
            if (it != null) {
                handleRestoreDraft(it.content)
            } else {
                mBinding.richEditText.clearContent()
            }
        }
        // 微游戏、话题、标签等数据有了 再进行赋值
        viewModel.topicList.observe(this) {
            // The injected topic is inserted only when a topicId was passed and the list is
            // non-null; getTopic may still return null, and that is handed to insertTopic.
            if (topicId != 0L && it != null) {
                insertTopic(viewModel.getTopic(topicId), isShowHint = false)
            }
        }
        // Each new tag list replaces the adapter data and makes the first tag the current bbsTag;
        // an empty or null list leaves bbsTag unchanged.
        viewModel.tagList.observe(this) { tagList ->
            tagAdapter?.setList(tagList)
            if (!tagList.isNullOrEmpty()) {
                viewModel.bbsTag.value = tagList[0]
            }
            tagRecyclerView?.apply {
                // The height is set after the next layout pass; the listener removes itself first,
                // so it resizes only once for each tagList emission.
                this.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        this@apply.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        layoutParams?.height = getTagListHeight(tagList?.size ?: 0)
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code passed to ImageSelector in selectImage.
        if (requestCode == 100) {
            val images = ImageSelector.getSelectResults(data)
            if (images.isNullOrEmpty()) {
                return
            }
            for (image in images) {
                // Files larger than 10485760 (10 × 1024 × 1024) are skipped with a toast, while
                // the other selected images are still inserted in order.
                val isLimit = FileUtils.isFileLargerThan(image, 10485760L)
                if (isLimit) {
                    ToastUtil.toastWithShortTime(msg = getString(R.string.bbs_release_img_size_limit))
                    continue
                }
                mBinding.richEditText.addBlockImageSpan(image)
            }
            // Even when every image was skipped, the flag is set, so the keyboard reopens when the
            // window regains focus.
            isShowSoftKeyboard = true
        }
    }

    fun selectImage() {
        // The picker's maximum is MAX_IMG_CNT minus the images already in the editor; with a limit
        // of 9 and 3 images present, 6 can be picked. imgCnt must already hold a value because of
        // !!.
        if (viewModel.isCanSelectImg()) {
            ImageSelector.startImageAction(
                this,
                100,
                MediaSelectConfig.Builder()
                    .setOriginData(arrayListOf())
                    .setShowCamera(false)
                    .setMaxCount(viewModel.MAX_IMG_CNT - viewModel.imgCnt.value!!)
                    .setImageSpanCount(4)
                    .build()
            )
        }
    }

    override fun onBackPressed() {
        // An empty editor deletes the stored draft and then goes back inside its callback;
        // otherwise the save-draft dialog decides, and leaving only happens through the callback
        // passed to it.
        val text = mBinding.richEditText.getContent()
        if (text.isNullOrEmpty()) {
            viewModel.delPostDraft {
                super.onBackPressed()
            }
        } else {
            showSaveDraftDialog {
                super.onBackPressed()
            }
        }
    }

    @Synchronized
    private fun showSectionDialog() {
        val sectionList = viewModel.sectionList.value
        if (sectionList.isNullOrEmpty()) {
            return
        }
        if (sectionDialog?.isShowing == true) {
            return
        }
        EditTextUtils.hideSoftKeyboard(this)
        sectionDialog =
            SectionDialog.newInstance(viewModel.sectionList.value!!, viewModel.section.value)
        sectionDialog?.mListener = object : SectionDialog.OnListener {
            override fun selected(item: SectionVo) {
                viewModel.setSection(item)
            }
        }
        sectionDialog?.show(supportFragmentManager)

    }

    /**
     * The editor content is turned into a block list and then into JSON; the success toast is
     * shown right after savePostDraft is called, without waiting for its result.
     */
    private fun handleSaveDraft(successBlock: () -> Unit = {}) {
        // 保存草稿
        val draftContentList = mBinding.richEditText.convertEditorContent()
        val draft = Gson().toJson(draftContentList)
        viewModel.savePostDraft(draft, successBlock)
        ToastUtil.toastWithShortTime(msg = getString(R.string.bbs_save_post_draft_success))
    }

    private fun handleRestoreDraft(draft: String) {
        // A TypeToken keeps the element type of the generic list so Gson can rebuild
        // DraftEditorBlock items for restoreDraft.
        val draftListType = object : TypeToken<MutableList<DraftEditorBlock>>() {}.type
        val draftContent = Gson().fromJson<List<DraftEditorBlock>>(draft, draftListType)
        mBinding.richEditText.restoreDraft(draftContent)
    }

    /**
     * The dialog cannot be dismissed by outside touch or cancel, so the user must either save or
     * delete the draft, and both paths pass on successBlock.
     */
    private fun showSaveDraftDialog(successBlock: () -> Unit = {}) {
        if (confirmDialog?.isShowing == true) {
            return
        }
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.bbs_save_post_draft_title))
            .setContent(getString(R.string.bbs_save_post_draft_content))
            .setPositiveBtnText(getString(R.string.bbs_save_post_draft_ok))
            .setNegativeBtnText(ResourceUtils.getString(R.string.bbs_save_post_draft_cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    handleSaveDraft(successBlock)
                }

                override fun onNegativeClick() {
                    viewModel.delPostDraft(successBlock)
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }
            })
            .build() as ConfirmDialog

        confirmDialog?.show(supportFragmentManager)
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus comes back after the image picker closes, so the keyboard is shown here after 300
        // ms when the emoji panel is hidden; the flag is cleared in either case.
        if (!hasFocus) return
        if (isShowSoftKeyboard) {
            // 延迟弹出软键盘
            if (viewModel.isShowEmoji.value == false) {
                Handler().postDelayed({
                    EditTextUtils.showSoftKeyboard(mBinding.richEditText)
                }, 300)
            }
            isShowSoftKeyboard = false
        }
    }

    /**
     * 获取标签PopWindow偏移量
     */
    private fun getTagPopOffset(tagSize: Int): Int {
        // The offset equals the list height plus 72dp (46 + 26): below 5 tags, 4 tags give
        // (4+1)×46 + 26 = 256dp, which is 184 + 72; from 5 tags up it is 230 + 72 = 302dp. The
        // result is negated so it moves the popup upward.
        val size = if (tagSize < 5) {
            (tagSize + 1) * DensityUtil.dp2pxInt(dpValue = 46f) + DensityUtil.dp2pxInt(dpValue = 26f)
        } else {
            DensityUtil.dp2pxInt(dpValue = 302f)
        }
        return -size
    }

    /**
     * 标签列表高度，少于5个时固定为4行
     */
    private fun getTagListHeight(tagSize: Int): Int {
        // Below 5 tags the list is fixed at four 46dp rows, 184dp in total; from 5 tags up it is
        // capped at 230dp and the RecyclerView scrolls.
        return if (tagSize < 5) {
            DensityUtil.dp2pxInt(dpValue = 46f) * 4
        } else {
            DensityUtil.dp2pxInt(dpValue = 230f)
        }
    }

    private fun initTagPopup() {
        val view = layoutInflater.inflate(R.layout.bbs_popup_tag_list, null, false).apply {
            tagRecyclerView = findViewById(R.id.recyclerView)
            tagRecyclerView?.let {
                tagAdapter = BBSTagItemAdapter().apply {
                    // A tap closes the popup, sets bbsTag, and keeps only the tapped row selected,
                    // notifying just the rows whose flag changed.
                    setOnItemClickListener { _, _, position ->
                        tagPopupWindow?.dismiss()
                        viewModel.bbsTag.value = getItem(position)
                        data.forEachIndexed { index, _ ->
                            if (index == position) {
                                data[index].isSelect = true
                                notifyItemChanged(index)
                            } else {
                                if (data[index].isSelect) {
                                    data[index].isSelect = false
                                    notifyItemChanged(index)
                                }
                            }
                        }

                    }
                    // The adapter starts empty and is filled by the tagList observer.
                    setNewInstance(mutableListOf())
                }
                it.adapter = tagAdapter
                it.layoutManager = LinearLayoutManager(this@PostReleaseActivity, RecyclerView.VERTICAL, false)
            }
        }
        // The popup is 164dp wide, and touches outside it close it.
        tagPopupWindow = PopupWindow(view, DensityUtil.dp2pxInt(dpValue = 164f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
        }
    }

    @Synchronized
    private fun showMoreMenu(view: View) {
        // Any menu already showing is dismissed and a new one is built, so each open uses the
        // current morePopList; tapping any item clears the editor and reports the click.
        DialogUtils.tryDismiss(morePopupList)
        morePopupList = MorePopList(this, viewModel.morePopList, PopMoreAdapter())
        morePopupList?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, data: PopMoreVo) {
                mBinding.richEditText.clearContent()
                DialogUtils.tryDismiss(morePopupList)
                BuryPointUtils.reportBuryPoint(
                    this@PostReleaseActivity,
                    "D04", "D0402"
                )
            }
        })
        morePopupList?.apply {
            showPopupWindowDown(view, DensityUtil.dp2pxInt(dpValue = 16f))
        }
    }

    @Synchronized
    private fun showTopicPop(view: View) {
        // Nothing opens while there are no topics; a previous topic popup is dismissed before a
        // new one is shown for the current list.
        if (viewModel.topicList.value.isNullOrEmpty()) {
            return
        }
        DialogUtils.tryDismiss(topicPop)
        topicPop = TopicPop.show(this, view, viewModel.topicList.value!!)
        topicPop?.setMorePopListener(object : MorePopList.MorePopListener<TopicVo> {
            override fun onItemClick(position: Int, data: TopicVo) {
                DialogUtils.tryDismiss(topicPop)
                insertTopic(data)
            }
        })
    }

    /**
     * The view model decides whether the topic may be added and shows a hint when asked to; only
     * on true is a TopicSpanVm built from the topic's id and name and placed in the editor.
     */
    private fun insertTopic(data: TopicVo?, isShowHint: Boolean = true) {
        if (viewModel.addTopic(mBinding.richEditText, data, isShowHint)) {
            val topic = TopicSpanVm(data?.topicId, data?.topicName)
            // 新插入话题
            mBinding.richEditText.addTopicSpan(topic)
        }
    }
}
