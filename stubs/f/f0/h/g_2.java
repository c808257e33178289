// Stand-in for okhttp's platform under the short name that f.f0.j.c_2 calls: it hands on to the served
// okhttp 3.14.9's certificate chain cleaner.
package f.f0.h;

import f.f0.j.c_2;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public class g_2 {
    /**
     * One fixed instance, with no check of which platform runs.
     */
    private static final g_2 platform = new g_2();

    public static g_2 j() {
        return platform;
    }

    public c_2 c(X509TrustManager trustManager) {
        CertificateChainCleaner cleaner = CertificateChainCleaner.get(trustManager);
        return new c_2() {
            @Override
            public List<Certificate> a(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
