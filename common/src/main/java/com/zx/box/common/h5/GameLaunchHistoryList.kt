/*
 * Keep-annotated wrapper carrying a list of GameHistory launch records.
 */
package com.zx.box.common.h5

import androidx.annotation.Keep

@Keep
class GameLaunchHistoryList(val gameList: List<GameHistory>)
