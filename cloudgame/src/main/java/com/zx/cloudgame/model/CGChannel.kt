package com.zx.cloudgame.model

/** The cloud game suppliers CGClient can drive. */
enum class CGChannel { HAIMA }
