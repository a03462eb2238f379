package com.dorlevan.gt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.room.d0;
import androidx.room.f0;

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
import com.google.common.collect.j0;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.w;

import retrofit2.a0;

/**
 * Application-wide object graph. Each provider field below is paired with a numeric id that
 * matches a case in SingletonSwitchingProvider.get; an id with no matching case reaches the
 * default branch and throws AssertionError.
 */
public final class SingletonComponent extends BaseAppComponent {
  public final dagger.hilt.android.internal.modules.a applicationContextModule;

  public final SingletonComponent singletonComponent = this;

  public javax.inject.a<UserUtils> userUtilsProvider;

  public  javax.inject.a<w> okHttpClientProvider;

  public  javax.inject.a<AppApi> networkServiceProvider;

  public  javax.inject.a<ConfigUtils> configUtilsProvider;

  public  javax.inject.a<ServiceRepository> repositoryProvider;

  public  javax.inject.a<UserViewModel> userViewModelProvider;

  public  javax.inject.a<VideoDao> videoDaoProvider;

  public  javax.inject.a<EpisodeRepository> videoRepositoryProvider;

  public  javax.inject.a<VideoViewModel> videoViewModelProvider;

  public  javax.inject.a<JsonService> ipApiServiceProvider;

  public  javax.inject.a<AppConfigService> configServiceProvider;

  public  javax.inject.a<MainRepository> homeRepositoryProvider;

  public  javax.inject.a<HomePageViewModel> homePageViewModelProvider;

  public  javax.inject.a<ApiRepository> tmdbRepositoryProvider;

  public  javax.inject.a<EpisodesUtils> episodesUtilsProvider;

  public javax.inject.a<SeasonUtils> seasonUtilsProvider;

  public javax.inject.a<RecentDao> recentsDaoProvider;

  public javax.inject.a<LocalRepository> recentsRepositoryProvider;

  public  javax.inject.a<RecentsViewModel> recentsViewModelProvider;

  public javax.inject.a<TmdbApi> tmdbServiceProvider;

  public javax.inject.a<TmdbRepository> tmdbRepositoryProvider2;

  public javax.inject.a<TmdbViewModel> tmdbViewModelProvider;

  /**
   * The assignment order of the fields does not matter. SingletonSwitchingProvider.get reads the
   * other provider fields only when it is called, so every field only has to be assigned before
   * the first get.
   */
  public SingletonComponent(dagger.hilt.android.internal.modules.a applicationContextModule) {
    this.applicationContextModule = applicationContextModule;

    userUtilsProvider = com.airbnb.lottie.parser.moshi.d.c(this, 0);
    okHttpClientProvider = com.airbnb.lottie.parser.moshi.d.c(this, 4);
    networkServiceProvider = com.airbnb.lottie.parser.moshi.d.c(this, 3);
    configUtilsProvider = com.airbnb.lottie.parser.moshi.d.c(this, 5);
    repositoryProvider = com.airbnb.lottie.parser.moshi.d.c(this, 2);
    userViewModelProvider = com.airbnb.lottie.parser.moshi.d.c(this, 1);
    videoDaoProvider = com.airbnb.lottie.parser.moshi.d.c(this, 8);
    videoRepositoryProvider = com.airbnb.lottie.parser.moshi.d.c(this, 7);
    videoViewModelProvider = com.airbnb.lottie.parser.moshi.d.c(this, 6);
    ipApiServiceProvider = com.airbnb.lottie.parser.moshi.d.c(this, 11);
    configServiceProvider = com.airbnb.lottie.parser.moshi.d.c(this, 12);
    homeRepositoryProvider = com.airbnb.lottie.parser.moshi.d.c(this, 10);
    homePageViewModelProvider = com.airbnb.lottie.parser.moshi.d.c(this, 9);
    tmdbRepositoryProvider = com.airbnb.lottie.parser.moshi.d.c(this, 13);
    episodesUtilsProvider = com.airbnb.lottie.parser.moshi.d.c(this, 14);
    seasonUtilsProvider = com.airbnb.lottie.parser.moshi.d.c(this, 15);
    recentsDaoProvider = com.airbnb.lottie.parser.moshi.d.c(this, 18);
    recentsRepositoryProvider = com.airbnb.lottie.parser.moshi.d.c(this, 17);
    recentsViewModelProvider = com.airbnb.lottie.parser.moshi.d.c(this, 16);
    tmdbServiceProvider = com.airbnb.lottie.parser.moshi.d.c(this, 21);
    tmdbRepositoryProvider2 = com.airbnb.lottie.parser.moshi.d.c(this, 20);
    tmdbViewModelProvider = com.airbnb.lottie.parser.moshi.d.c(this, 19);
  }

  @Override
  public void injectMainApplication() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public Set<Boolean> b() {
    return (Set<Boolean>) (Set) j0.k;
  }

  @Override
  public dagger.hilt.android.internal.builders.b c() {
    return new ActivityRetainedComponentBuilder(singletonComponent);
  }

  /**
   * One provider class builds every application-level dependency, choosing by id. Dependencies of
   * a dependency are fetched through the component's provider fields rather than constructed
   * inline, so those fields decide how instances are shared.
   */
  public static final class SingletonSwitchingProvider<T>
      implements javax.inject.a<T> {

    public final SingletonComponent singletonC;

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
      // Adding a dependency needs both a new field in the constructor and a case here with the
      // same id.
      switch (id) {
        case 0: {
          UserUtils instance = UserUtils.getInstance(com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule).getApplicationContext());
          // A factory that returns null fails here with a NullPointerException, instead of
          // injecting null into a field.
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 1: {
          ServiceRepository repository = singletonC.repositoryProvider.get();
          // This case constructs a new UserViewModel on every call to get, around whatever
          // repository the field provides.
          return (T) new UserViewModel(repository);
        }

        case 2: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new ServiceRepository(networkService, configUtils);
        }

        case 3: {
          w okHttpClient = singletonC.okHttpClientProvider.get();
          // The base URL is Base64-decoded on every call; flag 0 is Base64.DEFAULT. Retrofit
          // rejects a base URL whose path does not end in '/', so any replacement value must keep
          // the trailing slash.
          String baseUrl = new String(android.util.Base64.decode("aHR0cHM6Ly9hcGljb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvc21hcnQtcGxheS0rLTEuMS8=", 0));
          a0.b builder = new a0.b();
          builder.b(baseUrl);
          // The client is stored by direct field assignment, so null is checked here instead of by
          // a builder method.
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.b = okHttpClient;
          // Only this converter is registered, so AppApi methods can only declare bodies it can
          // convert. Typed JSON models would need a converter like the one in case 21.
          retrofit2.converter.scalars.k factory = new retrofit2.converter.scalars.k();
          builder.d.add(factory);
          AppApi instance = builder.c().b(AppApi.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 4: {
          w.a builder = new w.a();
          com.bytedance.sdk.openadsdk.h.c.c.m(TimeUnit.SECONDS, "unit");
          builder.t = okhttp3.internal.b.b();
          builder.s = okhttp3.internal.b.b();
          builder.u = okhttp3.internal.b.b();
          JsonContentTypeInterceptor interceptor = JsonContentTypeInterceptor.INSTANCE;
          // Cases 3, 11, 12 and 21 all take their client from okHttpClientProvider, so this
          // interceptor applies to every API built in this component, including TMDB.
          builder.c_3.add(interceptor);
          return (T) new w(builder);
        }

        case 5: {
          ConfigUtils instance = ConfigUtils.getInstance(com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule));
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 6: {
          EpisodeRepository repository = singletonC.videoRepositoryProvider.get();
          return (T) new VideoViewModel(repository);
        }

        case 7: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          VideoDao videoDao = singletonC.videoDaoProvider.get();
          Application application = com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule);
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new EpisodeRepository(networkService, videoDao, application, configUtils);
        }

        case 8: {
          Context context = com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule);
          // The database is built only while VideoDatabase.instance is null, and later calls reuse
          // it. The application context is passed so the database keeps no activity reference.
          if (VideoDatabase.instance == null) {
            // Changing the file name "db_videos" makes the app open a new, empty database.
            f0.a builder = d0.a(context.getApplicationContext(), VideoDatabase.class, "db_videos");
            builder.c();
            builder.h = true;
            VideoDatabase.instance = (VideoDatabase) builder.b();
          }
          VideoDao instance = VideoDatabase.instance.getVideoDao();
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 9: {
          MainRepository repository = singletonC.homeRepositoryProvider.get();
          return (T) new HomePageViewModel(repository);
        }

        case 10: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          JsonService ipApiService = singletonC.ipApiServiceProvider.get();
          AppConfigService configService = singletonC.configServiceProvider.get();
          VideoDao videoDao = singletonC.videoDaoProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          // MainRepository shares the same VideoDao source as EpisodeRepository in case 7.
          return (T) new MainRepository(networkService, ipApiService, configService, videoDao, configUtils);
        }

        case 11: {
          w okHttpClient = singletonC.okHttpClientProvider.get();
          a0.b builder = new a0.b();
          String baseUrl = "http://ip-api.com/";
          builder.b(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.b = okHttpClient;
          // The same converter setup as case 3. JsonService methods are limited to the bodies this
          // converter supports.
          retrofit2.converter.scalars.k factory = new retrofit2.converter.scalars.k();
          builder.d.add(factory);
          JsonService instance = builder.c().b(JsonService.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 12: {
          w okHttpClient = singletonC.okHttpClientProvider.get();
          a0.b builder = new a0.b();
          // Same rule as case 3: the decoded URL must end in '/', or Retrofit refuses to build.
          String baseUrl = new String(android.util.Base64.decode("aHR0cHM6Ly9jb25maWdjb3Jwb3JhdGlvbi5hbmltZXMtZ3Quc3RvcmUvc21hcnQtcGxheS0rLTEuMS8=", 0));
          builder.b(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.b = okHttpClient;
          retrofit2.converter.scalars.k factory = new retrofit2.converter.scalars.k();
          builder.d.add(factory);
          AppConfigService instance = builder.c().b(AppConfigService.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 13: {
          AppApi networkService = singletonC.networkServiceProvider.get();
          ConfigUtils configUtils = singletonC.configUtilsProvider.get();
          return (T) new ApiRepository(networkService, configUtils);
        }

        case 14: {
          // Mode 0 is Context.MODE_PRIVATE. Renaming the preferences file leaves previously stored
          // episode data behind in the old file.
          EpisodesUtils instance = EpisodesUtils.getInstance(com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule).getSharedPreferences("com.network.filmes.episode.utils", 0));
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 15: {
          SeasonUtils instance = SeasonUtils.getInstance(com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule).getApplicationContext());
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 16: {
          LocalRepository repository = singletonC.recentsRepositoryProvider.get();
          return (T) new RecentsViewModel(repository);
        }

        case 17: {
          RecentDao dao = singletonC.recentsDaoProvider.get();
          return (T) new LocalRepository(dao);
        }

        case 18: {
          Context context = com.bytedance.sdk.component.b.a.b.d.H(singletonC.applicationContextModule);
          if (RecentsDatabase.instance == null) {
            // Same lazy pattern as case 8, for a separate file. Renaming "db_recents" starts from
            // an empty database.
            f0.a builder = d0.a(context.getApplicationContext(), RecentsDatabase.class, "db_recents");
            builder.c();
            builder.h = true;
            RecentsDatabase.instance = (RecentsDatabase)builder.b();
          }
          RecentDao instance = RecentsDatabase.instance.getRecentsDao();
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        case 19: {
          TmdbRepository repository = singletonC.tmdbRepositoryProvider2.get();
          return (T) new TmdbViewModel(repository);
        }

        case 20: {
          TmdbApi service = singletonC.tmdbServiceProvider.get();
          return (T) new TmdbRepository(service);
        }

        case 21: {
          w okHttpClient = singletonC.okHttpClientProvider.get();
          String baseUrl = "https://api.themoviedb.org/3/";
          a0.b builder = new a0.b();
          builder.b(baseUrl);
          Objects.requireNonNull(okHttpClient, "client == null");
          builder.b = okHttpClient;
          // TMDB responses are mapped to model classes, so this API uses a Gson converter instead
          // of the scalars one used by the app's own services.
          com.google.gson.h gson = new com.google.gson.h();
          retrofit2.converter.gson.a factory = new retrofit2.converter.gson.a(gson);
          builder.d.add(factory);
          TmdbApi instance = builder.c().b(TmdbApi.class);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        default: throw new AssertionError(id);
      }
    }
  }

  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.b {
    public final SingletonComponent singletonC;

    public ActivityRetainedComponentBuilder(SingletonComponent singletonC) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Component for state that outlives activity recreation. It holds the shared singletonC, so
   * everything it creates resolves application dependencies from the same graph.
   */
  public static final class ActivityRetainedComponent extends HiltApplicationBase {

    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedComponent = this;

    public javax.inject.a activityRetainedLifecycle;

    public ActivityRetainedComponent(SingletonComponent singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.activityRetainedLifecycle = dagger.internal.a.a(new ActivityRetainedComponentSupplier<Object>());
    }

    @Override
    public dagger.hilt.android.a a() {
      return (dagger.hilt.android.a) activityRetainedLifecycle.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.a b() {
      return new ActivityComponentBuilder(singletonC, activityRetainedComponent);
    }

    public static final class ActivityRetainedComponentSupplier<T> implements javax.inject.a<T> {
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.c.d();
      }
    }
  }

  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.a {
    public final SingletonComponent singletonC;

    public final ActivityRetainedComponent activityRetainedC;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponent singletonC,
        ActivityRetainedComponent activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }
  }

  /**
   * Per-activity component. Fields that need the current activity (ads manager and ads config) are
   * built here; everything else comes from singletonC.
   */
  public static final class ActivityComponent extends MainActivityBase {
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
    public void a() {
    }

    @Override
    public void accept(MainActivity arg0) {
      singletonC.userUtilsProvider.get();
      arg0.adsConfig = getAdsConfig();
      arg0.viewModel = singletonC.userViewModelProvider.get();
    }

    @Override
    public void onActivityReady(DetailsActivity arg0) {
      arg0.viewModel = singletonC.videoViewModelProvider.get();
      singletonC.homePageViewModelProvider.get();
      arg0.tmdbRepository = singletonC.tmdbRepositoryProvider.get();
      singletonC.episodesUtilsProvider.get();
      arg0.viewModelLocalRecent = singletonC.homePageViewModelProvider.get();
      arg0.userUtils = singletonC.userUtilsProvider.get();
      arg0.seasonUtils = singletonC.seasonUtilsProvider.get();
      arg0.recentsViewModel = singletonC.recentsViewModelProvider.get();
      arg0.adsManager = getAdsManager();
      arg0.adsConfig = getAdsConfig();
    }

    @Override
    public void d() {
    }

    @Override
    public void h() {
    }

    @Override
    public void i() {
    }

    @Override
    public void injectListActivity(ListActivity arg0) {
      arg0.episodesViewModel = singletonC.videoViewModelProvider.get();
      arg0.recentsViewModel = singletonC.recentsViewModelProvider.get();
      singletonC.tmdbRepositoryProvider.get();
      arg0.episodesUtils = singletonC.episodesUtilsProvider.get();
      arg0.userUtils = singletonC.userUtilsProvider.get();
      arg0.adsConfig = getAdsConfig();
      arg0.adsManager = getAdsManager();
    }

    @Override
    public void injectSplash(SplashActivity arg0) {
      arg0.viewModel = singletonC.homePageViewModelProvider.get();
    }

    @Override
    public void onAdActivity(AdActivity arg0) {
      arg0.adsManager = getAdsManager();
    }

    @Override
    public void onExoPlayerActivity(ExoPlayerActivity arg0) {
      arg0.episodesUtils = singletonC.episodesUtilsProvider.get();
      singletonC.videoViewModelProvider.get();
      arg0.userUtils = singletonC.userUtilsProvider.get();
      arg0.viewModelUser = singletonC.userViewModelProvider.get();
      arg0.recentsViewModel = singletonC.recentsViewModelProvider.get();
    }

    // Shared ads manager, created once for the first activity that asks for it
    public final br.zenvofen.androidutils.ads.a getAdsManager() {
      Activity activity = this.activity;
      br.zenvofen.androidutils.ads.entities.b adsConfig = getAdsConfig();
      if (br.zenvofen.androidutils.ads.a.g == null) {
        br.zenvofen.androidutils.ads.a.g = new br.zenvofen.androidutils.ads.a(activity, adsConfig);
      }
      br.zenvofen.androidutils.ads.a adsManager = br.zenvofen.androidutils.ads.a.g;
      Objects.requireNonNull(adsManager, "Cannot return null from a non-@Nullable @Provides method");
      return adsManager;
    }

    /**
     * The config is read again on every call, so it reflects the current ConfigUtils state. A null
     * ads section throws a NullPointerException during injection.
     */
    public final br.zenvofen.androidutils.ads.entities.b getAdsConfig() {
      br.zenvofen.androidutils.ads.entities.b ads = ConfigUtils.getInstance(activity).getConfig().getAds();
      Objects.requireNonNull(ads, "Cannot return null from a non-@Nullable @Provides method");
      return ads;
    }

    @Override
    public dagger.hilt.android.internal.builders.c k(
        ) {
      return new FragmentComponentBuilder(singletonC, activityRetainedC, activityComponent);
    }
  }

  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.c {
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
  }

  public static final class FragmentComponent extends DialogFragmentBase {
    public final SingletonComponent singletonC;

    public final ActivityComponent activityC;

    public FragmentComponent(SingletonComponent singletonC, ActivityComponent activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public void inject(ExplorerFragment arg0) {
      arg0.videoViewModel = singletonC.videoViewModelProvider.get();
      arg0.adManager = activityC.getAdsManager();
    }

    @Override
    public void inject(RequestFragment arg0) {
      arg0.userViewModel = singletonC.userViewModelProvider.get();
      arg0.userUtils = singletonC.userUtilsProvider.get();
      activityC.getAdsConfig();
      Activity activity = activityC.activity;
      br.zenvofen.androidutils.ads.entities.b adsConfig = activityC.getAdsConfig();
      // Picks the rewarded ad implementation that matches the ads configuration
      int adType = androidx.constraintlayout.core.g.c(adsConfig.b);
      br.zenvofen.androidutils.ads.rewarded.c rewardedAd;
      // Types 3 and 4 each keep a single static instance, built with the first activity and config
      // that reach that branch. Every other type gets a new androidx.versionedparcelable.a on each
      // injection.
      if (adType != 3) {
        if (adType != 4) {
          rewardedAd = new androidx.versionedparcelable.a();
        } else {
          if (br.zenvofen.androidutils.ads.rewarded.b.g == null) {
            br.zenvofen.androidutils.ads.rewarded.b.g = new br.zenvofen.androidutils.ads.rewarded.b(activity,
                adsConfig);
          }
          rewardedAd = br.zenvofen.androidutils.ads.rewarded.b.g;
        }
      } else {
        if (br.zenvofen.androidutils.ads.rewarded.a.g == null) {
          br.zenvofen.androidutils.ads.rewarded.a.g = new br.zenvofen.androidutils.ads.rewarded.a(activity, adsConfig);
        }
        rewardedAd = br.zenvofen.androidutils.ads.rewarded.a.g;
      }
      // This null check applies to both static instances as well as the newly created object.
      Objects.requireNonNull(rewardedAd, "Cannot return null from a non-@Nullable @Provides method");
      arg0.rewardedAd = rewardedAd;
    }

    @Override
    public void inject(HomeFragment arg0) {
      singletonC.videoViewModelProvider.get();
      arg0.homePageViewModel = singletonC.homePageViewModelProvider.get();
      arg0.recentsViewModel = singletonC.recentsViewModelProvider.get();
      arg0.episodesUtils = singletonC.episodesUtilsProvider.get();
      arg0.adsManager = activityC.getAdsManager();
      arg0.adsConfig = activityC.getAdsConfig();
    }

    @Override
    public void onAccountUpdated(AccountFragment arg0) {
      arg0.userViewModel = singletonC.userViewModelProvider.get();
      singletonC.videoViewModelProvider.get();
      arg0.adManager = activityC.getAdsManager();
      arg0.userUtils = singletonC.userUtilsProvider.get();
      singletonC.tmdbRepositoryProvider.get();
    }

    @Override
    public void injectSeasonFragment(SolicitedRequestsFragment arg0) {
      arg0.userViewModel = singletonC.userViewModelProvider.get();
    }

    @Override
    public void onFragmentReady(FavoritesFragment arg0) {
      arg0.viewModel = singletonC.videoViewModelProvider.get();
      arg0.adsManager = activityC.getAdsManager();
    }

    @Override
    public void onOptionsSelected(OptionsDialogFragment arg0) {
      arg0.viewModel = singletonC.videoViewModelProvider.get();
      arg0.episodesUtils = singletonC.episodesUtilsProvider.get();
    }

    @Override
    public void onTmdbSearchReady(TmdbSearchFragment arg0) {
      arg0.tmdbViewModel = singletonC.tmdbViewModelProvider.get();
      arg0.userViewModel = singletonC.userViewModelProvider.get();
      arg0.adManager = activityC.getAdsManager();
    }

    @Override
    public void onVideoSearchReady(VideoSearchFragment arg0) {
      arg0.videoViewModel = singletonC.videoViewModelProvider.get();
      arg0.adManager = activityC.getAdsManager();
    }
  }
}
