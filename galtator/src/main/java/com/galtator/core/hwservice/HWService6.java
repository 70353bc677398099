/*
 * Adds no members; HWBaseService parses 6 from this name, notification id 10006.
 */
package com.galtator.core.hwservice;

public final class HWService6 extends HWBaseService {
}
