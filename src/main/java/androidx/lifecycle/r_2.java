package androidx.lifecycle;

/** Observes the events of a lifecycle owner. */
public interface r_2 {
    void j(t_2 source, m_2 event);
}
