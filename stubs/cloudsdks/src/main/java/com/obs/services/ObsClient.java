package com.obs.services;

import com.obs.services.exception.ObsException;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the object storage SDK's client (Huawei OBS, com.obs.services.ObsClient): putObject sends the file by
 * HTTP PUT to {@code <endPoint>/<bucketName>/<objectKey>} (path style, the access key in the x-obs-access-key header,
 * no request signing) and reports the bytes sent to the request's progress listener. A non-2xx answer or an I/O
 * failure throws ObsException.
 */
public class ObsClient implements Closeable {

    private final String accessKey;
    private final String endPoint;

    public ObsClient(String accessKey, String secretKey, String endPoint) {
        this.accessKey = accessKey;
        this.endPoint = endPoint;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws ObsException {
        String base = endPoint == null ? "" : endPoint.replaceAll("/+$", "");
        String url = base + "/" + request.getBucketName() + "/" + request.getObjectKey();
        long total = request.getFile().length();
        ProgressListener listener = request.getProgressListener();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("x-obs-access-key", accessKey == null ? "" : accessKey);
            long sent = 0;
            try (InputStream in = new FileInputStream(request.getFile()); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    if (listener != null) {
                        listener.progressChanged(new ProgressStatus(sent, total));
                    }
                }
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code < 200 || code >= 300) {
                throw new ObsException("put " + url + " answered " + code, code);
            }
            return new PutObjectResult(request.getBucketName(), request.getObjectKey(), url);
        } catch (IOException e) {
            throw new ObsException("put " + url + " failed: " + e.getMessage(), -1);
        }
    }

    @Override
    public void close() {
    }
}
