// Stand-in: a renamed name of Kotlin's ArrayDeque, handing on to kotlin-stdlib.
package tb

typealias g_2<E> = kotlin.collections.ArrayDeque<E>
