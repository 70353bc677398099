package com.zx.box.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server side of the app's request encryption (com.zx.net.init.util.SecurityUtil, CryptUtil, ApiRemoteSource,
 * CommonHeaderInterceptor). At /init the client sends {encryaes, clid, ves} as JSON in the "data" header, RSA
 * encrypted (PKCS#1 v1.5, block by block, Base64) with ServerConfig.serverRsaPubKey; encryaes is its AES key
 * (16 characters; AES/ECB/PKCS5Padding, Base64) for the GboxUser bodies and the "token" header of every later call.
 * The stand-in has its own RSA key pair, made once per class loader: the client must be given {@link #rsaPublicKey()}
 * as ServerConfig.serverRsaPubKey, or nothing it encrypts can be read here.
 */
public final class ClientCrypto {

    private static final KeyPair KEYS = generate();
    /** data header -> its {encryaes, clid, ves}, or UNREADABLE */
    private static final Map<String, JsonObject> INIT_PARAMS = new ConcurrentHashMap<>();
    private static final JsonObject UNREADABLE = new JsonObject();

    private ClientCrypto() {
    }

    /** The stand-in's RSA public key, Base64 X.509: what the client takes as ServerConfig.serverRsaPubKey. */
    public static String rsaPublicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The {encryaes, clid, ves} of an /init data header, or null when the stand-in's key can't read it. */
    static JsonObject initParams(String data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        JsonObject params = INIT_PARAMS.computeIfAbsent(data, ClientCrypto::readInit);
        return params == UNREADABLE ? null : params;
    }

    private static JsonObject readInit(String data) {
        try {
            byte[] bytes = Base64.getDecoder().decode(data.trim());
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            int block = (((RSAPrivateKey) KEYS.getPrivate()).getModulus().bitLength() + 7) / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < bytes.length; offset += block) {
                out.writeBytes(cipher.doFinal(bytes, offset, Math.min(block, bytes.length - offset)));
            }
            JsonElement json = JsonParser.parseString(out.toString(StandardCharsets.UTF_8));
            return json.isJsonObject() && json.getAsJsonObject().has("encryaes") ? json.getAsJsonObject() : UNREADABLE;
        } catch (GeneralSecurityException | RuntimeException e) {
            return UNREADABLE;
        }
    }

    /**
     * The AES keys clients handed over at /init, newest first, those of the request's own client (the clid of its
     * "params" header) before the others. A client's key lives as long as its process, so older ones stay candidates.
     */
    static List<String> sessionKeys(StubServer server, StubServer.Req req) {
        String clid = null;
        try {
            clid = JsonParser.parseString(req.header("params")).getAsJsonObject().get("clid").getAsString();
        } catch (RuntimeException ignored) {
            // no params header (a call that skips the common headers)
        }
        List<String> own = new ArrayList<>();
        List<String> others = new ArrayList<>();
        List<StubServer.Req> inits = server.requests("/init");
        for (int i = inits.size() - 1; i >= 0; i--) {
            JsonObject params = initParams(inits.get(i).header("data"));
            if (params == null) {
                continue;
            }
            String key = params.get("encryaes").getAsString();
            if (own.contains(key) || others.contains(key)) {
                continue;
            }
            boolean sameClient = clid != null && params.has("clid") && clid.equals(params.get("clid").getAsString());
            (sameClient ? own : others).add(key);
        }
        own.addAll(others);
        return own;
    }

    /** Decrypts Base64 AES text with a client's key; a wrong key or text throws. */
    static String aesDecrypt(String key, String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        try {
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
    }

    /**
     * The JSON object an encrypted body carries. Retrofit sends the encrypted text as a JSON string (Gson), so the
     * quotes and escapes come off first. Null when no client's key opens it.
     */
    static JsonObject secretBody(StubServer server, StubServer.Req req) {
        String text = req.body == null ? "" : req.body.trim();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonPrimitive()) {
                text = e.getAsString();
            }
        } catch (RuntimeException ignored) {
            // sent as plain text
        }
        if (text.isEmpty()) {
            return null;
        }
        for (String key : sessionKeys(server, req)) {
            try {
                JsonElement json = JsonParser.parseString(aesDecrypt(key, text));
                if (json.isJsonObject()) {
                    return json.getAsJsonObject();
                }
            } catch (GeneralSecurityException | RuntimeException ignored) {
                // another client's key
            }
        }
        return null;
    }
}
