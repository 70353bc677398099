/*
 * Adds no members; HWBaseService parses 31 from this name, notification id 10031.
 */
package com.galtator.core.hwservice;

public final class HWService31 extends HWBaseService {
}
