package com.talvitro.yg.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with the backend's public key (RSA/ECB/PKCS1Padding, result in Base64). The key
 * is the Base64 X.509 (SubjectPublicKeyInfo) text set as the system property "yg.rsa.publicKey";
 * there is no built-in key, so encrypting without it fails.
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final RSAUtil INSTANCE = new RSAUtil();

    private RSAUtil() {
    }

    public static RSAUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Encrypts data with the configured public key. Input longer than one RSA block is encrypted
     * block by block (key bytes - 11 per block) and the cipher blocks are joined.
     *
     * @throws IllegalStateException when no key is configured or the key or data is unusable
     */
    public String encryptDataByPublicKey(byte[] data) {
        String keyText = System.getProperty("yg.rsa.publicKey");
        if (keyText == null || keyText.trim().isEmpty()) {
            throw new IllegalStateException("no RSA public key: set the system property yg.rsa.publicKey");
        }
        try {
            byte[] der = Base64.decode(keyText.replaceAll("-----[A-Z ]+-----|\\s", ""), Base64.DEFAULT);
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int block = (key.getModulus().bitLength() + 7) / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
