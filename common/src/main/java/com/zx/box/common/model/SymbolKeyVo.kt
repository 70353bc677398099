package com.zx.box.common.model

/** The cloud phone's key (symbol) sent to the screens that show it. */
class SymbolKeyVo(
    var key: String? = null
)
