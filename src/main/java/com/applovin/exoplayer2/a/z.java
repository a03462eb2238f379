package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.l.p;
import com.dorlevan.gt.ui.activity.GenericListListener;
import com.google.android.datatransport.runtime.f;
import com.google.android.datatransport.runtime.i;
import com.google.android.datatransport.runtime.scheduling.persistence.h;
import com.google.android.datatransport.runtime.scheduling.persistence.j;
import com.google.android.datatransport.runtime.scheduling.persistence.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class z implements p.a, l.a {
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Loads the stored events for one transport context, then attaches each event's metadata rows.
     */
    @Override
    public final Object apply(Object value) {
        l store = (l) this.d;
        i transportContext = (i) this.e;
        SQLiteDatabase database = (SQLiteDatabase) value;
        com.google.android.datatransport.b encoding = l.g_3;
        ArrayList list = new ArrayList<>();
        // With no stored context id, no events are queried and the list stays empty.
        Long contextId = store.g(database, transportContext);
        if (contextId != null) {
            // The last query argument is the row limit, taken from store.f.c().
            l.B(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.f.c())), new j(store, list, transportContext));
        }
        HashMap map = new HashMap<>();
        // This builds the id filter, for example "event_id IN (3,7,9)". An empty list gives
        // "event_id IN ()", which SQLite accepts and which matches no rows.
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); ++index) {
            stringBuilder.append(((h) list.get(index)).b());
            // The comma is appended only between ids, never after the last one.
            if (index >= list.size() - 1) continue;
            stringBuilder.append(',');
        }
        stringBuilder.append(')');
        l.B(database.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null,
                null, null), new GenericListListener(map));
        // Rebuild each event that has metadata with its metadata entries added
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            h event = (h) iterator.next();
            // Events with no metadata are kept unchanged.
            if (!map.containsKey(event.b())) continue;
            f.a builder = event.a().i();
            for (l.b entry : (Set<l.b>) map.get(event.b())) {
                builder.b(entry.a, entry.b);
            }
            long eventId = event.b();
            i eventContext = event.c();
            f eventData = builder.c();
            // Replacing through the iterator keeps the list order and size.
            iterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.b(eventId, eventContext, eventData));
        }
        return list;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 passes an Exception to a.o. Every other kind passes an am value to a.k.
        switch (this.c) {
            default: {
                a.k((b.a) this.d, (am) this.e, (b) listener);
                return;
            }
            case 0:
        }
        a.o((b.a) this.d, (Exception) this.e, (b) listener);
    }

    public z(Object holder, Object payload, int kind) {
        this.c = kind;
        this.d = holder;
        this.e = payload;
    }
}
