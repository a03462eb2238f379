package br.zenvofen.androidutils.ads.intertitial;

import com.applovin.exoplayer2.e.p;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.ui.fragment.RequestAdListener;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.p0;
import com.google.android.exoplayer2.source.y;
import com.google.android.exoplayer2.util.o;

public final class CallbackAdapter implements AudienceNetworkAds.InitListener, com.applovin.exoplayer2.e.a.d,
        ItemClickListener, y.a, com.applovin.exoplayer2.c.i.a, o.a {
    public final Object source;

    public CallbackAdapter(Object source) {
        this.source = source;
    }

    @Override
    public void onCastClick(Object obj, int i) {
        ItemClickDispatcher.clickCast(this, obj, i);
    }

    @Override
    public void onDeleteClick(Object obj, int i) {
        ItemClickDispatcher.clickDelete(this, obj, i);
    }

    @Override
    public void onDownloadClick(Object obj, int i) {
        ItemClickDispatcher.clickDownload(this, obj, i);
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        ((FacebookInterstitial) this.source).loadAd();
    }

    @Override
    public void onItemClick(Object obj, int i) {
        TmdbSearchFragment fragment = (TmdbSearchFragment) this.source;
        Tmdb tmdb = (Tmdb) obj;
        fragment.adManager.showAd(new RequestAdListener(fragment, tmdb));
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public void onViewedClick(Object obj, int i) {
        ItemClickDispatcher.clickViewed(this, obj, i);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
        ((com.applovin.exoplayer2.i.d) this.source).a((com.applovin.exoplayer2.i.k) buffer);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((p) this.source).a(timeUs);
    }

    @Override
    public void invoke(Object obj) {
        p0 value = (p0) this.source;
        c1.b listener = (c1.b) obj;
        listener.H(value);
    }
}
