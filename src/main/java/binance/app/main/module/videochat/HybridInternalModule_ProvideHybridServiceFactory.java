/*
 * Supplies HybridApiService to dependency injection by asking the HybridInternalModule singleton
 * on every get call; the factory itself holds no state, so create hands out one shared instance.
 */
package binance.app.main.module.videochat;

import com.binance.hybrid.api.HybridApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HybridInternalModule_ProvideHybridServiceFactory implements Provider<HybridApiService> {

  public static HybridInternalModule_ProvideHybridServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static HybridApiService provideHybridService() {
    // Preconditions.checkNotNullFromProvides guards the module's result before it is handed out.
    return Preconditions.checkNotNullFromProvides(HybridInternalModule.INSTANCE.provideHybridService());
  }

  @Override
  public HybridApiService get() {
    return provideHybridService();
  }

  /**
   * The nested class is initialized on the first instance call, so the shared factory is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final HybridInternalModule_ProvideHybridServiceFactory INSTANCE = new HybridInternalModule_ProvideHybridServiceFactory();

    public static HybridInternalModule_ProvideHybridServiceFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
