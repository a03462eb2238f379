/*
 * Observer whose kind field picks what it does with a LiveData value: kind 1 fills a
 * ListActivity's grid with recent items or shows its not-found view, and any other kind shows a
 * RequestFragment's points message. The same class also dispatches player events through invoke,
 * posts a gzipped JSON request in send and forwards a call in a(). target is cast to a different
 * type on each path, so the constructor's pairing of target and kind decides which path can run
 * without a ClassCastException.
 */
package com.dorlevan.gt.lambda;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.RecentItemClickListener;
import com.dorlevan.gt.ui.adapter.RecentAdapter;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.google.android.datatransport.cct.internal.h;
import com.google.android.datatransport.cct.internal.j;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.f;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/*
 * Shared callback: kind selects which behaviour an instance has, target holds the captured value.
 */
public final class RecentsOrPointsObserver implements Observer, ListenerSet.IterationFinishedEvent {
    /**
     * 1 selects the recents branch of onChanged; every other value, 0 included, selects the points
     * branch.
     */
    public final int kind;
    /**
     * Cast to a different type by each method, so one instance only suits the method matching what
     * it was built with.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // value is cast per branch too: a List for kind 1, a PointsResponse otherwise.
        switch (kind) {
            case 1:
                {
                    ListActivity activity = (ListActivity) this.target;
                    List list = (List) value;
                    // An empty list shows the not-found view instead of an empty grid; the loading
                    // view is hidden in both cases.
                    if (list.size() > 0) {
                        activity.binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                        activity.binding.recyclerView.setAdapter(new RecentAdapter(list, false, new RecentItemClickListener(activity)));
                        activity.binding.container.setVisibility(View.GONE);
                    } else {
                        activity.viewManager.showNotFound();
                    }
                    activity.viewManager.hideLoading();
                    return;
                }
            default:
                {
                    // Any kind other than 1 lands here, so target must be a RequestFragment for
                    // every such kind.
                    RequestFragment fragment = (RequestFragment) this.target;
                    PointsResponse response = (PointsResponse) value;
                    fragment.showMessage(response.getMessage());
                    fragment.userViewModel.setLoading(true);
                    return;
                }
        }
    }

    // Sends the batched log request as gzipped JSON and reads the backend's answer.
    // Library code (datatransport's CCT backend) that R8 merged into this class; nothing in the
    // app calls it.
    public final Object send(Object value) throws IOException {
        com.google.android.datatransport.cct.b backend = (com.google.android.datatransport.cct.b) this.target;
        com.google.android.datatransport.cct.b.a request = (com.google.android.datatransport.cct.b.a) value;
        Logging.d("CctTransportBackend", "Making request to: %s", request.a);
        // The request's own URL is opened as an HTTP connection on each call.
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend's field.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g_3);
        connection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 goes back to the caller with its
        // Location URL instead of being chased here.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        // Formats to "datatransport/3.0.0 android/".
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        // The body is sent gzip-compressed and a gzip answer is asked for; the answer's own
        // Content-Encoding decides below whether it is unzipped.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // try-with-resources closes the gzip stream before the connection's stream, so the gzip
        // trailer is written before the body ends.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            com.google.firebase.encoders.json.d encoder = backend.a_5;
            j body = request.b;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            com.google.firebase.encoders.json.e settings = encoder.a;
            f context = new f(writer, settings.c_3, settings.d, settings.e, settings.f);
            context.f(body);
            context.h();
            // Flushing inside the try moves buffered text into the gzip stream before it closes.
            context.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.android.datatransport.cct.b.b_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.android.datatransport.cct.b.b_2(400, null, 0L);
        }
        // Read outside the try, so an IOException here propagates to the caller instead of
        // becoming a 400 or 500 result.
        int responseCode = connection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.i("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.i("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A 307, for example, yields a result of 307 with the Location URL and zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new com.google.android.datatransport.cct.b.b_2(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status, such as 404 or 503, returns that code with no URL and zero
        // wait, and the body is not read.
        if (responseCode != 200) {
            return new com.google.android.datatransport.cct.b.b_2(responseCode, null, 0L);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // The parsed answer's value fills the third result slot, which is 0 in every other
            // result.
            long waitMillis = ((h) com.google.android.datatransport.cct.internal.n.a(new BufferedReader(new InputStreamReader(stream)))).a;
            return new com.google.android.datatransport.cct.b.b_2(responseCode, null, waitMillis);
        }
    }

    /**
     * kind picks the branch in onChanged(Object). target is cast per branch, so a
     * mismatched pair fails with ClassCastException.
     */
    public RecentsOrPointsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Datatransport code that R8 merged into this class; the app never calls it.
    public final Object a() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.c) target).m();
    }

    /**
     * Neither invoke, send nor a() reads kind; each depends only on target's type.
     */
    @Override
    public final void invoke(Object value, FlagSet flags) {
        Player player = (Player) this.target;
        Player.Listener listener = (Player.Listener) value;
        // Each listener gets the same player and a fresh Player.Events built from the shared
        // FlagSet.
        listener.onEvents(player, new Player.Events(flags));
    }
}
