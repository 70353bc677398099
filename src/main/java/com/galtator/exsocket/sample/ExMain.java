/*
 * Manual test screen for the exchange framework, where each button runs one engine-side or
 * ROM-side call against ROM id 1. Both singletons are given this activity as context in onCreate
 * before any button can connect. The numbered comments give the order in which the buttons are
 * meant to be pressed, with each connect button first. One listener instance is kept in a field so
 * the register, unregister and onDestroy paths all act on the same object.
 */
package com.galtator.exsocket.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galtator.exsocket.R;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.rom.ExRomClient;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.exsocket.utils.LogUtil;

import java.util.List;

/**
 * ex框架功能测试页面
 */
public class ExMain extends Activity {

    public static final String TAG = "EXVMOSROM";

    /**
     * Created once in onCreate; keeping the reference lets removeOnEngineMessageListener find the
     * exact instance that was added.
     */
    private ExEngineServer.OnEngineMessageListener engineMessageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置xml文件
        setContentView(R.layout.engine_rom_ex);
        /* ----------------------- engine 侧测试---------------------------*/
        //客户端与引擎进程建立连接 在推送以前建立连接
        SampleEngineServer.getInstance().initContext(ExMain.this);
        // Step 1 of the engine flow; the numbered comments give the order the remaining engine
        // buttons are meant to follow after it.
        findViewById(R.id.engin_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1。建立连接
                SampleEngineServer.getInstance().connectEnginExchangeService(ExEngineService.class);
            }
        });
        //事件分发
        findViewById(R.id.engin_unsol_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //2。事件传递
                SampleEngineServer.getInstance().dispatchSampleEventToRom(1);
            }
        });
        //查询结果
        findViewById(R.id.engin_unsol_ack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //3。事件响应---通知
                SampleEngineServer.getInstance().sampleEngQurryRulstFromRom(1);
            }
        });
        //查询结果
        findViewById(R.id.engin_read_pkg_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //4。事件响应--阻塞
                SampleEngineServer.getInstance().readRomsPkgList(1,1);
            }
        });
        //注册监听器
        engineMessageListener = new ExEngineServer.OnEngineMessageListener() {
            @Override
            public void onReceiveMessage(int romId, int type, int event, List data) {
                // Logs the current thread name so a tester can see which thread delivers messages;
                // the romId, type, event and data are not used.
                LogUtil.d("exvmoseng", "OnEngineMessageListener captures the result----exmain-------." + Thread.currentThread().getName());
            }

            // Results are ignored; this listener only observes messages.
            @Override
            public void onReceiveResult(ResultParcel result) {}
        };
        // Registers for ROM 1 only, passing the same instance on every press.
        findViewById(R.id.engin_register_listener).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //5。注册监听器
                SampleEngineServer.getInstance().addOnEngineMessageListener(1, engineMessageListener);
            }
        });
        // Uses the same field instance as registration, so it undoes exactly what step 5 added.
        findViewById(R.id.engin_unregister_listener).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //6。摧毁监听器 ---意味着onReceiveMessage将不会被回调了
                SampleEngineServer.getInstance().removeOnEngineMessageListener(1, engineMessageListener);
            }
        });
        findViewById(R.id.engin_xpand_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //7。事件传递
                SampleEngineServer.getInstance().xpandNotificationBar(1);
            }
        });

        //安装宿主中的app
        findViewById(R.id.engin_install).setOnClickListener(new View.OnClickListener() {
            // The APK path is a fixed location on the device.
            @Override
            public void onClick(View v) {
                //8。事件传递
                SampleEngineServer.getInstance().installAppInRom(1,"/data/local/tmp/yyb.apk");
            }
        });
        // These three buttons differ only in the type code passed for ROM 1: 100, 200 and 300.
        findViewById(R.id.engin_query_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //9。事件传递
                SampleEngineServer.getInstance().queryAllFilesByType(1,100);
            }
        });
        findViewById(R.id.engin_query_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //10。事件传递
                SampleEngineServer.getInstance().queryAllFilesByType(1,200);
            }
        });
        findViewById(R.id.engin_query_apk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //11。事件传递
                SampleEngineServer.getInstance().queryAllFilesByType(1,300);
            }
        });
        // Queries ROM 1 with a fixed match text rather than a type code.
        findViewById(R.id.engin_query_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //12。事件传递
                SampleEngineServer.getInstance().queryAllFilesByLike(1,"chane");
            }
        });
        // Fixed test values: ROM 1, then 1, a property assignment string and 0.
        findViewById(R.id.engin_set_prop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //13。事件传递
                SampleEngineServer.getInstance().echoPropertyInRom(1,1,"pertistent.system.ex=true",0);
            }
        });
        // The path argument is the literal text file_path, not a real location.
        findViewById(R.id.engin_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //14。事件传递
                SampleEngineServer.getInstance().scanRomFile(1,"file_path");
            }
        });
        // Uninstalls a fixed package name from ROM 1.
        findViewById(R.id.engin_uninstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //15。事件传递
                SampleEngineServer.getInstance().uninstallAppInRom(1,"com.galtator.teset");
            }
        });
        /*-------------------rom侧测试------------------*/
        //1。客户端与宿主进程建立连接
        ExRomClient.getInstance().initContext(ExMain.this);
        // ROM-side flow: initContext ran just above, and this button binds SampleRomService, step
        // 2 of that flow.
        findViewById(R.id.rom_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //2。连接特定client
                ExRomClient.getInstance().connectExRomService(SampleRomService.class);
            }
        });
        findViewById(R.id.rom_ack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //3。rom侧回调
                ExRomClient.getInstance().sendAck();
            }
        });
        // Sends the argument string start through the ROM client.
        findViewById(R.id.rom_install_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //4。rom侧回调
                ExRomClient.getInstance().sendWithArgs("start");
            }
        });
        findViewById(R.id.rom_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //5。rom侧回调
                ExRomClient.getInstance().sendHeartBeat();
            }
        });
        findViewById(R.id.rom_transfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //6。图标点击后  ---文件传输
                ExRomClient.getInstance().startFileTransfer();
            }
        });
        findViewById(R.id.rom_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //7。图标点击后   ---设置
                ExRomClient.getInstance().startEngineSettings();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the long-lived singleton is asked to drop this
        // activity's listener even if step 6 was never pressed.
        SampleEngineServer.getInstance().removeOnEngineMessageListener(1, engineMessageListener);
        super.onDestroy();
    }


}
