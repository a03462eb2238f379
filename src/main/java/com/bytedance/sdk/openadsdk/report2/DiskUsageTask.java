/*
 * Sizes the directory named by CacheDirFactory.getRootDir() and, only when its total is large
 * enough, produces a disk_log event whose JSON lists each top-level entry's size in bytes.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import java.io.File;

import org.json.JSONObject;

public final class DiskUsageTask implements ReportTask {
    @Override
    public final ReportEvent call() throws Exception {
        long totalSize = 0;
        JSONObject json = new JSONObject();
        File file = new File(CacheDirFactory.getRootDir());
        // A missing root, or a plain file in its place, yields null and so no event.
        if (!file.exists() || !file.isDirectory()) {
            return null;
        }
        // Each direct child is sized recursively through EventReporter.getFileSize and recorded
        // under its own name, while the running total decides whether to report.
        for (File child : file.listFiles()) {
            long size = EventReporter.getFileSize(child);
            totalSize += size;
            json.put(child.getName(), size);
        }
        // only report once the cache reaches 500 MB
        if (totalSize < 524288000) {
            return null;
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "disk_log";
        reportEvent.eventData = json.toString();
        return reportEvent;
    }
}
