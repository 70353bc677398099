package com.zx.net

/**
 * Tag put on a request (Request.Builder.tag(RequestTag::class.java, ...)) to let it pass the
 * interceptors that check it.
 */
class RequestTag(var isSkipInterceptors: Boolean = false)
