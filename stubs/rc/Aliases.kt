// Stand-in: renamed names of kotlinx-coroutines' Job and Deferred, handing on to kotlinx-coroutines-core.
package rc

typealias p1_2 = kotlinx.coroutines.Job
typealias h0_2 = kotlinx.coroutines.Deferred<Any?>
