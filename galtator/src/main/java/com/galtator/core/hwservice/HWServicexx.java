/*
 * Adds no members and inherits all behaviour from HWBaseService unchanged.
 */
package com.galtator.core.hwservice;

public final class HWServicexx extends HWBaseService {
}
