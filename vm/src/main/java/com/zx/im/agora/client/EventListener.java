/*
 * Routes touch input from one registered view to an IEventMessageListener and reports the view's
 * locally visible rectangle to it. updateEventView swaps the view, registers this object as its
 * touch listener and flags a pending rect update. The next callback that finds a listener set
 * measures its view again, calls onViewRectUpdate once and clears the flag, so a listener set
 * after the view still gets the rect. All three input callbacks share one cached visibleRect and
 * remeasure it while it has no area. onTouch also keeps the parent from intercepting a moving
 * gesture, then passes the event on.
 */
package com.zx.im.agora.client;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventListener implements View.OnTouchListener, View.OnGenericMotionListener, View.OnKeyListener {
    private static final Logger LOG = LoggerFactory.getLogger(EventListener.class);
    /**
     * Callbacks the owner implements; within this class only onTouchEvent and onViewRectUpdate are
     * invoked.
     */
    public interface IEventMessageListener {
        boolean onMouseEvent(MotionEvent event);
        boolean onKeyboardEvent(final int keycode, final KeyEvent event);
        boolean onTouchEvent(MotionEvent event);
        void onViewRectUpdate(Rect rect);
    }

    /**
     * Detaches touch delivery from the current view but keeps the view reference; always returns
     * 0.
     */
    public int destroyEventListener() {
        if (eventView != null) {
            eventView.setOnTouchListener(null);
        }
        return 0;
    }

    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        // Fallback allocation for a null field; the field is normally created at construction.
        if (visibleRect == null) {
            visibleRect = new Rect();
            view.getLocalVisibleRect(visibleRect);
        }
        // A rect with equal left and right or equal top and bottom has no area, for example when
        // it was measured before layout, so it is measured again.
        if (visibleRect.left == visibleRect.right || visibleRect.top == visibleRect.bottom) {
            view.getLocalVisibleRect(visibleRect);
            LOG.debug("onGenericMotion getLocalVisibleRect is left={} top={} right={} bottom={}",
                    visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
        }
        LOG.info("onGenericMotion MotionEvent event={}", event.toString());
        if (eventMessageListener != null) {
            // Delivers the rect once per updateEventView call; the flag stays set while no
            // listener exists, so delivery waits for the first event after one is set.
            if (needsRectUpdate) {
                view.getLocalVisibleRect(visibleRect);
                eventMessageListener.onViewRectUpdate(visibleRect);
                needsRectUpdate = false;
            }

        } else {
            LOG.error("EventListener eventMessageListener is null!");
        }
        // Returning true marks every generic motion event as consumed.
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {

        if (visibleRect == null) {
            visibleRect = new Rect();
            view.getLocalVisibleRect(visibleRect);
        }
        if (visibleRect.left == visibleRect.right || visibleRect.top == visibleRect.bottom) {
            view.getLocalVisibleRect(visibleRect);
            LOG.debug("onKey getLocalVisibleRect is left={} top={} right={} bottom={}",
                    visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
        }
        LOG.info("onKey KeyEvent event={}", event.toString());
        if (eventMessageListener != null) {
            if (needsRectUpdate) {
                view.getLocalVisibleRect(visibleRect);
                eventMessageListener.onViewRectUpdate(visibleRect);
                needsRectUpdate = false;
            }
        } else {
            LOG.error("EventListener eventMessageListener is null!");
        }
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (visibleRect == null) {
            visibleRect = new Rect();
            view.getLocalVisibleRect(visibleRect);
        }
        if (visibleRect.left == visibleRect.right || visibleRect.top == visibleRect.bottom) {
            view.getLocalVisibleRect(visibleRect);
            LOG.debug("onTouch getLocalVisibleRect is left={} top={} right={} bottom={}",
                    visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
        }
        LOG.info("onTouch MotionEvent event={}", event.toString());
        ViewGroup parent = (ViewGroup) view.getParent();
        // ACTION_MASK strips the pointer-index bits so multi-touch actions match by type alone.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // While a finger moves, ancestors such as a scrolling container are asked not to
                // take over the gesture; UP and CANCEL release that request.
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }

        if (eventMessageListener != null) {
            if (needsRectUpdate) {
                view.getLocalVisibleRect(visibleRect);
                eventMessageListener.onViewRectUpdate(visibleRect);
                needsRectUpdate = false;
            }

            // The listener's boolean result is ignored; onTouch still returns true.
            eventMessageListener.onTouchEvent(event);
        } else {
            LOG.error("EventListener eventMessageListener is null!");
        }

        return true;
    }

    public void setEventMessageListener(IEventMessageListener listener) {
        this.eventMessageListener = listener;
    }

    public void updateEventView(View view) {
        // The old view is unhooked only when a different view is passed, so passing the same view
        // again keeps its registration.
        if (this.eventView != null && this.eventView != view) {
            this.eventView.setOnTouchListener(null);
        }
        this.eventView = view;
        // Set even for a null view, so the next callback remeasures whichever view it receives.
        needsRectUpdate = true;
        if (this.eventView != null) {
            // Only logged here; the callbacks measure again before sending because the flag is
            // set.
            view.getLocalVisibleRect(visibleRect);
            LOG.debug("EventListener getLocalVisibleRect is left={} top={} right={} bottom={}",
                    visibleRect.left, visibleRect.top, visibleRect.right, visibleRect.bottom);
            view.setOnTouchListener(this);
        }
    }

    /**
     * True from updateEventView until a callback has delivered the rect to a listener.
     */
    private boolean needsRectUpdate = false;
    private Rect visibleRect = new Rect();

    private View eventView;
    private IEventMessageListener eventMessageListener;
}
