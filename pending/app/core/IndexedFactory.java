/*
 * A single Function0 that returns one of many unrelated default values or objects, chosen by the
 * integer kind fixed at construction. invoke switches on kind. Most cases return shared
 * singletons, Unit, fresh holders or serializers, and some build list adapters with registered
 * item specs. Case 13 generates a key pair and a self-signed localhost certificate, then wraps it
 * as HandshakeCertificates. Any throwable from a case, checked ones included, leaves invoke
 * unwrapped through sneakyThrow.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import okhttp3.internal._HostnamesCommonKt;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okhttp3.tls.internal.TlsUtil;
import okhttp3.tls.internal.der.AlgorithmIdentifier;
import okhttp3.tls.internal.der.AttributeTypeAndValue;
import okhttp3.tls.internal.der.BasicConstraints;
import okhttp3.tls.internal.der.BasicDerAdapter;
import okhttp3.tls.internal.der.BitString;
import okhttp3.tls.internal.der.Certificate;
import okhttp3.tls.internal.der.CertificateAdapters;
import okhttp3.tls.internal.der.DerReader;
import okhttp3.tls.internal.der.DerWriter;
import okhttp3.tls.internal.der.Extension;
import okhttp3.tls.internal.der.SubjectPublicKeyInfo;
import okhttp3.tls.internal.der.TbsCertificate;
import okhttp3.tls.internal.der.Validity;

import org.galtalin.tile_matching.presentation.views.TileMatchingGameFieldView;
import org.galtalin.ui_core.viewcomponents.views.TimerView;
import org.galtalin.uikit.compose.color.ThemeColors;

public final class IndexedFactory implements Function0 {
    /**
     * Chooses the branch of invoke, so every call on one instance takes the same branch; any value
     * outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int kind;

    public IndexedFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The whole switch sits in one try because case 13 can raise checked security exceptions
        // from key generation, signing and certificate parsing, and Function0.invoke declares
        // none.
        try {
            switch (this.kind) {
                case 0:
                    return EmptyConfig.INSTANCE;
                case 1:
                    // Cases 1 and 2 each return a new holder starting at 0 on every call, so two
                    // calls never share one instance.
                    return new TimestampHolder2(0L);
                case 2:
                    return new TimestampHolder2(0L);
                case 3:
                    return NoOpListener3.INSTANCE;
                case 4:
                    // Reading this static field initializes DmnLog if it is not yet loaded; the
                    // case then returns false either way.
                    LogTag logTag = DmnLog.TAG;
                    return Boolean.FALSE;
                case 5:
                    long j = BetConfig.DEFAULT_VALUE;
                    // Every long color slot of ThemeColors receives the same
                    // BetConfig.DEFAULT_VALUE, and null is passed as the last constructor
                    // argument.
                    return new ThemeColors(j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, j, null);
                case 6:
                    // Cases 6 to 12 and 20 all return Unit, so for those kinds invoke acts as a
                    // no-op action.
                    return Unit.INSTANCE;
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    int i = TileMatchingGameFieldView.DEFAULT_STATE;
                    return Unit.INSTANCE;
                case 11:
                    int i2 = TimerView.DEFAULT_STATE;
                    return Unit.INSTANCE;
                case 12:
                    return Unit.INSTANCE;
                case 13: {
                    // Self-signed "localhost" certificate that is both served and trusted.
                    char[] password = TlsUtil.a_3;
                    HeldCertificate.Builder heldBuilder = new HeldCertificate.Builder();
                    // Setting the common name here means the subject below uses "localhost" and
                    // never falls back to a random id.
                    heldBuilder.a = "localhost";
                    ArrayList altNames = heldBuilder.b;
                    altNames.add("localhost");
                    altNames.add("localhost.localdomain");
                    // The key algorithm and the key size come from whatever the builder holds in d
                    // and e, since this code does not set them.
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(heldBuilder.d);
                    SecureRandom random = new SecureRandom();
                    keyPairGenerator.initialize(heldBuilder.e, random);
                    KeyPair keyPair = keyPairGenerator.generateKeyPair();
                    BasicDerAdapter publicKeyAdapter = CertificateAdapters.f;
                    ImmutableBytes emptyBytes = ImmutableBytes.EMPTY;
                    byte[] encodedPublicKey = keyPair.getPublic().getEncoded();
                    ImmutableBytes publicKeyBytes = ByteConversions.wrap(encodedPublicKey);
                    ByteQueue publicKeySource = new ByteQueue();
                    publicKeySource.write(publicKeyBytes);
                    // Parses the platform's encoded public key back through the DER adapter, so
                    // the certificate embeds it as a SubjectPublicKeyInfo structure.
                    SubjectPublicKeyInfo publicKeyInfo = (SubjectPublicKeyInfo) publicKeyAdapter.b(new DerReader(publicKeySource));
                    ArrayList subject = new ArrayList<>();
                    String commonName = heldBuilder.a;
                    String name = commonName == null ? IdGenerator.randomId() : commonName;
                    subject.add(kotlin.collections.a_2.c(new AttributeTypeAndValue(name, "2.5.4.3")));
                    AlgorithmIdentifier signatureAlgorithm;
                    // RSA private keys get OID 1.2.840.113549.1.1.11, sha256WithRSAEncryption,
                    // with null as the first constructor argument. Any other key gets
                    // 1.2.840.10045.4.3.2, ecdsa-with-SHA256, with empty bytes.
                    if (keyPair.getPrivate() instanceof RSAPrivateKey) {
                        signatureAlgorithm = new AlgorithmIdentifier(null, "1.2.840.113549.1.1.11");
                    } else {
                        ImmutableBytes noParameters = ImmutableBytes.EMPTY;
                        signatureAlgorithm = new AlgorithmIdentifier(noParameters, "1.2.840.10045.4.3.2");
                    }
                    // Serial number 1 and a validity window of 86,400,000 ms, which is 24 hours.
                    // For example, now = 1,000 gives a window of 1,000 to 86,401,000.
                    BigInteger serialNumber = BigInteger.ONE;
                    long now = System.currentTimeMillis();
                    Validity validity = new Validity(now, 86400000L + now);
                    ArrayList extensions = new ArrayList<>();
                    int maxIntermediateCas = heldBuilder.c;
                    if (maxIntermediateCas != -1) {
                        Long pathLength = (long) maxIntermediateCas;
                        BasicConstraints constraints = new BasicConstraints(true, pathLength);
                        extensions.add(new Extension(constraints, "2.5.29.19", true));
                    }
                    // altNames already holds the two names added above, so this branch runs on
                    // every call and yields one general name per entry.
                    if (!altNames.isEmpty()) {
                        int capacity = CollectionsKt.collectionSizeOrDefault(altNames, 10);
                        ArrayList generalNames = new ArrayList<>(capacity);
                        for (String altName : (ArrayList<String>) altNames) {
                            Regex ipAddressPattern = _HostnamesCommonKt.a_3;
                            Pair generalName;
                            // Names matching the address pattern are turned into raw address bytes
                            // by InetAddress. Every other name is kept as a DNS-name string.
                            if (_HostnamesCommonKt.a_3.i(altName)) {
                                BasicDerAdapter ipAddressAdapter = CertificateAdapters.c;
                                ImmutableBytes emptyAddress = ImmutableBytes.EMPTY;
                                byte[] address = InetAddress.getByName(altName).getAddress();
                                ImmutableBytes addressBytes = ByteConversions.wrap(address);
                                generalName = new Pair<>(ipAddressAdapter, addressBytes);
                            } else {
                                BasicDerAdapter dnsNameAdapter = CertificateAdapters.b;
                                generalName = new Pair<>(dnsNameAdapter, altName);
                            }
                            generalNames.add(generalName);
                        }
                        extensions.add(new Extension(generalNames, "2.5.29.17", true));
                    }
                    // The value 2 is the X.509 v3 version field. The same subject list is passed
                    // as both issuer and subject, which makes the certificate self-issued.
                    TbsCertificate tbsCertificate = new TbsCertificate(2L, serialNumber, signatureAlgorithm, subject, validity, subject,
                            publicKeyInfo, null, null, extensions);
                    String algorithmId = signatureAlgorithm.a;
                    String signatureName;
                    // Maps the chosen OID back to a JCA signature name. The two OIDs set above are
                    // the only ones that reach here, so the throw below is not taken on this path.
                    if (algorithmId.equals("1.2.840.113549.1.1.11")) {
                        signatureName = "SHA256WithRSA";
                    } else {
                        if (!algorithmId.equals("1.2.840.10045.4.3.2")) {
                            throw new IllegalStateException("unexpected signature algorithm: ".concat(algorithmId));
                        }
                        signatureName = "SHA256withECDSA";
                    }
                    Signature signer = Signature.getInstance(signatureName);
                    signer.initSign(keyPair.getPrivate());
                    BasicDerAdapter tbsAdapter = CertificateAdapters.g;
                    ByteQueue tbsBuffer = new ByteQueue();
                    // The DER encoding of this same TbsCertificate object is what gets signed, so
                    // the signature covers the bytes later embedded in the full certificate.
                    tbsAdapter.f(new DerWriter(tbsBuffer), tbsCertificate);
                    signer.update(tbsBuffer.readImmutableBytes(tbsBuffer.size).toByteArray());
                    ImmutableBytes emptySignature = ImmutableBytes.EMPTY;
                    byte[] signed = signer.sign();
                    ImmutableBytes signatureBytes = ByteConversions.wrap(signed);
                    // Zero unused bits: the signature fills whole bytes.
                    BitString signatureValue = new BitString(0, signatureBytes);
                    Certificate certificate = new Certificate(tbsCertificate, signatureAlgorithm, signatureValue);
                    BasicDerAdapter certificateAdapter = CertificateAdapters.h;
                    ByteQueue certificateBuffer = new ByteQueue();
                    certificateAdapter.f(new DerWriter(certificateBuffer), certificate);
                    ImmutableBytes certificateBytes = certificateBuffer.readImmutableBytes(certificateBuffer.size);
                    X509Certificate x509Certificate;
                    try {
                        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                        ByteQueue certificateSource = new ByteQueue();
                        certificateSource.write(certificateBytes);
                        // Round-trips the DER bytes through the platform X.509 parser to get an
                        // X509Certificate. An empty result, a bad argument or a parse failure is
                        // each reported as IllegalArgumentException.
                        Collection certificates = certificateFactory.generateCertificates(new ByteQueueInputStream(certificateSource, 0));
                        x509Certificate = (X509Certificate) CollectionsKt.e0((Iterable) certificates);
                    } catch (NoSuchElementException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    } catch (IllegalArgumentException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    } catch (GeneralSecurityException e) {
                        throw new IllegalArgumentException("failed to decode certificate", e);
                    }
                    // Pairs the generated key pair with the certificate it signed.
                    HeldCertificate heldCertificate = new HeldCertificate(keyPair, x509Certificate);
                    HandshakeCertificates.Builder handshakeBuilder = new HandshakeCertificates.Builder();
                    // No intermediates are supplied, so the chain presented holds only the
                    // self-signed certificate.
                    X509Certificate[] intermediates = new X509Certificate[0];
                    handshakeBuilder.a_3 = heldCertificate;
                    handshakeBuilder.b = Arrays.copyOf(intermediates, 0);
                    handshakeBuilder.c.add(x509Certificate);
                    return handshakeBuilder.a();
                }
                case 14:
                    // Pairs CounterType.values() with the serial names "2", "3" and "4" and no
                    // annotations for any constant.
                    return ByteString2.createEnumSerializer("com.evvelio.aggregator.impl.tournaments.data.models.TournamentCardResponse.CounterTypeResponse", CounterType.values(), new String[]{"2", "3", "4"}, new Annotation[][]{null, null, null});
                case 15:
                    return new SingletonWrapper(ActionHolder.INSTANCE, 0);
                case 16:
                    InfoCompanion infoCompanion = TournamentResultFragment.Companion;
                    // Builds this screen's adapter and registers five item specs in the order
                    // KEY_O, KEY_N, KEY_L, KEY_M, KEY_K. Each spec combines a binding function id,
                    // a RangeSpec(3, n), a type provider id and a value key, so a new item type
                    // needs one more register call with all four parts.
                    DiffCallback diffCallback = DiffCallback.FOURTH;
                    InfoAdapter infoAdapter = new InfoAdapter(diffCallback);
                    ViewBindingFunction viewBindingFunction = new ViewBindingFunction(29);
                    TypeProvider typeProvider = new TypeProvider(22);
                    RangeSpec rangeSpec = new RangeSpec(3, 10);
                    ValueKey valueKey = ValueKey.KEY_O;
                    infoAdapter.specRegistry.register(new SpecEntry(viewBindingFunction, rangeSpec, typeProvider, valueKey));
                    ViewBindingFunction viewBindingFunction2 = new ViewBindingFunction(28);
                    TypeProvider typeProvider2 = new TypeProvider(21);
                    RangeSpec rangeSpec2 = new RangeSpec(3, 9);
                    ValueKey valueKey2 = ValueKey.KEY_N;
                    infoAdapter.specRegistry.register(new SpecEntry(viewBindingFunction2, rangeSpec2, typeProvider2, valueKey2));
                    ViewBindingFunction viewBindingFunction3 = new ViewBindingFunction(26);
                    TypeProvider typeProvider3 = new TypeProvider(19);
                    RangeSpec rangeSpec3 = new RangeSpec(3, 7);
                    ValueKey valueKey3 = ValueKey.KEY_L;
                    infoAdapter.specRegistry.register(new SpecEntry(viewBindingFunction3, rangeSpec3, typeProvider3, valueKey3));
                    ViewBindingFunction viewBindingFunction4 = new ViewBindingFunction(27);
                    TypeProvider typeProvider4 = new TypeProvider(20);
                    RangeSpec rangeSpec4 = new RangeSpec(3, 8);
                    ValueKey valueKey4 = ValueKey.KEY_M;
                    infoAdapter.specRegistry.register(new SpecEntry(viewBindingFunction4, rangeSpec4, typeProvider4, valueKey4));
                    ViewBindingFunction viewBindingFunction5 = new ViewBindingFunction(25);
                    TypeProvider typeProvider5 = new TypeProvider(18);
                    RangeSpec rangeSpec5 = new RangeSpec(3, 6);
                    ValueKey valueKey5 = ValueKey.KEY_K;
                    infoAdapter.specRegistry.register(new SpecEntry(viewBindingFunction5, rangeSpec5, typeProvider5, valueKey5));
                    return infoAdapter;
                case 17:
                    ActionsFragmentCompanion actionsFragmentCompanion = ActionsFragment.Companion;
                    return new ActionsAdapter();
                case 18:
                    return new SingletonWrapper(EventHolder.INSTANCE, 0);
                case 19:
                    TournamentsFragmentCompanion tournamentsFragmentCompanion = TournamentsFragment.Companion;
                    // Same construction as case 16, but with a single spec keyed by KEY_V.
                    DiffCallback diffCallback2 = ItemModule.DIFF_CALLBACK;
                    ItemModule itemModule = new ItemModule(diffCallback2);
                    ViewBinderFactory viewBinderFactory = new ViewBinderFactory(6);
                    TypeProvider typeProvider6 = new TypeProvider(27);
                    RangeSpec rangeSpec6 = new RangeSpec(3, 17);
                    ValueKey valueKey6 = ValueKey.KEY_V;
                    itemModule.specRegistry.register(new SpecEntry(viewBinderFactory, rangeSpec6, typeProvider6, valueKey6));
                    return itemModule;
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return new TournamentsListState2(ResourceHolder.INSTANCE);
                case 22:
                    kotlin.reflect.KProperty[] delegatedProperties = TransactionHistoryFragment.$$delegatedProperties;
                    return new TypeWrapper(null, null, 7);
                case 23:
                    kotlin.reflect.KProperty[] delegatedProperties2 = TransactionHistoryFragment.$$delegatedProperties;
                    DiffCallback diffCallback3 = DiffCallback.SEVENTH;
                    return new HistoryAdapter(diffCallback3);
                // Cases 24 to 26 build the nesting (w, (w, w)) from NoneValue.INSTANCE; cases 27
                // and 28 build the flat pair (w, w).
                case 24:
                    NoneValue wildcard = NoneValue.INSTANCE;
                    return new PairValue(wildcard, new PairValue(wildcard, wildcard));
                case 25:
                    NoneValue wildcard2 = NoneValue.INSTANCE;
                    return new PairValue(wildcard2, new PairValue(wildcard2, wildcard2));
                case 26:
                    NoneValue wildcard3 = NoneValue.INSTANCE;
                    return new PairValue(wildcard3, new PairValue(wildcard3, wildcard3));
                case 27:
                    NoneValue wildcard4 = NoneValue.INSTANCE;
                    return new PairValue(wildcard4, wildcard4);
                case 28:
                    NoneValue wildcard5 = NoneValue.INSTANCE;
                    return new PairValue(wildcard5, wildcard5);
                default:
                    // Reached for kind 29 and above and for any negative kind.
                    return new SingletonWrapper(DefaultValue2.INSTANCE, 0);
            }
        } catch (Throwable thrown) {
            // The throw exists only to satisfy the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the JVM throws the original object
        // whatever its type.
        throw (T) thrown;
    }
}
