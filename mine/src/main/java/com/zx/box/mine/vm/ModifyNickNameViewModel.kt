/*
 * Holds the nickname being edited as LiveData, which is filled from the cached user info or set
 * from the input. On submit it checks the name and sends it through MineRepository. It reports
 * progress, errors and success through the dialog state of BaseDialogViewModel.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.LoadDialog
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.util.ResourceUtils

class ModifyNickNameViewModel : BaseDialogViewModel() {

    private val mineRepository: MineRepository by lazy {
        MineRepository()
    }

    val nickName: MutableLiveData<String> = MutableLiveData<String>("")

    fun setNickName(str: String) {
        this.nickName.setValue(str)
    }

    fun loadNickName() {
        val userInfo = CacheManager.getUserInfoCache().getUserInfo()
        // A missing cached user leaves the field empty rather than null.
        nickName.setValue(userInfo?.nikeName ?: "")
    }

    fun editUserInfo() {
        nickName.value?.let {
            // An empty name returns without setting any error, so nothing is shown to the user.
            if (it.isEmpty()) {
                return
            }
            // Length comes from getRealLength rather than String.length. Names from 4 to
            // 14 inclusive pass.
            val staff = it.getRealLength()
            if (staff < 4) {
                setError(ResourceUtils.getString(R.string.mine_set_nick_name_min4))
                return
            } else if (staff > 14) {
                setError(ResourceUtils.getString(R.string.mine_set_nick_name_max14))
                return
            }
            // The loading dialog opens only after the length checks pass, and each callback below
            // closes it again.
            setLoadDialog(true, ResourceUtils.getString(R.string.mine_set_nick_name_editing))
            launchResult2({
                mineRepository.editUserInfo(nickName.value!!)
            }, {
                //请求错误
                setError(ErrorCodeUtils.getErrorString(it))
                // A failed request, such as a network error, is turned into a message by its error
                // code.
                setLoadDialog(false)
            }, {
                // A response that arrives is split into server success and server error by
                // adapterUiFromResponseSingle2.
                it.adapterUiFromResponseSingle2(success = {
                    //更新内存用户数据
                    CacheManager.getUserInfoCache().updateUserInfo {
                        // The cache is changed only on success; if no user is cached, the safe
                        // call skips the write.
                        it?.nikeName = nickName.value!!
                    }
                    //成功
                    setSuccess(ResourceUtils.getString(R.string.mine_set_nick_name_success))
                    setLoadDialog(false, requestCode = LoadDialog.RequestCode.SET_NICK_NAME)
                }, error = { code, msg ->
                    setError(code, msg)
                    setLoadDialog(false)
                })
            })
        }
    }
}
