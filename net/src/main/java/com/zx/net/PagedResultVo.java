package com.zx.net;

/**
 * Envelope whose data is one page: {@link PageResponseVo}.
 */
public class PagedResultVo<T> extends ResultVo<PageResponseVo<T>> {
}
