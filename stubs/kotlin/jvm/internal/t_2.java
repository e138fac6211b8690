// Stand-in: a renamed copy of Kotlin's object reference holder (Ref.ObjectRef); a is the held value.
package kotlin.jvm.internal;

public final class t_2 {
    public Object a;
}
