/*
 * Collects more stateless helpers of the kinds found in ClockChecks: empty ten-pass loops, getters
 * that each create a Date of the current moment, and print methods that ignore their array. It
 * also has clock comparisons that print one of three messages and one method that always throws.
 * Nothing is shared between methods, so the order of calls does not change any result.
 */
package com.zx.superstore.timing;

import java.util.Date;

public class TimeStampChecks {

    /**
     * The loop body is empty, so the only work is incrementing i from 0 until the test i < 10
     * fails.
     */
    public void spinLoopAlpha() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * A new Date is created on each call, so the returned object is not shared with any other
     * caller.
     */
    public Date getReviewDate() {
        return new Date();
    }

    public Date getApproveDate() {
        return new Date();
    }

    /**
     * Prints a single fixed line; the strings argument has no effect, so null is accepted.
     */
    public static void printSubtitle(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoopBeta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printTitle(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Each test rereads the clock instead of reusing the baseline. A second read below the
     * baseline needs a backwards clock change; otherwise the third read decides between the equal
     * and forward messages.
     */
    public void checkStampLead() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkStampFlow() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopZeta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void spinLoopDelta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopGamma() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printLegend(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoopTheta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getIssueDate() {
        return new Date();
    }

    public static void printPanel(String[] strings) {
        System.out.println("Hello");
    }

    public Date getRevisedDate() {
        return new Date();
    }

    public static void printBorder(String[] strings) {
        System.out.println("Hello");
    }

    public void spinLoopEta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printCaption(String[] strings) {
        System.out.println("Hello");
    }

    public Date getPublishDate() {
        return new Date();
    }

    public Date getDraftDate() {
        return new Date();
    }

    public Date getDueDate() {
        return new Date();
    }

    public Date getCloseDate() {
        return new Date();
    }

    public void checkStampRate() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkStampLag() {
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
     * The checked exception is wrapped so it can leave a method without a throws clause; every
     * call ends with that RuntimeException.
     */
    public void throwStampError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
