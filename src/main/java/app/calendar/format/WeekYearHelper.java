/*
 * Looks up two methods on Calendar by reflection once, when the class loads, and uses them to get
 * the week-based year where they exist. If a method is not found its field stays null, and
 * getWeekYear falls back to the calendar year, corrected near year boundaries for
 * GregorianCalendar instances.
 */
package app.calendar.format;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class WeekYearHelper {
  
  private static final Method weekDateSupportedMethod = lookupCalendarMethod("isWeekDateSupported");
  private static final Method weekYearMethod = lookupCalendarMethod("getWeekYear");
  
  public static boolean callIsWeekDateSupported(Calendar calendar) {
    try {
      // A null method counts as unsupported. ExceptionUtils.rethrow always throws, so the cast and
      // return in the catch only satisfy the compiler.
      return weekDateSupportedMethod != null
          && (Boolean) weekDateSupportedMethod.invoke(calendar);
    } catch (Exception e) {
      return (Boolean) ExceptionUtils.rethrow(e);
    }
  }
  
  private static Method lookupCalendarMethod(String name, Class<?>... args) {
    try {
      return Calendar.class.getMethod(name, args);
    } catch (Exception e) {
      return null;
    }
  }
  
  public static int getWeekYear(Calendar calendar) {
    try {
      if (callIsWeekDateSupported(calendar)) {
        return (Integer) weekYearMethod.invoke(calendar);
      }
    } catch (Exception e) {
      return (Integer) ExceptionUtils.rethrow(e);
    }
    // Fallback: the Gregorian correction below runs only when isWeekDateSupported itself is
    // missing, not when it returns false. For example, December 30 falling in WEEK_OF_YEAR 1 of
    // 2024 yields 2025, and January 1 in week 53 yields the previous year.
    int weekYear = calendar.get(Calendar.YEAR);
    // 週が年をまたぐ場合は暦年を補正する
    if (weekDateSupportedMethod == null && calendar instanceof GregorianCalendar) {
      int month = calendar.get(Calendar.MONTH);
      switch (month) {
      case Calendar.JANUARY:
        if (calendar.get(Calendar.WEEK_OF_YEAR) >= 52) {
          weekYear--;
        }
        break;
      case Calendar.DECEMBER:
        if (calendar.get(Calendar.WEEK_OF_YEAR) == 1) {
          weekYear++;
        }
        break;
      }
    }
    return weekYear;
  }
}
