/*
 * Shows a seven-column emoji grid with a delete button and reports user actions through
 * EmojiListener. The init block inflates the layout into this view, then initViews looks up
 * rcv_emoji and iv_delete, so the layout must contain both ids. Tapping a grid item passes that
 * Emoji to onEmojiSelected. Holding delete fires onTick at once and then keeps firing it through
 * myHandler until the touch ends. Each visibility change is reported to the listener before the
 * view applies it.
 */
package com.zx.box.emoji

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.R

class EmojiListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var deleteButton: ImageButton? = null
    private var adapter: EmojiAdapter? = null
    var listener: EmojiListener? = null

    interface EmojiListener {
        fun onEmojiSelected(emoji: Emoji)
        fun onTick()
        fun onVisibilityChanged(visibility: Int)
    }

    fun setOnListener(listener: EmojiListener) {
        this.listener = listener;
    }

    @Synchronized
    fun initViews() {
        recyclerView = findViewById(R.id.rcv_emoji)
        deleteButton = findViewById(R.id.iv_delete)

        adapter = EmojiAdapter()
        adapter?.setList(EmojiData.getEmojiList())
        recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(it.context, 7)
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            val emoji = this@EmojiListView.adapter?.getItem(position)
            if (emoji != null) {
                listener?.onEmojiSelected(emoji)
            }
        }

        deleteButton?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The first tick fires immediately, and handleMessage then reposts itself
                    // every 100 ms.
                    myHandler.sendEmptyMessage(messageWhat)
                }
                // Finger movement keeps the repeat running.
                MotionEvent.ACTION_MOVE -> {}
                else -> {
                    // Up, cancel and any other action stop the pending tick.
                    myHandler.removeMessages(messageWhat)
                }
            }
            // Consuming the event keeps the button receiving the rest of the gesture, including
            // the final up or cancel.
            return@setOnTouchListener true
        }
    }

    override fun setVisibility(visibility: Int) {
        listener?.onVisibilityChanged(visibility)
        super.setVisibility(visibility)
    }

    private val messageWhat = 1

    // Calls onTick every 100 ms while the delete button is held down
    val myHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == messageWhat) {
                // Clears any duplicate pending message, so only one tick chain runs even if
                // ACTION_DOWN arrives twice.
                removeMessages(messageWhat)
                listener?.onTick()
                sendEmptyMessageDelayed(messageWhat, 100L)
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_emoji_list, this)
        initViews()
    }
}
