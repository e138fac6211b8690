/*
 * Declares the sessions instance as a holder of the app and four collaborators, each exposed as a
 * Java field. It also declares three empty interfaces and an initializer that returns a
 * PendingIntent flag chosen by kind.
 */
package app.core

import android.app.PendingIntent
import android.os.Build
import app.CoreApp
import contexts.ExecutionContext
import installations.InstallationsApi
import settings.SessionSettings

/** The sessions instance, built from the app and its four collaborators. */
class SessionsInstance(
    @JvmField val app: CoreApp,
    @JvmField val installations: InstallationsApi,
    @JvmField val settings: SessionSettings,
    @JvmField val lifecycle: SessionLifecycle,
    @JvmField val executionContext: ExecutionContext,
)

interface SessionLifecycle

interface SessionClock

interface AppDetails

/** A value computed on first use by kind: 28 gives the PendingIntent mutability flag (FLAG_MUTABLE from API 31). */
class ConstantInitializer(@JvmField val kind: Int) : () -> Any {
    /**
     * Only kind 28 on API 31 or later gives FLAG_MUTABLE; kind 28 below API 31 and every other
     * kind give 0, so kind 28 on API 30 returns 0.
     */
    override fun invoke(): Any = if (kind == 28 && Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
}
