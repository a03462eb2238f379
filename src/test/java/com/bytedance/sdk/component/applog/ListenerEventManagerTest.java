/*
 * Calls queryMap through a Proxy built directly on a Stub object and checks that each argument
 * arrives where the Stub reads it.
 */
package com.bytedance.sdk.component.applog;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** A call through the Proxy reaches the Stub with the caller's arguments. */
@RunWith(RobolectricTestRunner.class)
public class ListenerEventManagerTest {

    @Test
    public void queryMapCarriesTheProjectionAndSortOrder() throws Exception {
        IListenerEventManager.Stub remote = new IListenerEventManager.Stub() {
            // Echoes its arguments into a map so that what arrived can be read back; the
            // projection is joined with commas, so {"id","name"} comes back as "id,name".
            public Map queryMap(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                Map<String, String> heard = new HashMap<>();
                heard.put("uri", String.valueOf(uri));
                heard.put("projection", String.join(",", projection));
                heard.put("selection", selection);
                heard.put("sort", sortOrder);
                return heard;
            }
            // The other methods are not called here and only satisfy the interface.
            public String query(Uri uri) { return null; }
            public String insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };

        // The selection arguments {"3"} are passed but never echoed, so this test does not check
        // them.
        Map heard = new IListenerEventManager.Stub.Proxy(remote)
                .queryMap(Uri.parse("content://log/events"), new String[]{"id", "name"}, "id > ?", new String[]{"3"}, "id DESC");

        assertEquals("content://log/events", heard.get("uri"));
        assertEquals("id,name", heard.get("projection"));
        assertEquals("id > ?", heard.get("selection"));
        assertEquals("id DESC", heard.get("sort"));
    }
}
