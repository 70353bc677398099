/*
 * Adds no members; HWBaseService parses 22 from this name, notification id 10022.
 */
package com.galtator.core.hwservice;

public final class HWService22 extends HWBaseService {
}
