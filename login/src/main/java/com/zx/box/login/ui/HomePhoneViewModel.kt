package com.zx.box.login.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.toast.ToastUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.NetEngine
import com.zx.net.ResultVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * What AppLaunchActivity uses when a start carries autoJumpToCP (a message about a cloud phone):
 * the phone's details are asked before it is entered.
 */

/** The login page, opened with "logout" when the session is gone. */
internal const val ROUTER_LOGIN_PAGE_ACTIVITY = "/login_module/activity/login"

internal object Constants {
    /** The cloud phone is not the caller's (any more). */
    const val CUSTOME_CODE_404 = 404
}

internal object ActivitiesManager {
    /** Closes the app's task, every activity in it. */
    fun finishAllActivities() {
        BoxActivityManager.currentActivity?.finishAffinity()
    }
}

internal fun toast(message: String?) = ToastUtil.toastWithShortTime(message)

/** A refused preUseCloudDevice: the server's code and message. */
internal class PreUseFailure(val code: Int?, val message: String?)

/** The phone's details, for the page that enters it. */
internal class PreUseBean(val bundle: Bundle)

internal inline fun Pair<PreUseFailure?, PreUseBean?>.onFailed(block: PreUseFailure.() -> Unit) {
    first?.block()
}

internal inline fun Pair<PreUseFailure?, PreUseBean?>.onSuccess(block: () -> Unit) {
    if (first == null) block()
}

internal class HomePhoneViewModel : ViewModel() {
    val repositoryManager = HomePhoneRepository()

    /** The details of a phone that may be entered. */
    val needPermission = MutableLiveData<Bundle>()
}

internal interface HomePhoneApi {
    /** The leading slash resolves the path on the base URL's host, as LoginApi.nameVerify does. */
    @POST("/api/cloudMobile/phoneDetails")
    suspend fun phoneDetails(@Body body: JsonObject): ResultVo<CloudDeviceVo>
}

internal class HomePhoneRepository {
    private val api by lazy { NetEngine.getInstance().create(HomePhoneApi::class.java) }

    suspend fun preUseCloudDevice(phoneId: String, phoneInfoId: String): Pair<PreUseFailure?, PreUseBean?> =
        withContext(Dispatchers.IO) {
            try {
                val body = JsonObject()
                body.addProperty("phoneId", phoneId)
                body.addProperty("phoneInfoId", phoneInfoId)
                val vo = api.phoneDetails(body)
                val device = vo.data
                if (vo.isSuccess && device != null) Pair(null, PreUseBean(bundleOf("phoneId" to phoneId, "cloudDevice" to device)))
                else Pair(PreUseFailure(vo.code, vo.msg), null)
            } catch (e: Exception) {
                Pair(PreUseFailure(null, ErrorCodeUtils.getErrorString(e) ?: e.message), null)
            }
        }
}
