/*
 * Offers one-tap registration with a server-generated account. At construction and on each refresh
 * tap, a fastreg request fills the account and password fields with the returned name and
 * password. The register button posts the fields' trimmed text as a reg request. On success it
 * writes the account name, the auto-login and remember-password choices, the password or an empty
 * string, and the session id to shared preferences, then tells TwControlCenter.registerSuccess; a
 * checkbox switches the password between plain and masked text.
 */
package com.eltator.gamesdk.login;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eltator.gamesdk.TwControlCenter;
import com.eltator.gamesdk.net.http.CallBackAdapter;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.net.model.FastRegResult;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.eltator.gamesdk.widget.TwLoadingDialog;
import com.eltator.logreport.LogReportUtils;

public class TwRegisterQuickView_qudao extends FrameLayout {

    private CheckBox eltator_cb_register_remember_psd;
    private CheckBox eltator_cb_register_auto_login;
    private Activity mActivity;
    private Button mBtnAccountLoginRe;
    private EditText mEtaccount_login_account;
    private EditText mEtAccountLoginPassword;
    private CheckBox eltator_cb_account_login_hide_show;
    private ImageView iv_login_refurbish;//刷新
    /**
     * Root of the inflated layout; every widget lookup in initView goes through it.
     */
    private View mView;

    public TwRegisterQuickView_qudao(Activity context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so mView is a separate tree that is not added to this view,
        // and initView and initData work on that tree.
        mView = FrameLayout.inflate(context, TwUtils.addRInfo("layout", "eltator_register_quick_qudao"), null);
        mActivity = context;
        initView();
        initData();
    }

    public TwRegisterQuickView_qudao(Activity dialog) {
        super(dialog);
        mActivity = dialog;
        // With this as the root, the layout becomes this view's child and mView is this view
        // itself.
        mView = FrameLayout.inflate(dialog, TwUtils.addRInfo("layout", "eltator_register_quick_qudao"), this);
        // initView must come before initData, because the fastreg callback writes into the
        // EditText fields that initView binds.
        initView();
        initData();
    }

    /**
     * Each call shows the loading dialog and asks for a new generated account. A success
     * overwrites whatever is in the two fields, including anything the user typed.
     */
    private void initData() {

        TwLoadingDialog.showDialogForLoading(mActivity, "账号获取中", true);
        // adid is sent empty, and server_id and reg_type are fixed at "1"; the app id comes from
        // the static TwBaseInfo.gAppId.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("fastreg")
                .addParams("appid", TwBaseInfo.gAppId)
                .addParams("adid", "")
                .addParams("server_id", "1")
                .addParams("reg_type", "1")
                .build()
                .execute(new CallBackAdapter<FastRegResult>(FastRegResult.class) {
                    @Override
                    public void onError(int code, String des) {
                        TwLoadingDialog.cancelDialogForLoading();
                        ToastUtils.toastShow(mActivity, des);
                    }

                    @Override
                    public void onNext(FastRegResult result) {
                        TwLoadingDialog.cancelDialogForLoading();
                        mEtaccount_login_account.setText(result.getUname());
                        mEtAccountLoginPassword.setText(result.getPwd());
                    }
                });

    }

    private void initView() {

        mEtaccount_login_account = (EditText) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_account"));
        mEtAccountLoginPassword = (EditText) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_password"));
        mBtnAccountLoginRe = (Button) mView.findViewById(TwUtils.addRInfo("id", "eltator_account_login_reg"));
        mBtnAccountLoginRe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initRegister();

            }
        });
        iv_login_refurbish = (ImageView) mView.findViewById(TwUtils.addRInfo("id", "iv_login_refurbish"));
        iv_login_refurbish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Refreshing repeats the whole fastreg request, so the previously suggested
                // account is replaced rather than kept.
                initData();
            }
        });

        eltator_cb_register_remember_psd = (CheckBox) mView.findViewById(TwUtils.addRInfo("id", "eltator_cb_register_remember_psd"));
        eltator_cb_register_auto_login = (CheckBox) mView.findViewById(TwUtils.addRInfo("id", "eltator_cb_register_auto_login"));
        eltator_cb_account_login_hide_show = (CheckBox) mView.findViewById(TwUtils.addRInfo("id", "eltator_cb_account_login_hide_show"));
        eltator_cb_account_login_hide_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    //设置为明文显示
                    mEtAccountLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    //设置为密文显示
                    mEtAccountLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
                //切换后将EditText光标置于末尾
                mEtAccountLoginPassword.setSelection(mEtAccountLoginPassword.length());
            }
        });
    }
    /**
     * Only empty text is rejected, and the check runs before trimming: a field holding "  " passes
     * and is then sent as "" after trim().
     */
    public void initRegister() {
        if (TextUtils.isEmpty(mEtaccount_login_account.getText())) {
            ToastUtils.toastShow(mActivity, "未获取账号");
            return;
        }
        if (TextUtils.isEmpty(mEtAccountLoginPassword.getText())) {
            ToastUtils.toastShow(mActivity, "未获取密码");
            return;
        }

        // Trimmed values are held in finals so the callback below can capture them and save
        // exactly what was sent.
        final String uname = mEtaccount_login_account.getText().toString().trim();
        final String psd = mEtAccountLoginPassword.getText().toString().trim();

        // The request builder shows its own progress dialog here, so no TwLoadingDialog calls are
        // made on either path.
        TwHttpUtils.getInstance()
                .postBASE_URL()
                .addDo("reg")
                .addParams("uname", uname)
                .addParams("pwd", psd)
                .addParams("cplaceid", "")
                .addParams("adid", "")
                .addParams("server_id", "1")
                .addParams("reg_type", "1")
                .isShowprogressDia(true, mActivity)
                .build()
                .execute(new CallBackAdapter<FastRegResult>(FastRegResult.class) {
                    @Override
                    public void onError(int code, String des) {
                        ToastUtils.toastShow(getContext(), des);
                        // Reports the failed registration with the server's code and message and
                        // leaves the fields as they are for another attempt.
                        LogReportUtils.getDefault().onRegisterErrorReport(code,des);

                    }

                    @Override
                    public void onNext(FastRegResult result) {
                        // Saves the trimmed account name sent with the request, not the name in
                        // the response.
                        TwUtils.setSharePreferences(mActivity, "eltator_account",uname);
                        SPUtils.put(mActivity, "isautologin", eltator_cb_register_auto_login.isChecked());
                        SPUtils.put(mActivity, "savepsd", eltator_cb_register_remember_psd.isChecked());
                        // With remember unchecked, an empty string overwrites any password saved
                        // earlier, so no older password stays stored.
                        if(eltator_cb_register_remember_psd.isChecked()){
                            TwUtils.setSharePreferences(mActivity, "eltator_password", psd);
                        }else{
                            TwUtils.setSharePreferences(mActivity, "eltator_password", "");
                        }

                        SPUtils.put(mActivity, "sessionid", result.getSessionid());
                        LogReportUtils.getDefault().onRegisterReport(result.getUname(),result.getUid());
                        // Reads the fields again at callback time, so it passes their current
                        // untrimmed text. This can differ from the uname and psd sent if they had
                        // surrounding spaces or were edited during the request; the channel id
                        // comes from TwBaseInfo.gChannelId.
                        TwControlCenter.getInstance().registerSuccess(mActivity, mEtaccount_login_account.getText().toString(), mEtAccountLoginPassword.getText().toString(), true, TwBaseInfo.gChannelId);


                    }
                });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

}
