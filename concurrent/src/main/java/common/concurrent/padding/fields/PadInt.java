/*
 * Holds an atomic int counter on top of PadBase's fifteen padding longs.
 */
package common.concurrent.padding.fields;

import java.util.concurrent.atomic.AtomicInteger;

public class PadInt extends PadBase {
    public final AtomicInteger intCounter = new AtomicInteger();
}
