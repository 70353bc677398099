/*
 * Engine-side sample subclass of ExEngineServer, reached through a lazily created shared instance.
 */
package com.galtator.exsocket.sample.engine;

import com.galtator.exsocket.engine.ExEngineServer;

/**
 * engine 侧服务端测封装 引擎侧使用示例
 *
 */
public class SampleEngineServer extends ExEngineServer {

    private static SampleEngineServer sInstance;

    public static SampleEngineServer getInstance() {
        if (sInstance == null) {
            sInstance = new SampleEngineServer();
        }
        return sInstance;
    }

    /**
     * 从rom侧读取系统包名及包名version_Code
     * 调用示例如下
     * SampleEngineServer.getInstance().readRomsPkgList(1);
     * @param romId rom的id
     */
    public void readRomsPkgList(int romId) {
        // Forwards the fixed query code 2 to the inherited queryRomForReuslt for the given ROM.
        queryRomForReuslt(romId, 2);
    }

}
