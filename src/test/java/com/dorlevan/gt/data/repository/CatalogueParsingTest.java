/*
 * Runs the catalogue list callbacks on canned response bodies with a null Call and reads what each
 * one has put into its MutableLiveData. The page and typed helpers wrap VideosCallback and
 * UserListCallback. The other tests build HomeCallback, SeriesCallback, ExplorerCallback or
 * TmdbCallback directly, and several of them reuse one callback instance so that a later body
 * overwrites the earlier value. The blocking test writes a Config into the ConfigUtils singleton,
 * and the parsed lists change with it, so the After hook resets that state. Each assertion reads
 * getValue right after onResponse returns, so the tests rely on the value being set by then.
 */
package com.dorlevan.gt.data.repository;

import static com.dorlevan.gt.data.repository.Replies.names;
import static com.dorlevan.gt.data.repository.Replies.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.data.response.TmdbResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** Lists behind home, explorer, search and series screens: JSONUtils items through their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueParsingTest {

    /**
     * Fills every field the video mapping reads. 'nome' and 'title' differ so the test can see
     * which one is used. 'tipo' 'filmes' maps to "FILME", and tmdb 438631 is the id the blocking
     * test lists.
     */
    private static final String DUNA = "{'ID':'1','nome':'Duna','title':'Dune','tmdb':'438631','poster':'p1',"
            + "'capa':'c1','ano':'2021','audio':'DUB','tipo':'filmes'}";
    /**
     * Sparse item with no 'nome', 'audio', poster or year, used to check the fallbacks: the name
     * comes from 'title' and the language becomes an empty string.
     */
    private static final String DARK = "{'ID':'2','title':'Dark','tmdb':'70523','tipo':'series'}";

    /** ConfigUtils is a process-wide singleton: leave it with a config that blocks nothing. */
    @After
    public void clearBlocks() {
        // Runs after every test method, failed ones included, so a block list installed by
        // blocks() cannot drop items in a later test that shares the singleton.
        ConfigUtils.getInstance(RuntimeEnvironment.getApplication()).setConfig(new Config());
    }

    /**
     * Installs a Config whose two switches are set separately, because the test below shows that
     * either switch alone is enough to drop the listed tmdb ids.
     */
    private static void blocks(boolean tmdbBlocksEnabled, boolean blurEnabled, String... tmdbIds) {
        Config config = new Config();
        config.setTmdbBlocksEnabled(tmdbBlocksEnabled);
        config.setBlurEnabled(blurEnabled);
        config.setTmdbBlocks(Arrays.asList(tmdbIds));
        ConfigUtils.getInstance(RuntimeEnvironment.getApplication()).setConfig(config);
    }

    /**
     * The Call argument is null because the parsing path exercised here reads only the Response;
     * the parsed page is whatever the callback set on the LiveData.
     */
    private static VideosResponse page(String body) {
        MutableLiveData<VideosResponse> data = new MutableLiveData<>();
        new VideosCallback(data).onResponse(null, ok(body));
        return data.getValue();
    }

    /**
     * The type string picks how UserListCallback reads items. "vistos" and "Vistos" both get
     * episode labels in the tests below, so the comparison ignores case.
     */
    private static VideosResponse typed(String type, String body) {
        MutableLiveData<VideosResponse> data = new MutableLiveData<>();
        new UserListCallback(type, data).onResponse(null, ok(body));
        return data.getValue();
    }

    @Test
    public void videosPageReadsItemsTypesCountAndPages() {
        // The three items cover the three type mappings: 'filmes' becomes FILME, 'series' becomes
        // SERIE, and an unknown value such as 'doramas' falls through to ALL.
        VideosResponse response = page("{'list':[" + DUNA + "," + DARK + ",{'ID':'3','title':'Bleach','tipo':'doramas'}],"
                + "'count':42,'pages':3}");

        assertTrue(response.isSuccess());
        assertEquals("'nome' wins over 'title'", Arrays.asList("Duna", "Dark", "Bleach"), names(response.getVideos()));
        Video duna = response.getVideos().get(0);
        assertEquals("1", duna.getId());
        assertEquals("438631", duna.getTmdb());
        assertEquals("p1", duna.getPoster());
        assertEquals("c1", duna.getBackdrop());
        assertEquals("2021", duna.getYear());
        assertEquals("DUB", duna.getLang());
        assertEquals("FILME", duna.getType());
        // DARK has no 'audio', so the language is an empty string, not null.
        assertEquals("", response.getVideos().get(1).getLang());
        assertEquals("SERIE", response.getVideos().get(1).getType());
        assertEquals("ALL", response.getVideos().get(2).getType());
        assertEquals(42, response.getCount());
        assertEquals(3, response.getPages());

        // A body without 'list' fails as a whole, even though 'count' is present.
        assertFalse("no 'list'", page("{'count':1}").isSuccess());
    }

    @Test
    public void blockedTmdbIdsAreDroppedWhenBlocksOrBlurAreOn() {
        // Only DUNA carries tmdb 438631, so a filtered result is just "Dark".
        String body = "{'list':[" + DUNA + "," + DARK + "]}";
        blocks(true, false, "438631");
        assertEquals(List.of("Dark"), names(page(body).getVideos()));
        // UserListCallback applies the same block filter to 'itens' given as an object keyed 'a'
        // and 'b'.
        assertEquals("viewed items too", List.of("Dark"),
                names(typed("vistos", "{'itens':{'a':" + DUNA + ",'b':" + DARK + "}}").getVideos()));

        blocks(false, true, "438631");
        assertEquals(List.of("Dark"), names(page(body).getVideos()));

        // With both switches off, the list is ignored even though it still contains 438631.
        blocks(false, false, "438631");
        assertEquals(Arrays.asList("Duna", "Dark"), names(page(body).getVideos()));
    }

    @Test
    public void seriesPageIsReadFromTheSeriesObject() {
        MutableLiveData<VideosResponse> data = new MutableLiveData<>();
        SeriesCallback callback = new SeriesCallback(data);

        // SeriesCallback takes list, count and pages from the nested 'series' object. The root
        // 'count' of 99 is ignored, so the count is 12.
        callback.onResponse(null, ok("{'count':99,'series':{'list':[" + DARK + "],'count':12,'pages':2}}"));
        assertEquals(List.of("Dark"), names(data.getValue().getVideos()));
        assertEquals(12, data.getValue().getCount());
        assertEquals(2, data.getValue().getPages());

        // The same instance given a body without 'series' replaces the earlier success with a
        // failure.
        callback.onResponse(null, ok("{'list':[" + DARK + "]}"));
        assertFalse(data.getValue().isSuccess());
    }

    @Test
    public void typedListTakesItensAsObjectOrArrayAndVistosReadsEpisodeInfo() {
        // When 'itens' is an object, each value is read as a video and its key ('7') is ignored.
        // For 'favoritos' the year stays the plain 'ano' value.
        VideosResponse favourites = typed("favoritos", "{'itens':{'7':" + DUNA + "},'count':1,'pages':1}");
        assertEquals(List.of("Duna"), names(favourites.getVideos()));
        assertEquals("2021", favourites.getVideos().get(0).getYear());
        assertEquals(1, favourites.getPages());

        // For the viewed list, the year field is replaced by an episode label built from ep_info
        // 't' and 'e'. The three items cover a full ep_info, ep_info false, and no ep_info at all.
        VideosResponse viewed = typed("Vistos", "{'itens':[{'ID':'5','title':'Dark','ep_info':{'t':'2','e':'5'}},"
                + "{'ID':'6','title':'Lost','ep_info':false},{'ID':'7','title':'Fargo'}]}");
        // t=2 and e=5 give "Episódio " + "2" + "x" + "5".
        assertEquals("Episódio 2x5", viewed.getVideos().get(0).getYear());
        // When ep_info is false, both parts are empty, so only the "x" separator remains.
        assertEquals("Episódio x", viewed.getVideos().get(1).getYear());
        assertEquals("without ep_info", "Episódio x", viewed.getVideos().get(2).getYear());

        // 'itens' as a string is neither form, so the whole list fails.
        assertFalse("'itens' neither object nor array", typed("favoritos", "{'itens':'none'}").isSuccess());
    }

    @Test
    public void homeReadsBannersSectionsEpisodesAndGenres() {
        MutableLiveData<HomeResponse> data = new MutableLiveData<>();
        HomeCallback callback = new HomeCallback(data);
        // Banners come from 'destacados'. Each key of 'posts' becomes one section, here 'novos'
        // then 'top'. 'episodes' holds the latest episodes, and 'generos' holds genres plus a
        // non-object entry.
        callback.onResponse(null, ok("{'destacados':[" + DUNA + "],"
                + "'posts':{'novos':{'title':'Novos','text':'Semana','card':true,'load_more':false,'id':7,'list':[" + DARK + "]},"
                + "'top':{'title':'Top','list':[]}},"
                + "'episodes':{'list':[{'ID':'e1','title':'Ep 1','subtitle':'Dark','trailer':'tr','data':'2024-01-02',"
                + "'capa':'c','watched':true}]},"
                + "'generos':[{'ID':'g1','nome':'Ação','slug':'acao'},'junk']}"));

        // Sections are indexed in the order the 'posts' keys appear in the body.
        HomeResponse home = data.getValue();
        assertEquals(List.of("Duna"), names(home.getBanners()));
        Section novos = home.getSections().get(0);
        assertEquals("Novos", novos.getTitle());
        assertEquals("Semana", novos.getText());
        assertTrue(novos.isCard());
        assertFalse(novos.isLoadMore());
        assertEquals(7, novos.getId());
        assertEquals(List.of("Dark"), names(novos.getData()));
        assertEquals("Top", home.getSections().get(1).getTitle());
        assertTrue("load_more defaults to true", home.getSections().get(1).isLoadMore());
        // The episode's serie name is taken from its 'subtitle'.
        assertEquals("Dark", home.getEpisodes().get(0).getSerieName());
        assertTrue(home.getEpisodes().get(0).isChecked());
        assertEquals("non-object genre skipped", 1, home.getGenres().size());
        assertEquals("acao", home.getGenres().get(0).getSlug());

        // Smallest accepted body: every required key is present but empty, and 'episodes' is left
        // out.
        callback.onResponse(null, ok("{'destacados':[],'posts':{},'generos':[]}"));
        assertTrue("'episodes' is optional", data.getValue().isSuccess());
        callback.onResponse(null, ok("{'destacados':[],'generos':[]}"));
        assertFalse("'posts' is required", data.getValue().isSuccess());
    }

    @Test
    public void explorerReadsGenresCollectionsYearsAndPage() {
        MutableLiveData<ExplorerResponse> data = new MutableLiveData<>();
        ExplorerCallback callback = new ExplorerCallback(data);
        callback.onResponse(null, ok("{'generos':[{'ID':'g1','nome':'Ação','slug':'acao'}],"
                + "'colecoes':[{'ID':'c1','nome':'Marvel','slug':'marvel'}],"
                + "'filtros':[[2024,'2023','todos'],['ignored']],'list':[" + DUNA + "],'count':30,'pages':2}"));

        ExplorerResponse explorer = data.getValue();
        assertEquals("Ação", explorer.getGenres().get(0).getName());
        assertEquals("marvel", explorer.getCollections().get(0).getSlug());
        assertEquals(Arrays.asList("2024", "2023", "0"), explorer.getYears());
        assertEquals(List.of("Duna"), names(explorer.getVideos()));
        assertEquals(30, explorer.getCount());
        assertEquals(2, explorer.getPages());

        // A bare number as the first filter fails the whole explorer page, even though the other
        // keys are valid.
        callback.onResponse(null, ok("{'generos':[],'colecoes':[],'filtros':[2024],'list':[]}"));
        assertFalse("first filter must be an array", data.getValue().isSuccess());
    }

    @Test
    public void tmdbSearchTagsEveryResultWithTheMediaType() {
        // TmdbCallback receives an already deserialized TmdbResponse, so Gson builds it here after
        // the single quotes are swapped for double quotes. The numeric id 550 is later read back
        // as the string "550".
        TmdbResponse body = new Gson().fromJson("{'results':[{'id':550,'title':'Fight Club','poster_path':'/p.jpg',"
                + "'release_date':'1999-10-15'},{'id':1399,'name':'Game of Thrones'}]}".replace('\'', '"'),
                TmdbResponse.class);
        MutableLiveData<TmdbResponse> data = new MutableLiveData<>();
        // The media type given to the constructor is stamped on every result. The second result
        // has 'name' instead of 'title' and still gets "movie".
        TmdbCallback callback = new TmdbCallback("movie", data);

        callback.onResponse(null, Response.success(body));
        List<Tmdb> results = data.getValue().getData();
        assertEquals("550", results.get(0).getTmdb());
        assertEquals("/p.jpg", results.get(0).getPoster());
        assertEquals("movie", results.get(0).getType());
        assertEquals("movie", results.get(1).getType());

        // The same callback given an error reply replaces the earlier success with a failure.
        callback.onResponse(null, Replies.serverError());
        assertFalse(data.getValue().isSuccess());
    }
}
