/*
 * Pairs one GameVo with a mutable ArrayList of further GameVo entries.
 */
package com.zx.box.game.vo

import com.zx.box.common.bean.GameVo
import java.util.ArrayList

class GameDetailVo(
    val gameInfo: GameVo,
    val likeGame: ArrayList<GameVo>
)
