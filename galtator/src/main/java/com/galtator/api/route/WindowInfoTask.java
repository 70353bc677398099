package com.galtator.api.route;

import com.galtator.exsocket.ResultParcel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills the router's windowArr from a window-info answer (the numbers in mApkFile, in order, at
 * most four) and wakes the caller waiting in getVmWindowDispSync.
 */
public class WindowInfoTask implements Runnable {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    private final RomMsgRouter router;
    private final ResultParcel parcel;

    public WindowInfoTask(RomMsgRouter router, ResultParcel parcel) {
        this.router = router;
        this.parcel = parcel;
    }

    @Override
    public void run() {
        router.rotationLock.lock();
        try {
            if (parcel.mApkFile != null) {
                Matcher matcher = NUMBER.matcher(parcel.mApkFile);
                for (int i = 0; i < router.windowArr.length && matcher.find(); i++) {
                    router.windowArr[i] = Integer.parseInt(matcher.group());
                }
            }
            router.rotationCondition.signalAll();
        } finally {
            router.rotationLock.unlock();
        }
    }
}
