package com.zx.box.game.vo

import androidx.annotation.Keep
import androidx.databinding.ObservableField

/**
 * A game tag in the sort tab. isSelect marks the chosen tag; isSelectUp/isSelectDown mark its
 * neighbours above and below, whose corners the list rounds.
 */
@Keep
class GameSortVo(
    var id: Long = 0,
    var name: String? = null,
) {
    val isSelect: ObservableField<Boolean> = ObservableField(false)
    val isSelectUp: ObservableField<Boolean> = ObservableField(false)
    val isSelectDown: ObservableField<Boolean> = ObservableField(false)
}
