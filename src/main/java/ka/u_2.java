package ka;

/** The standard method codec: b is its instance. */
public class u_2 implements m_2 {
    public static final u_2 b = new u_2();
}
