package com.dorlevan.gt.ui.fragment;

public interface TmdbSearchListener {
    void onTmdbSearchReady(TmdbSearchFragment fragment);
}
