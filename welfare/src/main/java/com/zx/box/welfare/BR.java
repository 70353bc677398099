package com.zx.box.welfare;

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

  public static final int activeText = 1;

  public static final int background = 2;

  public static final int content = 3;

  public static final int data = 4;

  public static final int delClick = 5;

  public static final int gameVo = 6;

  public static final int hint = 7;

  public static final int isCloudGame = 8;

  public static final int isDisableStatus = 9;

  public static final int isFull = 10;

  public static final int isShowLine = 11;

  public static final int isShowTip = 12;

  public static final int item = 13;

  public static final int normalText = 14;

  public static final int progress = 15;

  public static final int qrUrl = 16;

  public static final int smsCode = 17;

  public static final int status = 18;

  public static final int url = 19;

  public static final int viewModel = 20;
}
