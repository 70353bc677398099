/*
 * Adds no members; HWBaseService parses 39 from this name, notification id 10039.
 */
package com.galtator.core.hwservice;

public final class HWService39 extends HWBaseService {
}
