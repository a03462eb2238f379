/*
 * Exercises the app's network layer end to end against a StubServer that serves the files under
 * stubs/server/data on a free port. startServer points all four gt.*.url properties at that
 * server, builds the AppApi service as the app would, and makes architecture-component tasks run
 * inline. stopServer undoes all three. Each test sends real HTTP requests: either an AppApi call
 * with a repository callback through fetch, or a repository or view-model method that returns
 * LiveData through await. It then checks the parsed values against the data files. Writes such as
 * register, favourites, points and pedidos change what later reads in the same test return, and
 * the assertions rely on that.
 */
package com.dorlevan.gt.data.network;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.di.JsonContentTypeInterceptor;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.Player;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Tmdb;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.data.repository.AccountCallback;
import com.dorlevan.gt.data.repository.ConfigCallback;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.ExplorerCallback;
import com.dorlevan.gt.data.repository.HomeCallback;
import com.dorlevan.gt.data.repository.UserCallback;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.repository.OrdersCallback;
import com.dorlevan.gt.data.repository.PlayerCallback;
import com.dorlevan.gt.data.repository.PointsCallback;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.data.repository.TmdbCallback;
import com.dorlevan.gt.data.repository.TmdbRepository;
import com.dorlevan.gt.data.repository.VideoCallback;
import com.dorlevan.gt.data.repository.VideosCallback;
import com.dorlevan.gt.data.repository.UserListCallback;
import com.dorlevan.gt.data.response.AccountResponse;
import com.dorlevan.gt.data.response.ConfigResponse;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.data.response.TmdbResponse;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.data.response.VideoResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.gson.Gson;

import org.json.di.ObjectJson;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import server.StubServer;

/**
 * The app's repositories, view models and callbacks against the stand-in server (stubs/server),
 * with the services built as SingletonComponent builds them, from the gt.*.url settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private static final String[] SETTINGS = {"gt.api.url", "gt.config.url", "gt.ip.url", "gt.tmdb.url"};
    /**
     * A relative path, so the tests must run with the module directory as the working directory.
     */
    private static final Path DATA = Path.of("stubs/server/data");

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards.
     */
    @Rule public TemporaryFolder temp = new TemporaryFolder();

    /**
     * A new server and new services are built for every test, so changes one test makes to the
     * server's data do not carry over.
     */
    private StubServer server;
    private Context context;
    private ConfigUtils configUtils;
    private AppApi api;

    @Before
    public void startServer() throws IOException {
        // Retrofit calls back on OkHttp's threads; LiveData.setValue runs there as on the main thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Must come before service(), which reads the gt.api.url property for its base URL;
        // without it the base URL would be null and the build would fail.
        server = start(DATA);
        context = RuntimeEnvironment.getApplication();
        configUtils = ConfigUtils.getInstance(context);
        // The scalars converter hands response bodies over as text, and the repository callbacks
        // do their own parsing of that text.
        api = service("gt.api.url", AppApi.class, ScalarsConverterFactory.create());
    }

    @After
    public void stopServer() {
        // Stops the server first, then clears the settings, then restores the executor, undoing
        // startServer.
        server.stop();
        for (String setting : SETTINGS) System.clearProperty(setting);
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Each call starts a separate server and overwrites all four properties. Services built after
     * a second call reach the newest server, while services already built keep their old base URL.
     */
    private static StubServer start(Path data) throws IOException {
        StubServer server = new StubServer(0, data);
        server.start();
        for (String setting : SETTINGS) System.setProperty(setting, server.url());
        return server;
    }

    /** As SingletonComponent: the URL its setting gives, OkHttp with JsonContentTypeInterceptor, one converter. */
    private static <T> T service(String setting, Class<T> type, Converter.Factory converter) {
        // One interceptor instance is shared by every client built here.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(JsonContentTypeInterceptor.INSTANCE).build();
        return new Retrofit.Builder().baseUrl(System.getProperty(setting)).client(client)
                .addConverterFactory(converter).build().create(type);
    }

    /**
     * Builds the ip and config services anew on each call from the current properties. In the IP
     * test this is how a repository reaches the second server, while api keeps pointing at the
     * first one.
     */
    private MainRepository mainRepository() {
        // The VideoDao is not used by these calls.
        return new MainRepository(api, service("gt.ip.url", JsonService.class, ScalarsConverterFactory.create()),
                service("gt.config.url", AppConfigService.class, ScalarsConverterFactory.create()), null, configUtils);
    }

    private VideoViewModel videoViewModel() {
        return new VideoViewModel(new EpisodeRepository(api, null, context, configUtils));
    }

    private UserViewModel userViewModel() {
        return new UserViewModel(new ServiceRepository(api, configUtils));
    }

    /** Enqueues the call with the callback made around a new holder, and waits for its value. */
    private static <T, R> R fetch(Call<T> call, java.util.function.Function<MutableLiveData<R>, Callback<T>> callback)
            throws InterruptedException {
        MutableLiveData<R> live = new MutableLiveData<>();
        call.enqueue(callback.apply(live));
        return await(live);
    }

    /**
     * observeForever calls back at once if a value is already set, otherwise on the first
     * setValue. After 10 s without a value the assertion fails. The observer stays attached.
     */
    private static <T> T await(LiveData<T> live) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        live.observeForever(value -> latch.countDown());
        assertTrue("no answer within 10 s", latch.await(10, SECONDS));
        return live.getValue();
    }

    private static List<String> names(List<Video> videos) {
        return videos.stream().map(Video::getName).collect(Collectors.toList());
    }

    @Test
    public void configLoadsFromItsDataFile() throws Exception {
        // ConfigCallback::new serves as the callback factory; the response exposes the parsed
        // config tree.
        ConfigResponse response = fetch(mainRepository().configService.fetchAppConfig(), ConfigCallback::new);

        assertTrue(response.isSuccess());
        assertEquals("Nova versão", response.getConfig().getUpdateMessage().getTitle());
        assertEquals(List.of("BR", "PT"), response.getConfig().getValidation().getCountries());
        // priority is read as a public field, not through a getter.
        assertEquals(3, response.getConfig().getAds().priority);
        assertEquals(1, response.getConfig().getHomeMessages().size());
    }

    @Test
    public void loginChecksThePasswordAndRegisterRefusesATakenName() throws Exception {
        String referer = server.url();
        // The referer passed is the server's own URL; ana and ana123 come from the data files,
        // with id 1 and 10 points.
        UserResponse ana = fetch(api.login("ana", "ana123", referer), UserCallback::new);
        assertTrue(ana.isSuccess());
        assertEquals("1", ana.getUser().getId());
        assertEquals(10, ana.getUser().getPoints());

        UserResponse wrong = fetch(api.login("ana", "nope", referer), UserCallback::new);
        assertFalse(wrong.isSuccess());
        assertEquals("Usuário ou senha incorretos", wrong.getMessage());

        // Register then login in the same test shows that the server keeps the new user for the
        // rest of the test.
        UserResponse carla = fetch(api.register("carla", "carla@example.org", "c1", referer), UserCallback::new);
        assertTrue(carla.isSuccess());
        assertEquals("carla@example.org", carla.getUser().getEmail());
        assertTrue(((UserResponse) fetch(api.login("carla", "c1", referer), UserCallback::new)).isSuccess());
        // "ana" already exists, so registering that name again is refused.
        assertFalse(((UserResponse) fetch(api.register("ana", "x@example.org", "x", referer), UserCallback::new)).isSuccess());
        // The password travels in the body, never in the URL that servers and proxies log
        assertFalse(api.login("ana", "ana123", referer).request().url().toString().contains("ana123"));
        // request() builds the OkHttp request without sending it, so "dora" is never registered;
        // only the URL is inspected.
        assertFalse(api.register("dora", "d@example.org", "d1", referer).request().url().toString().contains("d1"));
    }

    @Test
    public void homeIsBuiltFromTheCatalogue() throws Exception {
        HomeResponse home = fetch(mainRepository().appApi.getHome(), HomeCallback::new);

        assertTrue(home.isSuccess());
        assertEquals(List.of("Rota Estelar", "Cidade Submersa", "Lâmina do Vento"), names(home.getBanners()));
        assertEquals(List.of("Lançamentos", "Filmes", "Séries", "Animes"),
                home.getSections().stream().map(Section::getTitle).collect(Collectors.toList()));
        // Index 2 is "Séries", so its items carry the SERIE type.
        assertEquals("SERIE", home.getSections().get(2).getData().get(0).getType());
        assertEquals(6, home.getEpisodes().size());
        assertEquals("Pequena Feiticeira", home.getEpisodes().get(0).getSerieName());
        assertEquals(5, home.getGenres().size());
    }

    @Test
    public void exploreFiltersAndPagesAndGenreListsPage() throws Exception {
        ExplorerResponse filtered = fetch(api.exploreFiltered("filmes", 1, "2021"), ExplorerCallback::new);
        assertEquals(List.of("O Último Farol", "Noite Sem Fim"), names(filtered.getVideos()));
        // The years list is not narrowed by the 2021 filter; it offers every year, newest first.
        assertEquals(List.of("2023", "2022", "2021", "2020"), filtered.getYears());

        ExplorerResponse second = fetch(api.explore("", 2), ExplorerCallback::new);
        // Empty type means all types. 13 videos across 2 pages with 1 on the second gives 12 per
        // page: 13 = 12 + 1.
        assertEquals(13, second.getCount());
        assertEquals(2, second.getPages());
        assertEquals(List.of("Mecha Horizonte"), names(second.getVideos()));

        // The view model returns LiveData that is filled when the genre request answers.
        VideosResponse drama = await(videoViewModel().fetchVideos("drama", 1));
        assertEquals(List.of("O Último Farol", "Caminho das Pedras", "Cidade Submersa", "Os Herdeiros"), names(drama.getVideos()));
        assertEquals(1, drama.getPages());
    }

    @Test
    public void searchMatchesNamesOfTheType() throws Exception {
        VideosResponse movies = fetch(api.search("noite", "filmes"), VideosCallback::new);
        assertEquals(List.of("Noite Sem Fim"), names(movies.getVideos()));

        VideosResponse animes = fetch(api.search("a", "animes"), VideosCallback::new);
        assertEquals(List.of("Lâmina do Vento", "Pequena Feiticeira", "Mecha Horizonte"), names(animes.getVideos()));
    }

    @Test
    public void seriesDetailsAndEpisodesComeBySeasonAndPage() throws Exception {
        VideoResponse details = fetch(api.queryRequests("serie", "201", "2", "1"), VideoCallback::new);
        assertEquals(2, details.getVideo().getSeasonsCount());
        assertEquals(2, details.getVideo().getGenres().size());
        assertTrue(details.getVideo().isFavorite());
        // The episodes embedded in the details are those of season 2, as the first episode's name
        // shows.
        assertEquals("T2 Episódio 1", details.getVideo().getEpisodes().get(0).getName());

        // Passed as the details screen passes them to loadMoreEpisodes: tmdb, user, season, page
        EpisodeResponse season1 = await(videoViewModel().repository.loadEpisodes("9201", "1", 1, 1));
        assertEquals(3, season1.getEpisodes().size());
        assertTrue(season1.getEpisodes().get(0).isChecked());
    }

    @Test
    public void favouriteTogglesOnAndOff() throws Exception {
        VideoViewModel videos = videoViewModel();
        // The same call is a toggle: the first call adds 103 to the favourites. The boolean
        // reports that the request succeeded, not the new state, so removing also gives true and
        // an unknown id gives false.
        assertTrue(await(videos.checkVideo("favoritos", "2", "103")));
        AccountResponse on = fetch(api.getAccount("2"), AccountCallback::new);
        assertEquals(List.of("Risos de Verão"), names(on.getFavorites()));

        assertTrue(await(videos.checkVideo("favoritos", "2", "103")));
        assertTrue(((AccountResponse) fetch(api.getAccount("2"), AccountCallback::new)).getFavorites().isEmpty());
        assertFalse(await(videos.checkVideo("favoritos", "2", "999")));
    }

    @Test
    public void accountListsAndPoints() throws Exception {
        AccountResponse account = fetch(api.getAccount("1"), AccountCallback::new);
        assertEquals(10, account.getMyPoints());
        assertEquals(3, account.getFavorites().size());
        assertEquals(List.of("Lâmina do Vento"), names(account.getMyList()));
        // A viewed item's episode info is shown in the year field.
        assertEquals("Episódio 1x1", account.getViewed().get(0).getYear());

        // UserListCallback is told which list it is reading, here "vistos".
        VideosResponse viewed = fetch(api.getAccountItems("1", "vistos", 1), live -> new UserListCallback("vistos", live));
        assertEquals(List.of("Cidade Submersa", "O Último Farol"), names(viewed.getVideos()));

        UserViewModel users = userViewModel();
        PointsResponse held = fetch(api.getPoints("1"), PointsCallback::new);
        assertEquals("Você tem 10 pontos", held.getMessage());
        // Trace: the user holds 10 points, postPoints adds 5 for 15 (hence the text), and
        // fetchPoints then adds 5 more for 20.
        PointsResponse added = fetch(api.postPoints("1"), PointsCallback::new);
        assertTrue(added.isSuccess());
        assertEquals("Pedir (15 pontos)", added.getText());
        // fetchPoints is the reward: it adds points too
        assertEquals("+5 pontos. Você tem 20 pontos", await(users.fetchPoints("1")).getMessage());
    }

    @Test
    public void pedidosListAndCreate() throws Exception {
        PedidosResponse before = fetch(api.getRequestsPage(1), OrdersCallback::new);
        // The first page is full, holding StubServer.PAGE pedidos.
        assertEquals(StubServer.PAGE, before.getPedidos().size());
        assertEquals(3, before.getPedidos().get(2).getCount());

        Tmdb title = new Tmdb();
        title.setName("Casa Cheia");
        title.setTmdb("8003");
        title.setPoster("/p8003.jpg");
        title.setType("tv");
        title.setYear("2014-05-05");
        // fromTmdb builds the request from the title for user "2"; the new pedido must then head
        // page 1.
        PedidosResponse created = await(userViewModel().createPedido(PedidoRequest.fromTmdb(title, "2")));
        assertTrue(created.isSuccess());

        Pedido newest = ((PedidosResponse) fetch(api.getRequestsPage(1), OrdersCallback::new)).getPedidos().get(0);
        assertEquals("Casa Cheia", newest.getName());
        assertEquals("tv", newest.getType());
    }

    @Test
    public void tmdbSearchMatchesTitlesOfTheType() throws Exception {
        // Unlike the other services, the TMDB one uses Gson to turn the body into typed objects.
        TmdbViewModel model = new TmdbViewModel(new TmdbRepository(
                service("gt.tmdb.url", TmdbApi.class, GsonConverterFactory.create(new Gson()))));
        TmdbResponse movies = fetch(model.repository.tmdbApi.searchTmdb("movie", "noite", 1), live -> new TmdbCallback("movie", live));
        // The first page of movie results holds 20 items, each tagged with the type the callback
        // was given.
        assertEquals(20, movies.getData().size());
        assertEquals("movie", movies.getData().get(0).getType());
        TmdbResponse page2 = fetch(model.repository.tmdbApi.searchTmdb("movie", "noite", 2), live -> new TmdbCallback("movie", live));
        assertEquals("Noite em Lisboa", page2.getData().get(0).getTitle());

        TmdbResponse shows = fetch(model.repository.tmdbApi.searchTmdb("tv", "noite", 1), live -> new TmdbCallback("tv", live));
        assertEquals("Noite Adentro", shows.getData().get(0).getName());
        // The show's year is the full first-air date as served, not just the year.
        assertEquals("2019-02-02", shows.getData().get(0).getYear());
    }

    @Test
    public void ipLookupAnswersForTheCallerAndFailsForAnUnknownAddress() throws Exception {
        HomePageViewModel model = new HomePageViewModel(mainRepository());
        assertTrue(await(model.fetchIpJson()).isSuccess());
        // Each fetchIpJson call makes a new lookup; the second one checks the country from the
        // data file.
        assertEquals("BR", await(model.fetchIpJson()).getCountryCode());

        // The same data with an empty address table
        Path data = temp.newFolder("data").toPath();
        try (Stream<Path> files = Files.list(DATA)) {
            for (Path file : (Iterable<Path>) files::iterator) Files.copy(file, data.resolve(file.getFileName()));
        }
        // An empty object leaves no address to match, so the same request should now fail.
        Files.writeString(data.resolve("ips.json"), "{}");
        // Overwrites the properties, so the mainRepository() built below talks to this server
        // while the default server keeps running until stopServer.
        StubServer other = start(data);
        try {
            assertFalse(await(new HomePageViewModel(mainRepository()).fetchIpJson()).isSuccess());
        } finally {
            // In finally, so a failed assertion still stops the second server; its URLs stay in
            // the properties until stopServer clears them.
            other.stop();
        }
    }

    @Test
    public void playerOptionsForAMovieAndAnEpisode() throws Exception {
        PlayerResponse movie = fetch(api.sendData(ObjectJson.get(context, "101", "a")), live -> new PlayerCallback(false, false, live));
        Player moviePlayer = movie.getPlayer();
        assertEquals("Rota Estelar", moviePlayer.getTitle());
        assertEquals(List.of("Dublado", "Legendado"),
                moviePlayer.getOptions().stream().map(o -> o.getLang()).collect(Collectors.toList()));
        String url = moviePlayer.getOptions().get(0).getUrl();
        // Option URLs are built from the server's own address, so following one reaches the same
        // server.
        assertEquals(server.url() + "media/101.mp4", url);
        // A plain client fetches the media file; try-with-resources closes the response body.
        try (okhttp3.Response media = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, media.code());
            assertEquals("audio/wav", media.header("Content-Type"));
        }

        PlayerResponse episode = fetch(api.sendData(ObjectJson.get(context, "20112", "e")), live -> new PlayerCallback(false, true, live));
        Player episodePlayer = episode.getPlayer();
        assertEquals("201", episodePlayer.getSerieId());
        assertEquals("Cidade Submersa", episodePlayer.getSerieTitle());
        // For an episode the player also names its series and the id of the next episode, here
        // 20113.
        assertEquals("20113", episodePlayer.getNextEpisodeId());
        assertEquals(1, episodePlayer.getOptions().size());
        assertEquals(server.url() + "media/20112.mp4", episodePlayer.getOptions().get(0).getUrl());
    }
}
