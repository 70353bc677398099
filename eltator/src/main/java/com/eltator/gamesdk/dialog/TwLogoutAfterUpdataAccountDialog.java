/*
 * Shows a notice that cannot be cancelled, counts down from three seconds and then logs the user
 * out. Pressing the countdown button logs out at once. A java.util.Timer ticks every second on its
 * own thread and posts label updates to the UI thread through the button's post. Callers may set
 * the notice text and a LogOutListern before the dialog is shown; initView reads both, and the
 * listener runs on logout.
 */
package com.eltator.gamesdk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.eltator.gamesdk.TwAPI;
import com.eltator.gamesdk.dialog.callback.LogOutListern;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.utils.TwUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TwLogoutAfterUpdataAccountDialog extends BaseDialogFragment {

    private TextView eltator_tv_back_login;
    private TextView eltator_tv_back_login_notify;
    private Timer timer = new Timer();
    /**
     * Seconds shown on the label. It is decremented on the UI thread after each label update and
     * reset to 3 when the countdown ends.
     */
    private int cnt = 3;
    private String backLoginNotifyText;
    private LogOutListern logOutListern;



    @Override
    public void initView(View v) {
        eltator_tv_back_login = (TextView)v.findViewById(TwUtils.addRInfo("id", "eltator_tv_back_login"));
        eltator_tv_back_login_notify = (TextView)v.findViewById(TwUtils.addRInfo("id", "eltator_tv_back_login_notify"));
        eltator_tv_back_login.setText("返回登录("+cnt+"s)");
        try {
                // The first tick runs immediately, then every 1000 ms, and the label counts down
                // from 3 as the posted updates run. Once the timer thread sees cnt below zero, it
                // resets cnt, cancels the timer and posts the logout. The listener runs before the
                // TwAPI logout, and then the dialog closes.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        eltator_tv_back_login.post(new Runnable() {
                            @Override
                            public void run() {
                                eltator_tv_back_login.setText("返回登录("+cnt+"s)");
                                cnt--;
                            }
                        });

                        if(cnt < 0){
                            cnt = 3;
                            timer.cancel();
                            eltator_tv_back_login.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(logOutListern != null){
                                        logOutListern.logOut();
                                    }
                                    TwAPI.getInstance().logout((Activity) TwBaseInfo.gContext);
                                    dismissAllowingStateLoss();
                                }
                            });

                        }

                    }
                },0,1000);
        }catch (Exception e){
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
        // Back presses and outside touches cannot close the dialog, so only the countdown end or
        // the button does.
        setCancelable(false);
        if(!TextUtils.isEmpty(backLoginNotifyText)){
            eltator_tv_back_login_notify.setText(backLoginNotifyText);
        }


        // Uses the same logout order as the countdown end, then cancels the timer so later ticks
        // stop.
        eltator_tv_back_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(logOutListern != null){
                    logOutListern.logOut();
                }
                TwAPI.getInstance().logout((Activity) TwBaseInfo.gContext);
                dismissAllowingStateLoss();
                if(timer != null){
                    timer.cancel();
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if(getDialog() != null && getDialog().getWindow() != null) {
            if (dm.widthPixels > dm.heightPixels) {
                Window window = getDialog().getWindow();
                window.setLayout((int) (dm.widthPixels * 0.45), (int) (dm.widthPixels * 0.35));
            }else{
                Window window = getDialog().getWindow();
                window.setLayout((int) (dm.heightPixels * 0.45), (int) (dm.heightPixels * 0.35));
            }

        }


    }

    @Override
    public String getLayoutId() {
        return "eltator_dialog_logout_afterupdataaccount";
    }

    public void setBackLoginNotifyText(String notifyText) {
        this.backLoginNotifyText = notifyText;
    }

    public void setLogOutListern(LogOutListern logOutListern) {
        this.logOutListern = logOutListern;
    }
}
