/*
 * Checked exception that carries a message, a cause, or both, so callers must catch or declare it.
 */
package com.zx.box.network.security;

public class CryptUtil$CryptException extends Exception {

  public CryptUtil$CryptException(Throwable cause) {
    super(cause);
  }

  public CryptUtil$CryptException(String message) {
    super(message);
  }

  public CryptUtil$CryptException(String message, Throwable cause) {
    super(message, cause);
  }
}
