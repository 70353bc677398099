/*
 * Defines the lifecycle callbacks that a manifest-named hook class implements. ServoEngineCtr
 * creates that class by reflection and forwards each call to it.
 */
package com.galtator.api.vm.servo;

import android.content.Intent;
import android.os.Bundle;

public abstract class ServoEngineService {
    public  abstract void onBind(Intent intent );

    public abstract void onBooting(Bundle rsp);

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onInstalling(Bundle rsp);
}
