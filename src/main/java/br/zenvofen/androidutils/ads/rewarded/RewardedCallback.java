package br.zenvofen.androidutils.ads.rewarded;

// Marker type for rewarded ad listeners; the app's implementation receives the callbacks
public interface RewardedCallback {

}
