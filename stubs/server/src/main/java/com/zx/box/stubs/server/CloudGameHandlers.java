package com.zx.box.stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the cloud game info (com.zx.cloudgame.net.CloudGameDataSource, POST /api/gameCloud/info with
 * {gameCloudId}): cloud games are kept under "cloud_game" (id, name, appChannel, pkgName, portrait, accessKeyId,
 * accessKey, sanboxTime, channelId), added by {@link #addGame}. The answer's data is the game's JSON, AES encrypted
 * as the client decrypts it (SecurityUtil.aesDecrypt: AES/ECB/PKCS5Padding, Base64) with the session key that the
 * asking client handed over at /init. An unknown id answers code 500 with no data.
 */
public class CloudGameHandlers {

    public static final String INFO = "/api/gameCloud/info";
    public static final String KIND = "cloud_game";

    private final StubServer server;

    private CloudGameHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        server.route(INFO, new CloudGameHandlers(server)::info);
    }

    /** Stores a cloud game as the backend holds it. */
    public static void addGame(StubServer server, JsonObject game) {
        server.save(KIND, game);
    }

    private Object info(StubServer.Req req) throws Exception {
        JsonObject body = req.json();
        long id = body.has("gameCloudId") ? body.get("gameCloudId").getAsLong() : 0;
        List<String> keys = ClientCrypto.sessionKeys(server, req);
        for (JsonObject game : server.list(KIND)) {
            if (game.has("id") && game.get("id").getAsLong() == id && !keys.isEmpty()) {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.get(0).getBytes(StandardCharsets.UTF_8), "AES"));
                return Base64.getEncoder().encodeToString(cipher.doFinal(game.toString().getBytes(StandardCharsets.UTF_8)));
            }
        }
        return new StubServer.Reply(500, "no cloud game " + id, null);
    }
}
