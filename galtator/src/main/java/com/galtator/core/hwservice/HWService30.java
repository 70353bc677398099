/*
 * Adds no members; HWBaseService parses 30 from this name, notification id 10030.
 */
package com.galtator.core.hwservice;

public final class HWService30 extends HWBaseService {
}
