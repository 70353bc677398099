/*
 * Shows one incoming notification at a time in a top-of-screen overlay window and hides it again
 * after HOLD milliseconds. Notifications arrive through show(), either called directly or from the
 * internal broadcast receiver, and are turned into SHOW and HIDE messages for a WindowHandler
 * bound to the main looper. That handler owns the window: it fills the views with prepareView,
 * then adds or removes notificationLayout through the WindowManager. A tap hides the window and
 * forwards the current notification's id and key to the service handler. Corner icons are decoded
 * off the main thread by IconCache and posted back only while they still match
 * mCurrentRomNotification.
 */
package com.galtator.exsocket.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtator.exsocket.R;
import com.galtator.exsocket.RomNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationWindow {
    /**
     * Milliseconds the window stays up after the latest show() before the delayed HIDE fires.
     */
    public static final int HOLD = 3000;

    private WindowManager windowManager;
    private NotificationLayout notificationLayout;
    private Context mContext;
    private WindowHandler windowHandler;
    private ImageView icoImage;
    private TextView tvTitle;
    private TextView tvContent;

    private FrameLayout.LayoutParams layoutParams;
    private CircleImageView vm_logo_which;
    private ImageView vm_logo_which_bg;
    private RelativeLayout vm_logo_root;
    /**
     * HSV triples (hue, saturation, value) for the icon background gradient; prepareView
     * overwrites index 0 with the notification's hue, so both arrays are shared, mutable state.
     */
    public float[] startColors = new float[]{0.0f, 0.7f, 1.0f};
    public float[] endColors = new float[]{0.0f, 1.0f, 1.0f};

    /**
     * Set only on the main thread when SHOW is handled; read by the click listener and by icon
     * decode callbacks to decide whether a result still applies.
     */
    private RomNotification mCurrentRomNotification;

    /**
     * Receives message 6016 when the window is tapped; may be null, in which case taps only hide
     * the window.
     */
    private Handler mServiceHandler;

    private TextView tvTime;

    private IconCache mIconCache;

    public NotificationWindow(Context context, Handler handler) {
        mServiceHandler = handler;
        init(context);
    }

    private int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        try {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOnePlusA6() ? context.getResources().getDisplayMetrics().widthPixels : outMetrics.widthPixels;
    }

    private boolean isOnePlusA6() {
        if ("ONEPLUS A6000".equalsIgnoreCase(Build.MODEL)) {
            "OnePlus".equalsIgnoreCase(Build.MANUFACTURER);
        }
        return false;
    }

    /**
     * The order matters: the receiver can call show() as soon as it is registered, and show()
     * needs windowHandler, which initHandler creates only after createView has built the layout.
     */
    private void init(Context context) {
        mContext = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //注册广播
        registerInternalReceiver();
        //创建窗口view
        createView();
        //创建窗口handler
        initHandler();
        //初始化缓存
        mIconCache = new IconCache();
    }

    private void createView() {
        notificationLayout = (NotificationLayout) LayoutInflater.from(mContext).inflate(R.layout.notification_window, null);
        notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hide first, then report the tap: arg1 carries the notification's rom id and obj
                // its key.
                hideImmediate();
                if (mCurrentRomNotification != null) {
                    int pid = mCurrentRomNotification.getRomId();
                    String key = mCurrentRomNotification.getKey();
                    if (mServiceHandler != null) {
                        Message msg = mServiceHandler.obtainMessage(6016);
                        msg.arg1 = pid;
                        msg.obj = key;
                        msg.sendToTarget();
                    }
                }
            }
        });
    }

    private void initHandler() {
        // Binding to the main looper keeps every WindowManager and view change on the UI thread,
        // whichever thread called show().
        windowHandler = new WindowHandler(mContext.getMainLooper());
        if (notificationLayout != null)
            notificationLayout.initLayout(windowHandler);
    }

    /**
     * View references are looked up again on every call rather than cached. Runs inside the
     * main-thread SHOW handling, before the layout is attached.
     */
    private void prepareView(RomNotification romNotification) {
        icoImage = (ImageView) notificationLayout.findViewById(R.id.iv);
        tvTitle = (TextView) notificationLayout.findViewById(R.id.tv_title);
        tvContent = (TextView) notificationLayout.findViewById(R.id.tv_content);
        vm_logo_which = (CircleImageView) notificationLayout.findViewById(R.id.vm_logo_which);
        vm_logo_which_bg = (ImageView) notificationLayout.findViewById(R.id.vm_logo_which_bg);
        vm_logo_root = (RelativeLayout) notificationLayout.findViewById(R.id.vm_logo_root);
        String lable = romNotification.getLable();
        tvTitle.setText(lable + " " + romNotification.getTitle());
        tvContent.setText(romNotification.getContent());
        icoImage.setImageResource(romNotification.getLogoIcon());
        try {
            // Clear images and border left over from the previous notification, so a notification
            // without icons does not show stale ones.
            vm_logo_which.setImageDrawable(null);
            vm_logo_which_bg.setImageDrawable(null);
            vm_logo_which.setBorderWidth(0);
            String icon = romNotification.getIcon();
            if (!TextUtils.isEmpty(icon)) {
                // The icon string must hold a numeric resource id; anything else throws
                // NumberFormatException, which the catch below swallows, leaving the remaining
                // views as already set.
                vm_logo_which.setImageResource(Integer.parseInt(icon));
                int colorFilter = romNotification.getColorFilter();
                if (colorFilter != -1) {
                    //设置背景渐变
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    // The colour filter is used as the hue. Example: 200 gives a gradient from HSV
                    // (200, 0.7, 1) at the top to (200, 1, 1) at the bottom.
                    startColors[0] = colorFilter;
                    endColors[0] = colorFilter;
                    drawable.setColors(new int[]{Color.HSVToColor(startColors), Color.HSVToColor(endColors)});
                    vm_logo_which_bg.setImageDrawable(drawable);
                } else {
                    vm_logo_which_bg.setImageDrawable(null);
                }
            }
            String cornerIcon = romNotification.getCornerIcon();
            // A corner icon is a file path and takes priority over the gradient background. The
            // border is 2 dp, so at density 3 it is 6 px.
            if (!TextUtils.isEmpty(cornerIcon)) {
                vm_logo_which_bg.setImageDrawable(null);
                float density = mContext.getResources().getDisplayMetrics().density;
                vm_logo_which.setBorderWidth((int) (2 * density));
                mIconCache.load(cornerIcon, vm_logo_which);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class WindowHandler extends Handler {
        public static final int SHOW = 1;
        public static final int HIDE = 2;

        public WindowHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // SHOW stores the notification before drawing it, so later clicks and icon callbacks
            // see the same one.
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    RomNotification romNotification = (RomNotification) msg.obj;
                    mCurrentRomNotification = romNotification;
                    //显示窗口
                    addWindow(romNotification);
                    break;
                case HIDE:
                    //隐藏窗口
                    removeView();
                    break;
            }
        }
    }

    private WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY; TYPE_SYSTEM_ALERT is kept for older
        // releases.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not focusable, so key input keeps going to the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //1 << 3 不可聚集
        params.format = PixelFormat.TRANSPARENT;
        params.windowAnimations = android.R.style.Animation_Translucent;
        params.gravity = Gravity.TOP;
        //窗口宽度
        int width = getScreenWidth(mContext);
        params.width = width;
        // Fixed height in raw pixels, not dp.
        params.height = 300;
        return params;
    }

    private void removeView() {
        if (notificationLayout != null && notificationLayout.getParent() != null) {
            windowManager.removeView(notificationLayout);
            // Restores full opacity of the first child, so the next time the layout is shown it
            // starts visible.
            notificationLayout.getChildAt(0).setAlpha(1);
        }
    }

    private void addWindow(RomNotification romNotification) {
        if (notificationLayout == null) return;
        prepareView(romNotification);
        // If the layout is still attached from a previous notification, it is detached and
        // re-added so that the fresh window params apply.
        if (notificationLayout.getParent() != null) {
            windowManager.removeView(notificationLayout);
            notificationLayout.getChildAt(0).setAlpha(1);
        }
        windowManager.addView(notificationLayout, getWindowParams());
    }

    public void hide() {
        // Cancelling any pending HIDE first means every call restarts the full HOLD countdown
        // instead of stacking timers.
        windowHandler.removeMessages(WindowHandler.HIDE);
        windowHandler.sendEmptyMessageDelayed(WindowHandler.HIDE, HOLD);
    }

    public void hideImmediate() {
        // Drops the delayed HIDE so it cannot fire later against a notification shown after this
        // one.
        windowHandler.removeMessages(WindowHandler.HIDE);
        windowHandler.sendEmptyMessage(WindowHandler.HIDE);
    }

    public void registerInternalReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mInternalReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the flag does not exist; the app's own signature permission keeps
            // other apps' broadcasts out in the same way.
            mContext.registerReceiver(mInternalReceiver, intentFilter, mContext.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    private BroadcastReceiver mInternalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The JSON is parsed here only to get the rom id; show() parses it again and sets the
            // package name to null.
            if (intent == null) return;
            if ("com.galtator.exsocket.engine.ACTION_ENGINE_INTERNAL_NOTIFICATION".equals(intent.getAction())) {
                String json = intent.getStringExtra("json");
                RomNotification romNotification = RomNotification.fromJson(json);
                show(romNotification.getRomId(), null, json);
            }
        }
    };

    public void show(int pid, @Nullable String pkg, @NonNull String jsonString) {
        // Cancel the pending HIDE before queueing SHOW, so an older timer cannot close the new
        // notification early; hide() then starts a fresh HOLD timer.
        windowHandler.removeMessages(WindowHandler.HIDE);
        RomNotification romNotification = RomNotification.fromJson(jsonString);
        romNotification.setRomId(pid);
        romNotification.setRomName(pkg);
        Message message = windowHandler.obtainMessage();
        message.obj = romNotification;
        message.what = WindowHandler.SHOW;
        message.sendToTarget();
        hide();
    }

    /**
     * Also shuts down the decode pool; IconCache.load creates a new one if it is used afterwards.
     */
    public void unregisterInternalReceiver() {
        mContext.unregisterReceiver(mInternalReceiver);
        mIconCache.service.shutdown();
    }

    public class IconCache {
        private LruCache<String, Bitmap> mLruCache;
        private ExecutorService service;

        public IconCache() {
            // Two worker threads decode corner icons in parallel with the UI.
            service = Executors.newFixedThreadPool(2);
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            //分配缓存大小
            final int cacheSize = maxMemory / 32;
            mLruCache = new LruCache<String, Bitmap>(cacheSize) {
                @Override
                public int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }

        private void add(String key, Bitmap bitmap) {
            // The first bitmap stored for a path is kept; later decodes of the same path do not
            // replace it.
            if (get(key) == null)
                mLruCache.put(key, bitmap);
        }

        /**
         * Returns the largest power of two that still keeps both halved dimensions at or above the
         * request. Example: a 400x300 image with a 40x40 request gives 2, then 4, and stops
         * because 150/4=37 is below 40, so it returns 4 (about 100x75).
         */
        private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                while ((halfHeight / inSampleSize) >= reqHeight
                        && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }

        private Bitmap decodeSampleBitmapFromFile(String path, int reqWidth, int reqHeight) {
            // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set this call only fills outWidth and outHeight; no pixels
            // are allocated.
            BitmapFactory.decodeFile(path, options);
            // 调用上面定义的方法计算inSampleSize值
            options.inSampleSize = calculateInSampleSize(options, reqWidth,
                    reqHeight);
            // 使用获取到的inSampleSize值再次解析图片
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }

        private Bitmap get(String key) {
            return mLruCache.get(key);
        }

        public void load(String key, ImageView img) {
            Bitmap bitmap = get(key);
            if (bitmap != null) {
                img.setImageBitmap(bitmap);
            } else {

                // After unregisterInternalReceiver has shut the pool down, a fresh one is created
                // so loads still run.
                if (service.isShutdown())
                    service = Executors.newFixedThreadPool(2);
                ExecutorService executorService = service;
                executorService.execute(new DecodeRunner(key, img));
            }
        }

        public class DecodeRunner implements Runnable {
            private String key;
            private ImageView img;
            private Bitmap decode;

            public DecodeRunner(String key, ImageView img) {
                this.key = key;
                this.img = img;
            }

            @Override
            public void run() {
                //加载图标
                decode = IconCache.this.decodeSampleBitmapFromFile(this.key, 40, 40);

                if (decode != null) {
                    //添加缓存
                    IconCache.this.add(this.key, this.decode);
                    // Posting through windowHandler moves the view update back onto the main
                    // thread.
                    windowHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped if another notification has replaced the one that asked for
                            // this icon, so a slow decode cannot put the wrong picture on the
                            // newer notification.
                            if (mCurrentRomNotification != null
                                    && DecodeRunner.this.key.equals(mCurrentRomNotification.getCornerIcon()))
                                DecodeRunner.this.img.setImageBitmap(DecodeRunner.this.decode);
                        }
                    });
                }
            }
        }
    }
}
