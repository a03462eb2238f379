package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stands in for the four remote services the app talks to, which can't be had here: its own API
 * (AppApi: requests.php, api/pedidos.php, api/points.php), its remote config (AppConfigService:
 * app_config.php), the IP lookup (JsonService: json) and TMDB search (TmdbApi: search/{type}).
 * One JDK HTTP server on localhost answers them all, from the JSON files of a data directory
 * (default stubs/server/data), in the shapes the app's parsers read. config.json is read on every
 * request; users, favourites, points and requests change in memory only. Stream and image paths
 * in the data ("/media/...") are answered as URLs of this server, which makes the files itself:
 * each stream the data names is a minute of 16-bit PCM WAV (a tone ExoPlayer plays with no video
 * decoder; the extractors sniff the bytes, whatever the name), with byte ranges; the update file
 * is a few kilobytes of bytes under its .apk name; every PNG is a 1x1 image. Media is served off
 * the lock that guards the data, on threads of its own. Lists come in pages of {@link #PAGE}
 * (a phone screen and more), TMDB results in pages of {@link #TMDB_PAGE}, as TMDB pages them.
 *
 * Run: mvn -q compile exec:java -Dexec.mainClass=server.StubServer -Dexec.classpathScope=compile
 * -Dexec.arguments=8080[,dataDir]; the system properties gt.api.url, gt.config.url, gt.ip.url and
 * gt.tmdb.url (read in SingletonComponent) set to http://localhost:8080/ point the app at it.
 */
public final class StubServer {
    public static final int PAGE = 12, TMDB_PAGE = 20;
    static final String[] LISTS = {"favoritos", "lista", "vistos"};
    /** The home's sections: key, title, text, and the id "Ver mais" lists them by (page=genre), past the genre ids. */
    static final Object[][] SECTIONS = {{"lancamentos", "Lançamentos", "Os mais novos", 90}, {"filmes", "Filmes", "Filmes", 91},
            {"series", "Séries", "Séries", 92}, {"animes", "Animes", "Animes", 93}};
    static final byte[] WAV = wav(60, 8000), APK = new byte[4096];
    static {
        for (int i = 0; i < APK.length; i++) APK[i] = (byte) (i * 31);
    }
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /** One episode of a series, with its 1-based season and number. */
    record Ep(JsonObject serie, int season, int number, JsonObject data) {
        String id() { return data.get("ID").getAsString(); }
    }

    private final Path dir;
    private final HttpServer http;
    private final JsonArray genres, collections, users, pedidos;
    private final JsonObject ips, tmdb;
    private final int reward;
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<Ep> episodes = new ArrayList<>();
    private final Map<String, Ep> episodeById = new HashMap<>();

    public StubServer(int port, Path dataDir) throws IOException {
        dir = dataDir;
        JsonObject catalogue = read("catalogue.json").getAsJsonObject();
        genres = catalogue.getAsJsonArray("genres");
        collections = catalogue.getAsJsonArray("collections");
        for (JsonElement v : catalogue.getAsJsonArray("videos")) {
            JsonObject video = v.getAsJsonObject();
            videos.add(video);
            JsonArray seasons = video.has("temporadas") ? video.getAsJsonArray("temporadas") : new JsonArray();
            for (int s = 0; s < seasons.size(); s++) {
                JsonArray season = seasons.get(s).getAsJsonArray();
                for (int e = 0; e < season.size(); e++) {
                    Ep ep = new Ep(video, s + 1, e + 1, season.get(e).getAsJsonObject());
                    episodes.add(ep);
                    episodeById.put(ep.id(), ep);
                }
            }
        }
        JsonObject userData = read("users.json").getAsJsonObject();
        users = userData.getAsJsonArray("users");
        reward = userData.get("pointsPerReward").getAsInt();
        pedidos = read("pedidos.json").getAsJsonArray();
        ips = read("ips.json").getAsJsonObject();
        tmdb = read("tmdb.json").getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // A player holds a stream open while it buffers: each exchange gets a thread
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        server.start();
        System.out.println("Stub server for the app's API, config, IP lookup and TMDB at " + server.url());
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    /** The base URL of every service, with the trailing slash Retrofit asks for. */
    public String url() { return "http://localhost:" + http.getAddress().getPort() + "/"; }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name)));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Media is answered for GET only. A HEAD for a media path falls through to api and
            // gets 405, whereas an HTTP server normally answers HEAD with the headers GET would
            // send.
            if (ex.getRequestURI().getPath().startsWith("/media/") && ex.getRequestMethod().equals("GET")) {
                media(ex, ex.getRequestURI().getPath());
            } else {
                api(ex);
            }
        } catch (IOException closedByTheClient) {
            // a player that seeks drops the stream it was reading
        } finally {
            ex.close();
        }
    }

    private synchronized void api(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            boolean post = method.equals("POST");
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if (post) q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (!post && !method.equals("GET")) {
                send(ex, 405, error("method not allowed"));
                return;
            }
            JsonElement answer;
            switch (path) {
                case "/app_config.php": answer = post ? null : read("config.json"); break;
                case "/json": answer = post ? null : ip(ex.getRemoteAddress().getAddress().getHostAddress()); break;
                case "/requests.php": answer = post && !q.containsKey("action") ? player(q.get("data")) : requests(q); break;
                case "/api/pedidos.php": answer = post ? createPedido(q) : pedidosPage(num(q, "page")); break;
                case "/api/points.php": answer = post ? addPoints(q.get("user_id")) : points(q.get("user_id")); break;
                default: answer = !post && path.startsWith("/search/") ? tmdbSearch(path.substring(8), q) : null;
            }
            if (answer == null) {
                send(ex, 404, error("not found"));
            } else {
                send(ex, 200, absolute(answer.deepCopy(), "http://" + ex.getRequestHeaders().getFirst("Host")));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(String.valueOf(e.getMessage())));
        }
    }

    // ---- requests.php (GET; login and register POST their fields) ----

    private JsonElement requests(Map<String, String> q) {
        String action = q.getOrDefault("action", ""), page = q.getOrDefault("page", "");
        switch (action) {
            case "search": return search(q.getOrDefault("q", ""), q.getOrDefault("t", ""));
            case "loadMoreEpisodes": return moreEpisodes(q);
            case "login": return login(q.get("u"), q.get("s"));
            case "register": return register(q.get("u"), q.get("e"), q.get("s"));
            case "toggleStatus": return toggle(q.get("t"), q.get("u"), q.get("p"));
            case "": break;
            default: return null;
        }
        switch (page) {
            case "home": return home();
            case "explore": return explore(q.getOrDefault("t", ""), num(q, "p"), q.getOrDefault("f", ""));
            case "genre": return genre(q.get("id"), num(q, "p"));
            case "account": return account(q.get("id"));
            case "itens_account": return accountItems(q.get("id"), q.get("content"), num(q, "p"));
            default: return q.containsKey("id") ? details(q.get("id"), num(q, "t"), q.get("u")) : null;
        }
    }

    private JsonObject home() {
        JsonObject home = new JsonObject();
        home.add("destacados", items(v -> str(v, "destaque").equals("true")));
        JsonObject posts = new JsonObject();
        for (Object[] s : SECTIONS) {
            JsonArray list = new JsonArray();
            sectionList((String) s[0]).asList().stream().limit(8).forEach(list::add);
            posts.add((String) s[0], obj("title", s[1], "text", s[2], "card", false, "load_more", true, "id", s[3], "list", list));
        }
        home.add("posts", posts);
        home.add("episodes", latestEpisodes(1, 6));
        home.add("generos", genres);
        return home;
    }

    /** A section's whole list: the newest first for lancamentos, else the videos of that type. */
    private JsonArray sectionList(String key) {
        if (!key.equals("lancamentos")) return items(v -> str(v, "tipo").equals(key));
        List<JsonObject> newest = new ArrayList<>(videos);
        newest.sort(Comparator.comparing((JsonObject v) -> str(v, "ano")).reversed());
        return toItems(newest);
    }

    /** t is a type (filmes, series, animes; anything else: all); f a year ({"ano":"2023"} as the app sends it, or bare), or a genre id or slug. */
    private JsonObject explore(String type, int page, String f) {
        String filter = f.startsWith("{") ? JsonParser.parseString(f).getAsJsonObject().get("ano").getAsString() : f;
        JsonArray found = items(v -> ofType(v, type) && (filter.isEmpty()
                || (filter.matches("\\d{4}") ? str(v, "ano").equals(filter) : inGenre(v, filter))));
        JsonObject explore = paged(found, page, "list");
        explore.add("generos", genres);
        explore.add("colecoes", collections);
        JsonArray years = new JsonArray();
        videos.stream().map(v -> Integer.parseInt(str(v, "ano"))).distinct()
                .sorted(Comparator.reverseOrder()).forEach(years::add);
        JsonArray filters = new JsonArray();
        filters.add(years);
        explore.add("filtros", filters);
        return explore;
    }

    /** A genre's videos, or a home section's list by its id. */
    private JsonObject genre(String id, int page) {
        if (id == null) return null;
        for (Object[] s : SECTIONS) {
            if (String.valueOf(s[3]).equals(id)) return obj("series", paged(sectionList((String) s[0]), page, "list"));
        }
        return obj("series", paged(items(v -> inGenre(v, id)), page, "list"));
    }

    private JsonObject search(String text, String type) {
        String needle = text.toLowerCase();
        JsonArray found = items(v -> ofType(v, type) && str(v, "nome").toLowerCase().contains(needle));
        return obj("list", found, "count", found.size(), "pages", 1);
    }

    /** A video with user u's flags and its genres; a series or anime also with its seasons count and page 1 of season t. */
    private JsonObject details(String id, int season, String userId) {
        JsonObject video = video(id);
        if (video == null) return null;
        JsonObject user = user(userId);
        JsonObject out = item(video);
        for (String key : new String[]{"data", "views", "sinopse", "trailer"}) out.add(key, video.get(key));
        out.addProperty("fav", user != null && has(user, "favoritos", id));
        out.addProperty("lis", user != null && has(user, "lista", id));
        JsonObject genresOut = new JsonObject();
        for (JsonElement g : genres) {
            if (inGenre(video, str(g.getAsJsonObject(), "ID"))) genresOut.add(String.valueOf(genresOut.size()), g);
        }
        out.add("generos", genresOut);
        if (video.has("temporadas")) {
            out.addProperty("temporadas", video.getAsJsonArray("temporadas").size());
            out.add("episodios", seasonEpisodes(video, season, 1, user));
        }
        return out;
    }

    /** With tmdb: episodes of that series by user (watched), season t and page p; else the latest, page p. */
    private JsonObject moreEpisodes(Map<String, String> q) {
        if (!q.containsKey("tmdb")) return obj("episodios", latestEpisodes(num(q, "p"), PAGE));
        JsonObject serie = videos.stream().filter(v -> str(v, "tmdb").equals(q.get("tmdb"))).findFirst().orElse(null);
        return serie == null ? null : obj("episodios", seasonEpisodes(serie, num(q, "t"), num(q, "p"), user(q.get("u"))));
    }

    private JsonObject seasonEpisodes(JsonObject serie, int season, int page, JsonObject user) {
        JsonArray list = new JsonArray();
        episodes.stream().filter(e -> e.serie() == serie && e.season() == season).forEach(e -> list.add(episode(e, user)));
        return paged(list, page, "list");
    }

    private JsonObject latestEpisodes(int page, int size) {
        List<Ep> newest = new ArrayList<>(episodes);
        newest.sort(Comparator.comparing((Ep e) -> str(e.data(), "data")).reversed());
        JsonArray list = new JsonArray();
        newest.forEach(e -> list.add(episode(e, null)));
        return paged(list, page, "list", size);
    }

    private JsonObject episode(Ep e, JsonObject user) {
        return obj("ID", e.id(), "title", "T" + e.season() + " " + str(e.data(), "title"), "subtitle", str(e.serie(), "nome"),
                "trailer", str(e.serie(), "trailer"), "data", str(e.data(), "data"), "capa", str(e.serie(), "capa"),
                "watched", user != null && has(user, "vistos", e.id()));
    }

    // ---- users ----

    private JsonObject login(String name, String password) {
        JsonObject user = byField(users, "user_login", name);
        if (user == null || !str(user, "user_pass").equals(password)) return failure("Usuário ou senha incorretos");
        JsonObject out = success("Bem-vindo, " + str(user, "display_name"));
        out.add("login", obj("dados", profile(user)));
        return out;
    }

    private JsonObject register(String name, String email, String password) {
        if (blank(name) || blank(email) || blank(password)) return failure("Preencha nome, e-mail e senha");
        if (byField(users, "user_login", name) != null) return failure("Nome de usuário já em uso");
        JsonObject user = obj("ID", String.valueOf(users.size() + 1), "user_login", name, "user_pass", password, "user_email", email,
                "display_name", name, "description", LocalDate.now(), "pontos", 0);
        for (String list : LISTS) user.add(list, new JsonArray());
        users.add(user);
        JsonObject out = success("Conta criada");
        out.add("dados", profile(user));
        return out;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject dados = new JsonObject();
        for (String key : new String[]{"ID", "user_login", "user_email", "display_name", "description", "pontos"}) {
            dados.add(key, user.get(key));
        }
        return dados;
    }

    /** The app names the user's own list "minha_lista" in requests; the account answer calls it "lista". */
    private static String listName(String list) {
        return "minha_lista".equals(list) ? "lista" : list;
    }

    /** Flips video or episode p in list t (favoritos, lista, vistos) of user u. */
    private JsonObject toggle(String list, String userId, String itemId) {
        list = listName(list);
        JsonObject user = user(userId);
        if (user == null || !List.of(LISTS).contains(list) || (video(itemId) == null && !episodeById.containsKey(itemId))) {
            return obj("status", "error", "message", "Usuário, lista ou título desconhecido");
        }
        JsonArray ids = user.getAsJsonArray(list);
        JsonPrimitive id = new JsonPrimitive(itemId);
        boolean active = !ids.remove(id);
        if (active) ids.add(id);
        return obj("status", "success", "active", active);
    }

    private JsonObject account(String userId) {
        JsonObject user = user(userId);
        if (user == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("pontos", user.get("pontos").getAsInt());
        for (String list : LISTS) out.add(list, paged(listItems(user, list), 1, "list").get("list"));
        return out;
    }

    private JsonObject accountItems(String userId, String list, int page) {
        list = listName(list);
        JsonObject user = user(userId);
        if (user == null || !List.of(LISTS).contains(list)) return null;
        return paged(listItems(user, list), page, "itens");
    }

    private JsonArray listItems(JsonObject user, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user.getAsJsonArray(list)) {
            Ep ep = episodeById.get(id.getAsString());
            JsonObject video = ep != null ? ep.serie() : video(id.getAsString());
            if (video == null) continue;
            JsonObject item = item(video);
            // The viewed-list parser needs ep_info on every item: an object for an episode
            item.add("ep_info", ep == null ? new JsonPrimitive(false) : obj("e", ep.number(), "t", ep.season()));
            if (ep != null) item.addProperty("ID", ep.id());
            out.add(item);
        }
        return out;
    }

    private JsonObject points(String userId) {
        JsonObject user = user(userId);
        if (user == null) return null;
        int points = user.get("pontos").getAsInt();
        return obj("success", true, "enable", points > 0, "pontos", points,
                "message", "Você tem " + points + " pontos", "text", "Pedir (" + points + " pontos)");
    }

    private JsonObject addPoints(String userId) {
        JsonObject user = user(userId);
        if (user == null) return null;
        user.addProperty("pontos", user.get("pontos").getAsInt() + reward);
        JsonObject out = points(userId);
        out.addProperty("message", "+" + reward + " pontos. " + str(out, "message"));
        return out;
    }

    // ---- api/pedidos.php ----

    private JsonArray pedidosPage(int page) {
        return paged(pedidos, page, "list").getAsJsonArray("list");
    }

    private JsonObject createPedido(Map<String, String> form) {
        if (blank(form.get("nome")) || blank(form.get("tmdb")) || blank(form.get("tipo")) || user(form.get("user_id")) == null) {
            return obj("success", false, "message", "Pedido incompleto");
        }
        JsonObject pedido = obj("ID", String.valueOf(pedidos.size() + 1));
        for (String key : new String[]{"nome", "tmdb", "poster", "tipo", "year", "user_id"}) {
            pedido.addProperty(key, form.getOrDefault(key, ""));
        }
        pedido.addProperty("count", 1);
        pedidos.asList().add(0, pedido);
        return obj("success", true, "message", "Pedido enviado: " + form.get("nome"));
    }

    // ---- player data (POST requests.php, field data from ObjectJson) ----

    private JsonObject player(String data) {
        if (data == null) return null;
        JsonObject payload = JsonParser.parseString(data).getAsJsonObject();
        String id = str(payload, "id");
        if (str(payload, "kind").equals("a")) {
            JsonObject video = video(id);
            return video == null || !video.has("files") ? null : obj("ID", id, "title", str(video, "nome"),
                    "serie_ID", "", "subtitle", "", "capa", str(video, "capa"), "files", video.get("files"));
        }
        Ep ep = episodeById.get(id);
        if (ep == null) return null;
        List<Ep> own = episodes.stream().filter(e -> e.serie() == ep.serie()).toList();
        int at = own.indexOf(ep);
        JsonArray action = new JsonArray();
        action.add(at > 0 ? own.get(at - 1).id() : "null");
        action.add(at + 1 < own.size() ? own.get(at + 1).id() : "null");
        return obj("ID", id, "title", "T" + ep.season() + " " + str(ep.data(), "title"), "serie_ID", str(ep.serie(), "ID"),
                "subtitle", str(ep.serie(), "nome"), "capa", str(ep.serie(), "capa"), "files", ep.data().get("files"),
                "action", action);
    }

    // ---- IP lookup and TMDB ----

    private JsonObject ip(String address) {
        // A public lookup service locates any routable address. This one knows only the addresses
        // listed in ips.json, keyed by the caller's address as this server sees it, and gives
        // status fail for any other.
        JsonObject out = new JsonObject();
        if (ips.has(address)) {
            out.addProperty("status", "success");
            ips.getAsJsonObject(address).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        } else {
            out.addProperty("status", "fail");
            out.addProperty("message", "unknown address");
        }
        out.addProperty("query", address);
        return out;
    }

    private JsonObject tmdbSearch(String type, Map<String, String> q) {
        if (!tmdb.has(type)) return null;
        // TMDB itself needs an API key and ranks its matches. Here any key is ignored, and a title
        // or name matches when it contains the query, ignoring case, in the data's order.
        String needle = q.getOrDefault("query", "").toLowerCase(), field = type.equals("movie") ? "title" : "name";
        JsonArray found = new JsonArray();
        for (JsonElement t : tmdb.getAsJsonArray(type)) {
            if (str(t.getAsJsonObject(), field).toLowerCase().contains(needle)) found.add(t);
        }
        int page = num(q, "page");
        JsonObject out = paged(found, page, "results", TMDB_PAGE);
        out.addProperty("page", page);
        out.addProperty("total_results", found.size());
        out.addProperty("total_pages", out.get("pages").getAsInt());
        out.remove("count");
        out.remove("pages");
        return out;
    }

    /** A PNG for any image path; the stream or update file for a path the data names; from the range's first byte. */
    private void media(HttpExchange ex, String path) throws IOException {
        byte[] body = path.endsWith(".png") ? PNG : !named(path) ? null : path.endsWith(".mp4") ? WAV : path.endsWith(".apk") ? APK : null;
        if (body == null) {
            send(ex, 404, error("no such media"));
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only the forms bytes=N- and bytes=N-M count as ranges, and M is ignored: the answer
        // always runs from N to the last byte, where HTTP would stop at M. For example,
        // bytes=100-199 on the 4096-byte APK gets 206, Content-Range bytes 100-4095/4096 and 3996
        // bytes. Suffix or multiple ranges get the whole body with 200, which HTTP allows.
        boolean ranged = range != null && range.matches("bytes=\\d+-\\d*");
        int from = ranged ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        ex.getResponseHeaders().set("Content-Type", body == PNG ? "image/png" : body == WAV ? "audio/wav" : "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from >= body.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            ex.sendResponseHeaders(416, -1);
            return;
        }
        if (ranged) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        ex.sendResponseHeaders(ranged ? 206 : 200, body.length - from);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body, from, body.length - from);
        }
    }

    /** Whether the catalogue or the config names this media path. */
    private boolean named(String path) throws IOException {
        String quoted = '"' + path + '"';
        return Files.readString(dir.resolve("catalogue.json")).contains(quoted) || Files.readString(dir.resolve("config.json")).contains(quoted);
    }

    /** seconds of a 440 Hz tone as 16-bit mono PCM WAV at rate samples a second. */
    public static byte[] wav(int seconds, int rate) {
        int length = seconds * rate * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
        for (int i = 0; wav.hasRemaining(); i++) wav.putShort((short) (4000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return wav.array();
    }

    // ---- helpers ----

    private JsonObject video(String id) {
        return videos.stream().filter(v -> str(v, "ID").equals(id)).findFirst().orElse(null);
    }

    private JsonObject user(String id) {
        return byField(users, "ID", id);
    }

    private static JsonObject byField(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonObject user, String list, String id) {
        return user.getAsJsonArray(list).contains(new JsonPrimitive(id));
    }

    private static boolean ofType(JsonObject video, String type) {
        return !List.of("filmes", "series", "animes").contains(type) || str(video, "tipo").equals(type);
    }

    private boolean inGenre(JsonObject video, String idOrSlug) {
        JsonObject genre = byField(genres, "ID", idOrSlug);
        if (genre == null) genre = byField(genres, "slug", idOrSlug);
        return genre != null && video.getAsJsonArray("generos").contains(genre.get("ID"));
    }

    private JsonArray items(Predicate<JsonObject> filter) {
        return toItems(videos.stream().filter(filter).toList());
    }

    private static JsonArray toItems(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(v -> out.add(item(v)));
        return out;
    }

    /** A video as the list parsers read it. */
    private static JsonObject item(JsonObject video) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"ID", "nome", "tmdb", "poster", "capa", "ano", "audio", "tipo"}) {
            item.add(key, video.get(key));
        }
        return item;
    }

    private static JsonObject paged(JsonArray all, int page, String key) {
        return paged(all, page, key, PAGE);
    }

    /** Page (1-based) of all under key, with count and pages. */
    private static JsonObject paged(JsonArray all, int page, String key, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add(key, list);
        out.addProperty("count", all.size());
        out.addProperty("pages", (all.size() + size - 1) / size);
        return out;
    }

    private static JsonObject success(String message) {
        return obj("response", true, "status", "success", "message", message);
    }

    private static JsonObject failure(String message) {
        return obj("response", false, "status", "error", "message", message);
    }

    private static JsonObject error(String message) {
        return obj("error", message);
    }

    /** An object of key, value pairs; values are JSON elements, numbers, booleans or else strings. */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            out.add((String) pairs[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(String.valueOf(v)));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static int num(Map<String, String> q, String key) {
        String value = q.get(key);
        return blank(value) ? 1 : Math.max(1, Integer.parseInt(value.trim()));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (!key.isEmpty()) {
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** Turns the data's "/media/..." paths into URLs of this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> en.setValue(absolute(en.getValue(), base)));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = new GsonBuilder().disableHtmlEscaping().create().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
