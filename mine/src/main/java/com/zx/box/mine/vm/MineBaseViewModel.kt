/*
 * Drives the account screens of the mine module by sending banner, phone-binding, phone-change and
 * real-name requests through MineRepository. Each request writes its load progress into its own
 * RequestLoadState LiveData, so a screen observes only the getter that matches the step it
 * started. A CountDownHelper feeds its ticks into countDownNum for a resend timer, and the screen
 * controls it through startCountDown and stopCountDown.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2
import com.zx.box.mine.util.CountDownHelper

class MineBaseViewModel : BaseViewModel() {

    /**
     * Created lazily on first use, so constructing the view model starts no repository work.
     */
    private val mineRepository by lazy { MineRepository() }

    private val bindPhoneCodeState = MutableLiveData<RequestLoadState<Any?>>()

    private val exchangePhoneBindGetCodeState = MutableLiveData<RequestLoadState<Any?>>()

    private val exchangePhoneBindVerifyCodeState = MutableLiveData<RequestLoadState<Any?>>()

    private val exchangePhoneBindNewPhoneCodeState = MutableLiveData<RequestLoadState<Any?>>()

    private val phoneReBindState = MutableLiveData<RequestLoadState<Any?>>()

    private val nameVerifyState = MutableLiveData<RequestLoadState<Any?>>()

    private val bindPhoneState = MutableLiveData<RequestLoadState<Any?>>()

    // Pushes every countdown tick into countDownNum
    private val countDownHelper = CountDownHelper { countDownNum.value = it }

    /**
     * The helper's lambda reads this field only when a tick is delivered, not when the lambda is
     * built, so the field can be declared below the helper.
     */
    private val countDownNum: MutableLiveData<Int> = MutableLiveData()

    /**
     * The change-phone entry type the screen was opened with (RouterHelper.Mine.jump2ExchangeBindNext).
     */
    var exchangePhoneState: Int = 1

    private val mineBanner: MutableLiveData<MineBannerVo> = MutableLiveData()

    fun getMineBannerData(): MutableLiveData<MineBannerVo> = mineBanner

    fun getMineBanner() {
        // Unlike the other requests, this one records no load state; the adapted response hands
        // its value object to mineBanner, which observers of getMineBannerData receive.
        launchResult2({ mineRepository.mineBanner() }) {
            it.adapterUiFromResponseSingle2({ vo ->
                getMineBannerData().value = vo
            })
        }
    }

    internal fun getPhoneReBindState(): MutableLiveData<RequestLoadState<Any?>> = phoneReBindState

    fun getExchangePhoneBindGetCodeState(): MutableLiveData<RequestLoadState<Any?>> {
        return exchangePhoneBindGetCodeState
    }

    fun getExchangePhoneBindNewPhoneCodeState(): MutableLiveData<RequestLoadState<Any?>> {
        return exchangePhoneBindNewPhoneCodeState
    }

    fun getExchangePhoneBindVerifyCodeState(): MutableLiveData<RequestLoadState<Any?>> {
        return exchangePhoneBindVerifyCodeState
    }

    internal fun getCountDownNum(): MutableLiveData<Int> = countDownNum

    /**
     * Progress and the outcome appear only in phoneReBindState, read through getPhoneReBindState.
     */
    fun phoneReBind(newPhone: String, verifyCode: String) {
        launchResult(phoneReBindState, { mineRepository.phoneReBind(newPhone, verifyCode) })
    }

    /**
     * The parameter shadows the countDownNum field; it is the starting value handed to the helper,
     * while the field only receives the ticks.
     */
    fun startCountDown(countDownNum: Int) {
        countDownHelper.start(countDownNum)
    }

    /**
     * Cancels the helper so that no further ticks reach countDownNum.
     */
    fun stopCountDown() {
        countDownHelper.cancel()
    }

    protected fun bindPhone(
        newPhone: String,
        verifyCode: String
    ) {
        launchResult(bindPhoneState, { mineRepository.bindPhone(newPhone, verifyCode) })
    }

    protected fun bindPhoneSendCode(newPhone: String) {
        launchResult(bindPhoneCodeState, { mineRepository.bindPhoneSendCode(newPhone) })
    }

    /**
     * Takes no phone argument, unlike the new-phone request below; its state reaches screens
     * through getExchangePhoneBindGetCodeState.
     */
    internal fun exchangePhoneBindGetCode() {
        launchResult(exchangePhoneBindGetCodeState, { mineRepository.exchangePhoneBindGetCode() })
    }

    internal fun exchangePhoneBindNewPhoneCode(newPhone: String) {
        launchResult(exchangePhoneBindNewPhoneCodeState, { mineRepository.exchangePhoneBindNewPhoneCode(newPhone) })
    }

    fun exchangePhoneBindVerifyCode(verifyCode: String) {
        launchResult(exchangePhoneBindVerifyCodeState, { mineRepository.exchangePhoneBindVerifyCode(verifyCode) })
    }

    protected fun nameVerify(
        realName: String,
        idNumber: String,
    ) {
        launchResult(nameVerifyState, { mineRepository.nameVerify(realName, idNumber) })
    }
}
