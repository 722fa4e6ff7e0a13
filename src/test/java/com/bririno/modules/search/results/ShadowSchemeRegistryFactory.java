package com.bririno.modules.search.results;

import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Lets the Algolia client (algoliasearch-android 2.6.0, on httpclient 4.5's DefaultHttpClient)
 * reach the stand-in under Robolectric. Robolectric takes org.apache.http.conn.ssl.SSLSocketFactory
 * from its android-all jar (Android's own older class, which is no SchemeSocketFactory), so
 * DefaultHttpClient's default https scheme fails with IncompatibleClassChangeError; this registry
 * serves https from the JVM's default TLS context instead, which trusts the stand-in's certificate.
 * Used with @Config(instrumentedPackages = "org.apache.http.impl.conn").
 */
@Implements(className = "org.apache.http.impl.conn.SchemeRegistryFactory", isInAndroidSdk = false)
public class ShadowSchemeRegistryFactory {

    /**
     * Replaces the registry the client builds by default. A URL without a port goes to 80 for http
     * and 443 for https.
     */
    @Implementation
    protected static SchemeRegistry createDefault() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        // https uses the JVM's default TLS factory instead of the factory the client would
        // register for it.
        registry.register(new Scheme("https", 443, new TlsSocketFactory()));
        return registry;
    }

    /**
     * Layered, so that the client plans its https routes as secure ones.
     */
    static class TlsSocketFactory implements SchemeLayeredSocketFactory {

        @Override
        public Socket createSocket(HttpParams params) throws IOException {
            // Returns an unconnected socket; connectSocket binds and connects it afterwards with
            // the configured timeouts.
            return SSLSocketFactory.getDefault().createSocket();
        }

        @Override
        public Socket connectSocket(Socket socket, InetSocketAddress remote, InetSocketAddress local, HttpParams params) throws IOException {
            // A null socket means the caller leaves creating it to this factory.
            Socket connected = socket != null ? socket : createSocket(params);
            if (local != null) {
                connected.bind(local);
            }
            // A connection timeout of 0 in the params means no limit, as Socket.connect treats it.
            connected.connect(remote, HttpConnectionParams.getConnectionTimeout(params));
            connected.setSoTimeout(HttpConnectionParams.getSoTimeout(params));
            return connected;
        }

        @Override
        public boolean isSecure(Socket socket) {
            // Every socket from this factory is taken as TLS, so an https route is never planned
            // as plain.
            return true;
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpParams params) throws IOException {
            // Wraps an already connected socket, as through a proxy. Passing true closes the
            // underlying socket together with the TLS one.
            return ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
        }
    }
}
