/*
 * Adds no members; HWBaseService parses 40 from this name, notification id 10040.
 */
package com.galtator.core.hwservice;

public final class HWService40 extends HWBaseService {
}
