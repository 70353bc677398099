/*
 * Measures how long a video played and passes the whole seconds to onComplete, while logging every
 * player callback through BLog. The clock resumeTime restarts on onStartPrepared,
 * onClickStartThumb and onPrepared, and onPrepared also runs onPrepare and clears isAutoComplete.
 * onAutoComplete and onComplete both report through reportPlayTime. isAutoComplete stops a second
 * report after an automatic completion until the next onPrepared.
 */
package com.zx.box.game

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.zx.box.log.BLog

class MyVideoAllCallBack(
    val onPrepare: () -> Unit,
    val onComplete: (Long) -> Unit,
) : VideoAllCallBack {

    /**
     * Start of the current timing window in milliseconds; it is set at construction, so a
     * completion that arrives before any prepare callback measures from when this object was
     * created.
     */
    var resumeTime = System.currentTimeMillis()

    /**
     * Set once an automatic completion has been reported; while it is true reportPlayTime does
     * nothing, and only onPrepared clears it.
     */
    var isAutoComplete = false

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartIcon")
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartError")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        BLog.d("onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickStopFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        BLog.d("onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickResumeFullscreen")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        BLog.d("onClickSeekbar")
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickSeekbarFullscreen")
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        BLog.d("onAutoComplete")
        // The report runs before the flag is set, so this completion is still counted and only a
        // later onComplete is skipped.
        reportPlayTime()
        isAutoComplete = true
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        BLog.d("onComplete")
        reportPlayTime()
    }

    /**
     * Integer division drops the fraction: 2500 ms gives 2 seconds, while 800 ms gives 0 and
     * nothing is reported.
     */
    private fun reportPlayTime() {
        if (isAutoComplete) return
        val time = System.currentTimeMillis() - resumeTime
        val second = time / 1000
        if (second > 0) {
            onComplete.invoke(second)
        }
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onEnterFullscreen")
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        BLog.d("onStartPrepared $url")
        resumeTime = System.currentTimeMillis()
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onQuitFullscreen")
    }


    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        BLog.d("onQuitSmallWidget")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        BLog.d("onEnterSmallWidget")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekVolume")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekLight")
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        BLog.d("onPlayError")
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartThumb $url")
        resumeTime = System.currentTimeMillis()
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        BLog.d("onClickBlank")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickBlankFullscreen")
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        BLog.d("onPrepared $url")
        // onPrepare runs before the clock is reset, so time spent inside it does not count as play
        // time.
        onPrepare.invoke()
        resumeTime = System.currentTimeMillis()
        isAutoComplete = false
    }

}
