/*
 * Base Application that owns the dependency component and injects itself at startup. The component
 * manager gets a supplier that builds a component through AppComponent.builder, and
 * generatedComponent returns the manager's component. onCreate runs inject before
 * Application.onCreate, and the injected flag stops repeated inject calls from injecting twice.
 */
package app;

import android.app.Application;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_AppBinanceApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier body builds a brand-new component whenever it is invoked; the manager decides
   * when that happens.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponent.builder()
              .appModule(new ApplicationContextModule(Hilt_AppBinanceApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The flag is set before injectApplication runs, so any later call, including one made during
   * injection, returns without injecting again; nothing here is synchronized.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) this.generatedComponent()).injectApplication((AppBinanceApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injection happens first, so injected state is in place before Application.onCreate runs.
    this.inject();
    super.onCreate();
  }
}
