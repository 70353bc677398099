/*
 * Adds no members; HWBaseService parses 14 from this name, notification id 10014.
 */
package com.galtator.core.hwservice;

public final class HWService14 extends HWBaseService {
}
