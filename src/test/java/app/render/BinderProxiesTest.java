/*
 * Robolectric tests for binder-level code: each remote side is a local Binder stub that checks the
 * interface token and lets the test read the request and write the reply. They check that parcels
 * round-trip, that proxies write arguments in the order the remote reads them, that remote
 * exceptions resurface locally, and that a connection manager binds once, sends one request and
 * unbinds.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {

    /** A local binder that hands each call to the test, with the token checked. */
    static Binder stub(String descriptor, Handler handler) {
        // A plain Binder with onTransact overridden, so proxies built on it go through a real
        // Parcel transaction.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // This throws SecurityException when the proxy wrote a different interface token,
                // so every test here also checks the proxy's descriptor.
                data.enforceInterface(descriptor);
                handler.handle(code, data, reply);
                // Returning true marks the call as handled; whatever the handler wrote into reply
                // is what the proxy reads.
                return true;
            }
        };
    }

    /**
     * Lets a test read one incoming call's arguments and write its reply.
     */
    interface Handler {
        void handle(int code, Parcel data, Parcel reply);
    }

    @Test
    public void adRequestParcelReadsBackWhatItWrites() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ArrayList history = new ArrayList(Arrays.asList("h1", "h2"));
        // The arguments are positional, so each value must sit at the slot of the field it is
        // later checked against. For example, the fourth argument is null and comes back as a null
        // adSize.
        AdRequestParcel request = new AdRequestParcel(8, extras, new com.google.android.gms.ads.internal.client.zzl(), null,
                "unit", null, null, "app", "pkg", "agent", new ClientInfo(), null, 3, Arrays.asList("t"), null, true, 1,
                2, 1.5f, "content", 99L, "req", Arrays.asList("k1", "k2"), "ref", null, Arrays.asList("u"), 77L, "cookie",
                2.5f, true, 320, 50, true, "tag", "page", true, 5, null, "en", null, true, null, "hash", "de_DE", "DE",
                true, Arrays.asList(4, 5), "cat", Arrays.asList("tr"), 6, true, true, true, history, "session",
                new MediaSettingsParcel(), "1.0", extras);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // This rewinds the parcel; without it, reading would start where writing ended and find
        // nothing.
        parcel.setDataPosition(0);
        AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(parcel);
        assertEquals(8, read.versionCode);
        assertEquals("v", read.extras.getString("k"));
        assertEquals("unit", read.adUnitId);
        assertEquals(Arrays.asList("k1", "k2"), read.keywords);
        assertEquals(1.5f, read.scale, 0);
        assertEquals(99L, read.timestamp);
        assertEquals(320, read.width);
        assertTrue(read.forceAd);
        assertEquals("de_DE", read.locale);
        assertEquals(Arrays.asList(4, 5), read.blockedCategories);
        assertEquals(history, read.historyEntries);
        assertEquals("1.0", read.appVersion);
        // Nested parcelables must come back non-null, which shows that each was written and read
        // in the same slot.
        assertTrue(read.adRequestInfo != null && read.deviceInfo != null && read.mediaSettings != null);
        assertNull(read.adSize);
    }

    @Test
    public void eventHandlerProxyWritesEventAndReadsId() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Code 1 is onEvent, whose arguments the handler reads in this order: two strings, a
        // presence flag, a Bundle when the flag is 1, then a long. Any other code answers getId.
        Binder binder = stub("com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (code, data, reply) -> {
            if (code == 1) {
                seen.add(data.readString());
                seen.add(data.readString());
                // A flag of 1 means a Bundle follows; any other value records null in its place.
                seen.add(data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getInt("n") : null);
                seen.add(data.readLong());
                // The reply must start with the no-exception marker before any value; the other
                // branch then writes 42, which getId must return.
                reply.writeNoException();
            } else {
                reply.writeNoException();
                reply.writeInt(42);
            }
        });
        EventHandlerProxy proxy = new EventHandlerProxy(binder);
        Bundle params = new Bundle();
        params.putInt("n", 3);
        proxy.onEvent("app", "open", params, 1234L);
        // The expected list shows the Bundle arrived intact: its "n" value 3 sits between the
        // strings and the timestamp.
        assertEquals(Arrays.asList("app", "open", 3, 1234L), seen);
        assertEquals(42, proxy.getId());
    }

    @Test
    public void signalGeneratorCreatorSendsVersionAndReturnsLocalProxyOrNull() throws Exception {
        // IInterface's only abstract method is asBinder, so a lambda returning null is enough to
        // stand as a local generator.
        SignalGenerator local = () -> null;
        Binder localBinder = new Binder();
        // attachInterface makes this binder report local as its interface for the generator
        // descriptor, so the creator must return that very object.
        localBinder.attachInterface(local, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
        IBinder[] answer = {localBinder};
        int[] version = {0};
        Binder binder = stub("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", (code, data, reply) -> {
            // The context and config binders, both null here, are skipped before the version int
            // is read.
            data.readStrongBinder();
            data.readStrongBinder();
            version[0] = data.readInt();
            reply.writeNoException();
            reply.writeStrongBinder(answer[0]);
        });
        SignalGeneratorCreatorProxy creator = new SignalGeneratorCreatorProxy(binder);
        // The first call must return the attached object itself, not a proxy around it, and the
        // remote side must have seen version 7.
        assertSame(local, creator.newSignalGenerator(null, null, 7));
        assertEquals(7, version[0]);
        // A bare Binder has no local interface attached, so the creator must wrap it in a
        // SignalGeneratorProxy.
        answer[0] = new Binder();
        assertTrue(creator.newSignalGenerator(null, null, 7) instanceof SignalGeneratorProxy);
        // A null binder in the reply must yield a null generator.
        answer[0] = null;
        assertNull(creator.newSignalGenerator(null, null, 7));
    }

    @Test
    public void binderProxyUsesItsDescriptorAndRethrowsRemoteException() {
        // The stub writes an exception into the reply instead of a result.
        Binder binder = stub("app.render.ITest", (code, data, reply) -> reply.writeException(new IllegalStateException("remote failed")));
        // An empty anonymous subclass is enough to get a BinderProxy bound to this binder and
        // descriptor.
        BinderProxy proxy = new BinderProxy(binder, "app.render.ITest") { };
        // transactAndRead must rethrow the remote IllegalStateException with its message intact.
        assertEquals("remote failed", assertThrows(IllegalStateException.class, () -> proxy.transactAndRead(1, proxy.newParcel())).getMessage());
    }

    @Test
    public void binderUtilsRetriesOnceWithOwnIdentity() {
        int[] calls = {0};
        // calls[0]++ == 0 is true only on the first call, so the first attempt throws and a single
        // retry returns "ok".
        assertEquals("ok", BinderUtils.callWithIdentity(() -> {
            if (calls[0]++ == 0) {
                throw new SecurityException();
            }
            return "ok";
        }));
        // When every attempt throws, the SecurityException must reach the caller rather than being
        // swallowed.
        assertThrows(SecurityException.class, () -> BinderUtils.callWithIdentity(() -> {
            throw new SecurityException();
        }));
    }

    /**
     * Records whether close ran while the written bytes stay readable through toByteArray.
     */
    static class ClosingStream extends ByteArrayOutputStream {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void parcelPipeWritesLengthThenBytesAndCloses() throws IOException {
        ClosingStream stream = new ClosingStream();
        // Three bytes in should yield a 4-byte length of 3, read with DataInputStream.readInt in
        // big-endian order, followed by the bytes themselves.
        new ParcelPipeTask(stream, new byte[]{1, 2, 3}).run();
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(stream.toByteArray()));
        assertEquals(3, in.readInt());
        byte[] bytes = new byte[3];
        in.readFully(bytes);
        assertArrayEquals(new byte[]{1, 2, 3}, bytes);
        assertTrue(stream.closed);

        boolean[] closed = {false};
        // Every write on this stream fails: run must not throw, and it must still close the
        // stream.
        new ParcelPipeTask(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("broken pipe");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        }, new byte[]{1}).run();
        assertTrue(closed[0]);
    }

    @Test
    public void gmsConnectionConnectsOnceSendsOneRequestAndDisconnects() {
        Application application = RuntimeEnvironment.getApplication();
        // This registers a package under ServiceClient.SERVICE_PACKAGE with version code 12800000
        // in the shadow package manager, before the manager is built.
        PackageInfo services = new PackageInfo();
        services.packageName = ServiceClient.SERVICE_PACKAGE;
        services.versionCode = 12800000;
        shadowOf(application.getPackageManager()).installPackage(services);
        List<String> payloads = new ArrayList<>();
        // The request arrives as a presence int and then, when that int is 1, a ServiceRequest
        // whose payload is recorded.
        Binder service = stub(ServiceClient.DESCRIPTOR, (code, data, reply) -> {
            payloads.add(data.readInt() == 1 ? ServiceRequest.CREATOR.createFromParcel(data).payload : null);
            reply.writeNoException();
        });
        // Binding an Intent with ACTION set and the service package now reaches this stub.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ServiceClient.ACTION).setPackage(ServiceClient.SERVICE_PACKAGE),
                new ComponentName(ServiceClient.SERVICE_PACKAGE, "RemoteService"), service);

        // The supplier gives the payload that the request must carry.
        GmsConnectionManager manager = new GmsConnectionManager(application, Looper.getMainLooper(), () -> "payload");
        manager.connect();
        // A second connect while the first is pending must not start another bind.
        manager.connect();
        // Idling the main looper delivers the posted bind callbacks before onConnected is called
        // by hand.
        shadowOf(Looper.getMainLooper()).idle();
        manager.onConnected(null);
        // Exactly one request must go out, carrying the supplied payload.
        assertEquals(Arrays.asList("payload"), payloads);
        // Bound plus unbound connections total 1, so only one bind ever happened.
        assertEquals(1, shadowOf(application).getBoundServiceConnections().size() + shadowOf(application).getUnboundServiceConnections().size());
        // That single connection must also have been unbound after the request.
        assertEquals(1, shadowOf(application).getUnboundServiceConnections().size());
        assertTrue(!manager.client.isConnected());
    }
}
