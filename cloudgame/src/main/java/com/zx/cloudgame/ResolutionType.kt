package com.zx.cloudgame

/** The cloud game's stream resolutions, by the id the player switches to. */
enum class ResolutionType(val value: String) {
    STANDARD("0"),
    HIGH("1")
}
