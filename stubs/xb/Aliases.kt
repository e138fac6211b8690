// Stand-in: renamed names of Kotlin's coroutine types (Continuation, CoroutineContext), handing on to kotlin-stdlib.
package xb

typealias c_2 = kotlin.coroutines.Continuation<*>
typealias g_2 = kotlin.coroutines.CoroutineContext
