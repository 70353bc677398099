/*
 * Wrapper holding a nullable list of CommunityOnlineTimes entries.
 */
package com.zx.box.common.burypoint

import androidx.annotation.Keep

@Keep
class CommunityOnlineTimesRequest {
    var communityOnlineTimeList: List<CommunityOnlineTimes>? = null
}
