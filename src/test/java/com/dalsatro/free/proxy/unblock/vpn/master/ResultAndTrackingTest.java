/*
 * Robolectric checks of ActivityResultRegistry delivery and of the UCR tracking binder. The first
 * test registers, dispatches and unregisters keys, including a result that arrives before its
 * callback exists; the second calls the service through its proxy and a raw transact.
 */
package com.dalsatro.free.proxy.unblock.vpn.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import aidl.ucr.UcrService;
import app.activity.result.ActivityResultLauncher;
import app.activity.result.ActivityResultRegistry;
import app.activity.result.contract.ActivityResultContract;
import e.a.i.g_2;
import e.a.i.l;

@RunWith(RobolectricTestRunner.class)
public class ResultAndTrackingTest {
    static final ActivityResultContract<String, String> CONTRACT = new ActivityResultContract<String, String>() {
        @Override
        public String parseResult(int resultCode, Intent intent) {
            // Formats results as "code:value", writing "null" when there is no intent, so
            // delivered results can be compared as one string.
            return resultCode + ":" + (intent == null ? null : intent.getStringExtra("value"));
        }
    };

    @Test
    public void registryDeliversParsedResultsNowOrOnRegister() {
        ActivityResultRegistry registry = new ActivityResultRegistry() {
        };
        List<String> results = new ArrayList<>();
        ActivityResultLauncher<String> launcher = registry.register("pick", CONTRACT, results::add);
        int code = registry.codeByKey.get("pick");
        // Request codes start at 0x10000, that is 65536 or higher.
        assertTrue(code >= 0x10000);
        // With a callback registered, dispatch parses at once and returns true.
        assertTrue(registry.dispatchResult(code, -1, new Intent().putExtra("value", "de")));
        assertEquals("[-1:de]", results.toString());

        launcher.unregister();
        // After unregister the code is no longer known, so dispatch returns false.
        assertFalse(registry.dispatchResult(code, -1, null));

        registry.register("late", CONTRACT, result -> { });
        int late = registry.codeByKey.get("late");
        registry.unregister("late");
        registry.registeredKeys.add("kept");
        registry.register("kept", CONTRACT, result -> { });
        int kept = registry.codeByKey.get("kept");
        // Removing the callback pair leaves "kept" registered with no callback to call.
        registry.callbackPairs.remove("kept");
        // The result is still accepted and held, so dispatch returns true.
        assertTrue(registry.dispatchResult(kept, 0, null));
        assertFalse(registry.dispatchResult(late, 0, null));
        // Registering "kept" again delivers the held "0:null" result straight away.
        registry.register("kept", CONTRACT, results::add);
        assertEquals("[-1:de, 0:null]", results.toString());
    }

    @Test
    public void trackingBinderTracksRemovesAndStartsSessions() throws Exception {
        g_2 service = new g_2();
        UcrService proxy = new UcrService.UcrServiceStub.UcrServiceProxy(service);
        // A track call through the proxy stores the value under its key in the service map.
        proxy.track("screen", "main");
        assertEquals("main", service.m.get("screen"));

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Transaction code 2 with the interface token and a key removes that key's entry.
        data.writeInterfaceToken("com.northghost.ucr.IUCRService");
        data.writeString("screen");
        service.transact(2, data, reply, 0);
        assertNull(service.m.get("screen"));

        Bundle[] result = new Bundle[1];
        Bundle extra = new Bundle();
        extra.putString("k", "v");
        // The bundle passed to the lambda carries the country, the thread count and the extra
        // bundle under "data".
        proxy.startSession("camp", extra, "de", "cat", 3, new l(bundle -> result[0] = bundle));
        assertEquals("de", result[0].getString("country"));
        assertEquals(3, result[0].getInt("threads"));
        assertEquals("v", result[0].getBundle("data").getString("k"));
    }
}
