/*
 * Covers several unrelated behaviours of IntentBuilder, each reached through a different
 * constructor. These are scheduling a key-value write on a store's worker, a toString that can
 * drop entries, toggling callbacks by their enabled flag, and building a Custom Tabs view intent.
 * Each test builds its own instance.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.LocaleList;
import app.back.BackCallback;
import app.dispatch.DispatchRunnable;
import exec.WorkerHolder;
import host.HostComponent;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import launch.LaunchRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.StoreOwner;
import store.MetadataStore;

@RunWith(RobolectricTestRunner.class)
public class IntentBuilderTest {
    @Test public void registerKeyValueSchedulesMapWrite() throws Exception {
        ExecutorService w = Executors.newSingleThreadExecutor();
        MetadataStore st = new MetadataStore();
        IntentBuilder b = new IntentBuilder(new StoreOwner("s", st, new WorkerHolder(w)), true);
        assertTrue(b.registerKeyValue("k", "v"));
        // Shutting down and awaiting the single worker makes sure the queued map write has
        // finished before the store is inspected.
        w.shutdown();
        w.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(Map.of("k", "v"), st.values.remove("s/internal-keys"));
        assertNull(((AtomicReference<?>) b.session).get());
        // The written map was already removed above, so an empty store after running
        // DispatchRunnable with 20 shows that nothing new was written.
        new DispatchRunnable(b, 20).run();
        assertTrue(st.values.isEmpty());
    }

    @Test public void toStringListsEntriesOmittingNullsOnFlag() {
        IntentBuilder b = new IntentBuilder("Foo");
        b.putNode(null, "a");
        b.putString("b", null);
        b.putLong("n", 5);
        b.putNode(new int[] {1, 2}, "arr");
        b.putNode(7, null);
        // Entries print in insertion order, and an entry with a null key prints only its value, as
        // with 7. Once the flag is set, the putNode entry whose value is null is dropped, yet
        // b=null from putString is kept.
        assertEquals("Foo{a=null, b=null, n=5, arr=[1, 2], 7}", b.toString());
        b.enableInstantApps = true;
        assertEquals("Foo{b=null, n=5, arr=[1, 2], 7}", b.toString());
    }

    @Test public void setEnableInstantAppsGatesCallbacks() {
        IntentBuilder b = new IntentBuilder(new HostComponent());
        BackCallback on = new BackCallback();
        BackCallback off = new BackCallback();
        on.enabled = true;
        ((List<Object>) b.intent).addAll(List.of(on, off));
        // Only the callback whose enabled flag is set becomes active.
        b.setEnableInstantApps(true);
        assertTrue(on.active);
        assertFalse(off.active);
        b.setEnableInstantApps(false);
        assertFalse(on.active);
    }

    @Test public void buildMakesCustomTabsViewIntent() {
        LaunchRequest r = new IntentBuilder(0).build();
        Intent i = r.intent;
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(i.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertEquals(LocaleList.getAdjustedDefault().get(0).toLanguageTag(),
                i.getBundleExtra("com.android.browser.headers").getString("Accept-Language"));
        assertNotNull(r.options);
    }
}
