// Stand-in for Fetch2's com.tonyodev.fetch2.Request: not served by Maven Central; only the members this project calls.
package com.tonyodev.fetch2;

public class Request {
    private final String url;
    private final String file;
    /**
     * Null until set, unlike Fetch2, whose requests default to normal priority and all networks.
     */
    private Priority priority;
    private NetworkType networkType;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
