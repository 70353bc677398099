/*
 * Shows session users twice: as avatar children of this layout and as rows in a container given to
 * setup, both rebuilt from the JSON "data" array on every addUsers call. Each entry's id, uid and
 * control flag set labels, tint and which authorize or revoke action is offered; ids with control
 * go into userIds. Admin clicks and row buttons open a dialog whose listener edits userIds and
 * sends the whole list to AuthController.setAuthorizedUsers. Other clicks fade extra avatars in or
 * out, and a tip dialog reports changes to the local user's own control.
 */
package com.telribex.client.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;

import com.telribex.client.player.AcsPlayDialog;
import com.telribex.client.player.FloatingTouchListener;
import com.cylara.acsdk.android.R;
import com.cylara.acsdk.core.Slot;
import com.cylara.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import cloud.sdk.control.auth.AuthController;

public class AuthLayout extends LinearLayout {
    /**
     * Local session slot. When it is null, avatar clicks on non-zero ids open the dialogs and no
     * tip dialog is ever shown.
     */
    private Slot slot;

    public AuthLayout(Context context) {
        super(context);
    }

    public AuthLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the row views. setup sets it, and addUsers does nothing while it is null.
     */
    private LinearLayout userContainer;

    /**
     * Ids currently holding control. addUsers rebuilds it and the dialogs edit it, and its full
     * contents are what gets sent on confirm.
     */
    private List<Integer> userIds = new ArrayList<Integer>();
    /**
     * Control state last announced to the local slot's user. It starts false, so the first tip
     * appears only when that user gains control.
     */
    private AtomicBoolean tipShown = new AtomicBoolean(false);

    /**
     * Must be called before addUsers; it stores only the container and the slot.
     */
    public void setup(Handler uiHandler, LinearLayout layout, Slot slot) {
        userContainer = layout;
        this.slot = slot;
    }


    public void addUsers(JSONObject object) {
        LogUtils.log("AuthLayout","addUsers");
        if(userContainer == null || object == null) {
            return;
        }

        LogUtils.log("AuthLayout","reset all views");
        // Everything is cleared first so repeated calls replace the views instead of appending.
        // The collapse flag is reset to false, which is the expanded state.
        userIds.clear();
        userContainer.removeAllViews();
        removeAllViews();
        setTag(null);
        setTag(R.id.key_animation, false);
        JSONArray userArray = object.optJSONArray("data");
        // The layout hides when the list is missing or empty, and for an admin slot with exactly
        // one entry. Views are still built in that last case.
        if (userArray == null || userArray.length() == 0) {
            LogUtils.log("AuthLayout","empty handle");
            this.setVisibility(GONE);

        } else if (slot != null && slot.admin && 1 == userArray.length()) {
            LogUtils.log("AuthLayout","empty handle");

            this.setVisibility(GONE);

        } else {
            this.setVisibility(VISIBLE);
        }
        // A missing array stops here after hiding the layout; an empty one just runs the loop zero
        // times.
        if (userArray == null) {
            return;
        }
        LogUtils.log("AuthLayout","addUsers userArray = " + userArray.toString());
        int length = userArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject userObject = userArray.optJSONObject(i);
            if(userObject == null){
                continue;
            }

            int id = userObject.optInt("id");
            // optString also turns a JSON boolean into text, so both true and "true" count as
            // control. Anything else, or a missing key, does not.
            boolean control = "true".equals(userObject.optString("control", "false")) ? true : false;

            // uid only tags the two views, while id drives labels, clicks, dialogs and userIds.
            int uid = userObject.optInt("uid");

            FrameLayout view = (FrameLayout) View.inflate(getContext(), R.layout.player_view_circle_item_user, null);
            view.setTag(uid);
            final TextView userName = view.findViewById(R.id.user_name);
            ImageView userPhoto = view.findViewById(R.id.user_photo);
            userPhoto.setImageResource(R.drawable.user_default_avatar);
            TextView userStatus = view.findViewById(R.id.user_status);

            int color = getContext().getResources().getColor(R.color.un_auth_color);

            // Id 0 keeps this first label and its avatar is never tinted. Other ids switch to the
            // authorized label and colour when they have control.
            userStatus.setText(0 == id ? R.string.user_anchor_text : R.string.user_audience_text);
            if (control) {
                    color = getContext().getResources().getColor(R.color.auth_color);
                    if (id != 0) {
                        userStatus.setText(R.string.user_authorized_text);
                    }
                    userIds.add(id);
            }
            // On API 21 and up the backgrounds are tinted through tint lists; older versions tint
            // the background drawables directly.
            if (id != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    userPhoto.setBackgroundTintList(ColorStateList.valueOf(color));
                    userStatus.setBackgroundTintList(ColorStateList.valueOf(color));
                } else {
                    Drawable drawable = userStatus.getBackground();
                    DrawableCompat.setTint(drawable, color);
                    drawable = userPhoto.getBackground();
                    DrawableCompat.setTint(drawable, color);
                }

            }

            String nickName = getContext().getString(R.string.user_name_text);
            userName.setText(nickName);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Id 0, or a slot that is not admin, triggers the animation. Otherwise the tap
                    // offers the opposite of the user's control state as captured when this view
                    // was built.
                    if (id == 0 || (slot != null && !slot.admin)) {//管理员身份才有权限
                        //点击动画
                        animateUserViews();
                    } else {
                        if (!control) {
                            showAuthDialog(id,userName.getText().toString());
                        } else {
                            showUnAuthDialog(id,userName.getText().toString());
                        }

                    }
                }
            });
            view.setOnTouchListener(new FloatingTouchListener(false, AuthLayout.this));
            this.addView(view);
            // The layout's tag ends up holding the latest JSON object once at least one entry is
            // added, and stays null otherwise.
            setTag(object);
            LogUtils.log("AuthLayout","addUsers add = " + id);
            View userItemView = View.inflate(getContext(), R.layout.player_view_item_user, null);
            userItemView.setTag(uid);
            ImageView portrait = userItemView.findViewById(R.id.user_photo);
            final TextView userNameNest = userItemView.findViewById(R.id.user_name);
            final TextView auth = userItemView.findViewById(R.id.auth_user);
            final TextView unAuth = userItemView.findViewById(R.id.un_auth_user);
            userNameNest.setText(nickName);
            portrait.setImageResource(R.drawable.user_default_avatar);

            auth.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAuthDialog(id,userNameNest.getText().toString());
                }
            });
            unAuth.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUnAuthDialog(id,userNameNest.getText().toString());

                }
            });

            // Fires only when the local slot's own non-zero row reports a control value different
            // from the last one announced. With tipShown false, control true sets it to true and
            // shows the authorized text; a later false flips it back and shows the other text. The
            // flag is set before showTipDialog because that method reads it to choose the message.
            if(control != tipShown.get()){
                if(slot != null && id == slot.id && slot.id != 0){
                    LogUtils.log("AuthLayout","showTipDialog");

                    tipShown.set(control);
                    showTipDialog(userNameNest.getText().toString());


                }
            }

            if (control) {
                unAuth.setVisibility(VISIBLE);
                auth.setVisibility(GONE);
            } else {
                unAuth.setVisibility(GONE);
                auth.setVisibility(VISIBLE);
            }

            // Id 0 still gets a row, just hidden, so the container keeps one child per built
            // entry.
            if(id == 0){
                userItemView.setVisibility(GONE);
            } else {
                userItemView.setVisibility(VISIBLE);
            }
            userContainer.addView(userItemView);
            LogUtils.log("AuthLayout","addUsers add = " + id+"complete");
        }
    }



    /**
     * Toggles the avatars after the first between shown and faded out. The key_animation tag holds
     * the state, and true means collapsed.
     */
    private void animateUserViews() {

        if ( getChildCount() < 1) {
            return;
        }
        AnimatorSet  mNeedCalcAnimator = new AnimatorSet();
        // A no-op alpha animation on the layout is the anchor. Every child fade is tied to it with
        // after, so the fades run together instead of one after another.
        AnimatorSet.Builder builder = mNeedCalcAnimator.play(ObjectAnimator.ofFloat(this, "alpha", 1.0f, 1.0f));
        // With only one child the loop body never runs and the flag does not change.
        for (int i = 1; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != null) {
                // Collapsed state: fade from 0.3 to 1 over 300 ms, making the child visible as the
                // fade starts.
                if (getTag(R.id.key_animation) != null && (Boolean)getTag(R.id.key_animation)) {

                ObjectAnimator animator = ObjectAnimator.ofFloat(child, "alpha", 0.3f, 1f).setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            child.setVisibility(View.VISIBLE);

                        }
                    });
                    // The flag flips only on the last child, so every child in this pass reads the
                    // same state.
                    if(i == getChildCount() -1) {
                        setTag(R.id.key_animation, false);
                    }
                    builder.after(animator);
                } else {
                    // Expanded state: fade down to 0.3, then take the child out of layout when the
                    // fade ends.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(child, "alpha", 1f, 0.3f).setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {

                            child.setVisibility(View.GONE);
                        }
                    });
                    if(i == getChildCount() -1) {
                        setTag(R.id.key_animation, true);
                    }
                    builder.after(animator);
                }
            }
        }
        mNeedCalcAnimator.start();

    }

    private AcsPlayDialog dialog;
    private void showAuthDialog(final int uid, String userName) {
        // Only one dialog is kept: an open one is dismissed before the new one replaces it.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The user name is formatted into an HTML resource template and shown as styled text.
        dialog = new AcsPlayDialog.Builder(getContext()).setIcon(R.drawable.ic_bell_white)
                .setTitle(getResources().getString(R.string.dialog_title))
                .setContent(Html.fromHtml(String.format(getResources().getString(R.string.auth_label), userName)))
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setConfirmText(getResources().getString(R.string.dialog_auth))
                .setListener(new AcsPlayDialog.ButtonListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        // Adds the id only if it is absent, then sends the complete set, not just
                        // the change. With userIds [5] and id 7, the call gets [5, 7].
                        if(!userIds.contains(uid)) {
                            userIds.add(uid);
                        }
                        int size = userIds.size();

                        int[] uuIds = new int[size];
                        int length = userIds.size();
                        for(int i = 0; i < length; i++){
                            uuIds[i] = userIds.get(i);
                        }
                        LogUtils.log("AuthLayout", "authUser"+userIds.toString());
                        AuthController.setAuthorizedUsers(uuIds);
                    }
                })
                .build();
        dialog.show();
    }

    private void showUnAuthDialog(final int uid,String userName) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AcsPlayDialog.Builder(getContext()).setIcon(R.drawable.ic_bell_white)
                .setTitle(getResources().getString(R.string.dialog_title))
                .setContent(Html.fromHtml(String.format(getResources().getString(R.string.un_auth_label), userName)))
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setConfirmText(getResources().getString(R.string.dialog_un_auth))
                .setListener(new AcsPlayDialog.ButtonListener() {
                    @Override
                    public void onClick(AlertDialog dialog) {
                        if(userIds.contains(uid)){
                            // indexOf is used because remove(int) on a List of Integer removes by
                            // position, not by value. With [5, 7] and id 5, the call gets [7].
                            userIds.remove(userIds.indexOf(uid));
                        }
                        int size = userIds.size();

                        int[] uuIds = new int[size];
                        int length = userIds.size();
                        for(int i = 0; i < length; i++){
                            uuIds[i] = userIds.get(i);
                        }
                        LogUtils.log("AuthLayout", "authUser"+userIds.toString());

                        AuthController.setAuthorizedUsers(uuIds);

                    }
                })
                .build();
        dialog.show();
    }

    private void showTipDialog(String userName) {
        String title = getResources().getString(R.string.dialog_title);
        // tipShown already holds the new control state, so true selects the authorized text and
        // false the revoked text.
        Spanned message = tipShown.get() ? Html.fromHtml(String.format(getResources().getString(R.string.auth_label_audience), userName)) : Html.fromHtml(String.format(getResources().getString(R.string.un_auth_label_audience), userName));
        if (dialog != null) {
            dialog.dismiss();
        }
        // No listener is attached here, so this dialog only informs.
        dialog = new AcsPlayDialog.Builder(getContext()).setIcon(R.drawable.ic_bell_white)
                .setConfirmText(getResources().getString(R.string.dialog_know))
                .setTitle(title)
                .setContent(message)
                .build();
        dialog.show();

    }

}
