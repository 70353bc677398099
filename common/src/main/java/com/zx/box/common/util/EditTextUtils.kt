package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zx.box.emoji.Emoji
import com.zx.box.emoji.EmojiListView

/**
 * Soft keyboard and emoji panel helpers for the post, comment and search inputs.
 */
object EditTextUtils {

    /** Hides the soft keyboard that view's window holds. */
    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the soft keyboard of the activity's focused view (or its window when none is). */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftKeyboard(activity, view)
    }

    /** Focuses the input and shows the soft keyboard for it; a null view does nothing. */
    fun showSoftKeyboard(view: EditText?) {
        view ?: return
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Joins an input and its emoji panel: a picked emoji's tag goes in at the cursor, the panel's
     * delete button deletes like the keyboard's delete key, showing the panel hides the keyboard,
     * and touching the input (which brings the keyboard back) calls callback, where the screen
     * closes the panel.
     */
    fun bindRichEditAndEmoji(editText: EditText, emojiView: EmojiListView, callback: () -> Unit = {}) {
        emojiView.setOnListener(object : EmojiListView.EmojiListener {
            override fun onEmojiSelected(emoji: Emoji) {
                val start = editText.selectionStart.coerceAtLeast(0)
                val end = editText.selectionEnd.coerceAtLeast(0)
                editText.text?.replace(minOf(start, end), maxOf(start, end), emoji.tag)
            }

            override fun onTick() {
                editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }

            override fun onVisibilityChanged(visibility: Int) {
                if (visibility == View.VISIBLE) hideSoftKeyboard(editText.context, editText)
            }
        })
        editText.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_UP) callback()
            false
        }
    }
}
