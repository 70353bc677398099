package com.zx.net

/**
 * Envelope whose data is one page: [PageResponseVo]. T is declared out, so a PagedResultVo<out T>
 * still reads its data as PageResponseVo<T>.
 */
open class PagedResultVo<out T> : ResultVo<PageResponseVo<@UnsafeVariance T>>()
