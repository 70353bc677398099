/*
 * Shows a dialog that explains the gesture for hiding the floating ball and lets the user switch
 * that feature on or off. The on/off state is stored in shared preferences under SUPPORTSENSOR.
 * initView reads it to choose the button label, and onClick flips it and then starts or stops
 * sensor listening to match.
 */
package com.eltator.gamesdk.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltator.gamesdk.floatView.TwFloatView;
import com.bumptech.glide.Glide;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;
import com.eltator.gamesdk.utils.TurnHideSensorUtils;
import com.eltator.gamesdk.utils.TwUtils;

public class TwFloatHideHintDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView eltator_iv_hide_float;
    private ImageView eltator_iv_close_dia;
    private TextView eltator_tv_dialog_hide_float;

    /**
     * Loads the gesture animation into the image view through Glide. The button label offers the
     * opposite of the stored state: a true flag gives the cancel-hiding text, and false or a
     * missing key gives the confirm-hiding text.
     */
    @Override
    public void initView(View v) {
        eltator_iv_hide_float = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_iv_hide_float"));
        eltator_iv_close_dia = (ImageView) v.findViewById(TwUtils.addRInfo("id", "eltator_iv_close_dia"));
        eltator_iv_close_dia.setOnClickListener(this);
        eltator_tv_dialog_hide_float = (TextView) v.findViewById(TwUtils.addRInfo("id", "eltator_tv_dialog_hide_float"));
        eltator_tv_dialog_hide_float.setOnClickListener(this);


        Glide.with(getActivity()).load( TwUtils.addRInfo("drawable", "eltator_gif_gesture")).into(eltator_iv_hide_float);
        if ((boolean) SPUtils.get(mContext, SPUtils.SUPPORTSENSOR, false)){
            eltator_tv_dialog_hide_float.setText("取消隐藏");
        }else{
            eltator_tv_dialog_hide_float.setText("确认隐藏");
        }

    }

    @Override
    public String getLayoutId() {
        return "eltator_dialog_float_hide_hint";
    }

    @Override
    public void onClick(View view) {
        if(view == eltator_iv_close_dia){
            this.dismiss();
        }
        // Acts only when the device reports sensor support; otherwise the click does nothing and
        // the dialog stays open. The preference is written before the sensor is unregistered or
        // initialized, so the stored flag and the live listener agree. The dialog closes after
        // either branch.
        if(view == eltator_tv_dialog_hide_float){
            if(TurnHideSensorUtils.getInstance().isSupportSensor(getActivity())){
                if ((boolean) SPUtils.get(mContext, SPUtils.SUPPORTSENSOR, false)){
                    SPUtils.put(mContext, SPUtils.SUPPORTSENSOR, false);
                    TurnHideSensorUtils.getInstance().unRegisterSensor();
                    ToastUtils.toastShow(getActivity(), "关闭隐藏悬浮球功能");
                }else{
                    SPUtils.put(mContext, SPUtils.SUPPORTSENSOR, true);
                    TwFloatView.getInstance().initSensor(true);
                    ToastUtils.toastShow(getActivity(), "开启隐藏悬浮球功能");
                }


                dismiss();
            }
        }
    }
}
