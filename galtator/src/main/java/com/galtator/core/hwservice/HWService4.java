/*
 * Adds no members; HWBaseService parses 4 from this name, notification id 10004.
 */
package com.galtator.core.hwservice;

public final class HWService4 extends HWBaseService {
}
