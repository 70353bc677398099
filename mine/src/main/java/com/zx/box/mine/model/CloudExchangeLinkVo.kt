package com.zx.box.mine.model

/**
 * The cloud-phone account exchange page's address as the server gives it.
 */
data class CloudExchangeLinkVo(val link: String? = null)
