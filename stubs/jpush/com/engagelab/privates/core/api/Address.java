package com.engagelab.privates.core.api;

/**
 * Stand-in for the push SDK's connection address (com.engagelab.privates, not served by the
 * registry; the push service is not rebuilt): it keeps the host, port and report URL the app sets.
 */
public class Address {
    private String defaultIp;
    private int defaultPort;
    private String defaultReportUrl;

    public Address setDefaultIp(String ip) {
        defaultIp = ip;
        return this;
    }

    public Address setDefaultPort(int port) {
        defaultPort = port;
        return this;
    }

    public Address setDefaultReportUrl(String url) {
        defaultReportUrl = url;
        return this;
    }

    public String getDefaultIp() {
        return defaultIp;
    }

    public int getDefaultPort() {
        return defaultPort;
    }

    public String getDefaultReportUrl() {
        return defaultReportUrl;
    }
}
