package app;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import standin.server.StandInServer;

/**
 * Robolectric with the server stand-in: the server starts before the first sandbox (so the app's
 * environment, read once per class loader, already points at it; the CSCA master list, setting
 * "cloudtr.masterlist", at its HTTPS instance), and its classes stay outside
 * the sandbox so that tests and the start command reach the one server of the JVM.
 */
public class StandInRunner extends RobolectricTestRunner {

    static {
        System.setProperty(StandInServer.SETTING, StandInServer.shared().baseUrl());
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** As on a device, the manifest's content providers are created with the process, before the Application's onCreate. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // the identity SDK's client speaks TLS alone: its CSCA master list comes from the HTTPS instance (started, as a
        // test's own use starts it, once the sandbox's environment, its security providers among them, is set up)
        System.setProperty("cloudtr.masterlist", StandInServer.sharedTls().baseUrl());
    }

    /** After each test, in its sandbox: {@link StandInApp#reset()}, the app's caches that would outlive the test's account. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("app.StandInApp").getMethod("reset").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.server")
                // the classes that the passkey tests' device shadows stand in for (DeviceWithPasskeys), instrumented in
                // every test, so that those tests share the one sandbox (the app's native library loads once a JVM)
                .addInstrumentedClass("com.google.android.gms.common.GoogleApiAvailability")
                .addInstrumentedClass("androidx.credentials.CredentialProviderFactory$Companion")
                .build();
    }
}
