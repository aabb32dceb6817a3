/*
 * Wraps another SSLSocketFactory so that each SSL socket it creates has only TLSv1.1 and TLSv1.2
 * enabled. Every createSocket overload forwards to the delegate and then passes the result through
 * enableTls, while the cipher-suite queries go straight to the delegate.
 */
package com.jaldeto.WalletPOS.ServerConnection.Utilities;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Must be assigned before any method is called; no constructor sets it, so a call while it is
     * unset throws NullPointerException.
     */
    public SSLSocketFactory delegate;

    /**
     * Sockets that are not SSLSocket, and null, come back untouched; setEnabledProtocols throws
     * IllegalArgumentException if the socket does not support a listed protocol.
     */
    private Socket enableTls(Socket socket) {
        if ((socket != null) && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{
                    "TLSv1.1", "TLSv1.2"
            });
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
