// Stand-in: renamed name of Kotlin's two-argument function type, handing on to kotlin-stdlib.
package hc

typealias p_2 = Function2<Any?, Any?, Any?>
