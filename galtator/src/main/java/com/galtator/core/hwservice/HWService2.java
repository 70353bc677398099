/*
 * Adds no members; HWBaseService parses 2 from this name, notification id 10002.
 */
package com.galtator.core.hwservice;

public final class HWService2 extends HWBaseService {
}
