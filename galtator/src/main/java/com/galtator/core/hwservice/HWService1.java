/*
 * Adds no members; HWBaseService parses 1 from this name, notification id 10001.
 */
package com.galtator.core.hwservice;

public final class HWService1 extends HWBaseService {
}
