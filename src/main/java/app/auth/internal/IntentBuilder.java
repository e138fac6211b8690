/*
 * Reuses the same fields for several roles chosen by constructor, with type recording the active
 * role. Type 0 only stores a query source, firestore source, metrics collector and flag; type 1
 * keeps a KeyValueStore behind a marked reference plus a slot for a pending dispatch; type 2 keeps
 * a name and a linked list of nodes that toString() prints; type 4 keeps a list of BackCallbacks
 * toggled by setEnableInstantApps(); other int types prepare a VIEW Intent that build() turns into
 * a LaunchRequest. Each method casts fields to the types of its role, so a call under another role
 * throws ClassCastException.
 */
package app.auth.internal;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import app.back.BackCallback;
import app.dispatch.DispatchRunnable;

import exec.WorkerHolder;

import format.AlwaysShownValue;

import host.HostComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeyValueStore;

import launch.LaunchRequest;

import metrics.MetricsCollector;

import model.QuerySource;

import sharing.ShareIdentity;

import storage.StoreOwner;

import tabs.TabSettings;

import touch.BackgroundInteraction;

public final class IntentBuilder {
    /**
     * By role: firestore source, pending-dispatch reference, list head node, callback list or
     * TabSettings.
     */
    public final Object session;
    /**
     * By role: metrics collector, store owner, list tail node, host, or ActivityOptions that
     * build() may create.
     */
    public Object activityOptions;
    /**
     * By role: query source, marked store reference, name, callback list or the VIEW Intent.
     */
    public final Object intent;
    /**
     * By role: cache mode, the omit-nulls switch for toString(), the overall switch for callbacks,
     * or the instant apps extra.
     */
    public boolean enableInstantApps;
    public int type;

    public IntentBuilder(QuerySource query, FirestoreSource firestore, MetricsCollector perfMetricsCollector,
            boolean cacheStartTimeMode) {
        type = 0;
        this.intent = query;
        this.session = firestore;
        this.activityOptions = perfMetricsCollector;
        this.enableInstantApps = cacheStartTimeMode;
    }

    public IntentBuilder(StoreOwner maybeEvictedCallback, boolean updatingCache) {
        type = 1;
        this.activityOptions = maybeEvictedCallback;
        this.session = new AtomicReference<>(null);
        this.enableInstantApps = updatingCache;
        // Capacity is 8192 entries when updating the cache and 1024 otherwise; the mark starts
        // false and is set by registerKeyValue once a put reports a change.
        KeyValueStore cache = new KeyValueStore(updatingCache ? 8192 : 1024);
        this.intent = new AtomicMarkableReference<>(cache, false);
    }

    public IntentBuilder(HostComponent host) {
        // Delegates to the int constructor with 4 to create the empty callback lists, then stores
        // the host.
        this(4);
        this.type = 4;
        this.activityOptions = host;
    }

    public IntentBuilder(String name) {
        type = 2;
        // One node acts as both head and tail of the empty list; entries are linked after it, and
        // toString() starts after the head.
        androidx.lifecycle.ThreeSlotNode home = new androidx.lifecycle.ThreeSlotNode(26, false);
        this.session = home;
        this.activityOptions = home;
        this.enableInstantApps = false;
        this.intent = name;
    }

    public IntentBuilder(int type) {
        this.type = type;
        // Type 4 gets empty callback lists; every other value gets a VIEW Intent, TabSettings(24)
        // and instant apps enabled.
        switch (this.type) {
            case 4:
                this.intent = new ArrayList();
                this.enableInstantApps = false;
                this.session = new CopyOnWriteArrayList();
                break;
            default:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                this.intent = intent;
                this.session = new TabSettings(24);
                this.enableInstantApps = true;
        }
    }

    public final void putNode(Object s, String value) {
        // Links a plain node after the current tail and makes it the new tail, so entries print in
        // insertion order; when the value is null, toString() omits it if omitNulls is set.
        androidx.lifecycle.ThreeSlotNode value2 = new androidx.lifecycle.ThreeSlotNode(26, false);
        Object node = this.activityOptions;
        ((androidx.lifecycle.ThreeSlotNode) node).d = value2;
        activityOptions = value2;
        value2.c = s;
        value2.b = value;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2: {
                boolean omitNulls = this.enableInstantApps;
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.intent);
                builder.append('{');
                androidx.lifecycle.ThreeSlotNode node =
                        (androidx.lifecycle.ThreeSlotNode) ((androidx.lifecycle.ThreeSlotNode) this.session).d;
                String separator = "";
                for (; node != null; node = (androidx.lifecycle.ThreeSlotNode) node.d) {
                    Object value = node.c;
                    // Entries added through putString are always printed, others only when set or not omitted.
                    if (node instanceof AlwaysShownValue || value != null || !omitNulls) {
                        builder.append(separator);
                        String name = (String) node.b;
                        if (name != null) {
                            builder.append(name);
                            builder.append('=');
                        }
                        // An array is wrapped in a one-element array for deepToString and the
                        // outer brackets are trimmed, so an int array {1, 2} prints as [1, 2].
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        // The separator is set only after the first printed entry, which avoids a
                        // leading comma, for example name{a=1, b=null}.
                        separator = ", ";
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    public final void putLong(String name, long value) {
        // Numbers and booleans are stored as strings through putString, so they are always
        // printed.
        this.putString(name, String.valueOf(value));
    }

    public final void putBoolean(String name, boolean value) {
        this.putString(name, String.valueOf(value));
    }

    public final void putString(String name, String s) {
        // AlwaysShownValue nodes bypass the null-omission check in toString().
        androidx.lifecycle.ThreeSlotNode value2 = new AlwaysShownValue(26, false);
        androidx.lifecycle.ThreeSlotNode value = ((androidx.lifecycle.ThreeSlotNode) this.activityOptions);
        value.d = value2;
        this.activityOptions = value2;
        value2.c = s;
        value2.b = name;
    }

    public final LaunchRequest build() {
        Intent intent = (Intent) this.intent;
        Bundle bundle = null;
        // A null session binder is added only when no session extra is present, so a session set
        // earlier is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        boolean z = this.enableInstantApps;
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", z);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // The first locale of the adjusted default list becomes the Accept-Language header unless
        // the headers bundle already has one; an empty locale list adds no header.
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        String str;
        if (adjustedDefault.size() > 0) {
            str = adjustedDefault.get(0).toLanguageTag();
        } else {
            str = null;
        }
        if (!TextUtils.isEmpty(str)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
                headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
                headers = new Bundle();
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", str);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 34, ActivityOptions are created when none exist and passed to
        // ShareIdentity.apply; from API 36 the same options also get the background interaction
        // setting.
        if (sdkInt >= 34) {
            if (this.activityOptions == null) {
                this.activityOptions = ActivityOptions.makeBasic();
            }
            Object activityOptions = this.activityOptions;
            ShareIdentity.apply((ActivityOptions) activityOptions);
        }
        if (sdkInt >= 36) {
            if (this.activityOptions == null) {
                this.activityOptions = ActivityOptions.makeBasic();
            }
            ActivityOptions activityOptions = (ActivityOptions) this.activityOptions;
            // Background interaction is enabled unless the intent asks to disable it; the extra
            // defaults to false.
            z = intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false);
            z = !z;
            BackgroundInteraction.setEnabled(activityOptions, z);
        }
        ActivityOptions options = (ActivityOptions) this.activityOptions;
        // When no ActivityOptions exist, as below API 34 with none supplied, the options bundle is
        // null.
        Bundle optionsBundle = options != null ? options.toBundle() : bundle;
        return new LaunchRequest(12, intent, optionsBundle, false);
    }

    public final void setEnableInstantApps(boolean z) {
        this.enableInstantApps = z;
        ArrayList arrayList = (ArrayList) this.intent;
        int size = arrayList.size();
        // Each callback becomes active only when its own enabled flag and the new overall flag are
        // both true; an overall false deactivates every callback.
        for (int i = 0; i < size; i++) {
            BackCallback callback = (BackCallback) arrayList.get(i);
            boolean z2 = callback.enabled && z;
            callback.updateActive(z2);
        }
    }

    public final boolean registerKeyValue(String str, String str2) {
        // The put and the mark update happen under this lock; a put that returns false leaves the
        // mark unchanged and schedules nothing.
        synchronized (this) {
            KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) this.intent).getReference();
            if (!store.put(str, str2)) {
                return false;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) this.intent;
            reference.set((KeyValueStore) reference.getReference(), true);
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 20);
        AtomicReference atomicReference2 = (AtomicReference) this.session;
        // Only one pending dispatch is scheduled at a time.
        do {
            // compareAndSet succeeds only while the slot is empty; when another dispatch is
            // already pending the loop exits, and if the slot empties between the failed swap and
            // the check it tries again.
            if (atomicReference2.compareAndSet(null, dispatchRunnable)) {
                Object holder = ((StoreOwner) this.activityOptions).executor;
                ((WorkerHolder) holder).worker.submit(dispatchRunnable);
                return true;
            }
        } while (atomicReference2.get() == null);
        return true;
    }
}
