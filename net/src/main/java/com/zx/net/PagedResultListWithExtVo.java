package com.zx.net;

/**
 * Envelope whose data is one page of a list with an extra object: {@link PageResponseListWithExtVo}.
 */
public class PagedResultListWithExtVo<T, K> extends ResultVo<PageResponseListWithExtVo<T, K>> {
}
