package com.zx.box.router.core

import com.zx.box.router.common.StartUriHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RootUriHandlerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val errors = ArrayList<Int>()

    private fun root() = RootUriHandler(app).apply {
        addChildHandler(StartUriHandler(), 1000)
        // Ends every request that does not skip interceptors.
        addInterceptor(object : UriInterceptor {
            override fun intercept(request: UriRequest, callback: UriCallback) = callback.onComplete(UriResult.CODE_ERROR)
        })
        setGlobalOnCompleteListener(object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) = Unit
            override fun onError(request: UriRequest, resultCode: Int) { errors.add(resultCode) }
        })
    }

    @Test
    fun interceptorEndsRequestUnlessSkippedThenUnknownUriIsNotFound() {
        root().startUri(UriRequest(app, "nowhere://box/page"))
        root().startUri(UriRequest(app, "nowhere://box/page").skipInterceptors(true))
        assertEquals(listOf(UriResult.CODE_ERROR, UriResult.CODE_NOT_FOUND), errors)
    }
}
