/*
 * Tests the signal sources and the small factories that wire them. Covered are SignalsCollector
 * over stub sources, PackageInfoWriter and ItemProvider writing bundles, AppSetIdTask with its
 * static cache, AppSetIdCallback, and a set of Provider-style factories. Each factory is checked
 * twice: building from correctly typed providers, and throwing ClassCastException when a plain
 * lambda offers only Provider. The last test checks the shared ThreadFactoryProvider and
 * DefaultHolder.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Provider;

@RunWith(RobolectricTestRunner.class)
public class SignalsAndFactoriesTest {

    /**
     * Stub SignalValues with fixed answers, so each test chooses exactly what the collector reads.
     */
    static SignalValues values(Object integer, Object did, int dst, Object extra) {
        return new SignalValues() {
            public Object getInt() { return integer; }
            public Object getDid() { return did; }
            public int getDst() { return dst; }
            public Object getExtra() { return extra; }
        };
    }

    @Test
    public void signalsCollectorCollectsWhatItsSourcesHandIn() {
        List<View> tracked = new ArrayList<>();
        DeviceSignals device = new DeviceSignals() {
            public Object getId() { return "id"; }
            public Object getVersion() { return "version"; }
            public Object getClickInfo() { return "clicks"; }
        };
        AppSignalsSource app = new AppSignalsSource() {
            // Base values give int 5; app values give the device id, dst 3 and an extra.
            public SignalValues getBaseValues() { return values(5, null, 0, null); }
            public SignalValues getAppValues() { return values(null, "device", 3, "extra"); }
        };
        SessionSignals session = new SessionSignals() {
            public void trackView(View view) { tracked.add(view); }
            public Object getSessionData() { return "session"; }
        };
        StorageSignals storage = new StorageSignals() {
            public Object getUsedSpace() { return 10L; }
            public Object getFreeSpace() { return 20L; }
        };
        SignalsCollector collector = new SignalsCollector(device, app, session, () -> "network", null, storage, null, () -> "more");

        Map withApp = collector.collectWithApp();
        // int comes from the base values and did from the app values.
        assertEquals(5, withApp.get("int"));
        assertEquals("device", withApp.get("did"));
        // dst is expected as 2 even though the app values return 3, so the collector does not copy
        // dst through unchanged.
        assertEquals(2, withApp.get("dst"));
        // 20 rather than 10, because free space is put after used space.
        assertEquals(20L, withApp.get(""));
        // The session and extra collections each end with their own source's value under the blank
        // key.
        assertEquals("session", collector.collectWithSession().get(""));
        assertEquals("more", collector.collectWithExtra().get(""));
        // The keys the code leaves blank are one key, so it holds the last value put.
        assertTrue(new SignalsCollector(device, app, session, () -> "network", null, null, null, null).collectWithExtra().get("") instanceof Throwable);

        View view = new View(RuntimeEnvironment.getApplication());
        // A click is passed to the session source's trackView.
        collector.onViewClicked(view);
        assertSame(view, tracked.get(0));
    }

    @Test
    public void packageInfoWriterWritesVersionOnlyWithPackageInfo() throws Exception {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = "com.example";
        PackageInfo info = new PackageInfo();
        info.versionCode = 12;
        info.versionName = "1.2";
        PackageInfoWriter writer = new PackageInfoWriter(application, info);
        // produce returns an already-finished future whose value writes into a bundle.
        assertTrue(writer.produce().isDone());
        Bundle bundle = new Bundle();
        ((BundleWriter) writer.produce().get()).write(bundle);
        // pn, vc and vnm hold the package name, version code and version name.
        assertEquals("com.example", bundle.getString("pn"));
        assertEquals(12, bundle.getInt("vc"));
        assertEquals("1.2", bundle.getString("vnm"));

        Bundle bare = new Bundle();
        // Without PackageInfo only the package name is written, so the bundle holds one key.
        new PackageInfoWriter(application, null).write(bare);
        assertEquals(1, bare.size());
    }

    @Test
    public void itemProviderSubmitsItsCallableOnEachProduce() throws Exception {
        int[] submitted = {0};
        // Counts each submit and checks that the same ItemCallable instance is handed in every
        // time.
        ResultSink sink = new ResultSink(Executors.newSingleThreadExecutor()) {
            @Override
            public RenderResult submit(java.util.concurrent.Callable work) {
                submitted[0]++;
                assertSame(ItemCallable.instance, work);
                return super.submit(work);
            }
        };
        ItemProvider provider = new ItemProvider(sink);
        Bundle bundle = new Bundle();
        ((BundleWriter) provider.produce().get()).write(bundle);
        // Each produce submits again, so two calls give two submits, and the writer adds nothing
        // to the bundle.
        provider.produce();
        assertEquals(2, submitted[0]);
        assertTrue(bundle.isEmpty());
    }

    @Test
    public void appSetIdTaskEncodesTheCachedIdOfItsPackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Seeding the static cache for this package lets execute finish without fetching an id.
        AppSetIdTask.cache.forKey(context.getPackageName()).set("app-set-id");
        AppSetIdTask task = new AppSetIdTask(null, null, null, null, 1, 0, context);
        task.execute();
        // The signal is the cached id, Base64-encoded with the URL-safe alphabet and padding.
        assertEquals(Base64.getUrlEncoder().encodeToString("app-set-id".getBytes()), task.builder.getSignal());

        Context other = new android.content.ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "com.example.uncached";
            }
        };
        // The names of the method that would fetch an id are hidden, so an uncached package fails.
        assertThrows(NullPointerException.class, () -> new AppSetIdTask(null, null, null, null, 1, 0, other).execute());
    }

    @Test
    public void appSetIdCallbackCompletesOrFailsItsTask() {
        TaskCompletionSource success = new TaskCompletionSource();
        // A success status with id info completes the task with that id and its developer scope.
        new AppSetIdCallback(null, success).onResult(Status.RESULT_SUCCESS, new zzc("set-id", AppSetIdInfo.SCOPE_DEVELOPER));
        AppSetIdInfo info = (AppSetIdInfo) success.getTask().getResult();
        assertEquals("set-id", info.getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, info.getScope());

        TaskCompletionSource failure = new TaskCompletionSource();
        // A failing status fails the task with an ApiException carrying the same code, 8.
        new AppSetIdCallback(null, failure).onResult(new Status(8), null);
        assertEquals(8, ((ApiException) failure.getTask().getException()).getStatusCode());
    }

    /**
     * Joining Provider with the source interface lets one anonymous object fit both the factory's
     * parameter type and its internal cast.
     */
    interface ContextSource extends Provider, ContextHolder {
    }

    interface ImplSource extends Provider, ImplModule {
    }

    @Test
    public void factoriesBuildFromTheirProvidersAndRefuseWrongTypes() {
        Context context = RuntimeEnvironment.getApplication();
        ContextSource contextSource = new ContextSource() {
            public Object get() { return null; }
            public Context getContext() { return context; }
        };
        // The task takes the shared ResultSink and the context from the source.
        ContextSignalTask contextTask = (ContextSignalTask) new ContextProvider(null, contextSource).get();
        assertSame(ResultSinks.shared, contextTask.sink);
        assertSame(context, contextTask.context);

        DataSource source = new DataSource() { };
        Impl impl = new Impl() { };
        ImplSource implSource = new ImplSource() {
            public Object get() { return null; }
            public Impl getImpl() { return impl; }
        };
        DataTask data = (DataTask) new DataFactory(() -> source, implSource).get();
        assertSame(source, data.source);
        assertSame(impl, data.impl);
        // The lambda implements only Provider, so the cast to ImplModule fails.
        assertThrows(ClassCastException.class, () -> new DataFactory(() -> source, () -> impl).get());

        AdServiceImpl service = new AdServiceImpl();
        // The bound AdServiceImpl is returned as is. Any other value fails the cast, and null
        // raises NullPointerException.
        assertSame(service, new ProviderBinding(null, () -> service).get());
        assertThrows(ClassCastException.class, () -> new ProviderBinding(null, () -> "service").get());
        assertThrows(NullPointerException.class, () -> new ProviderBinding(null, () -> null).get());

        PrimaryComponent primary = new PrimaryComponent() { };
        SecondaryComponent secondary = new SecondaryComponent() { };
        // Casting the lambdas to PrimaryFactory and SecondaryFactory gives them the types the
        // factory casts to; the same lambdas without those casts fail.
        ComponentBundle bundle = new ServiceFactory(null, (PrimaryFactory) () -> primary, (SecondaryFactory) () -> secondary).get();
        assertSame(primary, bundle.primary);
        assertSame(secondary, bundle.secondary);
        assertSame(ResultSinks.shared, bundle.sink);
        assertThrows(ClassCastException.class, () -> new ServiceFactory(null, () -> primary, () -> secondary).get());

        RequestParams params = new RequestParams() { };
        // The session keeps the provided params and the shared sink.
        SessionHandle session = (SessionHandle) new SessionProvider(() -> params, null).get();
        assertSame(params, session.params);
        assertSame(ResultSinks.shared, session.sink);

        AdConfig config = new AdConfig() { };
        UserInfo user = new UserInfo() { };
        UserInfoSource users = new UserInfoSource() {
            public Object provide() { return null; }
            public UserInfo create() { return user; }
        };
        LocationInfoSource locations = new LocationInfoSource() {
            public Object provide() { return null; }
            public LocationInfo create() { return null; }
        };
        ContextInfoSource contexts = new ContextInfoSource() {
            public Object provide() { return null; }
            public ContextInfo create() { return null; }
        };
        // The graph takes config from the first provider and the user from the user source's
        // create.
        ModuleGraph graph = (ModuleGraph) new ModuleProvider(() -> config, users, locations, contexts, () -> null, () -> null).provide();
        assertSame(config, graph.config);
        assertSame(user, graph.user);
        // Replacing the typed info sources with plain lambdas makes a cast inside provide fail.
        assertThrows(ClassCastException.class, () -> new ModuleProvider(() -> config, () -> null, () -> null, () -> null, () -> null, () -> null).provide());
    }

    @Test
    public void threadFactoryProviderAndDefaultHolder() {
        ThreadFactoryProvider provider = ThreadFactoryProvider.getInstance();
        // getInstance returns one shared provider, while each get builds a new factory.
        assertSame(provider, ThreadFactoryProvider.getInstance());
        WorkerThreadFactory factory = (WorkerThreadFactory) provider.get();
        assertNotSame(factory, provider.get());

        assertSame(DefaultHolder.DEFAULT, DefaultHolder.getInstance());
        // The default component has no delegate.
        assertEquals(null, ((DefaultComponent) DefaultHolder.DEFAULT).delegate);
    }
}
