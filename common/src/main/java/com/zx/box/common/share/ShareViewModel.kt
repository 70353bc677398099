/*
 * Builds the fixed list of share targets that a share dialog shows. All of the work happens in the
 * initializer, which publishes the list once into `shareTypes`. Each entry carries a label, an
 * icon, a tint colour and an index.
 */
package com.zx.box.common.share

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.R
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.ShareApp
import com.zx.box.common.util.ResourceUtils

class ShareViewModel : BaseDialogViewModel() {
  val shareTypes = MutableLiveData<List<ShareApp>>()
  
  /**
   * The indices 0, 1 and 2 follow the order the entries are added. LiveData.setValue must run on
   * the main thread, so this view model has to be created there.
   */
  init {
    val types = mutableListOf<ShareApp>()
    //微信
    types.add(
        ShareApp(ResourceUtils.getString(R.string.share_type_wx),
            R.drawable.ic_share_type_wx,
            ResourceUtils.getColor(R.color.cl_04C707),
            0)
    )

    //微信朋友圈
    types.add(
        ShareApp(ResourceUtils.getString(R.string.share_type_wx_zone),
            R.drawable.ic_share_type_wx_zone,
            ResourceUtils.getColor(R.color.cl_77D012),
            1)
    )

    //QQ
    types.add(
        ShareApp(ResourceUtils.getString(R.string.share_type_qq),
            R.drawable.ic_share_type_qq,
            ResourceUtils.getColor(R.color.cl_19CAFF),
            2)
    )
    shareTypes.value = types
  }
}
