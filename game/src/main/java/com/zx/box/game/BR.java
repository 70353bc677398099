package com.zx.box.game;

/**
 * Property ids for this module's bindings. The values are dense and follow the alphabetical order
 * of the names, as InnerBrLookup of this module's DataBinderMapperImpl lists them. Code must refer
 * to these constants, never to stored integers.
 */
public class BR {
  /**
   * Id 0 means "every property changed". Field-change handlers compare against _all to decide
   * whether to mark themselves dirty.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int activeText = 2;

  public static final int background = 3;

  public static final int content = 4;

  public static final int data = 5;

  public static final int delClick = 6;

  public static final int game = 7;

  public static final int gameVo = 8;

  public static final int gift = 9;

  public static final int hint = 10;

  public static final int isCloudGame = 11;

  public static final int isDisableStatus = 12;

  public static final int isFull = 13;

  public static final int isVideoPause = 14;

  public static final int isWifi = 15;

  public static final int item = 16;

  public static final int normalText = 17;

  public static final int pointType = 18;

  public static final int progress = 19;

  public static final int qrUrl = 20;

  public static final int searchGameViewModel = 21;

  public static final int smsCode = 22;

  public static final int status = 23;

  public static final int title = 24;

  public static final int url = 25;

  public static final int videoPause = 26;

  public static final int viewModel = 27;
}
