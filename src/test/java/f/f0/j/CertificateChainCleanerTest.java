/*
 * Builds a three-level hierarchy with okhttp's HeldCertificate: a root, an intermediate, and a
 * leaf for example.com, each signed by the one above. Each test then checks the chain that comes
 * back for a trust manager that trusts exactly one root.
 */
package f.f0.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;

public class CertificateChainCleanerTest {
    /**
     * certificateAuthority(1) lets the root sign CAs one level deep, while the intermediate's 0
     * lets it sign only end certificates, so root, intermediate, leaf is the longest valid path.
     */
    private final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(1).build();
    private final HeldCertificate intermediate = new HeldCertificate.Builder().certificateAuthority(0).signedBy(root).build();
    private final HeldCertificate leaf = new HeldCertificate.Builder().addSubjectAlternativeName("example.com").signedBy(intermediate).build();

    /**
     * Builds a trust manager, through okhttp-tls HandshakeCertificates, whose only trusted
     * certificate is the given root.
     */
    private static X509TrustManager trusting(HeldCertificate root) {
        return new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build().trustManager();
    }

    @Test
    public void cleansTheChainUpToTheTrustedRoot() throws Exception {
        // This self-signed certificate signs nothing in the chain; the expected list leaves it out
        // and ends with the root, which the given chain lacks.
        HeldCertificate unrelated = new HeldCertificate.Builder().build();
        List<Certificate> chain = Arrays.asList(leaf.certificate(), unrelated.certificate(), intermediate.certificate());
        assertEquals(Arrays.asList(leaf.certificate(), intermediate.certificate(), root.certificate()),
            c_2.b(trusting(root)).a(chain, "example.com"));
    }

    @Test
    public void aChainThatReachesNoTrustedRootIsRefused() {
        HeldCertificate otherRoot = new HeldCertificate.Builder().certificateAuthority(1).build();
        List<Certificate> chain = Arrays.asList(leaf.certificate(), intermediate.certificate());
        // otherRoot signed neither certificate, so nothing in the chain links to the one trusted
        // root, and SSLPeerUnverifiedException is expected.
        assertThrows(SSLPeerUnverifiedException.class, () -> c_2.b(trusting(otherRoot)).a(chain, "example.com"));
    }
}
