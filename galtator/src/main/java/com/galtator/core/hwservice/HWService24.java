/*
 * Adds no members; HWBaseService parses 24 from this name, notification id 10024.
 */
package com.galtator.core.hwservice;

public final class HWService24 extends HWBaseService {
}
