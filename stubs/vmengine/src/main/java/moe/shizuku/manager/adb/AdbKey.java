package moe.shizuku.manager.adb;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Stand-in for the bundled adb client's key (the RSA key that adbd's pairing trusts, kept in the
 * Android keystore on a device). Here it is a plain RSA key, made once and kept in the store.
 */
public class AdbKey {
    public final String name;
    public final PrivateKey privateKey;

    public AdbKey(AdbKeyStore store, String name) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.name = name;
        byte[] stored = store.get();
        if (stored != null) {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(stored));
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            privateKey = pair.getPrivate();
            store.put(privateKey.getEncoded());
        }
    }

    /** What adbd knows this key by once paired: its RSA modulus (public), in hex. */
    public String id() {
        return ((RSAKey) privateKey).getModulus().toString(16);
    }
}
