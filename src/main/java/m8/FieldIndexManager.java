/*
 * Declares index operations addressed by collection id, index target, collection group or
 * collection path; read offsets are fetched per target or per group, and set per group through q.
 */
package m8;

import app.auth.internal.IndexTarget;
import java.util.Collection;
import java.util.List;

/** An index manager: collection parents, field indexes and their offsets. */
public interface FieldIndexManager {
    List b(String collectionId);

    int c(IndexTarget target);

    void d();

    void e(e8.IndexDefinition index);

    List f(IndexTarget target);

    void h(p7.DocumentMap documents);

    void i(e8.CollectionPath path);

    void j(IndexTarget target);

    e8.IndexReadOffset k(String collectionGroup);

    e8.IndexReadOffset l(IndexTarget target);

    Collection n();

    void o(e8.IndexDefinition index);

    String p();

    void q(String collectionGroup, e8.IndexReadOffset offset);

    void start();
}
