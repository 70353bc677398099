package com.yd.yunapp.gameboxlib;

/** Stand-in for the yunapp SDK's navigation keys. */
public final class GamePadKey {
    public static final int GAMEPAD_BACK = 4;
    public static final int GAMEPAD_HOME = 3;
    public static final int GAMEPAD_MENU = 82;
}
