package com.eltator.gamesdk.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.eltator.gamesdk.utils.TwUtils;

/**
 * SDK对话框基类: inflates the layout named by getLayoutId and hands it to initView.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity mContext;

    /** layout资源名 */
    public abstract String getLayoutId();

    public abstract void initView(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View v = inflater.inflate(TwUtils.addRInfo("layout", getLayoutId()), container, false);
        initView(v);
        return v;
    }
}
