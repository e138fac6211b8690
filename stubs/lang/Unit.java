// Stand-in: a renamed copy of Kotlin's Unit; hands on to kotlin-stdlib's own instance.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
