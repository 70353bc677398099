package com.zx.box.bbs;

/**
 * Property ids for this module's bindings. Ids 0 to 85 are the same names and values as
 * com.zx.box.common.BR, so a binding of either module set through setVariable with the other's id
 * still matches; bbs and signRankInfo, the names only this module's layouts use, follow at 86 and 87.
 */
public class BR {
  /**
   * Id 0 means "every property changed". Field-change handlers compare against _all to decide
   * whether to mark themselves dirty.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int activeText = 2;

  public static final int allNum = 3;

  public static final int app = 4;

  public static final int appointOs = 5;

  public static final int background = 6;

  public static final int benefit = 7;

  public static final int checkType = 8;

  public static final int column = 9;

  public static final int config = 10;

  public static final int connectMaxError = 11;

  public static final int content = 12;

  public static final int controlViewModel = 13;

  public static final int cpCommonConfigViewModel = 14;

  public static final int cumulativeReward = 15;

  public static final int currentSystemOsName = 16;

  public static final int data = 17;

  public static final int dataBean = 18;

  public static final int delClick = 19;

  public static final int enable = 20;

  public static final int gainTime = 21;

  public static final int game = 22;

  public static final int gameVo = 23;

  public static final int guide = 24;

  public static final int hint = 25;

  public static final int isAndroid14 = 26;

  public static final int isBannerEnter = 27;

  public static final int isCloudGame = 28;

  public static final int isDisableStatus = 29;

  public static final int isFirstTimeOptionTip = 30;

  public static final int isFirstTimeTip = 31;

  public static final int isFull = 32;

  public static final int isLandscape = 33;

  public static final int isLoading = 34;

  public static final int isMute = 35;

  public static final int isRenew = 36;

  public static final int isRenewTab = 37;

  public static final int isSelect = 38;

  public static final int isShow = 39;

  public static final int isShowBitmap = 40;

  public static final int isShowRenewTips = 41;

  public static final int isZoom = 42;

  public static final int item = 43;

  public static final int layoutType = 44;

  public static final int level = 45;

  public static final int listener = 46;

  public static final int loadingText = 47;

  public static final int mCloudDeviceViewModel = 48;

  public static final int mViewModel = 49;

  public static final int model = 50;

  public static final int myLike = 51;

  public static final int name = 52;

  public static final int normalText = 53;

  public static final int os = 54;

  public static final int player = 55;

  public static final int progress = 56;

  public static final int qrUrl = 57;

  public static final int remainTime = 58;

  public static final int rtcBitmap = 59;

  public static final int select1 = 60;

  public static final int select2 = 61;

  public static final int select3 = 62;

  public static final int setting = 63;

  public static final int showAndroid10 = 64;

  public static final int showAndroid7 = 65;

  public static final int showAndroid8 = 66;

  public static final int showBuyAgreement = 67;

  public static final int showDefaultBG = 68;

  public static final int showExpiringSoonTips = 69;

  public static final int signViewModel = 70;

  public static final int smsCode = 71;

  public static final int status = 72;

  public static final int systemName = 73;

  public static final int task = 74;

  public static final int tips = 75;

  public static final int type = 76;

  public static final int url = 77;

  public static final int viewModel = 78;

  public static final int visible = 79;

  public static final int vmViewModel = 80;

  public static final int weekDayText = 81;

  /**
   * Names added after the generated table (common's), at new values so the ids above keep theirs.
   */
  public static final int builder = 82;

  public static final int imageUrl = 83;

  public static final int phoneModelVo = 84;

  public static final int text = 85;

  /**
   * This module's own names, after common's additions: bindings that take the community screen's
   * view model compare against bbs, the rank rows' bindings against signRankInfo.
   */
  public static final int bbs = 86;

  public static final int signRankInfo = 87;
}
