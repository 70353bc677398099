/*
 * Pairs a license string with the public key that goes with it.
 */
package com.galtator.api.license;

public class LicenseAndPub {
    public String license;
    public String publicKey;
}
