package app.calendar.format;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Format のインスタンスをキャッシュする汎用クラス。
 * @param <F> フォーマットの種類
 */
public abstract class FormatCache<F extends Format> {
  
  public static final int NO_STYLE = -1;
  
  /** パターン文字列のキャッシュ */
  private static final ConcurrentMap<CacheKey, String> PATTERN_CACHE = new ConcurrentHashMap<CacheKey, String>(7);
  
  /** フォーマットのキャッシュ */
  private final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<CacheKey, F>(7);
  
  /**
   * コンストラクタ<br>
   */
  public FormatCache() {
  }
  
  /**
   * The locale is defaulted before the key is built, so null and the default locale share one
   * pattern entry; tz stays null here and is defaulted in getPatternFormat.
   */
  private F getFormatForStyle(Integer dateStyle, Integer timeStyle, TimeZone tz, Locale locale) {
    if (locale == null) {
      locale = Locale.getDefault();
    }
    return getPatternFormat(getPattern(dateStyle, timeStyle, locale), tz, locale);
  }
  
  /**
   * Patterns live in a static map shared by all subclasses, keyed by (dateStyle, timeStyle,
   * locale); a null dateStyle selects time-only, a null timeStyle date-only. Throws
   * IllegalArgumentException when the locale's DateFormat is not a SimpleDateFormat and so has no
   * pattern.
   */
  public static String getPattern(Integer dateStyle, Integer timeStyle, Locale locale) {
    CacheKey cacheKey = new CacheKey(dateStyle, timeStyle, locale);
    String pattern = PATTERN_CACHE.get(cacheKey);
    if (pattern == null) {
      try {
        DateFormat formatter;
        if (dateStyle == null) {
          formatter = DateFormat.getTimeInstance(timeStyle, locale);
        } else if (timeStyle == null) {
          formatter = DateFormat.getDateInstance(dateStyle, locale);
        } else {
          formatter = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
        }
        pattern = ((SimpleDateFormat) formatter).toPattern();
        // putIfAbsent keeps whichever pattern was stored first when threads race, so every caller
        // gets the same string.
        String cachedStr = PATTERN_CACHE.putIfAbsent(cacheKey, pattern);
        if (cachedStr != null) {
          pattern = cachedStr;
        }
      } catch (ClassCastException ex) {
        throw new IllegalArgumentException("No date time pattern for locale: " + locale);
      }
    }
    return pattern;
  }
  
  // DateFormat Support
  //----------------------------------------------------------------------
  
  /**
   * 日時フォーマットオブジェクトを取得
   * @param dateStyle フォーマットスタイル (LONG, MEDIUM など)
   * @param timeStyle フォーマットスタイル (LONG, MEDIUM など)
   * @param timeZone 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  public F getDateTimeInstance(int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
    return getFormatForStyle(dateStyle, timeStyle, timeZone, locale);
  }
  
  /**
   * 日付フォーマットオブジェクトを取得
   * @param style フォーマットスタイル (LONG, MEDIUM など)
   * @param timeZone 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  public F getDateInstance(int style, TimeZone timeZone, Locale locale) {
    return getFormatForStyle(style, null, timeZone, locale);
  }
  
  /**
   * デフォルトの日時フォーマットオブジェクトを取得
   * @return デフォルトのフォーマットオブジェクト
   */
  public F getDefaultInstance() {
    return getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, TimeZone.getDefault(), Locale.getDefault());
  }
  
  /**
   * 時刻フォーマットオブジェクトを取得
   * @param style フォーマットスタイル (LONG, MEDIUM など)
   * @param timeZone 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  public F getTimeInstance(int style, TimeZone timeZone, Locale locale) {
    return getFormatForStyle(null, style, timeZone, locale);
  }
  
  // Pattern Format Support
  //----------------------------------------------------------------------
  
  /**
   * フォーマットを取得
   * @param pattern 書式パターン
   * @param tz 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  public F getPatternFormat(String pattern, TimeZone tz, Locale locale) {
    Objects.requireNonNull(pattern, "pattern must not be null");
    if (tz == null) {
      tz = TimeZone.getDefault(); 
    }
    if (locale == null) {
      locale = Locale.getDefault();
    }
    return getInternal(pattern, tz, locale);
  }
  
  /**
   * フォーマットを取得 (内部処理)
   * @param pattern 書式パターン
   * @param tz 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  private F getInternal(String pattern, TimeZone tz, Locale locale) {
    // キャッシュから検索
    CacheKey cacheKey = new CacheKey(pattern, tz, locale);
    // Formats are cached per FormatCache instance under (pattern, tz, locale), separately from the
    // static pattern map.
    F format = formatCache.get(cacheKey);
    if (format == null) {
      // キャッシュにない場合は新規に作成
      format = createFormat(pattern, tz, locale);
      F previous = formatCache.putIfAbsent(cacheKey, format);
      if (previous != null) {
        // 別スレッドで作成されていた場合は、キャッシュされたものを使う
        format = previous;
      }
    }
    return format;
  }
  
  /**
   * フォーマットを作成する (抽象メソッド)
   * @param pattern 書式パターン
   * @param tz 表示対象のタイムゾーン
   * @param locale 表示対象のロケール
   * @return フォーマットオブジェクト
   */
  public abstract F createFormat(String pattern, TimeZone tz, Locale locale);
  
  // Internal Class
  //----------------------------------------------------------------------
  
  /**
   * Cache key
   */
  public static class CacheKey {
    
    private final Object[] values;
    private int hash;
    
    /**
     * Elements are compared in order with equals, so (SHORT, MEDIUM, locale) and (MEDIUM, SHORT,
     * locale) are different keys.
     */
    public CacheKey(Object... values) {
      this.values = values;
    }
    
    @Override
    public boolean equals(Object obj) {
      CacheKey other = (CacheKey) obj;
      return Arrays.equals(values, other.values);
    }
    
    @Override
    public int hashCode() {
      // Computed lazily and kept; null elements add nothing, and a result of 0 is recomputed on
      // every call. Example: values (3, 2, locale) give 7 * (7 * 3 + 2) + locale.hashCode() = 161
      // + locale.hashCode().
      int hc = hash;
      if (hc == 0) {
        for (Object value : values) {
          if (value != null) {
            hc = 7 * hc + value.hashCode();
          }
        }
        hash = hc;
      }
      return hc;
    }
  }
}
