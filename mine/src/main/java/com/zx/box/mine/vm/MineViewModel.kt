package com.zx.box.mine.vm

import com.zx.box.common.api.CommonRepository
import com.zx.box.base.utils.MMKVUtils
import androidx.lifecycle.MutableLiveData

import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MineServiceVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 个人中心viewModel
 */
class MineViewModel : BaseDialogViewModel() {
    /**
     * The type is nullable, so calls use ?.
     */
    private val loginEngine by lazy<LoginEngine?> {
        LoginEngineFactory.getLoginEngine()
    }

    private val mineRepository by lazy {
        MineRepository()
    }

    /**
     * 是否绑定成功
     */
    val bindPhoneLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    var eltatorId = MutableLiveData<String>("")
    var myUserId = MutableLiveData<Long>(0)

    val mineBanner = MutableLiveData<MineBannerVo>()

    var toolListTop = MutableLiveData<List<MineServiceVo>>()
    var toolListMiddle = MutableLiveData<List<MineServiceVo>>()
    var toolListBottom = MutableLiveData<List<MineServiceVo>>()

    var mineNewsNum = MutableLiveData(0)
    var mineNewsShowMark = MutableLiveData(false)


    /**
     * 云手机兑换页面地址
     */
    val cloudExchangeLink = MutableLiveData("")

    val _phoneNum = MutableLiveData<String>()

    val _verifyCode = MutableLiveData<String>()

    /**
     * 是否有新版本
     */
    val isNeedUpGrade = MutableLiveData(false)

    val vipLevel = MutableLiveData(0)
    val vipLevelIcon = MutableLiveData("")

    /**
     * Lists here are set with .value during construction, so the view model must be created on the
     * main thread. toolListMiddle is not filled here.
     */
    init {
        updateUserInfo()
        updateToolList()
        initToolListBottom()
        obtainExchangeLink()
    }


    var shareImg = MutableLiveData<String>()

    val adList = MutableLiveData<List<GetAdConfigVo>>()


    /**
     * 是否有新的消息
     */
    private fun getNewsTop() {
        // With no user, the count is reset to 0 instead of requesting it.
        if (myUserId.value == 0L) {
            setMessageNum(0)
            return
        }

        // A null response body counts as zero messages.
        launchResult2({ CommonRepository.newsTop() }, onComplete = {
            it.adapterUiFromResponseSingle2(success = {
                setMessageNum(it?.getBbsNums() ?: 0)
            })

        }
        )
    }

    /**
     * 重置toolbar，下方
     */
    private fun initToolListBottom() {
        val bottomToolList = ArrayList<MineServiceVo>()

        bottomToolList.add(
            MineServiceVo(
                iconResId = R.drawable.ic_mine_service,
                nameResId = R.string.mine_contact_service,
                action = 10
            )
        )


        bottomToolList.add(
            MineServiceVo(
                iconResId = R.drawable.ic_mine_feedback,
                nameResId = R.string.mine_feedback,
                action = 9,
                displayStyle = 2
            )
        )


        bottomToolList.add(
            MineServiceVo(
                iconResId = R.drawable.ic_mine_share,
                nameResId = R.string.mine_share,
                action = 13,

                )
        )


        bottomToolList.add(
            MineServiceVo(
                iconResId = R.drawable.icon_nav_settings,
                nameResId = R.string.mine_account_setting,
                action = 19,
            )
        )


        toolListBottom.value = bottomToolList
    }


    /**
     *  重置toolbar，上方
     */
    private fun initToolListTop() {
        val upToolList = ArrayList<MineServiceVo>()

        //登录游客不需要下方九宫格
        if (UserInfoUtils.isNotLogin()) {
            toolListTop.value = upToolList
            return
        }

        //是否绑定手机号
        if (!UserInfoUtils.isUserBindPhone()) {
            upToolList.add(
                MineServiceVo(
                    iconResId = R.drawable.ic_mine_bind,
                    nameResId = R.string.mine_bind_phone,
                    action = 2,
                )
            )
        } else {
            upToolList.add(
                MineServiceVo(
                    iconResId = R.drawable.ic_mine_phone_binding,
                    nameResId = R.string.mine_exchange_binding,
                    action = 16,

                )
            )
        }
        //是否实名认证
        if (!UserInfoUtils.isCertificated()) {
            upToolList.add(
                MineServiceVo(
                    iconResId = R.drawable.ic_mine_certification,
                    nameResId = R.string.mine_certification,
                    action = 1,
                )
            )
        } else {
            upToolList.add(
                MineServiceVo(
                    iconResId = R.drawable.ic_mine_certification,
                    nameResId = R.string.mine_name_authentication,
                    desc = ResourceUtils.getString(R.string.mine_verify_done),
                    action = 17,

                )
            )
        }

        upToolList.add(
            MineServiceVo(
                iconResId = R.drawable.ic_mine_account_swap,
                nameResId = R.string.mine_cloud_phone_exchange,
                action = 15,
            )
        )
        toolListTop.value = upToolList

    }

    private fun obtainExchangeLink() {
        launchResult2({ mineRepository.obtainCloudExchangeLink() },
            onError = { }
        ) {
            it.adapterUiFromResponseSingle2(
                success = {
                    cloudExchangeLink.value = it?.link ?: ""
                },
                error = { _, _ -> }
            )
        }
    }

    private fun setFeedbackNum(num: Int = 0) {
        // toolListBottom stays null until initToolListBottom sets a list, and until then this
        // call does nothing.
        if (toolListBottom.value == null) {
            return
        }
        for (vo in toolListBottom.value!!) {
            // The item is skipped when its mark already equals num, so observers are not notified
            // for no change.
            if (vo.action == 9 && vo.mark != num) {
                vo.mark = num
                // Changing vo.mark mutates the item in place, which LiveData cannot see, so the
                // same list is set again to notify observers. Only the first matching item is
                // updated.
                toolListBottom.value = toolListBottom.value
                break
            }
        }
    }

    private fun setFrameNum(num: Int = 0) {
        if (toolListTop.value == null) {
            return
        }
        for (vo in toolListTop.value!!) {
            if (vo.action == 11 && vo.mark != num) {
                vo.mark = num
                toolListTop.value = toolListTop.value
                break
            }
        }
    }

    internal fun setMessageNum(num: Int = 0) {
        mineNewsNum.value = num

    }

    /**
     * 设置我的banner
     */
    internal fun setMineBanner(mineBannerVo: MineBannerVo?) {

        mineBanner.value = mineBannerVo
        if (mineBanner.value != null) {
            // UserInfoUtils is updated before updateToolList rebuilds the top list from
            // UserInfoUtils state. A non-empty phone counts as bound.
            UserInfoUtils.update(
                mineBanner.value!!.userIcon, mineBanner.value!!.frameIcon,
                mineBanner.value!!.phone.isNotEmpty()
            )

            setFeedbackNum(mineBanner.value!!.feedback.num)
            setMineBind(mineBanner.value!!.phone)
            // The mark is the inverse of isChecked: isChecked 0 gives mark 1, and any other value
            // gives 0.
            setFrameNum(if (mineBanner.value!!.headFrame.isChecked == 0) 1 else 0)

            vipLevel.value = mineBanner.value!!.vipLevel
            vipLevelIcon.value = mineBanner.value!!.vipLevelIcon ?: ""

            // Rebuilding replaces toolListTop with new items, so marks set above on the old top
            // items do not carry over.
            updateToolList()
        } else {
            setMineBind(null)
            setFeedbackNum(0)
            setFrameNum(0)
        }
    }

    private fun setMineBind(phone: String?) {
        MMKVUtils.setString(MMKVUtils.KEY_MINE_PHONE, phone)
        if (toolListTop.value == null) {
            return
        }
        for (vo in toolListTop.value!!) {
            if (vo.action == 2) {
                vo.nameResId = R.string.mine_bind_phone_bind
                toolListTop.value = toolListTop.value
                break
            }
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        val userInfo = CacheManager.userInfoCache.getUserInfo()
        eltatorId.value = userInfo?.eltatorId ?: ""
        // A missing cached user gives an id of 0. getNewsTop and getMineBanner treat 0 as no user
        // and skip the network call.
        myUserId.value = userInfo?.id ?: 0
    }

    fun bindPhone() {
        // This returns silently if either field is unset. Lengths are not checked here.
        // isPhoneNumValid and isVerifyCodeValid do that.
        val verifyCode = _verifyCode.value ?: return
        val phoneNum = _phoneNum.value ?: return
        loginEngine?.apply {
            bindPhone(verifyCode) {
                if (it) {
                    // postValue works from any thread. Only success is reported, and a failed bind
                    // leaves the value unchanged.
                    bindPhoneLiveData.postValue(true)
                }

            }
        }


    }

    fun bindPhoneSendCode() {
        _phoneNum.value?.also {
            loginEngine?.bindPhoneSendCode(it) {
                if (it) {
                    scope {
                    }
                }
            }
        }
    }

    fun getAdConfigList(position: Int) {
        launchResult2({ CommonRepository.getAdConfigList(position) },
            onComplete = {
                it.adapterUiFromResponseSingle2(success = {
                    adList.value = it
                })
            }
        )
    }

    fun getAdvertBannerList(block: (String?) -> Any = {}) {
        // A cached shareImg is reused. If the fetch returns an empty list, img is null and
        // shareImg stays null, so the next call fetches again. On failure or error, block is never
        // called.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({ CommonRepository.getAdvertBannerList(6) },
                    onError = { },
                    onComplete = {
                        it.adapterUiFromResponseSingle2(success = {
                            val img = it?.firstOrNull()?.frameIcon
                            shareImg.value = img
                            block(img)
                        },
                            error = { _, _ -> })
                    })

            } else {

                // With a cached value, block runs synchronously, before this method returns.
                block(shareImg.value)

            }

        }
    }

    fun getQQ() {
        launchResult2({ mineRepository.getQQ() }) { }
    }

    fun initToolListMiddle() {
        scopeIo {
            val middleToolList = ArrayList<MineServiceVo>()

            middleToolList.add(
                MineServiceVo(
                    iconResId = R.drawable.ic_mine_account_swap,
                    nameResId = R.string.mine_cloud_phone_exchange,
                    action = 15,
                )
            )

            // The list is built on an IO coroutine, so postValue is used. Observers see it only
            // after the main thread handles the post.
            toolListMiddle.postValue(middleToolList)

        }
    }

    fun isPhoneNumValid(): Boolean {
        val phoneNum = _phoneNum.value ?: return false
        // Only the length is checked, so any 11 characters pass.
        return phoneNum.length == 11
    }

    fun isVerifyCodeValid(): Boolean {
        val verifyCode = _verifyCode.value ?: return false
        // Only the length is checked, so any 6 characters pass.
        return verifyCode.length == 6
    }


    fun load() {
        updateUserInfo()
        getMineBanner()
        getNewsTop()
    }

    fun showLoadingDialog(show: Boolean) {
        scope {
            if (show) {
                setLoadDialog(true)
            } else {
                setLoadDialog(false)
            }
        }

    }

    fun toGuild() {
        // The reported way depends on isGuild. A null banner or any value other than 1 keeps the
        // first code.
        var way = "E0102"
        if (mineBanner.value?.isGuild == 1) {
            way = "E0103"
        }

        BuryPointUtils.reportBuryPoint(
            this,
            menu = "E01",
            module = way
        )

        RouterHelper.Mine.jump2MyGuild()
    }

    fun updateToolList() {
        initToolListTop()
    }

    fun updateToolListTop() {
        // This re-posts the current list so observers see in-place item changes. It can be called
        // off the main thread.
        toolListTop.postValue(toolListTop.value)
    }

    fun getMineBanner(onComplete: () -> Unit = {}) {
        // With no user, the banner is cleared through setMineBanner(null), and onComplete is not
        // called.
        if (myUserId.value == 0L) {
            setMineBanner(null)
            return
        }

        launchResult2({ mineRepository.mineBanner() }) {

            it.adapterUiFromResponseSingle2(success = {
                setMineBanner(it)
                onComplete()
            })
        }
    }

}
