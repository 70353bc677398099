package com.zx.net;

/**
 * Envelope whose data is one page of a list: {@link PageResponseListVo}.
 */
public class PagedResultListVo<T> extends ResultVo<PageResponseListVo<T>> {
}
