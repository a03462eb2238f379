// Stand-in for Fetch2's com.tonyodev.fetch2.fetch.FetchImpl: not served by Maven Central. A small working downloader:
// each request is fetched with HttpURLConnection on a background thread and written to the request's
// file; progress, completion and errors are reported to the listeners on the main thread.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FetchImpl implements Fetch {
    private final FetchConfiguration configuration;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;

    public FetchImpl(FetchConfiguration configuration) {
        this.configuration = configuration;
        // Only the namespace, concurrent limit and progress interval are used; retry on network
        // gain changes nothing here, while Fetch2 retries downloads that failed for want of a
        // network once it returns.
        this.executor = Executors.newFixedThreadPool(Math.max(1, configuration.getConcurrentLimit()), runnable -> {
            Thread thread = new Thread(runnable, configuration.getNamespace());
            // Downloads never keep the process alive on their own.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        if (request.getUrl() == null || request.getUrl().isEmpty() || request.getFile() == null || request.getFile().isEmpty()) {
            if (func2 != null) {
                Error error = Error.UNKNOWN;
                error.setThrowable(new IllegalArgumentException("Request needs a url and a file"));
                uiHandler.post(() -> func2.call(error));
            }
            return this;
        }
        DownloadInfo download = new DownloadInfo();
        // The id hashes url and file joined, not as Fetch2 does, and nothing is recorded, so
        // enqueuing the same request twice runs two downloads; Fetch2 applies its enqueue action
        // to a duplicate.
        download.c_3 = (request.getUrl() + request.getFile()).hashCode();
        download.D(configuration.getNamespace());
        download.h0(request.getUrl());
        download.A(request.getFile());
        download.o = System.currentTimeMillis();
        if (func != null) {
            uiHandler.post(() -> func.call(request));
        }
        executor.execute(() -> download(download));
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    private void download(DownloadInfo download) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + download.getUrl());
            }
            download.k = connection.getContentLengthLong();
            File file = new File(download.M());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long start = SystemClock.elapsedRealtime();
            long lastReport = 0L;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    download.j += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= configuration.getProgressReportingIntervalMillis()) {
                        lastReport = now;
                        reportProgress(download, now - start);
                    }
                }
            }
            if (download.k < 1L) {
                download.k = download.j;
            }
            reportProgress(download, SystemClock.elapsedRealtime() - start);
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onCompleted(download);
                }
            });
        } catch (Exception e) {
            // Every failure, a bad HTTP status included, reaches listeners as Error.UNKNOWN with
            // its cause; Fetch2 reports distinct error values.
            Error error = Error.UNKNOWN;
            error.setThrowable(e);
            uiHandler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onError(download, error, e);
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void reportProgress(Download download, long elapsedMillis) {
        long downloaded = download.z();
        long total = download.x();
        long bytesPerSecond = elapsedMillis > 0 ? downloaded * 1000L / elapsedMillis : 0L;
        long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000L / bytesPerSecond : -1L;
        uiHandler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onProgress(download, eta, bytesPerSecond);
            }
        });
    }
}
