/*
 * Adds no members; HWBaseService parses 25 from this name, notification id 10025.
 */
package com.galtator.core.hwservice;

public final class HWService25 extends HWBaseService {
}
