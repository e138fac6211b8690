/*
 * Caches documents seen during a write so lookups can answer without asking the backend. documents
 * maps each key to its recorded state, and seen holds keys whose cached state no longer counts. A
 * single static executor with five threads serves every instance, and those threads end after one
 * idle second.
 */
package app.auth.internal;

import app.model.DocumentKey;
import document.MaybeDocument;
import lookup.LookupResult;
import remote.Backend;
import store.FirestoreException;
import store.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DocumentWriteTracker {
  public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 5, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());

  public final Backend source;

  public final HashMap documents = new HashMap();

  public final ArrayList pending = new ArrayList();

  public final HashSet seen = new HashSet();

  public boolean initialized;

  public FirestoreException error;

  public final LookupResult lookup(DocumentKey key) {
    MaybeDocument d = (MaybeDocument) this.documents.get(key);

    // A key in seen, or one with nothing recorded, is reported as UNKNOWN.
    if (!this.seen.contains(key) && d != null) {
      if (d.equals(MaybeDocument.NOT_FOUND)) {
        return LookupResult.of(false);
      } else {
        return new LookupResult(d, null);
      }
    } else {
      return LookupResult.UNKNOWN;
    }
  }

  public final LookupResult lookupForUpdate(DocumentKey key) throws FirestoreException {
    MaybeDocument d = (MaybeDocument) this.documents.get(key);

    // Updating a document recorded as absent throws INVALID_ARGUMENT, and an unknown key returns
    // LookupResult.of(true).
    if (!this.seen.contains(key) && d != null) {
      if (d.equals(MaybeDocument.NOT_FOUND)) {
        throw new FirestoreException(
            "Can't update a document that doesn't exist.", Code.INVALID_ARGUMENT);
      } else {
        return new LookupResult(d, null);
      }
    } else {
      return LookupResult.of(true);
    }
  }


public DocumentWriteTracker(Backend source) {
    this.source = source;
  }

  static {
    executor.allowCoreThreadTimeOut(true);
  }

}
