/*
 * Builds the app's object graph with Dagger. Builder collects five modules, and build() creates
 * defaults for every one except AppModule. The private constructor runs initialize(), which wraps
 * each module factory in DoubleCheck.provider. Such a provider creates its object on the first
 * get() and returns that same instance on every later get() from this component. Dependencies are
 * passed as providers, not values, so initialize() builds nothing. The first call to an accessor
 * such as galleryPresenter() builds whatever it reaches that does not exist yet.
 */
package com.nk96.core.main.di.component;

import android.content.Context;

import com.nk96.core.main.App;
import com.nk96.core.main.data.db.AppDatabase;
import com.nk96.core.main.data.db.dao.FavoriteDao;
import com.nk96.core.main.data.repository.ConsentInfo;
import com.nk96.core.main.data.repository.FavoriteModelRepository;
import com.nk96.core.main.data.repository.MaterialRepository;
import com.nk96.core.main.data.repository.ModelRepository;
import com.nk96.core.main.data.repository.PictureRepository;
import com.nk96.core.main.data.repository.TextureRepository;
import com.nk96.core.main.data.repository.UrlRepository;
import com.nk96.core.main.di.module.AppModule;
import com.nk96.core.main.di.module.AppModule_ProvideContextFactory;
import com.nk96.core.main.di.module.DatabaseModule;
import com.nk96.core.main.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.nk96.core.main.di.module.DatabaseModule_ProvideFavoriteDaoFactory;
import com.nk96.core.main.di.module.NetworkModule;
import com.nk96.core.main.di.module.NetworkModule_BaseRetrofitBuilderFactory;
import com.nk96.core.main.di.module.NetworkModule_ClientBuilderFactory;
import com.nk96.core.main.di.module.NetworkModule_ClientFactory;
import com.nk96.core.main.di.module.NetworkModule_ImageApiFactory;
import com.nk96.core.main.di.module.PresenterModule;
import com.nk96.core.main.di.module.PresenterModule_ProvideAdMobInteractor$core_releaseFactory;
import com.nk96.core.main.di.module.PresenterModule_ProvideGalleryPresenter$core_releaseFactory;
import com.nk96.core.main.di.module.PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory;
import com.nk96.core.main.di.module.PresenterModule_ProvideSaveInteractor$core_releaseFactory;
import com.nk96.core.main.di.module.PresenterModule_ProvideSplashPresenter$core_releaseFactory;
import com.nk96.core.main.di.module.RepositoryModule;
import com.nk96.core.main.di.module.RepositoryModule_ConsentInfoFactory;
import com.nk96.core.main.di.module.RepositoryModule_FavoriteModelRepositoryFactory;
import com.nk96.core.main.di.module.RepositoryModule_MaterialRepositoryFactory;
import com.nk96.core.main.di.module.RepositoryModule_ModelRepositoryFactory;
import com.nk96.core.main.di.module.RepositoryModule_NavigatorFactory;
import com.nk96.core.main.di.module.RepositoryModule_PictureRepositoryFactory;
import com.nk96.core.main.di.module.RepositoryModule_TextureRepositoryFactory;
import com.nk96.core.main.di.module.RepositoryModule_UrlRepositoryFactory;
import com.nk96.core.main.di.navigator.Navigator;
import com.nk96.core.main.gallery.interactor.AdMobInteractor;
import com.nk96.core.main.gallery.interactor.ModelRepositoriesInteractor;
import com.nk96.core.main.gallery.interactor.SaveInteractor;
import com.nk96.core.main.gallery.presenter.GalleryPresenter;
import com.nk96.core.main.load.ImageApi;
import com.nk96.core.main.splash.SplashPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is set once in initialize() and then only read. The accessors below and
   * the later factories in initialize() read them.
   */
  private Provider<TextureRepository> textureRepositoryProvider;

  /**
   * Context comes only from the caller-supplied AppModule, and the URL, picture, database,
   * consent, navigator and interactor providers all depend on it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient.Builder> clientBuilderProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Retrofit.Builder> baseRetrofitBuilderProvider;

  private Provider<ImageApi> imageApiProvider;

  private Provider<UrlRepository> urlRepositoryProvider;

  private Provider<PictureRepository> pictureRepositoryProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  /**
   * There is one database per component, and the DAO provider reads from it. The DAO, and through
   * it the favorite repository and the gallery presenter, therefore all reach the same
   * AppDatabase.
   */
  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<FavoriteDao> provideFavoriteDaoProvider;

  private Provider<FavoriteModelRepository> favoriteModelRepositoryProvider;

  private Provider<ModelRepository> modelRepositoryProvider;

  private Provider<ModelRepositoriesInteractor> provideModelRepositoriesInteractor$core_releaseProvider;

  private Provider<SaveInteractor> provideSaveInteractor$core_releaseProvider;

  private Provider<AdMobInteractor> provideAdMobInteractor$core_releaseProvider;

  private Provider<GalleryPresenter> provideGalleryPresenter$core_releaseProvider;

  private Provider<ConsentInfo> consentInfoProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<SplashPresenter> provideSplashPresenter$core_releaseProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(). That method ensures
   * all five module fields are non-null before initialize() reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each create() call captures the current value of
   * the provider fields passed to it, so a field must be assigned before any later line passes it
   * in. For example, if baseRetrofitBuilderProvider were built before clientProvider was set, the
   * Retrofit factory would hold null and fail on its first get().
   */
  private void initialize(final Builder builder) {
    this.textureRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_TextureRepositoryFactory.create(builder.repositoryModule));
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // The network chain runs from the OkHttp client builder to the client built from it, then to a
    // Retrofit builder around that client, then to the ImageApi made from that builder. Each link
    // is created once, when something first asks for it.
    this.clientBuilderProvider =
        DoubleCheck.provider(NetworkModule_ClientBuilderFactory.create(builder.networkModule));
    this.clientProvider =
        DoubleCheck.provider(
            NetworkModule_ClientFactory.create(builder.networkModule, clientBuilderProvider));
    this.baseRetrofitBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_BaseRetrofitBuilderFactory.create(builder.networkModule, clientProvider));
    this.imageApiProvider =
        DoubleCheck.provider(
            NetworkModule_ImageApiFactory.create(builder.networkModule, baseRetrofitBuilderProvider));
    this.urlRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_UrlRepositoryFactory.create(
                builder.repositoryModule, provideContextProvider));
    // The picture repository is the only consumer of the network chain in this graph. It also
    // takes the context and the URL repository.
    this.pictureRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_PictureRepositoryFactory.create(
                builder.repositoryModule, provideContextProvider, imageApiProvider, urlRepositoryProvider));
    this.materialRepositoryProvider =
        DoubleCheck.provider(RepositoryModule_MaterialRepositoryFactory.create(builder.repositoryModule));
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideContextProvider));
    this.provideFavoriteDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideFavoriteDaoFactory.create(builder.databaseModule, provideDatabaseProvider));
    // The favorites repository needs the DAO, so its first get() also obtains the AppDatabase
    // through provideDatabaseProvider.
    this.favoriteModelRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_FavoriteModelRepositoryFactory.create(
                builder.repositoryModule,
                textureRepositoryProvider,
                provideFavoriteDaoProvider,
                pictureRepositoryProvider,
                materialRepositoryProvider));
    // ModelRepository, both interactors' consumers and the gallery presenter receive the same
    // favoriteModelRepositoryProvider. They therefore share one FavoriteModelRepository instance.
    this.modelRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ModelRepositoryFactory.create(
                builder.repositoryModule,
                textureRepositoryProvider,
                pictureRepositoryProvider,
                materialRepositoryProvider,
                favoriteModelRepositoryProvider));
    this.provideModelRepositoriesInteractor$core_releaseProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideModelRepositoriesInteractor$core_releaseFactory.create(
                builder.presenterModule,
                textureRepositoryProvider,
                pictureRepositoryProvider,
                materialRepositoryProvider,
                modelRepositoryProvider,
                favoriteModelRepositoryProvider,
                provideContextProvider));
    this.provideSaveInteractor$core_releaseProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideSaveInteractor$core_releaseFactory.create(
                builder.presenterModule, provideContextProvider));
    this.provideAdMobInteractor$core_releaseProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideAdMobInteractor$core_releaseFactory.create(
                builder.presenterModule, provideContextProvider));
    // The gallery presenter depends on ten providers that cover repositories, the DAO, context and
    // three interactors. The first galleryPresenter() call can therefore trigger most of the
    // graph's construction, including the network chain via the picture repository.
    this.provideGalleryPresenter$core_releaseProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideGalleryPresenter$core_releaseFactory.create(
                builder.presenterModule,
                textureRepositoryProvider,
                pictureRepositoryProvider,
                materialRepositoryProvider,
                modelRepositoryProvider,
                provideModelRepositoriesInteractor$core_releaseProvider,
                provideSaveInteractor$core_releaseProvider,
                favoriteModelRepositoryProvider,
                provideFavoriteDaoProvider,
                provideContextProvider,
                provideAdMobInteractor$core_releaseProvider));
    this.consentInfoProvider =
        DoubleCheck.provider(
            RepositoryModule_ConsentInfoFactory.create(builder.repositoryModule, provideContextProvider));
    this.navigatorProvider =
        DoubleCheck.provider(
            RepositoryModule_NavigatorFactory.create(builder.repositoryModule, provideContextProvider));
    // The splash presenter reaches only the consent info, navigator and URL repository, which in
    // turn need only the context. Its first get() creates no network, database or model objects.
    this.provideSplashPresenter$core_releaseProvider =
        DoubleCheck.provider(
            PresenterModule_ProvideSplashPresenter$core_releaseFactory.create(
                builder.presenterModule,
                consentInfoProvider,
                navigatorProvider,
                urlRepositoryProvider));
  }

  @Override
  public void inject(App application) {}

  /**
   * Every accessor returns the memoized instance, so repeated calls on one component yield the
   * same object. A second component from a new Builder gets its own instances.
   */
  @Override
  public FavoriteDao favoriteDao() {
    return provideFavoriteDaoProvider.get();
  }

  @Override
  public SplashPresenter splashPresenter() {
    return provideSplashPresenter$core_releaseProvider.get();
  }

  @Override
  public Navigator navigator() {
    return navigatorProvider.get();
  }

  @Override
  public GalleryPresenter galleryPresenter() {
    return provideGalleryPresenter$core_releaseProvider.get();
  }

  @Override
  public SaveInteractor saveInteractor() {
    return provideSaveInteractor$core_releaseProvider.get();
  }

  @Override
  public ModelRepositoriesInteractor modelRepositoriesInteractor() {
    return provideModelRepositoriesInteractor$core_releaseProvider.get();
  }

  @Override
  public ModelRepository modelRepository() {
    return modelRepositoryProvider.get();
  }

  @Override
  public ConsentInfo consentInfo() {
    return consentInfoProvider.get();
  }

  @Override
  public AdMobInteractor adMobInteractor() {
    return provideAdMobInteractor$core_releaseProvider.get();
  }

  @Override
  public TextureRepository textureRepository() {
    return textureRepositoryProvider.get();
  }

  @Override
  public MaterialRepository materialRepository() {
    return materialRepositoryProvider.get();
  }

  @Override
  public PictureRepository pictureRepository() {
    return pictureRepositoryProvider.get();
  }

  @Override
  public FavoriteModelRepository favoriteModelRepository() {
    return favoriteModelRepositoryProvider.get();
  }

  /**
   * Setters may be called in any order, and a repeated call replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterModule presenterModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * AppModule is required: if it is missing, this throws IllegalStateException naming the class.
     * The other four modules fall back to their no-argument constructors.
     */
    public AppComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away. A null module therefore
     * fails at the setter instead of being silently replaced by a default in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
