/*
 * Holds a fans count object, non-null by default, and a follow count starting at zero.
 */
package com.zx.box.mine.model

class FansAndFollowCount {

    //我的粉丝
    var fans: FansCount? = FansCount()

    //我的关注
    var followCount = 0

}
