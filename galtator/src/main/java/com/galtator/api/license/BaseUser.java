/*
 * Holds a user's identity code and a license window as epoch-millisecond bounds, and counts how
 * many calendar days of that window remain from now.
 */
package com.galtator.api.license;

import com.galtator.api.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseUser {
    public static final int FREE_USER = 1;
    public static final int PREMIUM_USER = 2;
    public int mIdentity;
    public long mNotBefore = 0;
    public long mNotAfter;

    /**
     * Formatting to "yyyy-MM-dd" and parsing back cuts both dates to local midnight; the gap is
     * then divided by 86,400,000 ms with truncation. For example, 23:00 on one day to 01:00 two
     * days later gives 2, and an end before the start gives a negative count.
     */
    public static int getDayDiffer(Date startDate, Date endDate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        long nd = 1000 * 24 * 60 * 60;
        Date st = sdf.parse(sdf.format(startDate));
        Date et = sdf.parse(sdf.format(endDate));

        long diff = et.getTime() - st.getTime();
        int days = (int) (diff / nd);
        return days;
    }

    /**
     * Returns 0 unless now lies strictly between mNotBefore and mNotAfter; otherwise it returns
     * whole calendar days from today to the finish day. mNotBefore defaults to the epoch, and an
     * unset mNotAfter of 0 always yields 0.
     */
    public int checkUserLicValidDays() throws ParseException {
        int validDays = 0;
        Date startDate = new Date();
        startDate.setTime(mNotBefore);
        Date finishDate = new Date();
        finishDate.setTime(mNotAfter);
        Date currentDate = new Date();

        boolean afterStart = currentDate.after(startDate);
        boolean beforeFinished = currentDate.before(finishDate);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStart = format.format(startDate);
        String dateCurrent = format.format(currentDate);
        String dateFinished = format.format(finishDate);
        LogUtils.d("user verifyUserLic " + dateStart + "  " + dateCurrent + "   " + dateFinished);
        LogUtils.d("user verifyUserLic " + afterStart + "   " + beforeFinished);
        if (afterStart && beforeFinished) {
            validDays = getDayDiffer(currentDate, finishDate);
        }

        return validDays;
    }

    /**
     * Replaces the identity and both window bounds together, with identity taken from
     * login_status.
     */
    public void reAssign(int login_status, long mNotBefore, long mNotAfter) {
        this.mIdentity = login_status;
        this.mNotBefore = mNotBefore;
        this.mNotAfter = mNotAfter;
    }
}
