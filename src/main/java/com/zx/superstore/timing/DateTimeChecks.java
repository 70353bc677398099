/*
 * Holds stateless helpers in the same shapes as ClockChecks. Its clock comparisons print one of
 * three messages, its getters return a new Date, and its greeting printers ignore their argument.
 * Its ten-step loops have empty bodies, and its raise and signal methods always throw a wrapped
 * exception. No method reads or writes anything outside its own locals except standard output, so
 * callers can use any method alone.
 */
package com.zx.superstore.timing;

import java.util.Date;

public class DateTimeChecks {

    public void checkTimeRound() {
        // Three clock reads decide the outcome: the baseline here, then one per test. With a
        // baseline of 2000, a second read of 2000 skips the first branch, and a third read of 2000
        // prints the stood-still message. That is the usual result when all reads land in the same
        // millisecond.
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
     * Ten passes with nothing in the body; the method returns as soon as i reaches 10 and leaves
     * no result behind.
     */
    public void spinWaitLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinBatchLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The returned Date holds the moment of the call, so two calls made in different milliseconds
     * return different values.
     */
    public Date getUpdatedDate() {
        return new Date();
    }

    public void throwBatchIssue() {
        // The Exception built here never leaves the method; only the RuntimeException wrapping it
        // escapes, carrying it as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed line whatever the array holds, because the parameter is never used.
     */
    public static void printFooter(String[] strings) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] strings) {
        System.out.println("Hello");
    }

    public void spinRetryLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same comparison as checkTimeRound: the first message can only follow a backwards change of
     * the system clock between two reads.
     */
    public void checkTimeStride() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimePulse() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSync() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public static void printStatus(String[] strings) {
        System.out.println("Hello");
    }

    public void checkTimeHold() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeLag() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeRecord() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] strings) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] strings) {
        System.out.println("Hello");
    }

    public void checkTimeBound() {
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
     * Throws on every call; a caller that needs to go on must catch RuntimeException and can reach
     * the original "Failed" message through getCause.
     */
    public void raiseSampleFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSlice() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinQueueLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void signalSampleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the moment of the call, the same kind of value as getCreatedDate and
     * getSnapshotDate, so comparing it with them shows at most the few milliseconds between the
     * calls.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Writes exactly one of the three messages per call, since the else-if chain stops at the
     * first test that holds.
     */
    public void checkTimeWindow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPrompt(String[] strings) {
        System.out.println("Hello");
    }

}
