/*
 * Wraps any object so that equals and hashCode use reference identity, not the object's own
 * equals, with the identity hash taken once at construction.
 */
package app.calendar.identity;

/**
 * 参照の同一性で比較するキーオブジェクト
 */
public final class IdentityKey {
  
  private final int identityHash;
  private final Object value;
  
  public IdentityKey(Object value) {
    this.identityHash = System.identityHashCode(value);
    this.value = value;
  }
  
  @Override
  public boolean equals(Object obj) {
    // The hash comparison is a cheap filter, and the == test on the value decides equality.
    return (obj instanceof IdentityKey)
        && (identityHash == ((IdentityKey) obj).identityHash)
        && (value == ((IdentityKey) obj).value);
  }
  
  @Override
  public int hashCode() {
    return identityHash;
  }
}
