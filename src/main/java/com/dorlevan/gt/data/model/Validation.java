/*
 * Mutable settings holder of IP, org and country lists, feature flags and retry timing, with
 * Lombok-generated accessors.
 */
package com.dorlevan.gt.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Validation {

    /**
     * The lists start empty rather than null, so callers can iterate or add without null checks.
     */
    private List<String> ips = new ArrayList<>(), orgs = new ArrayList<>(), countries = new ArrayList<>();
    private boolean ipEnabled, vpnEnabled, emulatorEnabled, adsBottomEnabled, adsHomeEnabled, adsDetailsEnabled;
    private boolean forceBlurEnabled, forceTrailerEnabled;
    private String forceTrailerVersionName;
    /**
     * Unless set, tries default to four and the delay to 3000, while every boolean defaults to
     * false.
     */
    private int tryCount = 4;
    private long delayTryLoading = 3000;
}
