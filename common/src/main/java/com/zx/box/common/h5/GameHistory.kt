/*
 * Keep-annotated holder pairing a game id with its launch time string.
 */
package com.zx.box.common.h5

import androidx.annotation.Keep

@Keep
class GameHistory(val gameId: String, val launchTime: String)
