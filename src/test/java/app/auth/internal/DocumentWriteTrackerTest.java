/*
 * Checks how DocumentWriteTracker answers lookups from its documents cache and its seen set. A
 * cached entry, found or not-found, is returned until the key is marked seen, after which lookup
 * reports UNKNOWN. lookupForUpdate rejects a cached not-found document with INVALID_ARGUMENT and
 * reports an existing document once the key is seen.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import app.model.FieldPath;
import app.model.DocumentKey;
import java.util.List;
import document.MaybeDocument;
import lookup.LookupResult;
import org.junit.Test;
import remote.Backend;
import store.Code;
import store.FirestoreException;

public class DocumentWriteTrackerTest {
    DocumentKey k = key();
    DocumentWriteTracker t = new DocumentWriteTracker(new Backend());
    MaybeDocument d = new MaybeDocument();

    static DocumentKey key() {
        return new DocumentKey(new FieldPath(List.of("c", "d")));
    }

    @Test public void lookupReadsCacheUnlessSeen() {
        assertSame(LookupResult.UNKNOWN, t.lookup(k));
        t.documents.put(k, MaybeDocument.NOT_FOUND);
        assertEquals(false, t.lookup(k).exists);
        // A freshly built but equal key replaces the not-found entry for k, so the cache matches
        // keys by equality rather than by identity.
        t.documents.put(key(), d);
        assertSame(d, t.lookup(k).document);
        t.seen.add(k);
        assertSame(LookupResult.UNKNOWN, t.lookup(k));
    }

    @Test public void lookupForUpdateRejectsMissing() throws Exception {
        t.documents.put(k, MaybeDocument.NOT_FOUND);
        assertEquals(Code.INVALID_ARGUMENT, assertThrows(FirestoreException.class, () -> t.lookupForUpdate(k)).code);
        t.documents.put(k, d);
        assertSame(d, t.lookupForUpdate(k).document);
        t.seen.add(k);
        assertEquals(true, t.lookupForUpdate(k).exists);
    }
}
