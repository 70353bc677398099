/*
 * Holds a single rank entry in heatUserRank alongside the full heatRankList, both nullable.
 */
package com.zx.box.bbs.model

class GetHofRankVo {

    var heatUserRank: HofRankInfoVo? = null
    var heatRankList: List<HofRankInfoVo>? = null
}
