/*
 * Declares one callback that receives the application instance for injection.
 */
package app;

public interface ApplicationInjector {
    void injectApplication(AppBinanceApplication _realAppBinanceApplication);
}
