package ka;

/** The JSON message codec: a is its instance. */
public class k_2 implements m_2 {
    public static final k_2 a = new k_2();
}
