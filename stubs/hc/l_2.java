// Stand-in: renamed name of Kotlin's one-argument function type, handing on to kotlin-stdlib.
package hc;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
