package com.zx.im.agora

import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent

import com.zx.box.base.utils.AppCore

import cloud.phone.remote.control.message.EventEncoder
import cloud.phone.remote.control.message.MessageProto
import cloud.phone.remote.control.message.ScreenInfo
import cloud.phone.remote.control.device.display.ProgressMessageCallback

/**
 * Each create method returns a serialized MessageProto with a header and exactly one event set.
 */
object AgoraMessageCreator {

    /**
     * One encoder, created on first use, builds the header and event of every message below.
     */
    val eventEncoder by lazy {
        EventEncoder()
    }

    fun createRawMessage(raw: ByteArray?): ByteArray {
        val builder = MessageProto.newBuilder()
        builder.setHeader(eventEncoder.createHeader())
        builder.setRawEvent(eventEncoder.encodeRaw(raw))
        return builder.toByteArray()
    }

    fun createKeyMessage(ev: KeyEvent): ByteArray {
        val builder = MessageProto.newBuilder()
        builder.setHeader(eventEncoder.createHeader())
        builder.setKeyEvent(eventEncoder.encodeKey(ev))
        return builder.toByteArray()
    }

    fun createTouchMessage(event: MotionEvent?): ByteArray {
        val builder = MessageProto.newBuilder()
        builder.setHeader(eventEncoder.createHeader())
        builder.setTouchEvent(eventEncoder.encodeTouch(event))
        return builder.toByteArray()
    }

    fun createScreenMessage(): ByteArray {
        val messageCallback = ProgressMessageCallback()
        val displayMetrics = DisplayMetrics()
        messageCallback.fillDisplayMetrics(AppCore.context(), displayMetrics)
        val screenInfo = ScreenInfo(displayMetrics.widthPixels, displayMetrics.heightPixels, messageCallback.displayRotation())
        // encodeScreen takes no arguments, so the new screen info has to be set on the encoder
        // first.
        eventEncoder.updateScreenInfo(screenInfo)
        val builder = MessageProto.newBuilder()
        builder.setHeader(eventEncoder.createHeader())
        builder.setScreenEvent(eventEncoder.encodeScreen())
        return builder.toByteArray()
    }

    fun createStatusMessage(): ByteArray {
        val builder = MessageProto.newBuilder()
        // Unlike the other messages, the status header is built with createHeaderAt(0) instead of
        // createHeader().
        builder.setHeader(eventEncoder.createHeaderAt(0))
        builder.setStatusEvent(eventEncoder.encodeStatus())
        return builder.toByteArray()
    }
}
