package com.zx.box.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.zx.box.common.R

/** Shake animations of views and the frame animations of image drawables. */
object AnimUtil {

    /**
     * Scales [view] from [scaleSmall] to [scaleLarge] and back while rocking it by [shakeDegrees],
     * over [duration] ms. An infinite shake is repeated by the caller's listener (e.g.
     * [DelayedAnimationRepeater]); the running animator is kept on the view so [stopAnimWithView]
     * can end it either way.
     */
    @JvmStatic
    fun startShakeByPropertyAnim(
        view: View?,
        scaleSmall: Float,
        scaleLarge: Float,
        shakeDegrees: Float,
        duration: Long,
        isInfinite: Boolean
    ): Animator? {
        view ?: return null
        stopAnimWithView(view)
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scaleSmall, scaleLarge, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scaleSmall, scaleLarge, 1f)
        val rotation = ObjectAnimator.ofFloat(
            view, View.ROTATION, 0f, -shakeDegrees, shakeDegrees, -shakeDegrees, shakeDegrees, 0f
        )
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY, rotation)
        set.duration = duration
        view.setTag(R.id.common_anim_shake, set)
        set.start()
        return set
    }

    /** Ends the shake started by [startShakeByPropertyAnim] and puts the view back. */
    @JvmStatic
    fun stopAnimWithView(view: View?) {
        view ?: return
        val animator = view.getTag(R.id.common_anim_shake) as? Animator
        view.setTag(R.id.common_anim_shake, null)
        animator?.removeAllListeners()
        animator?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
    }

    /** Starts the image's animated drawable (e.g. an animation-list). */
    @JvmStatic
    fun startAnimator(view: ImageView?) {
        (view?.drawable as? Animatable)?.start()
    }

    @JvmStatic
    fun stopAnimator(view: ImageView?) {
        (view?.drawable as? Animatable)?.stop()
    }

    /** Starts the animation again [delay] ms after each end, until it is cancelled. */
    class DelayedAnimationRepeater(private val delay: Long) : AnimatorListenerAdapter() {
        private val handler = Handler(Looper.getMainLooper())
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                handler.postDelayed({
                    if (!cancelled && animation.listeners?.contains(this@DelayedAnimationRepeater) == true) {
                        animation.start()
                    }
                }, delay)
            }
        }
    }
}
