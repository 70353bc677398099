/*
 * Invisible trampoline activity. It reads the class name of the component it was launched as and
 * maps each of six known names to a click action. It then sends that action as a service start
 * limited to this app's own package and finishes at once.
 */
package com.galtator.exsocket.sample.rom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 代理Activity
 * 根据启动的组件类名向本应用的服务发送对应的点击事件，然后关闭
 */
public class DelegateActivity extends Activity {
    //对应图标一
    private static final String USEFULL_TOOL = "com.galtator.romex.Tool";
    //对应图标二
    private static final String TUTORIAL = "com.galtator.romex.Tutorial";
    //对应图标三
    private static final String FILETRANS = "com.galtator.romex.FileTrans";
    //对应图标四
    private static final String VMSETTING = "com.galtator.romex.VMSetting";
    //对应图标五
    private static final String IMPORT = "com.galtator.romex.Import";
    //对应图标六
    private static final String FEEDBACK = "com.galtator.romex.Feedback";

    private void handleIntent(String action) {
        Intent bindIntent = new Intent();
        bindIntent.setAction(action);
        // Limiting the intent to getPackageName() means only a service in this app that declares
        // the action can receive it.
        bindIntent.setPackage(getPackageName());
        startService(bindIntent);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentName component = getIntent().getComponent();
        // The class name, not the intent's action, picks the event, so several launcher entries
        // can share this activity; a name outside the six constants starts no service.
        String className = component.getClassName();
        if (USEFULL_TOOL.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.TOOL_WIDGET_CLICK");
        } else if (TUTORIAL.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.TUTORIAL_CLICK");
        } else if(FILETRANS.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.FILE_TRANS_CLICK");
        } else if(VMSETTING.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.VMSETTING_CLICK");
        } else if(IMPORT.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.IMPORT_CLICK");
        } else if(FEEDBACK.equals(className)) {
            handleIntent("com.galtator.exsocket.rom.FEEDBACK_CLICK");
        }
        // Finishing on every path keeps the activity from staying on screen.
        finish();

    }

}
