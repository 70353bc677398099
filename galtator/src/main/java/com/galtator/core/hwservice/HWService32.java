/*
 * Adds no members; HWBaseService parses 32 from this name, notification id 10032.
 */
package com.galtator.core.hwservice;

public final class HWService32 extends HWBaseService {
}
