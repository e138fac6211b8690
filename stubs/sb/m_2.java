// Stand-in: a renamed copy of Kotlin's Unit; hands on to kotlin-stdlib's own instance.
package sb;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
