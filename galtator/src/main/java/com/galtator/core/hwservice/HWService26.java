/*
 * Adds no members; HWBaseService parses 26 from this name, notification id 10026.
 */
package com.galtator.core.hwservice;

public final class HWService26 extends HWBaseService {
}
