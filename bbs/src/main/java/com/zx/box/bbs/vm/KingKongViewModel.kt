/*
 * Holds the KingKongVo list as LiveData for its observers. It starts as an empty list.
 */
package com.zx.box.bbs.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.KingKongVo
import com.zx.net.base.BaseViewModel

/**
 *金刚位
 */
class KingKongViewModel : BaseViewModel() {
    var kingKongList: MutableLiveData<List<KingKongVo>> = MutableLiveData(ArrayList<KingKongVo>())
}
