/*
 * Adds no members; HWBaseService parses 35 from this name, notification id 10035.
 */
package com.galtator.core.hwservice;

public final class HWService35 extends HWBaseService {
}
