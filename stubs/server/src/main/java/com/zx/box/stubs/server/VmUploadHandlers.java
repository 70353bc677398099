package com.zx.box.stubs.server;

import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the object storage (OBS) that cloud phone app uploads go to, and for the phone domain's
 * requests around it (vm's CpApi: /api/cloudMobile/checkObsFile, apkInstall, jobStatus). The client PUTs an
 * APK to {@code <obsEndPoint>/<obsBucketName>/<sha1>.apk}; StubServer keeps every PUT as a file, so the APK is
 * then served at that path. checkObsFile answers the url of a stored file with that sha1; apkInstall starts an
 * install job, kept under "vm_install_job" (jobId, phoneId, sha1, obsFileUrl, fileName, name, packageName,
 * icon, status), only for a file the storage holds; its status stays 1 (running) until a test sets it
 * ({@link #setJobStatus}: 2 installed, -1 failed).
 */
public class VmUploadHandlers {

    public static final String CHECK_OBS_FILE = "/api/cloudMobile/checkObsFile";
    public static final String APK_INSTALL = "/api/cloudMobile/apkInstall";
    public static final String JOB_STATUS = "/api/cloudMobile/jobStatus";
    public static final String OBS_PREFIX = "/obs";
    public static final String BUCKET = "box-apk";
    public static final String JOB_KIND = "vm_install_job";

    private final StubServer server;

    private VmUploadHandlers(StubServer server) {
        this.server = server;
    }

    static void routeAll(StubServer server) {
        VmUploadHandlers h = new VmUploadHandlers(server);
        server.route(CHECK_OBS_FILE, h::checkObsFile);
        server.route(APK_INSTALL, h::apkInstall);
        server.route(JOB_STATUS, h::jobStatus);
    }

    /** The storage a cloud phone uploads to (the JSON that a device's obsMsg carries, ObsDataVo). */
    public static JsonObject obsData(StubServer server) {
        JsonObject vo = new JsonObject();
        vo.addProperty("obsEndPoint", server.baseUrl() + OBS_PREFIX);
        vo.addProperty("obsAccessKey", "stub-access-key");
        vo.addProperty("obsSecretKey", "stub-secret-key");
        vo.addProperty("obsBucketName", BUCKET);
        vo.addProperty("obsApkFile", "apk");
        return vo;
    }

    /** A device's obsMsg: {@link #obsData} AES encrypted (ECB, Base64) with the client's session key. */
    public static String obsMsg(StubServer server, String sessionKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionKey.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] bytes = cipher.doFinal(obsData(server).toString().getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** Sets the status that jobStatus answers for a job: 2 installed, -1 failed. */
    public static void setJobStatus(StubServer server, String jobId, int status) {
        for (JsonObject job : server.list(JOB_KIND)) {
            if (jobId.equals(job.get("jobId").getAsString())) {
                job.addProperty("status", status);
            }
        }
    }

    /** {sha1, url, fileName}: url and fileName are null when no stored file has this sha1. */
    private Object checkObsFile(StubServer.Req req) {
        JsonObject body = req.json();
        String sha1 = str(body, "sha1");
        JsonObject vo = new JsonObject();
        vo.addProperty("sha1", sha1);
        String name = sha1 + ".apk";
        for (String path : server.filePaths()) {
            if (!sha1.isEmpty() && path.startsWith(OBS_PREFIX + "/") && path.endsWith("/" + name)) {
                vo.addProperty("url", server.baseUrl() + path);
                vo.addProperty("fileName", name);
            }
        }
        return vo;
    }

    /** Starts the install of a stored file on a phone: {jobId, phoneId}; code 500 when the storage lacks it. */
    private Object apkInstall(StubServer.Req req) {
        JsonObject body = req.json();
        String url = str(body, "obsFileUrl");
        String path = url.isEmpty() ? "" : URI.create(url).getPath();
        if (path.isEmpty() || server.file(path) == null) {
            return new StubServer.Reply(500, "file not in storage: " + url, null);
        }
        JsonObject job = new JsonObject();
        job.addProperty("jobId", UUID.randomUUID().toString().replace("-", ""));
        for (String key : new String[]{"phoneId", "sha1", "obsFileUrl", "fileName", "name", "packageName", "icon"}) {
            job.addProperty(key, str(body, key));
        }
        job.addProperty("status", 1);
        server.save(JOB_KIND, job);
        JsonObject vo = new JsonObject();
        vo.addProperty("jobId", job.get("jobId").getAsString());
        vo.addProperty("phoneId", job.get("phoneId").getAsString());
        return vo;
    }

    /** {status, phoneId} of a job; code 500 for an unknown job and for a failed one (the app reads a failure from the code). */
    private Object jobStatus(StubServer.Req req) {
        JsonObject body = req.json();
        String jobId = str(body, "jobId");
        List<JsonObject> jobs = server.list(JOB_KIND);
        for (JsonObject job : jobs) {
            if (jobId.equals(job.get("jobId").getAsString())) {
                if (job.get("status").getAsInt() == -1) return new StubServer.Reply(500, "install failed", null);
                JsonObject vo = new JsonObject();
                vo.addProperty("status", job.get("status").getAsInt());
                vo.addProperty("phoneId", job.get("phoneId").getAsString());
                return vo;
            }
        }
        return new StubServer.Reply(500, "no job " + jobId, null);
    }

    private static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
