package app.auth.internal;

/**
 * Denotes a change to a document
 */
public enum DocumentChangeType {
  /**
   * Only two kinds; ChangeKey pairs one of them with a document key.
   */
  ADDED,
  REMOVED;

  private DocumentChangeType() {}
}
