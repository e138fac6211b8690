package m8;

import app.auth.internal.r0_2;
import java.util.Collection;
import java.util.List;

/** An index manager: collection parents, field indexes and their offsets. */
public interface b_2 {
    List b(String collectionId);

    int c(r0_2 target);

    void d();

    void e(e8.a_2 index);

    List f(r0_2 target);

    void h(p7.c_2 documents);

    void i(e8.m_2 path);

    void j(r0_2 target);

    e8.b_2 k(String collectionGroup);

    e8.b_2 l(r0_2 target);

    Collection n();

    void o(e8.a_2 index);

    String p();

    void q(String collectionGroup, e8.b_2 offset);

    void start();
}
