/*
 * Turns a text view into a send-code button that counts down. A click starts a timer and notifies
 * the listener, each tick shows the remaining seconds, and finishing restores the hint text.
 * Repeat clicks are ignored while the timer runs, and detaching the view cancels it.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.R
import com.zx.box.common.other.CountDownManager

class SmsCodeTextView : androidx.appcompat.widget.AppCompatTextView,
    CountDownManager.OnTimerListener {

    private var smsHint: String = ""
    private var countdown = 60
    private var countDownManager: CountDownManager? = null
    private var onSmsSendListener: OnSmsSendListener? = null

    constructor(context: Context) : super(context) {
        initAttribute(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Without attributes it returns before creating the timer and click handler, so the
        // one-argument constructor yields a view that does nothing on click.
        if (attrs == null) {
            return
        }
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SMSCodeTextView)
        smsHint = typeArray.getString(R.styleable.SMSCodeTextView_sms_hint) ?: ""
        countdown = typeArray.getInt(R.styleable.SMSCodeTextView_countdown, 60)
        typeArray.recycle()
        text = smsHint
        countDownManager = CountDownManager()
        setOnClickListener {
            if (countDownManager?.isRunning == true) {
                return@setOnClickListener
            }
            // countdown is in seconds, so the default 60 gives a 60000 ms timer that ticks every
            // 1000 ms.
            countDownManager?.timer(countdown * 1000L, 1000, true, this)
            onSmsSendListener?.onSend(this)
        }
    }

    override fun onDetachedFromWindow() {
        countDownManager?.timerCancel()
        super.onDetachedFromWindow()
    }

    override fun onFinish() {
        text = smsHint
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 59500 ms shows 60 and 1 ms shows 1 rather than 0.
        val second = (millisUntilFinished + 999) / 1000
        text = second.toString()
    }

    /**
     * 设置验证码发送监听器
     */
    fun setOnSmsSendListener(listener: OnSmsSendListener) {
        this.onSmsSendListener = listener
    }

    /**
     * 验证码发送监听器
     */
    interface OnSmsSendListener {
        fun onSend(v: View?)
    }

}
