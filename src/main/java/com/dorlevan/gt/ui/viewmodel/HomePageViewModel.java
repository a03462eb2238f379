/*
 * Exposes the repository's IP JSON request as LiveData: each fetchIpJson call creates a new
 * holder, enqueues jsonService.fetchJson with an IpCallback that receives that holder, and returns
 * the holder without waiting for a reply.
 */
package com.dorlevan.gt.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.repository.IpCallback;
import com.dorlevan.gt.data.repository.MainRepository;

public class HomePageViewModel extends ViewModel {

    public final MainRepository repository;

    public HomePageViewModel(MainRepository repository) {
        this.repository = repository;
    }

    public final LiveData<IPJson> fetchIpJson() {
        MutableLiveData<IPJson> ipJson = new MutableLiveData<>();
        repository.jsonService.fetchJson().enqueue(new IpCallback(ipJson));
        return ipJson;
    }
}
