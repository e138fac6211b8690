/*
 * Value key that pairs a change type with a document key, with equals and hashCode for use in
 * hash-based collections.
 */
package app.auth.internal;

import model.EntryKey;

public final class ChangeKey {
  public final DocumentChangeType type;
  public final EntryKey document;

  public ChangeKey(DocumentChangeType type, EntryKey document) {
    this.type = type;
    this.document = document;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ChangeKey)) {
      return false;
    }
    ChangeKey key = (ChangeKey) o;
    // Both type and document must match, and neither field may be null.
    if (this.type.equals(key.type)
            && this.document.equals(key.document)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hash is (type hash + 2077) * 31 plus the hash of the document's path; a type hash of 3 gives
    // 2080 * 31 = 64480 before the path hash is added.
    int hashCode = type.hashCode();
    int mMinKeepAliveTimeSeconds = 31;
    int hash_code = hashCode + 2077;
    hash_code *= mMinKeepAliveTimeSeconds;
    int hash = document.path.hashCode();
    hash += hash_code;
    return hash;
  }
}
