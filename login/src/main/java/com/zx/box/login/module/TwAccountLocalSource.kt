/*
 * Stores Tw account records in AppDatabase through twUserDao, converting between TwUserInfoVo and
 * the TTwUser row. Password and token are AES-encrypted with a key from MMKVUtils before they are
 * written and decrypted after they are read. Boolean flags are stored as 0 or 1 ints.
 */
package com.zx.box.login.module

import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TTwUser
import com.zx.net.init.util.SecurityUtil

class TwAccountLocalSource {

    private val database: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.getAppContext())
    }
    /**
     * Read once when the instance is built, so rows can only be decrypted with the same key they
     * were written with.
     */
    private val aesKey = MMKVUtils.getTwAccountAesKey()

    fun getTwAllUserInfo(): List<TwUserInfoVo> {
        var list = ArrayList<TwUserInfoVo>()
        // Any null row is skipped rather than added to the list.
        database.twUserDao().getAll().forEach {
            convertVoEntity(it)?.let { it1 -> list.add(it1) }
        }
        return list
    }

    fun insertTwUser(twUser: TwUserInfoVo) {
        // Only insert is wrapped in scopeIo; update and delete run directly on the calling thread.
        scopeIo {
            convert2DbEntity(twUser)?.let {
                database.twUserDao().insert(it)
            }
        }
    }

    fun updateTwUser(twUser: TwUserInfoVo?) {
        convert2DbEntity(twUser)?.let {
            database.twUserDao().update(it)
        }
    }

    fun deleteTwUser(twUser: TwUserInfoVo?) {
        convert2DbEntity(twUser)?.let {
            database.twUserDao().delete(it)
        }
    }

    fun getTwUserInfo(): TwUserInfoVo? {
        // Returns null when no user is cached, the cached userName is null, or no row matches that
        // name.
        return CacheManager.userInfoCache.getUserInfo()?.userName?.let { accountName ->
            convertVoEntity(database.twUserDao().queryUserByAccount(accountName))
        }
    }

    private fun convertVoEntity(tUser: TTwUser?) =
        tUser?.let {
            TwUserInfoVo(
                it.userName, it.userId, SecurityUtil.aesDecrypt(it.token, aesKey), SecurityUtil.aesDecrypt(it.password, aesKey), it.bindPhone != 0, (it.verify != 0), it.updateTime, it.type
            )
        }


    private fun convert2DbEntity(twUser: TwUserInfoVo?): TTwUser? {
        return twUser?.let {
            // Arguments are positional: userId, userName, then the encrypted password before the
            // encrypted token. updateTime is not set here.
            TTwUser(
                it.userId,
                it.userName,
                SecurityUtil.aesEncrypt(it.password, aesKey),
                SecurityUtil.aesEncrypt(it.token, aesKey),
                bindPhone = if (it.bindPhone) 1 else 0,
                verify = if (it.verify) 1 else 0,
                type = it.loginType
            )
        }
    }
}
