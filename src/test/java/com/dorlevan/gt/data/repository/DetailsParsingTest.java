/*
 * Feeds detail, episode and player JSON through their callbacks, each with a MutableLiveData and a
 * null Call. The video helper returns the parsed response, while the player helper returns the
 * Player or null when parsing fails, so a rejected body can be checked in one line. EPISODE is a
 * complete episode object that is reused inside the video and episode bodies. The player tests pin
 * down URL cleanup: spaces are always removed, and with both flags on, the URLs are cut after
 * ".mp4" and only the "Servidor 1" options are kept.
 */
package com.dorlevan.gt.data.repository;

import static com.dorlevan.gt.data.repository.Replies.ok;
import static com.dorlevan.gt.data.repository.Replies.serverError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.model.Player;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.data.response.VideoResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Details, episodes and player screens: VideoCallback, EpisodeCallback, EpisodesCallback, PlayerCallback. */
@RunWith(RobolectricTestRunner.class)
public class DetailsParsingTest {

    /**
     * Each key maps to one Episode getter checked below: 'subtitle' to the serie name, 'trailer'
     * to the trailer id, 'capa' to the serie backdrop, and 'watched' to checked.
     */
    private static final String EPISODE = "{'ID':'e1','title':'Segredos','subtitle':'Dark','trailer':'tr1',"
            + "'data':'2017-12-01','capa':'c1','watched':true}";

    private static VideoResponse video(String body) {
        MutableLiveData<VideoResponse> data = new MutableLiveData<>();
        new VideoCallback(data).onResponse(null, ok(body));
        return data.getValue();
    }

    /**
     * Returns null for any unsuccessful parse, so callers cannot tell the cause; the error-status
     * test further down checks the response directly for that reason.
     */
    private static Player player(boolean filterUrls, boolean onlyServerOne, String body) {
        MutableLiveData<PlayerResponse> data = new MutableLiveData<>();
        new PlayerCallback(filterUrls, onlyServerOne, data).onResponse(null, ok(body));
        return data.getValue().isSuccess() ? data.getValue().getPlayer() : null;
    }

    /**
     * Keeps the URLs in option order, so the assertions also check which options survived and in
     * what order.
     */
    private static List<String> urls(Player player) {
        List<String> urls = new ArrayList<>();
        for (Option option : player.getOptions()) urls.add(option.getUrl());
        return urls;
    }

    @Test
    public void videoDetailsReadFieldsGenresSeasonsAndEpisodes() {
        // 'nome' and 'title' differ, 'generos' is an object keyed '0' and '1' whose second entry
        // has no 'ID', and 'episodios' is an object carrying list, count and pages.
        VideoResponse response = video("{'ID':'10','nome':'Dark','title':'Dark (2017)','poster':'p','tmdb':'70523',"
                + "'ano':'2017','audio':'LEG','data':'2020-06-27','views':'1200','capa':'c','sinopse':'Winden',"
                + "'fav':true,'trailer':'yt9','tipo':'series','temporadas':3,"
                + "'generos':{'0':{'ID':'g1','nome':'Drama','slug':'drama'},'1':{'nome':'no id'}},"
                + "'episodios':{'list':[" + EPISODE + "],'count':26,'pages':3}}");

        assertTrue(response.isSuccess());
        Video video = response.getVideo();
        assertEquals("10", video.getId());
        assertEquals("Dark", video.getName());
        assertEquals("70523", video.getTmdb());
        assertEquals("2017", video.getYear());
        assertEquals("LEG", video.getLang());
        assertEquals("2020-06-27", video.getDate());
        assertEquals("1200", video.getViews());
        assertEquals("c", video.getBackdrop());
        assertEquals("Winden", video.getSinopse());
        assertTrue(video.isFavorite());
        assertFalse("'lis' absent", video.isMyList());
        assertEquals("yt9", video.getTrailerId());
        assertEquals("SERIE", video.getType());
        assertEquals(3, video.getSeasonsCount());
        assertEquals("genre without ID skipped", 1, video.getGenres().size());
        assertEquals("drama", video.getGenres().get(0).getSlug());
        assertEquals("e1", video.getEpisodes().get(0).getId());
        assertEquals(26, video.getCount());
        assertEquals(3, video.getPages());

        // 'episodios' given as a plain array is accepted as well. In that case there is no count,
        // so the count stays 0.
        Video lost = video("{'ID':'11','title':'Lost','episodios':[" + EPISODE + "]}").getVideo();
        assertEquals("'title' without 'nome'", "Lost", lost.getName());
        assertEquals("plain array of episodes", 1, lost.getEpisodes().size());
        assertEquals(0, lost.getCount());

        // 'generos' given as an array fails the whole video, not just its genres.
        assertFalse("'generos' must be an object", video("{'ID':'12','title':'Lost','generos':[]}").isSuccess());
    }

    @Test
    public void episodePageReadsEpisodesCountAndPages() {
        MutableLiveData<EpisodeResponse> data = new MutableLiveData<>();
        EpisodeCallback callback = new EpisodeCallback(data);

        // EpisodeCallback maps the same keys as the episodes inside video details, and reads count
        // and pages from the 'episodios' object.
        callback.onResponse(null, ok("{'episodios':{'list':[" + EPISODE + "],'count':8,'pages':2}}"));
        Episode episode = data.getValue().getEpisodes().get(0);
        assertEquals("e1", episode.getId());
        assertEquals("Segredos", episode.getName());
        assertEquals("Dark", episode.getSerieName());
        assertEquals("tr1", episode.getTrailerId());
        assertEquals("2017-12-01", episode.getDate());
        assertEquals("c1", episode.getSerieBackdrop());
        assertTrue(episode.isChecked());
        assertEquals(8, data.getValue().getCount());
        assertEquals(2, data.getValue().getPages());

        // A missing 'episodios' gives a successful, empty page rather than an error.
        callback.onResponse(null, ok("{'status':'empty'}"));
        assertTrue("no 'episodios' is an empty page", data.getValue().isSuccess());
        assertTrue(data.getValue().getEpisodes().isEmpty());

        // 'episodios' present but not an object fails, and the failure carries a message.
        callback.onResponse(null, ok("{'episodios':'none'}"));
        assertFalse(data.getValue().isSuccess());
        assertNotNull("parse error carries its message", data.getValue().getMessage());
    }

    /**
     * Unlike EpisodeCallback, a missing 'episodios' object is a failure here.
     */
    @Test
    public void episodesListNeedsTheEpisodiosObject() {
        MutableLiveData<EpisodeResponse> data = new MutableLiveData<>();
        EpisodesCallback callback = new EpisodesCallback(data);

        callback.onResponse(null, ok("{'episodios':{'list':[" + EPISODE + "]}}"));
        assertEquals("e1", data.getValue().getEpisodes().get(0).getId());
        // The error reply replaces the earlier success held by the same LiveData.
        callback.onResponse(null, serverError());
        assertFalse("an error status is a failure", data.getValue().isSuccess());

        callback.onResponse(null, ok("{'list':[" + EPISODE + "]}"));
        assertFalse(data.getValue().isSuccess());
    }

    @Test
    public void playerReadsOptionsAndNextEpisode() {
        // The first URL contains a space and a query string, and the second is not an mp4. The
        // second element of 'action' becomes the next episode id.
        Player player = player(false, false, "{'ID':'e1','title':'Ep 1','serie_ID':'10','subtitle':'Dark','capa':'c',"
                + "'files':[{'name':'Servidor 1','idioma':'DUB','url':'https://cdn.gt/a b.mp4?token=1'},"
                + "{'name':'Servidor 2','idioma':'LEG','url':'https://cdn.gt/b.m3u8'}],'action':['e0','e2']}");

        assertEquals("e1", player.getId());
        assertEquals("Ep 1", player.getTitle());
        assertEquals("10", player.getSerieId());
        assertEquals("Dark", player.getSerieTitle());
        assertEquals("c", player.getSeriePoster());
        assertEquals("LEG", player.getOptions().get(1).getLang());
        // With both flags off, only the space is removed; the query after ".mp4" is kept.
        assertEquals("spaces removed, nothing trimmed",
                Arrays.asList("https://cdn.gt/ab.mp4?token=1", "https://cdn.gt/b.m3u8"), urls(player));
        assertEquals("e2", player.getNextEpisodeId());
    }

    @Test
    public void playerTrimsAfterMp4AndKeepsOnlyServerOne() {
        // The first two names start with "Servidor 1" and are kept, while "Servidor 2" is dropped.
        // The URLs show that the cut after ".mp4" ignores case and happens at the first match.
        Player player = player(true, true, "{'files':[{'name':'Servidor 1 DUB','url':'https://cdn.gt/a.MP4?x=1'},"
                + "{'name':'Servidor 1 LEG','url':'https://cdn.gt/v.mp4.MP4?t=2'},"
                + "{'name':'Servidor 2','url':'https://cdn.gt/c.mp4?t=3'}],'action':['e0','null']}");

        // "a.MP4?x=1" is cut to "a.MP4", and "v.mp4.MP4?t=2" is cut at its first ".mp4", giving
        // "v.mp4".
        assertEquals(Arrays.asList("https://cdn.gt/a.MP4", "https://cdn.gt/v.mp4"), urls(player));
        // The literal string 'null' as the second action element gives an empty next episode id,
        // not "null".
        assertEquals("'null' is no next episode", "", player.getNextEpisodeId());

        assertNull("'files' is required", player(false, false, "{'ID':'e1'}"));
        MutableLiveData<PlayerResponse> error = new MutableLiveData<>();
        new PlayerCallback(false, false, error).onResponse(null, serverError());
        assertFalse("an error status is a failure", error.getValue().isSuccess());
    }
}
