/*
 * Builds the "mine" tab screen. initView wires the header views, three service lists and an ad
 * banner to click handlers. Every service-list tap goes through action, which maps the item's
 * integer code to a route, a login check, a dialog or a share. MineViewModel owns the data, and
 * the fragment triggers its refreshes from initData, onResume and bus events for login, logout,
 * token errors, certification and phone binding. The phone field is cached in onResume and read by
 * action code 16, isSharing throttles the system share sheet, and the dialog fields let a repeated
 * tap be ignored while a dialog is on screen.
 */
package com.zx.box.mine

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.yuruiyin.richeditor.utils.ClipboardUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R as CommonR
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.api.WXApi
import com.zx.box.common.widget.indicator.RoundIndicator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.PermissionDialogUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.log.BLog
import com.zx.box.mine.adapter.MineServiceAdapter
import com.zx.box.mine.databinding.MineFragmentMineBinding
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.MineViewModel
import com.zx.box.mine.widget.RealIDDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay

/**
 * ARouter registers this fragment under this path, so other modules can create it by route instead
 * of by class reference.
 */
@Route(path = "/mine_module/fragment/mine")
class MineFragment : BaseFragment<MineFragmentMineBinding>(), View.OnClickListener {

    /**
     * Created on first access and scoped to this fragment, so every later access, including the
     * data binding set in initView, uses the same instance.
     */
    val viewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    /**
     * Receives the action code of a tapped service-list item, and a code with no branch here does
     * nothing. Most branches report a bury point and then navigate through RouterHelper.
     */
    private fun action(action: Int) {
        when (action) {
            // Real-name flow: a logged-out user only gets the login check and an already certified
            // user gets nothing. Otherwise the running package name chooses between the in-place
            // RealIDDialog and the certification route.
            17 -> {
                if (UserInfoUtils.isNotLogin()) {
                    requireActivity().window.decorView.checkLogin { }
                    return
                }
                if (UserInfoUtils.isCertificated()) return
                if ("com.zx.box_twy" == AppCore.context().packageName) {
                    showRealIDDialog()
                    return
                }
                RouterHelper.Mine.jump2Certification()
            }
            1 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0110")
                // Unlike code 17, this branch checks neither login nor certification. When the
                // package name matches, it stops after the bury point without navigating.
                if ("com.zx.box_twy" == AppCore.context().packageName) return
                RouterHelper.Mine.jump2Certification()
            }
            2 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0111")
                // Reads the stored phone at tap time, so the bind page opens only when no phone is
                // stored. With a stored number, the tap only reports.
                val phone = MMKVUtils.getString("mine_phone", "")
                if (phone.isNullOrEmpty()) RouterHelper.Mine.jump2PhoneBind()
            }
            3 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0112")
                RouterHelper.Welfare.jump2GetRecord()
            }
            4 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0113")
                RouterHelper.Game.jump2DownloadList()
            }
            5 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0116")
                RouterHelper.Mine.jump2Grade()
            }
            9 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0120")
                RouterHelper.Mine.jump2FeedBack()
            }
            10 -> {
                // Hands the activity to WXApi.openWxServiceChat and reports no bury point.
                WXApi.openWxServiceChat(requireActivity())
            }
            11 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0115")
                RouterHelper.Mine.jump2MyFrame()
            }
            19 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0104")
                RouterHelper.Mine.jump2Setting()
            }
            12 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0121")
                // The integer passed to jump2MyMessage picks the message page variant: the header
                // taps pass 1 and 0, and this service item passes 3.
                RouterHelper.Mine.jump2MyMessage(3)
            }
            14 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0123")
                WebViewUtils.openBrowser(context,"https://www.gameportal.example/wap/index.html?sdk=1&os=wap&from=twsjapp")
            }
            18 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0128")
                RouterHelper.Mine.jump2BoxVip()
            }
            8 -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0128")
                RouterHelper.Mine.jump2MyGuild()
            }
            13 -> {
                // The view model delivers a url through this callback and a null url ends the
                // flow. Otherwise the throttled share is passed as the callback of the storage
                // permission check.
                viewModel.getAdvertBannerList { url ->
                    if (url != null) {
                        PermissionUtil.checkStoragePermission(activity, {
                            showSystemShareDialog(url)
                        })
                    }
                }
            }
            16 ->{
                // Uses the phone field cached at the last onResume instead of reading storage
                // again, so a number bound since then is not seen until the next resume.
                if (phone.isEmpty()) RouterHelper.Mine.jump2PhoneBind(true)
                else RouterHelper.Mine.jump2ExchangeBindNext(false, 1)
            }

            15 -> {
                    // The title comes from a string resource and the url from the current value of
                    // cloudExchangeLink. The four booleans are passed to jump2WebView unchanged.
                    RouterHelper.Common.jump2WebView(
                        ResourceUtils.getString(R.string.mine_cloud_phone_exchange),
                        viewModel.cloudExchangeLink.value,
                        false,
                        false,
                        false,
                        false
                    )

            }
        }
    }

    override fun initData() {
        // Requests the ad config with argument 0. The result arrives through adList, which
        // observeLiveData turns into banner items.
        viewModel.getAdConfigList(0)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.userInfoArea.setOnClickListener(this)
        mBinding.mineIntegral.setOnClickListener(this)
        mBinding.layoutIntegralLeft.setOnClickListener(this)
        mBinding.layoutIntegralRight.setOnClickListener(this)
        mBinding.tipLike.setOnClickListener(this)
        mBinding.tipDynamic.setOnClickListener(this)
        mBinding.tipFollow.setOnClickListener(this)
        mBinding.tipFans.setOnClickListener(this)
        mBinding.ivBg.setOnClickListener(this)
        mBinding.ivBoxVip.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)
        // All three lists use the same adapter type. Only the middle list filters taps by enable
        // and clears a red dot.
        with(mBinding.recyclerViewTop) {
            setAdapter(MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    action(getItem(position).action)
                }
            })
            layoutManager = LinearLayoutManager(context)
        }
        with(mBinding.recyclerViewMiddle) {
            setAdapter(MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val itemAction = getItem(position).action
                    // enable is nullable, so both false and null make the tap do nothing.
                    if (getItem(position).enable == true) {
                        action(itemAction)
                        // For code 14, the red-dot flag is saved as false and the item's mark is
                        // set to 0. notifyItemChanged then redraws only that row, so the dot
                        // disappears without rebinding the whole list.
                        if (itemAction == 14) {
                            MMKVUtils.setBool("mine_account_swap_red_dot", false)
                            getItem(position).mark = 0
                            notifyItemChanged(position)
                        }
                    }
                }
            })
            layoutManager = LinearLayoutManager(context)
        }
        with(mBinding.recyclerViewBottom) {
            setAdapter(MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    action(getItem(position).action)
                }
            })
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter starts with null data and is filled later by the adList observer. The
        // lifecycle observer makes the banner follow this fragment's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this).setAdapter(AdvertBannerAdapter(null))
            .setIndicator(RoundIndicator(requireContext()))
        // Items that are not AdvertBannerVo are ignored. Matching items report a bury point and
        // open their jump link through WebViewUtils.
        mBinding.banner.setOnBannerListener { data, position ->
            (data as? AdvertBannerVo)?.let {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0122")
                WebViewUtils.goWebAddParams(jumpLink = JumpLinkVo(it))
            }
        }
        mBinding.ivCopy.setOnClickListener {
            // Copies whatever eltatorId holds at the time of the tap.
            ClipboardUtil.getInstance(context).copy(viewModel.eltatorId.value)
            ToastUtil.toastWithShortTime(
                msg = ResourceUtils.getString(R.string.mine_copy_success)
            )
        }
        mBinding.viewLogout.setOnClickListener {
            showLogoutDialog()
            BuryPointUtils.reportBuryPoint(this, "E02","E0207")
        }
        // Sets only the initial visibility. Later changes come from the login, token-error and
        // logout-success paths.
        mBinding.viewLogout.visibility = if (UserInfoUtils.isLogin()) View.VISIBLE else View.GONE
    }

    override fun observeLiveData() {
        // A null list gives an empty banner, and each ad keeps only its pic (as frameIcon) and its
        // jumpLink. The ?. skips the update if the banner has no adapter.
        viewModel.adList.observe(this) { ads ->
            val advertBannerList = mutableListOf<AdvertBannerVo>()
            ads?.forEach {
                advertBannerList.add(
                    AdvertBannerVo(
                        frameIcon = it.pic,
                        jumpLink = it.jumpLink
                    )
                )
            }
            mBinding.banner.adapter?.setDatas(
                advertBannerList
            )
        }
        // A token error hides the logout entry and refreshes both the tool list and the page data,
        // the same as a logged-out state.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                mBinding.viewLogout.visibility = View.GONE
                viewModel.updateToolList()
                viewModel.load()
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
            }
        // The event carries the new login state, which directly sets the visibility of the logout
        // entry.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
                mBinding.viewLogout.visibility = if (it) View.VISIBLE else View.GONE
                BLog.d("登录状态：$it")
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
                // Calling onResume by hand reruns its whole refresh, including its page-view bury
                // point, but only while the fragment is showing.
                if (isShowing) {
                    onResume()
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_CERTIFICATED()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_BIND_PHONE()
            .observe(viewLifecycleOwner) {
                viewModel.updateToolList()
            }
    }

    /**
     * Views are matched by identity against the binding, and only views registered in initView can
     * reach here.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.ivAvatar -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0105")
                // Opens personal data when logged in; otherwise runs the login check with an empty
                // callback.
                if (UserInfoUtils.isLogin()) RouterHelper.Mine.jump2PersonData()
                else v.checkLogin { }
            }
            mBinding.ivSetting -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0104")
                RouterHelper.Mine.jump2Setting()
            }
            mBinding.tvLogin -> {
                v.checkLogin { }
            }
            mBinding.userInfoArea -> {
                if (UserInfoUtils.isLogin()) RouterHelper.BBS.jump2UserCenter(UserInfoUtils.getUserId())
                else v.checkLogin { }
            }
            mBinding.mineIntegral -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0108")
                RouterHelper.Mine.jump2MyIntegral()
            }
            mBinding.layoutIntegralLeft -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0117")
                RouterHelper.Mine.jump2GrowTask()
            }
            mBinding.layoutIntegralRight -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0118")
                RouterHelper.Welfare.jump2IntegralMall()
            }
            mBinding.tipLike -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0106")
                RouterHelper.Mine.jump2MyMessage(1)
            }
            mBinding.tipDynamic -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0107")
                RouterHelper.Mine.jump2MyMessage(0)
            }
            mBinding.tipFollow -> {
                RouterHelper.Mine.jump2FansAndFollow(0)
            }
            mBinding.tipFans -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0109")
                RouterHelper.Mine.jump2FansAndFollow(1)
            }
            mBinding.ivBg -> {
                // The background reacts only when logged out, by prompting login; a tap while
                // logged in does nothing.
                if (!UserInfoUtils.isLogin()) v.checkLogin { }
            }
            mBinding.ivBoxVip -> {
                BuryPointUtils.reportBuryPoint(this, "E01","E0129")
                RouterHelper.Mine.jump2BoxVip()
            }
        }
    }

    /**
     * Kept so that showLogoutDialog can ignore repeated taps while the dialog is on screen.
     */
    private var logoutDialog: ConfirmDialog? = null

    @Synchronized
    private fun showLogoutDialog() {
        if (logoutDialog?.isShowing == true) return
        val title = getString(R.string.mine_logout)
        val content = getString(R.string.mine_logout_tip)
        // The button labels are crossed over: the negative callback is the one that logs out,
        // while the positive one only reports a bury point.
        logoutDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setPositiveBtnText(R.string.mine_logout_n)
            .setNegativeBtnText(R.string.mine_logout_y)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this, "E02","E0208")
                }

                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this, "E02","E0209")
                    viewModel.showLoadingDialog(true)
                    // The loading dialog is hidden whatever the result. Only a successful logout
                    // (it true) refreshes the upgrade flag, reloads the page and hides the logout
                    // entry.
                    UserUtil.logout {
                        viewModel.showLoadingDialog(false)
                        if (it) {
                            scope {
                                // postValue queues the update, unlike the direct value assignment
                                // in onResume.
                                viewModel.isNeedUpGrade.postValue(AppCore.isNeedUpGrade)
                                viewModel.load()
                                mBinding.viewLogout.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onLoading(isLoading: Boolean, msg: String?) {}
            })
            .build() as ConfirmDialog
        logoutDialog?.show(requireActivity().supportFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_mine
    }

    /**
     * Refreshed on every resume and read only by action code 16.
     */
    private var phone: String = ""
    /**
     * Each return to the screen refreshes the upgrade flag, rebuilds the top and middle tool
     * lists, reloads the page and caches the stored phone, then reports a page-view bury point.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isNeedUpGrade.value = AppCore.isNeedUpGrade
        viewModel.updateToolListTop()
        viewModel.initToolListMiddle()
        viewModel.load()
        phone = MMKVUtils.getString("mine_phone", "").toString()
        BuryPointUtils.reportBuryPoint(this, "E01","E0101")
    }

    private fun showPermissionDialog(activity: FragmentActivity) {
        PermissionDialogUtil.show(
            activity,
            CommonR.string.dialog_permission_title,
            CommonR.string.request_permission_prompt,
            CommonR.string.dialog_permission_positive_text
        )
    }

    /**
     * One intent is reused for every share. putExtra replaces the previous stream, so only the
     * latest image is attached.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND)
    /**
     * Stops showSystemShareDialog from starting a second share within about one second.
     */
    private var isSharing = false

    private fun showSystemShareDialog(imgUrl: String) {
       // The flag is set right after systemShare starts the asynchronous image load and is cleared
       // after a 1000 ms delay through scopeIo and scope. Taps in between are dropped: two taps
       // 300 ms apart start only one share.
       if(!isSharing) {
            systemShare(imgUrl)
            isSharing = true
                scopeIo {
                    delay(1000)
                    scope {
                        isSharing = false
                    }
                }
        }
    }

    private fun systemShare(imgUrl: String) {
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    // Always writes to the same image.jpg in app-specific external storage, so
                    // each share overwrites the previous file. The bitmap is saved at the highest
                    // JPEG quality setting.
                    val file = File(requireContext().getExternalFilesDir(null), "image.jpg")
                    FileOutputStream(file).use { out ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    // The authority is the package name plus a fixed suffix. It must match a
                    // FileProvider declared by the app whose paths cover this directory, or
                    // getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.sl.fileprovider",
                        file
                    )
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    // createChooser makes the user pick the target app each time, under a fixed
                    // chooser title.
                    startActivity(Intent.createChooser(shareIntent, "分享到"))
                }

                // Nothing needs releasing, because the bitmap is used only inside onResourceReady
                // and is never kept in a view.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // 加载被清除
                }
            })
    }

    private var mShareAutoImgDialog: ShareAutoImgDialog? = null
    private var mRealIDDialog: RealIDDialog? = null

    /**
     * Shows the real-name dialog unless one is already showing, checked with DialogUtils.isShowing
     * on the held instance.
     */
    @Synchronized
    fun showRealIDDialog() {
        if (DialogUtils.isShowing(mRealIDDialog)) {
            return
        }
        mRealIDDialog = RealIDDialog()
        mRealIDDialog?.setFunctionListener(object : RealIDDialog.FunctionListener {
            // The page reloads for either result, but only while the fragment is showing.
            override fun certifyResult(isSuccess: Boolean) {
                    if (isShowing) {
                        scope {
                            viewModel.load()
                        }
                    }
            }
        })
        mRealIDDialog?.show(childFragmentManager)
    }

    /**
     * Uses the same guard as showRealIDDialog. The share callback is empty, so this fragment does
     * nothing when onShare is called.
     */
    @Synchronized
    fun showShareAutoImgDialog(imgUrl: String) {
        if (DialogUtils.isShowing(mShareAutoImgDialog)) {
            return
        }
        mShareAutoImgDialog = ShareAutoImgDialog.newInstance(imgUrl)
        mShareAutoImgDialog?.setOnShareListener(object : ShareAutoImgDialog.OnShareListener {
            override fun onShare(shareUrl: String?) {}
        })
        mShareAutoImgDialog?.show(childFragmentManager)
    }
}
