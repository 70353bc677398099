/*
 * Adds no members; HWBaseService parses 5 from this name, notification id 10005.
 */
package com.galtator.core.hwservice;

public final class HWService5 extends HWBaseService {
}
