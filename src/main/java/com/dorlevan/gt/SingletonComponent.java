/*
 * Wires the app's objects through nested scopes: SingletonComponent keeps one provider per
 * app-wide object, and builders pass it down to ActivityRetainedComponent, ActivityComponent and
 * FragmentComponent. Each singleton provider is a SingletonSwitchingProvider whose id picks a
 * branch in get(), wrapped by DoubleCheck so the first result is kept and returned on later calls.
 * A provider asks sibling providers for its inputs only when first called, so the graph builds
 * itself on demand. The inject methods fill the fields of activities, fragments and dialogs from
 * these providers and from ads objects built with the current activity.
 */
package com.dorlevan.gt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorlevan.gt.data.db.RecentDao;
import com.dorlevan.gt.data.db.RecentsDatabase;
import com.dorlevan.gt.data.db.VideoDao;
import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.di.JsonContentTypeInterceptor;
import com.dorlevan.gt.data.network.AppApi;
import com.dorlevan.gt.data.network.AppConfigService;
import com.dorlevan.gt.data.network.JsonService;
import com.dorlevan.gt.data.network.TmdbApi;
import com.dorlevan.gt.data.repository.ApiRepository;
import com.dorlevan.gt.data.repository.EpisodeRepository;
import com.dorlevan.gt.data.repository.LocalRepository;
import com.dorlevan.gt.data.repository.MainRepository;
import com.dorlevan.gt.data.repository.ServiceRepository;
import com.dorlevan.gt.data.repository.TmdbRepository;
import com.dorlevan.gt.ui.activity.AdActivity;
import com.dorlevan.gt.ui.activity.DetailsActivity;
import com.dorlevan.gt.ui.activity.ExoPlayerActivity;
import com.dorlevan.gt.ui.activity.ListActivity;
import com.dorlevan.gt.ui.activity.SplashActivity;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;
import com.dorlevan.gt.ui.fragment.VideoSearchFragment;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.tools.utils.SeasonUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.dorlevan.gt.ui.viewmodel.RecentsViewModel;
import com.dorlevan.gt.ui.viewmodel.TmdbViewModel;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import br.zenvofen.androidutils.ads.InterstitialAdsManager;
import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.rewarded.MaxRewarded;
import br.zenvofen.androidutils.ads.rewarded.PangleRewarded;
import br.zenvofen.androidutils.ads.rewarded.RewardedAdController;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SingletonComponent extends BaseAppComponent {
  /**
   * Supplies the Application that each context-needing branch of SingletonSwitchingProvider.get
   * uses.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * A self reference handed to child builders, so every scope below reaches the same providers.
   */
  public final SingletonComponent singletonComponent = this;

  // Connect, read and write timeout of the shared OkHttpClient (case 4)
  private static final long TIMEOUT_SECONDS = 60;

  /**
   * Each provider field is assigned once in the constructor and returns the same instance after
   * its first get, so for example every injected UserUtils is one object.
   */
  public Provider<UserUtils> userUtilsProvider;

  public  Provider<OkHttpClient> okHttpClientProvider;

  public  Provider<AppApi> networkServiceProvider;

  public  Provider<ConfigUtils> configUtilsProvider;

  public  Provider<ServiceRepository> repositoryProvider;

  public  Provider<UserViewModel> userViewModelProvider;

  public  Provider<VideoDao> videoDaoProvider;

  public  Provider<EpisodeRepository> videoRepositoryProvider;

  public  Provider<VideoViewModel> videoViewModelProvider;

  public  Provider<JsonService> ipApiServiceProvider;

  public  Provider<AppConfigService> configServiceProvider;

  public  Provider<MainRepository> homeRepositoryProvider;

  public  Provider<HomePageViewModel> homePageViewModelProvider;

  public  Provider<ApiRepository> apiRepositoryProvider;

  public  Provider<EpisodesUtils> episodesUtilsProvider;

  public Provider<SeasonUtils> seasonUtilsProvider;

  public Provider<RecentDao> recentsDaoProvider;

  public Provider<LocalRepository> recentsRepositoryProvider;

  public  Provider<RecentsViewModel> recentsViewModelProvider;

  public Provider<TmdbApi> tmdbServiceProvider;

  public Provider<TmdbRepository> tmdbRepositoryProvider;

  public Provider<TmdbViewModel> tmdbViewModelProvider;

  /**
   * Only creates the providers; nothing is built until an inject method or another provider calls
   * get.
   */
  public SingletonComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;

    // Providers read their inputs from these fields at get time, so all fields must be set before
    // the first get, and their order here does not matter. For example, networkServiceProvider
    // reads okHttpClientProvider only when it is first called.
    userUtilsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 0));
    okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 4));
    networkServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 3));
    configUtilsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 5));
    repositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 2));
    userViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 1));
    videoDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 8));
    videoRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 7));
    videoViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 6));
    ipApiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 11));
    configServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 12));
    homeRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 10));
    homePageViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 9));
    apiRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 13));
    episodesUtilsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 14));
    seasonUtilsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 15));
    recentsDaoProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 18));
    recentsRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 17));
    recentsViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 16));
    tmdbServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 21));
    tmdbRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 20));
    tmdbViewModelProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(this, 19));
  }

  /**
   * Empty, so application injection sets no fields.
   */
  @Override
  public void injectMainApplication() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Contributes no values to this set.
    return ImmutableSet.of();
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call; every retained component it builds shares this singleton
    // component.
    return new ActivityRetainedComponentBuilder(singletonComponent);
  }

  /**
   * One class serves every singleton binding: id picks the branch of get. The unchecked cast to T
   * holds only because the constructor pairs each id with the Provider field of the matching type,
   * for example id 8 with videoDaoProvider.
   */
  public static final class SingletonSwitchingProvider<T>
      implements Provider<T> {

    public final SingletonComponent singletonC;

    /**
     * Fixed at construction; the constructor uses the values 0 to 21.
     */
    public final int id;

    public SingletonSwitchingProvider(
        SingletonComponent singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    // Creates the dependency that belongs to the provider id
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each branch builds a fresh object. The DoubleCheck around this provider, not this switch,
      // is what makes it a singleton, so get on an unwrapped SingletonSwitchingProvider would
      // build a new object every time.
      switch (id) {
        case 0: {
          // Uses the application context; requireNonNull turns a null from getInstance into a
          // NullPointerException with the given message at first injection.
          UserUtils instance = UserUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule).getApplicationContext());
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 1: {
          // Reads the memoized repository, so this view model shares one ServiceRepository with
          // any other user of id 2.
          ServiceRepository repository = singletonC.repositoryProvider.get();
          return (T) new UserViewModel(repository);
        }

        case 2: {
          // Both inputs are the shared instances from ids 3 and 5, the same ones that
          // ApiRepository (id 13) receives.
          AppApi networkService = singletonC.networkServiceProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new ServiceRepository(networkService, configUtils);
        }

        case 3: {
          OkHttpClient okHttpClient = singletonC.okHttpClientProvider.get();
          String baseUrl = new String(android.util.Base64.decode("aHR0cHM6Ly9hcGljb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvc21hcnQtcGxheS0rLTEuMS8=", 0));
          // When set, the system property gt.api.url (gt.ip.url, gt.config.url, gt.tmdb.url below)
          // replaces the URL, e.g. with http://localhost:8080/ for the stand-in server in stubs/server.
          baseUrl = System.getProperty("gt.api.url", baseUrl);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          // Fails fast with the message client == null if the client provider gave null, before
          // the builder uses it.
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.client(okHttpClient);
          // The scalars converter handles only strings, primitives and their boxed types, so
          // AppApi methods must use those types for bodies and results.
          ScalarsConverterFactory factory = ScalarsConverterFactory.create();
          builder.addConverterFactory(factory);
          AppApi instance = builder.build().create(AppApi.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 4: {
          // This one memoized client serves all four Retrofit services (ids 3, 11, 12 and 21), so
          // they share its timeouts, interceptor and connection pool.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          com.bytedance.sdk.openadsdk.h.c.c.m(TimeUnit.SECONDS, "unit");
          // The three timeouts share one value.
          builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
          builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
          builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
          JsonContentTypeInterceptor interceptor = JsonContentTypeInterceptor.INSTANCE;
          // Added as an application interceptor, so it runs once per call, before OkHttp's own
          // redirect and retry handling.
          builder.addInterceptor(interceptor);
          return (T) builder.build();
        }

        case 5: {
          // Unlike id 0, this passes the Application object itself rather than
          // getApplicationContext().
          ConfigUtils instance = ConfigUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 6: {
          // Built from the EpisodeRepository of id 7, which in turn pulls ids 3, 8 and 5 on first
          // use.
          EpisodeRepository repository = singletonC.videoRepositoryProvider.get();
          return (T) new VideoViewModel(repository);
        }

        case 7: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          VideoDao videoDao = singletonC.videoDaoProvider.get();
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new EpisodeRepository(networkService, videoDao, application, configUtils);
        }

        case 8: {
          // The database is kept in a static field; while that field is set, later calls and any
          // other code reading VideoDatabase.instance reuse the same database.
          Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
          if (VideoDatabase.instance == null) {
            RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), VideoDatabase.class, "db_videos");
            // When the stored schema version has no migration path, Room drops and recreates the
            // tables, so saved rows are lost instead of the app failing.
            builder.fallbackToDestructiveMigration();
            // Without this, Room throws IllegalStateException when the DAO is queried on the main
            // thread.
            builder.allowMainThreadQueries();
            VideoDatabase.instance = builder.build();
          }
          VideoDao instance = VideoDatabase.instance.getVideoDao();
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 9: {
          // Memoized, so every injection site of homePageViewModelProvider (splash, home and
          // details) receives this same instance.
          MainRepository repository = singletonC.homeRepositoryProvider.get();
          return (T) new HomePageViewModel(repository);
        }

        case 10: {
          // First use here builds ids 3, 11, 12, 8 and 5 if no earlier caller has, each only once.
          AppApi networkService = singletonC.networkServiceProvider.get();
          JsonService ipApiService = singletonC.ipApiServiceProvider.get();
          AppConfigService configService = singletonC.configServiceProvider.get();
          VideoDao videoDao = singletonC.videoDaoProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new MainRepository(networkService, ipApiService, configService, videoDao, configUtils);
        }

        case 11: {
          OkHttpClient okHttpClient = singletonC.okHttpClientProvider.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          // A plain http default, replaceable through the gt.ip.url property.
          String baseUrl = "http://ip-api.com/";
          baseUrl = System.getProperty("gt.ip.url", baseUrl);
          builder.baseUrl(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.client(okHttpClient);
          ScalarsConverterFactory factory = ScalarsConverterFactory.create();
          builder.addConverterFactory(factory);
          JsonService instance = builder.build().create(JsonService.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 12: {
          OkHttpClient okHttpClient = singletonC.okHttpClientProvider.get();
          // Built like id 3 but for AppConfigService and with the gt.config.url property; the same
          // trailing-slash rule applies to the property value.
          Retrofit.Builder builder = new Retrofit.Builder();
          String baseUrl = new String(android.util.Base64.decode("aHR0cHM6Ly9jb25maWdjb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvc21hcnQtcGxheS0rLTEuMS8=", 0));
          baseUrl = System.getProperty("gt.config.url", baseUrl);
          builder.baseUrl(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.client(okHttpClient);
          ScalarsConverterFactory factory = ScalarsConverterFactory.create();
          builder.addConverterFactory(factory);
          AppConfigService instance = builder.build().create(AppConfigService.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 13: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new ApiRepository(networkService, configUtils);
        }

        case 14: {
          // Backed by a private SharedPreferences file named by this string; a different name
          // would start from an empty file without the stored values.
          EpisodesUtils instance = EpisodesUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule).getSharedPreferences("com.network.filmes.episode.utils", Context.MODE_PRIVATE));
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 15: {
          // Like id 0, this passes the application context.
          SeasonUtils instance = SeasonUtils.getInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule).getApplicationContext());
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 16: {
          // Recents chain: the view model (16) takes the repository (17), which takes the DAO
          // (18), each built once.
          LocalRepository repository = singletonC.recentsRepositoryProvider.get();
          return (T) new RecentsViewModel(repository);
        }

        case 17: {
          RecentDao dao = singletonC.recentsDaoProvider.get();
          return (T) new LocalRepository(dao);
        }

        case 18: {
          Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule);
          // Same pattern as id 8, with its own database file, the same destructive fallback and
          // main-thread allowance.
          if (RecentsDatabase.instance == null) {
            RoomDatabase.Builder<RecentsDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), RecentsDatabase.class, "db_recents");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            RecentsDatabase.instance = builder.build();
          }
          RecentDao instance = RecentsDatabase.instance.getRecentsDao();
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 19: {
          TmdbRepository repository = singletonC.tmdbRepositoryProvider.get();
          return (T) new TmdbViewModel(repository);
        }

        case 20: {
          TmdbApi service = singletonC.tmdbServiceProvider.get();
          return (T) new TmdbRepository(service);
        }

        case 21: {
          // The only service using Gson, so TmdbApi methods can return parsed objects; a new Gson
          // with default settings is made for this one service.
          OkHttpClient okHttpClient = singletonC.okHttpClientProvider.get();
          String baseUrl = "https://api.themoviedb.org/3/";
          baseUrl = System.getProperty("gt.tmdb.url", baseUrl);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.baseUrl(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.client(okHttpClient);
          Gson gson = new Gson();
          GsonConverterFactory factory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(factory);
          TmdbApi instance = builder.build().create(TmdbApi.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        // Reached only by an id outside 0 to 21, for example 22; the AssertionError carries the
        // id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds a new ActivityRetainedComponent on every build; the singleton component is the only
   * state passed through.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonC;

    public ActivityRetainedComponentBuilder(SingletonComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(singletonC);
    }
  }

  /**
   * Holds the retained lifecycle and creates activity builders bound to this component and the
   * singleton component.
   */
  public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedComponent = this;

    public Provider activityRetainedLifecycle;

    public ActivityRetainedComponent(SingletonComponent singletonC) {
      this.singletonC = singletonC;
      // Runs in the constructor so the lifecycle provider exists before
      // getActivityRetainedLifecycle can be called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized per component: repeated calls on one retained component return one lifecycle
      // object, while a new component gets a new one.
      this.activityRetainedLifecycle = DoubleCheck.provider(new ActivityRetainedComponentSupplier<Object>());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw Provider is cast here; it only holds the object from
      // ActivityRetainedComponentSupplier.
      return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycle.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonC, activityRetainedComponent);
    }

    public static final class ActivityRetainedComponentSupplier<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Creates the lifecycle object; the DoubleCheck wrapper in initialize keeps one per
        // component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * activity must be called before build; otherwise Preconditions.checkNotNull throws with
   * "activity must be set".
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedC;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponent singletonC,
        ActivityRetainedComponent activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // A null activity is rejected here rather than at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkNotNull(activity, "activity must be set");
      return new ActivityComponent(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * Keeps the activity that the ads helpers below are created with; all singleton objects still
   * come from singletonC.
   */
  public static final class ActivityComponent extends ActivityComponentBase {
    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedC;

    public final ActivityComponent activityComponent = this;

    public final Activity activity;

    public ActivityComponent(SingletonComponent singletonC,
        ActivityRetainedComponent activityRetainedC, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    @Override
    public void injectDebugActivity() {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      singletonC.userUtilsProvider.get();
      // Read through getAdsConfig, so it reflects the config at the moment of injection rather
      // than a cached copy.
      activity.adsConfig = getAdsConfig();
      activity.viewModel = singletonC.userViewModelProvider.get();
    }

    @Override
    public void injectDetailsActivity(DetailsActivity activity) {
      // DetailsActivity receives shared singleton view models and utilities, plus the
      // activity-level ads manager and config.
      activity.videoViewModel = singletonC.videoViewModelProvider.get();
      singletonC.homePageViewModelProvider.get();
      activity.repository = singletonC.apiRepositoryProvider.get();
      singletonC.episodesUtilsProvider.get();
      activity.homePageViewModel = singletonC.homePageViewModelProvider.get();
      activity.userUtils = singletonC.userUtilsProvider.get();
      activity.seasonUtils = singletonC.seasonUtilsProvider.get();
      activity.recentsViewModel = singletonC.recentsViewModelProvider.get();
      activity.interstitialAdManager = getAdsManager();
      activity.adUnit = getAdsConfig();
    }

    @Override
    public void injectSearch() {
    }

    @Override
    public void injectUpdate() {
    }

    @Override
    public void injectWebPlayer() {
    }

    @Override
    public void injectListActivity(ListActivity activity) {
      // Like DetailsActivity, ListActivity mixes singleton objects with the ads manager and config
      // taken from this component.
      activity.videoViewModel = singletonC.videoViewModelProvider.get();
      activity.recentsViewModel = singletonC.recentsViewModelProvider.get();
      singletonC.apiRepositoryProvider.get();
      activity.episodesUtils = singletonC.episodesUtilsProvider.get();
      activity.userUtils = singletonC.userUtilsProvider.get();
      activity.adsConfig = getAdsConfig();
      activity.adsManager = getAdsManager();
    }

    @Override
    public void injectSplash(SplashActivity activity) {
      // The splash screen gets the same HomePageViewModel instance that HomeFragment and
      // DetailsActivity receive later.
      activity.viewModel = singletonC.homePageViewModelProvider.get();
    }

    @Override
    public void injectAdActivity(AdActivity activity) {
      // AdActivity receives only the shared ads manager, which is created here if this is the
      // first caller.
      activity.interstitialAdsManager = getAdsManager();
    }

    @Override
    public void injectExoPlayerActivity(ExoPlayerActivity activity) {
      // The player gets episode and user utilities and view models but no ads objects.
      activity.episodesUtils = singletonC.episodesUtilsProvider.get();
      singletonC.videoViewModelProvider.get();
      activity.userUtils = singletonC.userUtilsProvider.get();
      activity.userViewModel = singletonC.userViewModelProvider.get();
      activity.recentsViewModel = singletonC.recentsViewModelProvider.get();
    }

    // Shared ads manager, created once for the first activity that asks for it
    public final InterstitialAdsManager getAdsManager() {
      Activity activity = this.activity;
      // Called even when the manager already exists, so a null ads config throws here before the
      // existing manager is returned.
      AdsConfig adsConfig = getAdsConfig();
      // While the static instance is set, the manager keeps the first caller's activity and
      // config. Later callers, even from another activity, get that same object, and their own
      // activity and config are not applied.
      if (InterstitialAdsManager.instance == null) {
        InterstitialAdsManager.instance = new InterstitialAdsManager(activity, adsConfig);
      }
      InterstitialAdsManager adsManager = InterstitialAdsManager.instance;
      Objects.requireNonNull(adsManager, "Cannot return null from a non-@Nullable @Provides method");
      return adsManager;
    }

    public final AdsConfig getAdsConfig() {
      // Fetched from ConfigUtils on every call, not memoized; a null from getAds throws
      // NullPointerException with the given message.
      AdsConfig ads = ConfigUtils.getInstance(activity).getConfig().getAds();
      Objects.requireNonNull(ads, "Cannot return null from a non-@Nullable @Provides method");
      return ads;
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment builder carries this activity component, so fragments use its activity for
      // ads.
      return new FragmentComponentBuilder(singletonC, activityRetainedC, activityComponent);
    }
  }

  /**
   * fragment must be set before build, which otherwise throws with "fragment must be set".
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedC;

    public final ActivityComponent activityC;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponent singletonC,
        ActivityRetainedComponent activityRetainedC, ActivityComponent activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkNotNull(fragment, "fragment must be set");
      // The fragment is only checked for null; the component gets the activity component, through
      // which fragments reach the activity and the ads manager.
      return new FragmentComponent(singletonC, activityC);
    }
  }

  /**
   * Fills fragment and dialog fields from singleton providers and from the owning activity
   * component.
   */
  public static final class FragmentComponent extends FragmentComponentBase {
    public final SingletonComponent singletonC;

    public final ActivityComponent activityC;

    public FragmentComponent(SingletonComponent singletonC, ActivityComponent activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public void injectMessageDialog() {
    }

    @Override
    public void injectSelectItemDialog() {
    }

    @Override
    public void injectAppMessageDialog() {
    }

    @Override
    public void injectExplorerFragment(ExplorerFragment fragment) {
      fragment.videoViewModel = singletonC.videoViewModelProvider.get();
      // Comes from the activity component, so it is the same process-wide manager that the
      // activities receive.
      fragment.adManager = activityC.getAdsManager();
    }

    @Override
    public void injectRequestFragment(RequestFragment fragment) {
      fragment.userViewModel = singletonC.userViewModelProvider.get();
      fragment.userUtils = singletonC.userUtilsProvider.get();
      // The rewarded ad below is built with the host activity and the ads config read at injection
      // time.
      Activity activity = activityC.activity;
      AdsConfig adsConfig = activityC.getAdsConfig();
      // Picks the rewarded ad implementation that matches the ads configuration
      // The rewarded type is an AdsType number (4 is APP_LOVIN, 5 is PANGLE).
      int adType = adsConfig.retryCount;
      // Example trace: retryCount 4 returns MaxRewarded.instance, 5 returns
      // PangleRewarded.instance, and 0 or 7 falls through both checks to a fresh EmptyRewardedAd.
      RewardedAdController rewardedAd;
      // Types 4 and 5 each keep a single static instance, built with the first activity and config
      // that reach that branch. Every other type gets a new EmptyRewardedAd on each
      // injection.
      if (adType != 4) {
        if (adType != 5) {
          rewardedAd = new EmptyRewardedAd();
        } else {
          if (PangleRewarded.instance == null) {
            PangleRewarded.instance = new PangleRewarded(activity,
                adsConfig);
          }
          rewardedAd = PangleRewarded.instance;
        }
      } else {
        if (MaxRewarded.instance == null) {
          MaxRewarded.instance = new MaxRewarded(activity, adsConfig);
        }
        rewardedAd = MaxRewarded.instance;
      }
      Objects.requireNonNull(rewardedAd, "Cannot return null from a non-@Nullable @Provides method");
      fragment.rewardedAd = rewardedAd;
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      singletonC.videoViewModelProvider.get();
      fragment.homePageViewModel = singletonC.homePageViewModelProvider.get();
      fragment.recentsViewModel = singletonC.recentsViewModelProvider.get();
      fragment.episodesUtils = singletonC.episodesUtilsProvider.get();
      fragment.adsManager = activityC.getAdsManager();
      // The ads config is read fresh here while the manager is the shared one, so the two can come
      // from different configs if the config changed after the manager was created.
      fragment.adsConfig = activityC.getAdsConfig();
    }

    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      fragment.userViewModel = singletonC.userViewModelProvider.get();
      singletonC.videoViewModelProvider.get();
      // The fragment receives the shared ads manager; its userUtils is the object that
      // ClickHandler later clears.
      fragment.adManager = activityC.getAdsManager();
      fragment.userUtils = singletonC.userUtilsProvider.get();
      singletonC.apiRepositoryProvider.get();
    }

    @Override
    public void injectSolicitedRequestsFragment(SolicitedRequestsFragment fragment) {
      // Needs only the user view model; no ads objects are created for this fragment.
      fragment.userViewModel = singletonC.userViewModelProvider.get();
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment fragment) {
      fragment.viewModel = singletonC.videoViewModelProvider.get();
      fragment.adsManager = activityC.getAdsManager();
    }

    @Override
    public void injectOptionsDialog(OptionsDialogFragment dialog) {
      // Dialogs are injected through the same component, with the shared video view model and
      // episode utilities.
      dialog.viewModel = singletonC.videoViewModelProvider.get();
      dialog.episodesUtils = singletonC.episodesUtilsProvider.get();
    }

    @Override
    public void injectTmdbSearchFragment(TmdbSearchFragment fragment) {
      fragment.tmdbViewModel = singletonC.tmdbViewModelProvider.get();
      fragment.userViewModel = singletonC.userViewModelProvider.get();
      // Search fragments also take the ads manager from the activity component, so opening one
      // creates the shared manager if no earlier caller did.
      fragment.adManager = activityC.getAdsManager();
    }

    @Override
    public void injectVideoSearchFragment(VideoSearchFragment fragment) {
      fragment.videoViewModel = singletonC.videoViewModelProvider.get();
      fragment.adManager = activityC.getAdsManager();
    }
  }
}
