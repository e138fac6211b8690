package app.session

/** A stored session config: when it was cached (milliseconds) and for how long it stays fresh. */
class SessionConfig(val cacheUpdatedTime: Long?, val cacheDuration: Int?)
