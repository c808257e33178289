/*
 * Abstract step over a certificate chain: a static factory gets an implementation for a trust
 * manager, and subclasses map a chain and hostname to certificates.
 */
package f.f0.j;

import f.f0.h.g_2;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class c_2 {

    public static c_2 b(X509TrustManager trustManager) {
        return g_2.j().c(trustManager);
    }

    public abstract List<Certificate> a(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
