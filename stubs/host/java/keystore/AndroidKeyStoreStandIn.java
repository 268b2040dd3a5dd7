/*
 * Stand-in for the device's Android keystore (the "AndroidKeyStore" JCA provider), which
 * Robolectric does not have: a provider of that name with a KeyStore (entries kept in memory,
 * for as long as this class lives) and an AES KeyGenerator that takes a KeyGenParameterSpec and
 * stores the key it makes under the spec's alias, as MasterKeys and Tink's Android keystore
 * client use them. The keys are plain AES keys that any JCA cipher (AES/GCM/NoPadding) accepts.
 *
 * The host calls install() once before the app starts.
 */
package keystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreStandIn {

    public static final String PROVIDER_NAME = "AndroidKeyStore";

    private AndroidKeyStoreStandIn() {
    }

    /**
     * Puts the provider in place. A provider of that name left by another Robolectric sandbox
     * (another class loader) is replaced, because it would not know this sandbox's
     * KeyGenParameterSpec class.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(PROVIDER_NAME);
        if (present instanceof StandInProvider) return;
        if (present != null) Security.removeProvider(PROVIDER_NAME);
        Security.addProvider(new StandInProvider());
    }

    static final class StandInProvider extends Provider {

        StandInProvider() {
            super(PROVIDER_NAME, "1.0", "Android keystore stand-in: AES keys kept in memory");
            putService(new Service(this, "KeyStore", PROVIDER_NAME, InMemoryKeyStore.class.getName(), null, null) {
                @Override
                public Object newInstance(Object constructorParameter) {
                    return new InMemoryKeyStore();
                }
            });
            putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object constructorParameter) {
                    return new AesKeyGenerator();
                }
            });
        }
    }
}
