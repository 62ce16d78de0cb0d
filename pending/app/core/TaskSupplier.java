/*
 * Supplies one of many fixed values from invoke, selected by the taskId set at construction; most
 * branches return a serializer, a wrapper around a singleton, a new holder object or Unit. The
 * TrustConfig constructor fixes taskId at 23, whose branch builds an OkHttp HandshakeCertificates
 * trusting two bundled root certificates plus every issuer the platform trust manager accepts.
 * Branches 24 and 25 produce a one-element provider list and report setup failures as
 * ServiceConfigurationError. Any Throwable raised inside invoke is rethrown unchanged through
 * sneakyThrow, so checked certificate exceptions leave invoke without being declared.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import java.io.ByteArrayInputStream;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import javax.net.ssl.X509TrustManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.platform.Platform;
import okhttp3.tls.HandshakeCertificates;

import org.galtalin.scratch_card.presentation.views.ScratchCardView;

public final class TaskSupplier implements Function0 {
    /**
     * Selects the branch taken in invoke. Values 0 to 28 each have a case, and any other value
     * returns a new DefaultHolder.
     */
    public final int taskId;

    public TaskSupplier(TrustConfig config) {
        // The config argument is not stored; an instance built this way takes branch 23.
        this.taskId = 23;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // Stays null unless branch 23 finishes, so the early exit inside that branch returns
            // null.
            HandshakeCertificates certificates = null;
            switch (this.taskId) {
                case 0:
                    // Builds an enum serializer for ResultEnumDialog with the serial names FIRST,
                    // SECOND and THIRD and no annotations on any entry.
                    return EnumSerializerFactory.createAnnotated("org.galtalin.ui_core.viewcomponents.dialogs.ResultEnumDialog",
                            ResultEnumDialog.values(), new String[]{"FIRST", "SECOND", "THIRD"},
                            new Annotation[][]{null, null, null});
                case 1: return new SingletonWrapper(ObjectOne.INSTANCE, 0);
                case 2: return Unit.INSTANCE;
                case 3: return Unit.INSTANCE;
                case 4: return Unit.INSTANCE;
                case 5: return new SupportSessionDelegate();
                case 6: {
                    // Both members of the pair are the same NoneValue singleton.
                    NoneValue noValue = NoneValue.INSTANCE;
                    return new PairValue(noValue, noValue);
                }
                case 7: return new RulesState2(EmptyRules.INSTANCE, false, false);
                case 8: return new MapWrapper(new LinkedHashMap<>());
                case 9: {
                    // Reads SharedConfig.DEFAULT, which initializes that class if needed; the
                    // value itself is not used and the branch returns null.
                    ConfigValue value = SharedConfig.DEFAULT;
                    return null;
                }
                case 10: return Unit.INSTANCE;
                // One SingletonWrapper nested around another that holds IntSerializer.
                case 11: return new SingletonWrapper(new SingletonWrapper(IntSerializer.INSTANCE, 0), 0);
                case 12: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
                case 13: {
                    int state = ScratchCardView.defaultState;
                    return Unit.INSTANCE;
                }
                case 14: return new DurationPickerDialog(0);
                case 15: {
                    StyleHolder holder = AchievementsFragment.styleHolder;
                    return "customWithLottie";
                }
                case 16: {
                    CacheEntry entry = CacheHolder.CACHE;
                    return null;
                }
                case 17: {
                    ClassResolver resolver = ClassReflection.resolver;
                    // The sealed base and its two subclasses are resolved to class references. The
                    // subclass array and the serializer array are matched by position:
                    // TextMessageDataModel with its serializer first, MediaMessageDataModel
                    // second.
                    TypeRef baseClass = resolver.kotlinClass(SendMessageDataModel.class);
                    TypeRef[] subclasses = {resolver.kotlinClass(TextMessageDataModel.class),
                            resolver.kotlinClass(MediaMessageDataModel.class)};
                    KSerializer[] serializers = {TextMessageDataModelSerializer.INSTANCE,
                            MediaMessageDataModelSerializer.INSTANCE};
                    Annotation[] annotations = new Annotation[0];
                    return new SealedSerializer("org.galtalin.consultantchat.data.models.SendMessageDataModel",
                            baseClass, subclasses, serializers, annotations);
                }
                case 18: return new SingletonWrapper(NoneValue.INSTANCE, 0);
                case 19: return new SingletonWrapper(NoneValue.INSTANCE, 0);
                case 20: {
                    Annotation[] annotations = new Annotation[0];
                    // Object serializer for the single UnknownSendMessageRequest instance, with no
                    // annotations.
                    return new ObjectValueSerializer("org.galtalin.consultantchat.data.models.SendMessageRequest.Unknown",
                            UnknownSendMessageRequest.INSTANCE, annotations);
                }
                case 21: return new SingletonWrapper(ObjectTwo.INSTANCE, 0);
                case 22: return new PairValue(NoneValue.INSTANCE, MappedValue.INSTANCE);
                case 23: {
                    // The two RootCertificate constants are handled in this order, and each one
                    // adds exactly one parsed certificate to the builder.
                    Iterable roots = CollectionsKt.listOf(
                            new RootCertificate[]{RootCertificate.ISRG_ROOT_X1, RootCertificate.ISRG_ROOT_X2});
                    HandshakeCertificates.Builder builder = new HandshakeCertificates.Builder();
                    for (RootCertificate root : (Iterable<RootCertificate>) roots) {
                        int ordinal = root.ordinal();
                        String pem;
                        // Ordinal 1 takes the PEM text assigned just below and ordinal 0 takes the
                        // one in the else branch. Any other ordinal goes to
                        // BranchErrors.noMatchingBranch, and the branch returns null.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                BranchErrors.noMatchingBranch();
                                return certificates;
                            }
                            pem = "-----BEGIN CERTIFICATE-----\nMIICGzCCAaGgAwIBAgIQQdKd0XLq7qeAwSxs6S+HUjAKBggqhkjOPQQDAzBPMQsw\nCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJuZXQgU2VjdXJpdHkgUmVzZWFyY2gg\nR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBYMjAeFw0yMDA5MDQwMDAwMDBaFw00\nMDA5MTcxNjAwMDBaME8xCzAJBgNVBAYTAlVTMSkwJwYDVQQKEyBJbnRlcm5ldCBT\nZWN1cml0eSBSZXNlYXJjaCBHcm91cDEVMBMGA1UEAxMMSVNSRyBSb290IFgyMHYw\nEAYHKoZIzj0CAQYFK4EEACIDYgAEzZvVn4CDCuwJSvMWSj5cz3es3mcFDR0HttwW\n+1qLFNvicWDEukWVEYmO6gbf9yoWHKS5xcUy4APgHoIYOIvXRdgKam7mAHf7AlF9\nItgKbppbd9/w+kHsOdx1ymgHDB/qo0IwQDAOBgNVHQ8BAf8EBAMCAQYwDwYDVR0T\nAQH/BAUwAwEB/zAdBgNVHQ4EFgQUfEKWrt5LSDv6kviejM9ti6lyN5UwCgYIKoZI\nzj0EAwMDaAAwZQIwe3lORlCEwkSHRhtFcP9Ymd70/aTSVaYgLXTWNLxBo1BfASdW\ntL4ndQavEi51mI38AjEAi/V3bNTIZargCyzuFJ0nN6T5U6VR5CmD1/iQMVtCnwr1\n/q4AaOeMSQ+2b1tbFfLn\n-----END CERTIFICATE-----";
                        } else {
                            pem = "-----BEGIN CERTIFICATE-----\nMIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw\nTzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh\ncmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4\nWhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu\nZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY\nMTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc\nh77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+\n0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U\nA5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW\nT8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH\nB5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC\nB5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv\nKBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn\nOlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn\njh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw\nqHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI\nrU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV\nHRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq\nhkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL\nubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ\n3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK\nNFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5\nORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur\nTkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC\njNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc\noyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq\n4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA\nmRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d\nemyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=\n-----END CERTIFICATE-----";
                        }
                        // The PEM text passes through TextFormat.trimLines and is then encoded as
                        // UTF-8 bytes for the X.509 CertificateFactory, which reads one
                        // certificate from the stream.
                        String text = TextFormat.trimLines(pem);
                        CertificateFactory factory = CertificateFactory.getInstance("X.509");
                        Charset charset = Charset.forName("UTF-8");
                        byte[] bytes = text.getBytes(charset);
                        Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(bytes));
                        // The cast holds because an X.509 CertificateFactory produces
                        // X509Certificate objects.
                        X509Certificate x509Certificate = (X509Certificate) certificate;
                        builder.trustedCertificates.add(x509Certificate);
                    }
                    // The bundled roots are trusted in addition to the platform's own trust store.
                    Platform platform = Platform.platform;
                    // The issuers accepted by the platform's default trust manager are appended to
                    // the same list that already holds the two bundled roots, so build sees all of
                    // them together.
                    X509TrustManager manager = Platform.platformTrustManager();
                    ArrayList trusted = builder.trustedCertificates;
                    X509Certificate[] acceptedIssuers = manager.getAcceptedIssuers();
                    Collections.addAll(trusted, Arrays.copyOf(acceptedIssuers, acceptedIssuers.length));
                    certificates = builder.build();
                    return certificates;
                }
                case 24: {
                    Iterator iterator;
                    // The iterator is created inside try so that any failure is raised as
                    // ServiceConfigurationError, carrying the original message and cause.
                    try {
                        iterator = Arrays.asList(new BundledProvider[]{new BundledProvider()}).iterator();
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        throw new ServiceConfigurationError(message, e);
                    }
                    // The one-element iterator is turned into a sequence through
                    // SequenceOps.constrainOnce and then collected by SequenceCollectors.toList.
                    return SequenceCollectors.toList(SequenceOps.constrainOnce(IteratorSequences.asSequence(iterator)));
                }
                case 25: {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new FallbackProvider[]{new FallbackProvider()}).iterator();
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        throw new ServiceConfigurationError(message, e);
                    }
                    // Same steps as branch 24, with FallbackProvider in place of BundledProvider.
                    return SequenceCollectors.toList(SequenceOps.constrainOnce(IteratorSequences.asSequence(iterator)));
                }
                case 26: return new PairValue(NoneValue.INSTANCE, NestedValue.INSTANCE);
                case 27: return new SingletonWrapper(MarkerObject.INSTANCE, 0);
                case 28: return new SingletonWrapper(IntSerializer.INSTANCE, 0);
                default: return new DefaultHolder();
            }
        } catch (Throwable thrown) {
            // sneakyThrow raises thrown itself; this throw only lets the method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the branch directly. Any int is accepted, and values outside 0 to 28 reach the default
     * case.
     */
    public TaskSupplier(int i) {
        this.taskId = i;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
