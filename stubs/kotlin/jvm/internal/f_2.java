// Stand-in: a renamed copy of Kotlin's class reference (a KClass over a Java class).
package kotlin.jvm.internal;

public final class f_2 {
    public final Class<?> a;

    public f_2(Class<?> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
