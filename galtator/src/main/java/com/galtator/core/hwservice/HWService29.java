/*
 * Adds no members; HWBaseService parses 29 from this name, notification id 10029.
 */
package com.galtator.core.hwservice;

public final class HWService29 extends HWBaseService {
}
