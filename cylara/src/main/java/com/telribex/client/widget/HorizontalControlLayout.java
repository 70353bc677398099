/*
 * Runs a floating control bar that rests partly past the left edge, slides fully in on tap and
 * slides back after three seconds without activity. A Handler carries the two slide steps: message
 * 0 moves the view to x 0 and queues message 1, which moves it back to a negative x. While the bar
 * is fully in, a tap toggles a menu container whose width and alpha are animated. The shared
 * collapsed flag decides both the toggle direction and whether auto-hide may be queued. A
 * drop-down popup picks one of four client profiles, and setProfile parses a JSON string to show a
 * round-trip time coloured by latency level.
 */
package com.telribex.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.telribex.client.api.TelriBexClient;
import com.telribex.client.player.FloatingTouchListener;
import com.telribex.client.utils.Utils;
import com.cylara.acsdk.android.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class HorizontalControlLayout extends FrameLayout {
    private ViewGroup menuContainer;
    private View rootView;
    private ImageView floatMenuIcon;
    private TextView rttText;
    private TextView profileButton;
    private PopupWindow profilePopup;
    /**
     * Entry currently marked selected in the popup; set to the auto entry when the popup is first
     * built.
     */
    private View selectedProfileView;

    public HorizontalControlLayout(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalControlLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * True only after message 0 has slid the bar to x 0 and until message 1 slides it back;
     * dragging is allowed only while it is true.
     */
    private AtomicBoolean expanded = new AtomicBoolean(false);
    /**
     * True while collapseMenu has the menu container open; while it is true no auto-hide is queued
     * and taps route to expandMenu, which closes it.
     */
    private AtomicBoolean collapsed = new AtomicBoolean(false);
    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates this view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Slide fully in over 300ms, then queue the delayed slide back unless the menu is
                // open.
                case 0: {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "x", 0);
                    animator.setDuration(300).start();
                    expanded.set(true);

                    scheduleAutoHide();
                }
                break;
                // Slide back so the bar sits 20dp, as converted by Utils, past the left edge.
                case 1: {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, "x", -Utils.dpToPx(getContext(), 20));
                    animator.setDuration(300).start();
                    expanded.set(false);
                }
                break;
            }
        }
    };
    /**
     * Full pixel width of the menu container, -1 until first read in collapseMenu; cached because
     * the animations later drive the layout width down to 0.
     */
    private int menuWidth = -1;

    public HorizontalControlLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With a parent passed, inflate attaches the layout to this view and returns this view, so
        // rootView is the layout itself and moving its x moves the whole bar.
        rootView = View.inflate(context, R.layout.player_view_horizontain_control, this);
        menuContainer = rootView.findViewById(R.id.float_menu_container);
        floatMenuIcon = rootView.findViewById(R.id.float_menu);
        TextView quit = rootView.findViewById(R.id.float_quit);
        rttText = rootView.findViewById(R.id.float_rtt);
        profileButton = rootView.findViewById(R.id.float_profile);
        profileButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfilePopup();
            }
        });
        rootView.setOnTouchListener(new FloatingTouchListener(true) {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false while the bar is partly hidden lets the event reach the click
                // listener, whose tap then slides the bar in.
                if (!expanded.get()) return false;
                return super.onTouch(view, event);
            }

            @Override
            public void setPosition(View view, float leftX, float rightX) {
                super.setPosition(view, leftX, rightX);
                // A drag in progress cancels the pending slide back so the bar is not moved away
                // under the finger.
                handler.removeMessages(1);
            }

            @Override
            public void animateToEdge(View view) {
                // Instead of an edge snap, the end of a drag puts the bar at x 0 and restarts the
                // hide timer.
                showMenu();
            }
        });

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = rootView.getX();
                Log.d("HorizontalControlLayout", "LEFT === " + x);
                // A negative x means the bar is partly hidden, so that tap only slides it in; taps
                // with x at 0 or more toggle the menu.
                if (x < 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    if (!collapsed.get()) {
                        collapseMenu();
                    } else {
                        expandMenu();
                    }
                }
            }
        });
    }

    private OnClickListener profileClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the old selection first keeps one entry marked; tapping the already
            // selected entry leaves it selected.
            if (null != selectedProfileView && v != selectedProfileView) {
                selectedProfileView.setSelected(false);
            }
            selectedProfileView = v;
            selectedProfileView.setSelected(true);
            profileButton.setText(((TextView) v).getText().toString());
            // Entry ids map to client profile 0 for auto, 1 for speed, 2 for normal and 3 for
            // high; any other id changes only the label.
            int id = v.getId();
            if (id == R.id.profile_auto) {
                TelriBexClient.setProfile(0);
            } else if (id == R.id.profile_speed) {
                TelriBexClient.setProfile(1);
            } else if (id == R.id.profile_normal) {
                TelriBexClient.setProfile(2);
            } else if (id == R.id.profile_high) {
                TelriBexClient.setProfile(3);
            }
            // Dismissed after each choice so one tap both selects and closes.
            if (null != profilePopup && profilePopup.isShowing()) {
                profilePopup.dismiss();
            }
        }
    };

    private void showProfilePopup() {
        // The popup is built once and reused, so the selection survives between openings.
        if (null == profilePopup) {
            View popupLayout = View.inflate(getContext(), R.layout.player_layout_profile_list, null);
            TextView auto = popupLayout.findViewById(R.id.profile_auto);
            TextView speed = popupLayout.findViewById(R.id.profile_speed);
            TextView normal = popupLayout.findViewById(R.id.profile_normal);
            TextView high = popupLayout.findViewById(R.id.profile_high);
            profilePopup = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            profilePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable and outside-touchable with a background set, so a touch outside it
            // dismisses it.
            profilePopup.setOutsideTouchable(true);
            profilePopup.setTouchable(true);
            profilePopup.setFocusable(true);
            auto.setOnClickListener(profileClickListener);
            speed.setOnClickListener(profileClickListener);
            normal.setOnClickListener(profileClickListener);
            high.setOnClickListener(profileClickListener);
            auto.setSelected(true);
            selectedProfileView = auto;
        }
        // Centres an 80dp span under the button: if that span is 160px and the button 60px wide,
        // the offset is -(160 - 60) / 2 = -50, shifting the popup 50px left.
        int dropDownX = -(Utils.dpToPx(getContext(), 80) - profileButton.getWidth()) / 2;
        profilePopup.showAsDropDown(profileButton, dropDownX, 0);
    }

    /**
     * Does nothing unless the menu is open; otherwise shrinks the container width from menuWidth
     * to 0 while alpha falls from 1 to 0.2, and swaps the icon back with a fade out and in of
     * 300ms each.
     */
    private void expandMenu() {
        if (!collapsed.get()) {
            return;
        }
        menuContainer.post(new Runnable() {
            @Override
            public void run() {

                Log.i("HorizontalControlLayout", "width  is " + menuWidth);
                AnimatorSet menuSet = new AnimatorSet();
                ObjectAnimator menuAlpha = ObjectAnimator.ofFloat(menuContainer, "alpha", 1, 0.2f);
                ValueAnimator animator = ValueAnimator.ofInt(menuWidth, 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = menuContainer.getLayoutParams();
                        layoutParams.width = (int) animation.getAnimatedValue();
                        menuContainer.setLayoutParams(layoutParams);
                    }
                });
                menuSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is applied only after the width reaches 0, so the shrink stays
                        // visible while it runs.
                        menuContainer.setVisibility(GONE);
                    }
                });
                menuSet.play(menuAlpha).with(animator);
                menuSet.setDuration(500);
                menuSet.start();

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator iconOut = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 1, 0);
                iconOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        floatMenuIcon.setImageResource(R.drawable.float_menu_control);
                    }
                });
                ObjectAnimator iconIn = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 0, 1);
                set.play(iconOut).before(iconIn);
                set.setDuration(300);
                set.start();
            }
        });

        // Cleared before showMenu so scheduleAutoHide sees the menu closed and queues the slide
        // back; in the reverse order no hide would be queued.
        collapsed.set(false);

        showMenu();
    }

    /**
     * Returns early if already open; otherwise fades the icon out, switches it to the close image
     * and fades it in, while the container grows from width 0 to menuWidth with alpha rising from
     * 0.2 to 1.
     */
    private void collapseMenu() {
        if (collapsed.get()) {
            return;
        }
        // INVISIBLE keeps the container in layout, so getWidth inside the posted runnable still
        // gives its measured width on the first open.
        menuContainer.setVisibility(INVISIBLE);
        AnimatorSet iconSet = new AnimatorSet();
        ObjectAnimator iconAlpha = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 1, 0);
        iconAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                floatMenuIcon.setImageResource(R.drawable.ic_float_close);
            }
        });
        ObjectAnimator appears = ObjectAnimator.ofFloat(floatMenuIcon, "alpha", 0, 1);
        iconSet.play(iconAlpha).before(appears);
        iconSet.setDuration(300);
        iconSet.start();

        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                // Read inside the posted runnable so it follows layout; only the first positive
                // width is kept.
                if (menuWidth <= 0) {
                    menuWidth = menuContainer.getWidth();
                }

                Log.i("HorizontalControlLayout", "width  is " + menuWidth);
                AnimatorSet menuSet = new AnimatorSet();
                ObjectAnimator menuAlpha = ObjectAnimator.ofFloat(menuContainer, "alpha", 0.2f, 1);
                ValueAnimator animator = ValueAnimator.ofInt(0, menuWidth);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = menuContainer.getLayoutParams();
                        layoutParams.width = (int) animation.getAnimatedValue();
                        menuContainer.setLayoutParams(layoutParams);
                    }
                });
                menuSet.play(menuAlpha).with(animator);
                menuSet.setDuration(500);
                menuSet.start();

                menuContainer.setVisibility(VISIBLE);
            }
        });
        collapsed.set(true);

        // Removing every queued message cancels the pending slide back, so the bar stays in while
        // the menu is open.
        handler.removeCallbacksAndMessages(null);
    }

    private void showMenu() {
        // Clears queued slides, slides the bar in and queues the slide back; with the menu open
        // only the slide in is sent.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(0);
        scheduleAutoHide();
    }

    private void scheduleAutoHide() {
        // Queues the slide back 3000ms from now; hides queued earlier are not removed here.
        if (collapsed.get()) return;
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Queued slides are cleared so none run after detach.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public enum RTT {
        NICE, SLOW, BAD
    }

    /**
     * Starts null so the first parsed value always applies a colour.
     */
    private RTT currentRtt;

    public void setProfile(String profile) {
        try {
            JSONObject obj = new JSONObject(profile);
            long rttMS = 0;
            String rttValue = obj.optString("rtt");// 80ms 2s
            // "ms" is checked before "s" because "80ms" also contains "s": "80ms" gives 80, "2s"
            // gives 2 * 1000 = 2000. A missing key gives an empty string, leaving rttMS at 0 and
            // so NICE. A non-integer value such as "1.5s" throws and is caught, leaving text and
            // colour unchanged.
            if (rttValue.contains("ms")) {
                rttMS = Long.valueOf(rttValue.replace("ms", ""));
            } else if (rttValue.contains("s")) {
                rttMS = Long.valueOf(rttValue.replace("s", "")) * 1000;
            }
            Log.i("HorizontalControlLayout", "=====rttMS=====" + rttMS);
            rttText.setText(rttValue);
            RTT rtt = rttFromMs(rttMS);
            // Same level as before: the text is already updated and the colour work is skipped.
            if (rtt == currentRtt) return;
            currentRtt = rtt;
            int color = colorForRtt(rtt);
            rttText.setTextColor(color);
            // From API 23 the tint covers all compound drawables; below it only the top drawable,
            // index 1, is tinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rttText.setCompoundDrawableTintList(ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(rttText.getCompoundDrawables()[1], ColorStateList.valueOf(color));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private RTT rttFromMs(long rtt) {
        // Under 100 is NICE, 100 to 200 inclusive is SLOW, above 200 is BAD; for example 150 gives
        // SLOW and 201 gives BAD.
        if(rtt < 100) return RTT.NICE;
        if(rtt >= 100 && rtt <= 200) return RTT.SLOW;
        return RTT.BAD;
    }

    private int colorForRtt(RTT rtt) {
        // One fixed colour per level, used for both the text and its drawable tint.
        if(RTT.NICE == rtt) return Color.parseColor("#2691FF");
        if(RTT.SLOW == rtt) return Color.parseColor("#F09536");
        return Color.parseColor("#F50000");
    }

    public boolean isCollapsed() {
        // True while the menu container is open.
        return collapsed.get();
    }

    public void performFloatClick() {
        // Runs the same logic as a user tap: slide in if partly hidden, otherwise toggle the menu.
        rootView.callOnClick();
    }
}
