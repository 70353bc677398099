package com.zx.box.game.vo

/**
 * Item types of the game tab's feed (Game2Vo.itemType). LIST, BANNER, EVERY_BODY_PLAYING and AD are
 * the server's values (Game2Vo's ITEM_TYPE_* constants); RECENTLY is only inserted on the client.
 */
enum class MainGameListType(val value: Int) {
    ITEM_TYPE_LIST(Game2Vo.ITEM_TYPE_LIST),
    ITEM_TYPE_BANNER(Game2Vo.ITEM_TYPE_BANNER),
    ITEM_TYPE_EVERY_BODY_PLAYING(Game2Vo.ITEM_TYPE_RECOMMEND),
    ITEM_TYPE_AD(Game2Vo.ITEM_TYPE_AD),
    ITEM_TYPE_RECENTLY(4),
}
