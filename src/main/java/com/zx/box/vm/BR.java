package com.zx.box.vm;

/**
 * Holds the same names and ids as com.zx.box.util.BR. A number changed here but not there makes
 * one name mean two ids across the packages.
 */
public class BR {
  /**
   * Fields without an initializer are assigned in the static block below, so they are not
   * compile-time constants. They cannot be switch case labels, and callers read them at run time.
   */
  public static final int _all;

  public static final int action;

  /**
   * Fields valued inline like this are constants. Their number is copied into every class that
   * uses them, so changing it needs those classes recompiled.
   */
  public static final int activeText = 2;

  public static final int allNum;

  public static final int app;

  public static final int appointOs;

  public static final int background = 6;

  public static final int benefit = 7;

  public static final int checkType;

  public static final int column;

  public static final int config = 10;

  public static final int connectMaxError;

  public static final int content = 12;

  public static final int controlViewModel;

  public static final int cpCommonConfigViewModel;

  public static final int cumulativeReward;

  public static final int currentSystemOsName;

  public static final int data;

  public static final int dataBean;

  public static final int delClick = 19;

  public static final int enable;

  public static final int gainTime;

  public static final int game;

  public static final int gameVo = 23;

  public static final int guide = 24;

  public static final int hint = 25;

  public static final int isAndroid14;

  public static final int isBannerEnter = 27;

  public static final int isCloudGame = 28;

  public static final int isDisableStatus = 29;

  public static final int isFirstTimeOptionTip;

  public static final int isFirstTimeTip;

  public static final int isFull = 32;

  public static final int isLandscape;

  public static final int isLoading;

  public static final int isMute;

  public static final int isRenew;

  public static final int isRenewTab;

  public static final int isSelect;

  public static final int isShow;

  public static final int isShowBitmap;

  public static final int isShowRenewTips;

  public static final int isZoom;

  public static final int item;

  public static final int layoutType;

  public static final int level = 45;

  public static final int listener;

  public static final int loadingText;

  public static final int mCloudDeviceViewModel;

  public static final int mViewModel;

  public static final int model;

  public static final int myLike = 51;

  public static final int name;

  public static final int normalText = 53;

  public static final int os;

  public static final int player;

  public static final int progress;

  public static final int qrUrl = 57;

  public static final int remainTime;

  public static final int rtcBitmap;

  public static final int select1;

  public static final int select2;

  public static final int select3;

  public static final int setting;

  public static final int showAndroid10;

  public static final int showAndroid7;

  public static final int showAndroid8;

  public static final int showBuyAgreement;

  public static final int showDefaultBG;

  public static final int showExpiringSoonTips;

  public static final int signViewModel;

  public static final int smsCode = 71;

  public static final int status;

  public static final int systemName;

  public static final int task = 74;

  public static final int tips;

  public static final int type;

  public static final int url = 77;

  /**
   * viewModel is assigned 78 below. ActivityCpAuthRecordBindingImpl uses it in setVariable and
   * notifyPropertyChanged.
   */
  public static final int viewModel;

  public static final int visible = 79;

  public static final int vmViewModel;

  public static final int weekDayText;

  static {
    // Each value must equal this name's id in com.zx.box.util.BR. Every blank final above must be
    // assigned exactly once here, or the class does not compile.
    _all = 0;
    action = 1;
    allNum = 3;
    app = 4;
    appointOs = 5;
    checkType = 8;
    column = 9;
    connectMaxError = 11;
    controlViewModel = 13;
    cpCommonConfigViewModel = 14;
    cumulativeReward = 15;
    currentSystemOsName = 16;
    data = 17;
    dataBean = 18;
    enable = 20;
    gainTime = 21;
    game = 22;
    isAndroid14 = 26;
    isFirstTimeOptionTip = 30;
    isFirstTimeTip = 31;
    isLandscape = 33;
    isLoading = 34;
    isMute = 35;
    isRenew = 36;
    isRenewTab = 37;
    isSelect = 38;
    isShow = 39;
    isShowBitmap = 40;
    isShowRenewTips = 41;
    isZoom = 42;
    item = 43;
    layoutType = 44;
    listener = 46;
    loadingText = 47;
    mCloudDeviceViewModel = 48;
    mViewModel = 49;
    model = 50;
    name = 52;
    os = 54;
    player = 55;
    progress = 56;
    remainTime = 58;
    rtcBitmap = 59;
    select1 = 60;
    select2 = 61;
    select3 = 62;
    setting = 63;
    showAndroid10 = 64;
    showAndroid7 = 65;
    showAndroid8 = 66;
    showBuyAgreement = 67;
    showDefaultBG = 68;
    showExpiringSoonTips = 69;
    signViewModel = 70;
    status = 72;
    systemName = 73;
    tips = 75;
    type = 76;
    viewModel = 78;
    vmViewModel = 80;
    weekDayText = 81;
  }
}
