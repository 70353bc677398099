package com.zx.im.agora

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent

import com.zx.box.base.utils.AppCore

import com.zx.im.agora.client.EventEncoder
import com.zx.im.agora.client.ProtoHandle
import com.zx.im.agora.client.ScreenDisplayInfo
import com.zx.im.agora.common.utils.ScreenDisplayUtilsInfo

/**
 * Each create method returns a serialized ProtoHandle with a header and exactly one event set.
 */
object AgoraMessageCreator {

    /**
     * One encoder, created on first use, builds the header and event of every message below.
     */
    val eventEncoder by lazy {
        EventEncoder()
    }

    fun createRawMessage(raw: ByteArray?): ByteArray {
        val builder = ProtoHandle.newBuilder()
        builder.setEventHeader(eventEncoder.encodeHeader())
        builder.setCustomData(eventEncoder.encodeCustomData(raw))
        return builder.toByteArray()
    }

    fun createKeyMessage(ev: KeyEvent): ByteArray {
        val builder = ProtoHandle.newBuilder()
        builder.setEventHeader(eventEncoder.encodeHeader())
        builder.setKeyboardEvent(eventEncoder.encodeKeyboardEvent(ev))
        return builder.toByteArray()
    }

    fun createTouchMessage(event: MotionEvent?): ByteArray {
        val builder = ProtoHandle.newBuilder()
        builder.setEventHeader(eventEncoder.encodeHeader())
        builder.setMotionEvent(eventEncoder.encodeTouchEvent(event))
        return builder.toByteArray()
    }

    fun createScreenMessage(): ByteArray {
        val displayUtils = ScreenDisplayUtilsInfo()
        val displayMetrics = DisplayMetrics()
        displayUtils.getRealDisplayMetrics(AppCore.context(), displayMetrics)
        val screenInfo = ScreenDisplayInfo(displayMetrics.widthPixels, displayMetrics.heightPixels, displayUtils.getDisplayOrientation())
        // encodeDisplayInfo takes no arguments, so the new screen info has to be set on the encoder
        // first.
        eventEncoder.setLocalScreenInfo(screenInfo)
        val builder = ProtoHandle.newBuilder()
        builder.setEventHeader(eventEncoder.encodeHeader())
        builder.setDisplayInfo(eventEncoder.encodeDisplayInfo())
        return builder.toByteArray()
    }

    fun createStatusMessage(): ByteArray {
        val builder = ProtoHandle.newBuilder()
        // Unlike the other messages, the status header is built with encodeHeader(0) instead of
        // encodeHeader().
        builder.setEventHeader(eventEncoder.encodeHeader(0))
        builder.setScreenInfoReq(eventEncoder.encodeScreenInfoReq())
        return builder.toByteArray()
    }
}
