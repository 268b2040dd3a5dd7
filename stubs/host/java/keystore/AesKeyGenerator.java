/*
 * Stand-in for the device's Android keystore (see AndroidKeyStoreStandIn): the AES KeyGenerator
 * of the "AndroidKeyStore" provider. Like the device's, it must be given a KeyGenParameterSpec;
 * the key it makes (the spec's size, 128 bits when unset) is kept under the spec's alias.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes AES keys in software from SecureRandom and records them through InMemoryKeyStore.put; only
 * the spec's size and alias are read, its purposes and modes are ignored, and the returned
 * SecretKeySpec exposes its bytes, unlike the device's hardware-held keys.
 */
final class AesKeyGenerator extends KeyGeneratorSpi {

    private KeyGenParameterSpec spec;
    private SecureRandom random = new SecureRandom();

    @Override
    protected void engineInit(SecureRandom random) {
        throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("the Android keystore needs a KeyGenParameterSpec");
        }
        KeyGenParameterSpec keySpec = (KeyGenParameterSpec) params;
        int size = keySpec.getKeySize();
        if (size != -1 && size != 128 && size != 192 && size != 256) {
            throw new InvalidAlgorithmParameterException("AES key size " + size + " is not supported");
        }
        spec = keySpec;
        if (random != null) this.random = random;
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (spec == null) throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
        int size = spec.getKeySize() == -1 ? 128 : spec.getKeySize();
        byte[] bytes = new byte[size / 8];
        random.nextBytes(bytes);
        SecretKey key = new SecretKeySpec(bytes, "AES");
        InMemoryKeyStore.put(spec.getKeystoreAlias(), key);
        return key;
    }
}
