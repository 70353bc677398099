/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, which attaches a layout
 * resource as its screen. The other methods are stateless helpers of the same kinds as in the
 * other classes here: clock comparisons that print one of three messages, getters returning a new
 * Date, greeting printers, empty ten-pass loops, and methods that always throw a wrapped
 * exception. onCreate calls none of them, and none touches the activity's views or saved state.
 */
package com.zx.superstore.timing;

import android.app.Activity;
import android.os.Bundle;

import com.zx.box.R;

import java.util.Date;

public class TimingActivity extends Activity {

    public void checkTimeDrift() {
        // Samples the clock once as a baseline, then each test takes another sample. Only a
        // wall-clock change backwards between samples can print the first message.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailure() {
        try {
            // The local Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so every call fails with an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runPauseLoop() {
        // Runs ten passes of an empty body and returns nothing; it does not pause the thread or
        // interact with the activity.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void checkTimeTravel() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the framework can set up the activity before any
        // views are attached; Android throws if an Activity's onCreate does not call through to
        // super. savedInstanceState is null on a fresh launch and holds earlier saved state after
        // the activity is recreated.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content. Views from that layout
        // can be looked up only after this call.
        setContentView(R.layout.superstore_com_zx_superstore_agxsbld89_activity_abywvy24);
    }

    /**
     * Static and independent of the activity instance; it prints one fixed line and never reads
     * its argument.
     */
    public static void printSalute(String[] strings) {
        System.out.println("Hello");
    }


    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; later calls give equal or later times unless
     * the system clock is set back.
     */
    public Date getNowDate() {
        return new Date();
    }

    public void runIdleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }


    public void checkTimeForward() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Same three-way comparison as checkTimeDrift; when all reads fall in one millisecond, it
     * prints the stood-still message.
     */
    public void checkTimeJump() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runSpinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Always throws; the cause chain holds the checked "Failed" exception created just above.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeShift() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinHoldLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runDelayLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public Date getStartDate() {
        return new Date();
    }


    public void throwBackupFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] strings) {
        System.out.println("Hello");
    }

    public static void printHi(String[] strings) {
        System.out.println("Hello");
    }

    public void checkTimeTick() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHey(String[] strings) {
        System.out.println("Hello");
    }

    public void checkTimeSkew() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHallo(String[] strings) {
        System.out.println("Hello");
    }

}
