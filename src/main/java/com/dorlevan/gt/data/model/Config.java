/*
 * Holds the application's configuration as one Lombok @Data bean: nested message, ads, validation
 * and network models, along with feature toggles, texts, a timer value and lists. Lombok generates
 * getters, setters, equals, hashCode and toString, so no behavior lives here.
 */
package com.dorlevan.gt.data.model;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Config {
    private Message msg;
    private AdsConfig ads;
    private AppMessage appMessage;
    private AppMessage playerMessage;
    private Validation validation;
    private Cloudflare cloudflare;
    private UpdateMessage updateMessage;
    private boolean blurEnabled;
    private boolean pipEnabled;
    private boolean server2Enabled;
    private boolean server2InPlayEnabled;
    private boolean refactorMp4UrlEnabled;
    private boolean requestsEnabled;
    private boolean tmdbBlocksEnabled;
    private boolean requestButtonEnabled;
    private boolean requestPlayerMessageEnabled;
    private boolean homeMessagesEnabled;
    private boolean autoUpdateEnabled;
    private boolean authEnabled;
    private String requestMessage;
    private long requestPlayerTimer;
    private String emailSupport;
    private String defaultErrorMessage;
    /**
     * Each list field starts as an empty ArrayList when the object is constructed, so it stays
     * non-null until a setter replaces it.
     */
    private List<String> tmdbBlocks = new ArrayList<>();
    private boolean captureUrlsEnabled;
    private List<String> captureUrls = new ArrayList<>();
    private List<HomeMessage> homeMessages = new ArrayList<>();
    private IPJson ipJson;
}
