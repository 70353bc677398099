package com.zx.box.bbs.enums

/**
 * How long a moderator mutes a user: the value is the prohibitDays sent with the taboo call
 * (1 day, 3 days, or long-term).
 */
enum class TabooType(val value: Int) {
    Days1(1),
    Days3(3),
    Long(-1)
}
