package com.galtator.exsocket.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galtator.exsocket.ExConstants;

/**
 * Watches the clipboard and passes new text to OnClipCapture. It can also set the clipboard
 * without reporting that change back.
 */
public class VmosCliper {
    private MyOnPrimaryClipChangedListener  myOnPrimaryClipChangedListener;
    private ClipboardManager mClipboardManager;
    private Context mContext;
    private OnClipCapture mOnClipCapture;
    private Handler mMainHandler;

    /**
     * handler must be non-null. Every clipboard change is posted through it.
     */
    public VmosCliper(Context context, Handler handler) {
        this.mContext = context;
        //获取剪切板管理器
        mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        myOnPrimaryClipChangedListener = new MyOnPrimaryClipChangedListener();
        this.mMainHandler = handler;
    }

    public void addPrimaryClipChangedListener(){
        if(myOnPrimaryClipChangedListener==null){
            myOnPrimaryClipChangedListener = new MyOnPrimaryClipChangedListener();
        }
        mClipboardManager.addPrimaryClipChangedListener(myOnPrimaryClipChangedListener);
    }
    public void removePrimaryClipChangedListener(){
        mClipboardManager.removePrimaryClipChangedListener(  myOnPrimaryClipChangedListener);
    }
    /**
     * The listener is removed while writing so this class's own clip is not captured and sent back
     * through the socket.
     */
    public void setPrimaryClip(String string){
        removePrimaryClipChangedListener();
    	ClipData clipData = ClipData.newPlainText("simple text",string);
    	mClipboardManager.setPrimaryClip(clipData);
        addPrimaryClipChangedListener();
 	}
    //----------------剪切板处理部分开始

    private  ClipRunner  mClipRunner;
    /**
     * Reads only the first clip item, coerced to text. Empty text, or no OnClipCapture set, drops
     * the change.
     */
    public class ClipRunner implements Runnable {

        private ClipRunner() {
        }

        @Override
        public void run() {
            if (mClipboardManager != null) {
                if (mClipboardManager.hasPrimaryClip()) {
                    if (mClipboardManager.getPrimaryClip().getItemCount() > 0) {
                        CharSequence clipper = mClipboardManager.getPrimaryClip().getItemAt(0).coerceToText(mContext);
                        if (!TextUtils.isEmpty(clipper)) {
                            if (mOnClipCapture != null) {
                                String clip = clipper.toString();
                                mOnClipCapture.sendClipedTextViaSocket(clip);
                            }
                        } else {
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.d("exvmosR", "onPrimaryClipChanged empty ");
                            }
                        }
                    }
                }
            }
        }
    }

    public class MyOnPrimaryClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener{
        private MyOnPrimaryClipChangedListener() {
        }

        @Override
        public void onPrimaryClipChanged() {
            if (mClipRunner != null) {
                mMainHandler.removeCallbacks(mClipRunner);
            }
            mClipRunner = new ClipRunner();
            mMainHandler.postDelayed(mClipRunner, 100);
        }
    }

    public void setmOnClipCapture(OnClipCapture onClipCapture) {
        this.mOnClipCapture = onClipCapture;
    }

    public interface OnClipCapture {
        void sendClipedTextViaSocket(String text);
    }
    //----------------剪切板处理部分结束
}
