/*
 * Adds no members; HWBaseService parses 33 from this name, notification id 10033.
 */
package com.galtator.core.hwservice;

public final class HWService33 extends HWBaseService {
}
