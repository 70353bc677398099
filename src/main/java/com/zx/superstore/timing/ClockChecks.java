/*
 * Groups unrelated helper methods in a class with no fields, so no call depends on another and
 * they can run in any order. The check methods compare successive System.currentTimeMillis
 * readings and print which way the clock seemed to move. The date getters return a fresh Date of
 * the current moment, and the print methods write a fixed greeting. The loop methods spin ten
 * empty passes, and the raise and throw methods always end by throwing an unchecked exception that
 * wraps a checked one.
 */
package com.zx.superstore.timing;

import java.util.Date;

public class ClockChecks {

    public void checkClockGate() {
        // The baseline is read once, but each condition below makes its own fresh read, so the two
        // tests compare different samples. With a baseline of 1000, a second read of 1000 fails
        // the first test, and if the third read returns 1001 the else branch prints the forward
        // message.
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is taken only if the system
        // time is set back between the baseline read and this one.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time, so a caller can change the returned
     * object without affecting what other callers received.
     */
    public Date getSecondDate() {
        return new Date();
    }

    /**
     * The array is never read, so any argument, including null, gives the same single line of
     * output.
     */
    public static void printNote(String[] strings) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinSyncLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getThirdDate() {
        return new Date();
    }

    public Date getFirstDate() {
        return new Date();
    }

    public Date getBaseDate() {
        return new Date();
    }

    public void checkClockRate() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockLag() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseProbeError() {
        try {
            // The checked exception is caught at once and passed as the cause of an unchecked one,
            // so the method needs no throws clause. Every call ends with a RuntimeException whose
            // getCause is this "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDrainLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void throwProbeIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinProbeLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printReminder(String[] strings) {
        System.out.println("Hello");
    }

    public static void printCaution(String[] strings) {
        System.out.println("Hello");
    }

    public Date getLastDate() {
        return new Date();
    }

    public void throwClockFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwClockGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getPeakDate() {
        return new Date();
    }

    public static void printTip(String[] strings) {
        System.out.println("Hello");
    }

    public Date getAnchorDate() {
        return new Date();
    }

    public static void printOutro(String[] strings) {
        System.out.println("Hello");
    }

    public void raiseProbeSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwProbeAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
