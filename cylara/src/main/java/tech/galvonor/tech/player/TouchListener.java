/*
 * Contract for passing a view's touch events on to a receiver.
 */
package tech.galvonor.tech.player;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    void onTouch(View view, MotionEvent motionEvent);
}
