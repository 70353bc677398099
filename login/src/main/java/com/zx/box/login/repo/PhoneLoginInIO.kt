/*
 * Logs a user in by phone on the IO dispatcher, caches the returned user data, and converts the
 * server response into a load state.
 */
package com.zx.box.login.repo

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog
import com.zx.box.login.cache.UserInfoManager
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginRepository.phoneLoginInIO(phone: String,
											  verifyCode: String,
											  operatorToken: String,
											  loginType: Int): RequestLoadState<UserInfoVo> = withContext(Dispatchers.IO) {
	val vo = loginRemoteSource.phoneLogin(phone, verifyCode, operatorToken, loginType)
	val userInfo = vo.data
	BLog.e(" --->. userInfo: $userInfo")
	// Caching happens before the conversion and does not depend on the response's outcome.
	UserInfoManager.getInstance().cacheUserInfo(userInfo)
	return@withContext convertResultVo2RequestState(vo)
}
