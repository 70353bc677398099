/*
 * Adds no members; HWBaseService parses 7 from this name, notification id 10007.
 */
package com.galtator.core.hwservice;

public final class HWService7 extends HWBaseService {
}
