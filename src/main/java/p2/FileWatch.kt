/*
 * Shares one FileObserver per directory among file listeners: events fan out to the listeners
 * whose file name matches, and removing the last listener stops and forgets the watcher, all under
 * lock b.
 */
package p2

import android.os.FileObserver
import java.io.File

/** Told of changes to one file: each change of its name sends Unit into the producer. */
class FileChangeListener(@JvmField val file: File, private val producer: tc.u_2, kind: Int) {
    fun changed(name: String?) {
        if (name == file.name) producer.d.d(Unit)
    }
}

/** Watches one directory for its listeners (a); c holds the watcher of each directory path, under lock b. */
class DirectoryWatcher(path: String) : FileObserver(File(path), CLOSE_WRITE or MOVED_TO or DELETE) {
    @JvmField
    val a: MutableSet<FileChangeListener> = LinkedHashSet()

    override fun onEvent(event: Int, path: String?) {
        // Listeners are copied under the lock and called outside it, so a listener may remove
        // itself while it is being notified.
        synchronized(b) { a.toList() }.forEach { it.changed(path) }
    }

    companion object {
        @JvmField
        val b = Any()

        @JvmField
        val c: MutableMap<String, DirectoryWatcher> = HashMap()
    }
}

/** Removes a listener from its directory's watcher; the last one stops and drops the watcher. */
class FileWatchRemover(kind: Int, @JvmField val path: String, @JvmField val listener: FileChangeListener) : Function0<Unit> {
    override fun invoke() {
        synchronized(DirectoryWatcher.b) {
            val watcher = DirectoryWatcher.c[path] ?: return
            watcher.a.remove(listener)
            // Stopping and dropping the watcher lets a later registration for the same path create
            // a fresh one.
            if (watcher.a.isEmpty()) {
                watcher.stopWatching()
                DirectoryWatcher.c.remove(path)
            }
        }
    }
}
