/*
 * Adds no members; HWBaseService parses 28 from this name, notification id 10028.
 */
package com.galtator.core.hwservice;

public final class HWService28 extends HWBaseService {
}
