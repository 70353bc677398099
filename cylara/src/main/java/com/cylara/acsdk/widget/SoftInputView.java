/*
 * Captures soft-keyboard input and forwards it to the remote side through AcsInputEx instead of
 * keeping it. Key events reach onKey, committed text goes through afterTextChanged, after which
 * the field is emptied, and a single-character backspace goes through ImeConnection as a DEL key
 * press. showWithInputType and toggle choose an input type, make the view visible and raise the
 * keyboard, or hide both. The static helpers show, hide and detect the keyboard for a view of an
 * Activity.
 */
package com.cylara.acsdk.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.media.MediaHelper;
import com.cylara.utils.LogUtils;

public class SoftInputView extends EditText implements View.OnKeyListener, TextWatcher {

    public SoftInputView(Context context) {
        super(context);
    }

    public SoftInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void showSoftInput(Activity activity, View view) {
        view.requestFocus();
        final InputMethodManager im = (InputMethodManager) (activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        LogUtils.log("SoftInputView","imm.showSoftInput()");
        // Focus is requested first because the input method attaches to the focused view.
        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);//显示输入法
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);//SHOW_FORCED显示输入法
    }

    /**
     * 判断软键盘是否显示
     *
     * @param activity
     * @return 是否显示
     */
    public static boolean isSoftInputShown(Activity activity) {
        return isKeyboardShown(activity.getWindow().getDecorView());
    }

    private static boolean isKeyboardShown(View rootView) {
        // 无软键盘展示状态下, 根视图高度与可视区域底部相等
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenBottom = rootView.getHeight();

        // 可视区域底部
        int visibleBottom = r.bottom;
        // 输入法的高度
        int heightDiff = screenBottom - visibleBottom;

        // 判断是否展示了软键盘
        DisplayMetrics display = MediaHelper.getRealDisplayMetrics();

        // The threshold is 15 percent of the real screen height. On a 2400-pixel display it is
        // 360, so a root of 2400 with a visible bottom of 1500 gives a difference of 900, and the
        // keyboard is reported as shown.
        int checkHeight = (int) (display.heightPixels * 0.15);
        LogUtils.log("SoftInputView","屏幕高:"+display.heightPixels+", 根视图高:"+rootView.getHeight()+", 可视区域:"+visibleBottom+", 阈值:"+checkHeight+", 差值:"+heightDiff);
        if (heightDiff > checkHeight) {
            return true;
        }
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param activity
     */
    public static void hideSoftInput(Activity activity, View view, boolean force) {
        // force skips the keyboard-visible check. With no view given, the activity's focused view
        // supplies the window token, and if neither exists nothing is hidden.
        if (force || SoftInputView.isSoftInputShown(activity)) {
            View currentFocus = view;
            if (currentFocus == null) {
                currentFocus = activity.getCurrentFocus();
            }
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                LogUtils.log("SoftInputView","imm.hideSoftInputFromWindow(), force:"+force);
                imm.hideSoftInputFromWindow(currentFocus.getApplicationWindowToken(), 0);
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are registered only while attached and removed on detach, so reattaching does
        // not add a second text watcher.
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        setOnKeyListener(null);
        removeTextChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        AcsInputEx.handleKeyEvent(event);
        // Returning true consumes every key, so the field never edits its own text from keys.
        return true;
    }
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Wrapping with mutable true lets the input method's delete requests be intercepted below.
        return new ImeConnection(connection, true);
    }

    public static class ImeConnection extends InputConnectionWrapper {
        public ImeConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A plain one-character backspace becomes a remote DEL press and returns true without
            // deleting locally; other delete requests go to the wrapped connection.
            if (beforeLength == 1 && afterLength == 0) {
                AcsInputEx.pressKeys(KeyEvent.KEYCODE_DEL);
                return true;
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }
    }

    private void applyInputTypeAndShow( int inputTypeFlag) {
        // The two numeric codes and the nodomain resource id act as selectors. The first code maps
        // to visible-password text without suggestions, the second to numbers, and nodomain to
        // auto-complete text. Any other positive value is applied as the input type itself, and
        // zero or less shows nothing.
        if (17825794 == inputTypeFlag) {
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        } else if (17825795 == inputTypeFlag) {
            this.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (android.R.raw.nodomain == inputTypeFlag) {
            this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        } else if (inputTypeFlag > 0) {
            this.setInputType(inputTypeFlag);
        } else {
            return;
        }
        // Cleared first so the field starts empty; the empty text is not forwarded because
        // afterTextChanged ignores length 0.
        setText("");
        setVisibility(View.VISIBLE);
        // The view's context must be an Activity, as the cast requires.
        SoftInputView.showSoftInput((Activity) getContext(), this);
    }

    public void hide(boolean force) {
        SoftInputView.hideSoftInput((Activity) getContext(), this, force);
        // hide(false) dismisses the keyboard only when it is detected as shown, but the view
        // becomes GONE either way.
        setVisibility(View.GONE);
    }

    /**
     * Only GONE counts as hidden: a GONE view is shown with auto-complete text, while a VISIBLE or
     * INVISIBLE one is hidden through the loaderror sentinel.
     */
    public void toggle() {
        // 当前显示状态， gone-未显示,visibility-显示
        showWithInputType(getVisibility() == View.GONE ? android.R.raw.nodomain:android.R.raw.loaderror);
    }

    public void showWithInputType(int inputTypeFlag) {
        // The loaderror id and non-positive values both mean hide, without forcing.
        if (inputTypeFlag == android.R.raw.loaderror || inputTypeFlag <= 0) {
            hide(false);
        }else{
            applyInputTypeAndShow(inputTypeFlag);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText("") re-enters this callback with empty text, which the length check stops, so
        // each non-empty change is forwarded once and then cleared.
        if (s != null&&s.length()>0){
            AcsInputEx.handleText(s.toString());
            setText("");
        }
    }
}
