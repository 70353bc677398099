/*
 * Adds an atomic long counter on top of PadMid's padding and PadInt's counter.
 */
package common.concurrent.padding.fields;

import java.util.concurrent.atomic.AtomicLong;

public class PadLong extends PadMid {
   public final AtomicLong longCounter = new AtomicLong();
}
