/*
 * One class implementing four unrelated callback interfaces. Each method casts source to the type
 * its role needs: FacebookInterstitial for Audience Network initialization, TmdbSearchFragment for
 * item taps, ExtractorsFactory for the extractor factory, and MediaMetadata for listener events.
 * An instance therefore works only for the role matching the source it was built with.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.ui.fragment.RequestAdListener;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackAdapter implements AudienceNetworkAds.InitListener,
        ItemClickListener, ProgressiveMediaExtractor.Factory, ListenerSet.Event {
    public final Object source;

    public CallbackAdapter(Object source) {
        this.source = source;
    }

    @Override
    public void onCastClick(Object item, int position) {
        // The cast, delete, download, view-more and viewed handlers all pass this adapter to
        // ItemClickDispatcher. Only onItemClick is handled inline.
        ItemClickDispatcher.clickCast(this, item, position);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        ItemClickDispatcher.clickDelete(this, item, position);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        ItemClickDispatcher.clickDownload(this, item, position);
    }

    /**
     * Loads the Facebook interstitial whatever the InitResult reports.
     */
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        ((FacebookInterstitial) this.source).load();
    }

    /**
     * Requires source to be a TmdbSearchFragment and item a Tmdb. It asks the fragment's adManager
     * to show an interstitial, with a RequestAdListener built from the fragment and the tapped
     * item.
     */
    @Override
    public void onItemClick(Object item, int position) {
        TmdbSearchFragment fragment = (TmdbSearchFragment) this.source;
        Tmdb tmdb = (Tmdb) item;
        fragment.adManager.showInterstitial(new RequestAdListener(fragment, tmdb));
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }

    /**
     * Each call wraps the same ExtractorsFactory in a new BundledExtractorsAdapter; playerId is
     * not used.
     */
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.source);
    }

    /**
     * Delivers the same MediaMetadata to each Player.Listener handed in.
     */
    @Override
    public void invoke(Object item) {
        MediaMetadata value = (MediaMetadata) this.source;
        Player.Listener listener = (Player.Listener) item;
        listener.onMediaMetadataChanged(value);
    }
}
