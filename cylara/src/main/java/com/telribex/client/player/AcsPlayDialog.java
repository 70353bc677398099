/*
 * Builds and shows a full-width player dialog with a transparent background, holding either a
 * title, content text and one or two text buttons, or the Builder's custom view in place of that
 * body. Builder collects the settings, and build() copies them into an AcsPlayDialog. Each show()
 * call inflates a new AlertDialog through createDialog and then displays it. Button taps, and taps
 * on the root view when cancelable, dismiss the dialog before calling the matching ButtonListener.
 * On dismissal the system UI is hidden again, on the Activity window if the context is an Activity
 * and otherwise on the dialog's own window.
 */
package com.telribex.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cylara.acsdk.android.R;
import com.cylara.utils.LogUtils;

public class AcsPlayDialog {

    private static String TAG = "AcsPlayDialog";
    /**
     * Assigned by createDialog on each show(), so it is null until the first show(); dismiss()
     * before that only logs an error.
     */
    private AlertDialog dialog;


    private String title;

    private CharSequence content;
    private String confirmText;
    private ButtonListener confirmListener = null;
    private String cancelText; //取消按钮文本内容
    private ButtonListener cancelListener; //取消按钮点击后的回调
    private Context context;
    private View customView;
    /**
     * Controls back-key and outside-touch cancelling, and also whether a tap on the root view
     * closes the dialog.
     */
    private boolean cancelable;

    private AcsPlayDialog(Builder builder) {
        this.title = builder.titleRef;
        int icon = builder.iconRes;
        this.content = builder.contentRef;
        this.confirmText = builder.confirmTextRef;
        this.confirmListener = builder.listener;
        this.cancelText = builder.cancelTextRef;
        this.cancelListener = builder.cancelListenerRef;
        this.context = builder.contextRef;
        this.customView = builder.customViewRef;
        this.cancelable = builder.cancelableRef;
    }

    /**
     * Inflates the layout, wires the clicks, and configures the window without showing it. show()
     * calls it every time, so listeners and texts come from the current field values.
     */
    private void createDialog() {
        AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AcsDialog);
        View view;

        // The two-button layout is used only when both texts are non-empty. For example,
        // cancelText "" with confirmText "OK" gives the single-button layout; the null checks on
        // tvCancel and tvConfirm below let either layout lack that view.
        if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(confirmText)) {
            view = View.inflate(context, R.layout.player_view_dialog_tip_two_button, null);
        } else {
            view = View.inflate(context, R.layout.player_view_dialog_tip_single_button, null);
        }
        TextView title = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.dialog_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.dialog_cancel);
        ViewGroup parent = (ViewGroup) view.findViewById(R.id.parent);
        // Tap-outside-the-buttons handler: it does nothing when not cancelable, and otherwise
        // behaves like the cancel button, dismissing first and then calling cancelListener if one
        // is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cancelable) {
                    return;
                }
                dialog.dismiss();
                if (cancelListener == null) {
                    return;
                }
                cancelListener.onClick(dialog);
            }
        });
        // The custom view replaces everything inside the parent container, so the text and button
        // wiring below is skipped. It is first removed from any former parent because Android's
        // addView throws IllegalStateException for a child that already has a parent.
        if (customView != null) {
            //显示自定义view
            parent.removeAllViews();
            ViewGroup customParent = (ViewGroup) customView.getParent();
            if (customParent != null) {
                customParent.removeView(customView);
            }
            parent.addView(customView);
        } else {
            if (tvCancel != null) {
                tvCancel.setText(cancelText);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissal happens before the callback, so the listener always receives a
                        // dialog that is already closing, even if the listener itself throws.
                        dialog.dismiss();
                        if (cancelListener == null) {
                            return;
                        }
                        cancelListener.onClick(dialog);
                    }
                });
            }
            if (tvConfirm != null) {
                tvConfirm.setText(confirmText);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (confirmListener == null) {
                            return;
                        }
                        confirmListener.onClick(dialog);
                    }
                });
            }
            tvContent.setText(content);
            // A null or empty title falls back to the R.string.dialog_title resource.
            title.setText(TextUtils.isEmpty(this.title) ? context.getResources().getText(R.string.dialog_title) : this.title);
            tvConfirm.setText(confirmText);
        }

        builder.setView(view);
        builder.setCancelable(cancelable);
        dialog = builder.create();
        // Cancelability is applied to both the builder and the created dialog, so the two agree.
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // This flag is set before show(), and show() clears it only after dialog.show() has
        // returned.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Runs on every dismissal path: button, root tap, back key, or dismiss().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                boolean isActivity = context != null && (context instanceof Activity);
                com.telribex.client.utils.Utils.hideSystemUi(isActivity ? ((Activity) context).getWindow() : dialog.getWindow());
            }
        });
    }

    /**
     * 取消
     */
    public void dismiss() {
        // A call made before any show() only logs.
        if (null == dialog) {
            LogUtils.error(TAG, "dismiss error, dialog is null");
            return;
        }

        dialog.dismiss();
    }

    /**
     * 显示
     */
    public void show() {
        // Each call dismisses a dialog still showing, then builds a new one and replaces the earlier reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        createDialog();
        if (null == dialog) {
            LogUtils.error(TAG, "createDialog error, dialog is null");
            return;
        }
        // System UI is hidden on the dialog window before it is shown, then hidden again on
        // dismissal by the listener set in createDialog.
        com.telribex.client.utils.Utils.hideSystemUi(dialog.getWindow());
        Window window = dialog.getWindow();

        // 新的API设置刘海区显示模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams windowAttr = window.getAttributes();
            windowAttr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(windowAttr);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }


        dialog.show();
        // the window stays non-focusable until the dialog is shown
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Called after the dialog has been dismissed, with that dialog as the argument.
     */
    public interface ButtonListener {
        public void onClick(AlertDialog dialog);
    }

    public static final class Builder {
        private Context contextRef;
        private String titleRef;
        /**
         * Default icon resource, replaced by setIcon.
         */
        private int iconRes = R.drawable.ic_bell_white;
        private CharSequence contentRef;
        private ButtonListener listener;
        private String confirmTextRef;
        private ButtonListener cancelListenerRef;
        private String cancelTextRef;

        private View customViewRef;
        /**
         * Dialogs are cancelable unless setCancelable(false) is called.
         */
        private boolean cancelableRef = true;

        public Builder(Context context) {
            this.contextRef = context;
        }

        public Builder setTitle(String title) {
            this.titleRef = title;
            return this;
        }

        public Builder setIcon(int icon) {
            this.iconRes = icon;
            return this;
        }

        public Builder setIconRes(int icon) {
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.contentRef = content;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmTextRef = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelTextRef = cancelText;

            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelableRef = cancelable;
            return this;
        }


        public AcsPlayDialog build() {
            return new AcsPlayDialog(this);

        }
    }
}
