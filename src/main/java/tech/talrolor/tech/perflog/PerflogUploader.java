package tech.talrolor.tech.perflog;

import storage.obs.upload.ObsUploader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsSettings;
import com.cylara.acsdk.android.R;
import com.cylara.utils.FileHelper;
import com.cylara.utils.LogUtil;
import com.cylara.utils.TaskExecutor;
import com.cylara.utils.Zipper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import tech.talrolor.tech.AppGlobals;

/**
 * 压缩并上传性能日志
 */
public  final class  PerflogUploader {
        /**
         * Zips each .txt log into a .zip before upload.
         */
        public final Zipper uploader = new Zipper();

        public final Context context;


        public String date;
        public String time;
        public String devType;
        public String memberId;
        public String accessToken;
        public String pkgs;
        public String token;
        public String obsInfoUrl;

        public boolean configLoaded;

        public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH-mm-ss");

        /**
         * Date and time are taken once here, so every upload from this instance goes to the same
         * remote folder.
         */
        public PerflogUploader(Context context, Bundle bundle) {
            this.context = context;
            date = dateFormat.format(new Date());
            time = timeFormat.format(new Date());
            devType = context.getString(R.string.devType);
            memberId = bundle.getString("memberId");
            accessToken = bundle.getString("accessToken");
            pkgs = bundle.getString("pkgs");
            token = bundle.getString("token");
            obsInfoUrl = bundle.getString("obsInfoUrl");
            // With all five bundle values present, video perf is forced to 2. Otherwise it is
            // reset to 0 only if it is still 2 and perfLogMode is negative.
            if (isConfigured()) {
                AcsSettings.setVideoPerfEnabled(2);
            } else if (AppGlobals.getSession().getOptions().perfLogMode < 0 && 2 == AcsSettings.getVideoPerfEnabled()) {
                AcsSettings.setVideoPerfEnabled(0);
            }
        }

        /**
         * Shape: "perf_log/memberId/date/boxId/time/pkgs/devType/token/". Throws when the box id
         * is empty. loadConfig catches that, but obsUpload2 lets it propagate.
         */
        private String buildRemotePrefix() {
            String boxId = AcsSettings.getBoxId();
            if (TextUtils.isEmpty(boxId)) {
                throw new RuntimeException("Invalid @boxid");
            }

            return "perf_log/" + memberId + "/" + date + "/" + boxId + "/" + time + "/" + pkgs + "/" + devType + "/" + token + "/";
        }

        private boolean isConfigured() {
            return !TextUtils.isEmpty(memberId)
                    && !TextUtils.isEmpty(accessToken)
                    && !TextUtils.isEmpty(pkgs)
                    && !TextUtils.isEmpty(token)
                    && !TextUtils.isEmpty(obsInfoUrl);
        }

        /**
         * Uploads info.json under the prefix once per instance. Any failure, including a JSON or
         * box-id error, gives false.
         */
        private boolean loadConfig(Context context) {
            File infoFile = new File(context.getCacheDir(), "info.json");
            boolean result = false;
            try {
                JSONObject consumer = new JSONObject(AcsConfigEx.nativeMakeConsumer());
                JSONObject producer = new JSONObject(AcsConfigEx.nativeGetPushProducer());
                JSONObject json = new JSONObject();
                json.put("memberId", memberId);
                json.put("pkg", pkgs);
                json.put("devType", devType);
                json.put("token", token);
                json.put("consumer", consumer.getJSONObject("consumer"));
                json.put("producer", producer.getJSONObject("producer"));
                // The file is deleted before writing and again in finally, so no copy stays in the
                // cache dir.
                infoFile.delete();
                FileHelper.writeJson(infoFile, json);
                result = ObsUploader.uploadObject(obsInfoUrl, accessToken, this.buildRemotePrefix() + "info.json", infoFile);
            } catch (Exception e) {
                LogUtil.error("PerflogUploader", e.toString());
                e.printStackTrace();
            } finally {
                infoFile.delete();
                LogUtil.info("PerflogUploader", "obsUpload(info.json) = " + result);
            }
            return result;
        }

        private void zipAndUpload(File logFile, File zipFile) {
            // A failed info.json upload is retried on the next log, and zips are sent only after
            // it has succeeded.
            if (!configLoaded) {
                configLoaded = loadConfig(context);
            }
            if (configLoaded && uploader.zip(logFile, zipFile)) {
                obsUpload2(zipFile, zipFile.getName());
            }
        }

        private boolean obsUpload2(File f, String key) {
            boolean result = false;
            try {
                // The zip is deleted even when the upload fails or throws.
                result = ObsUploader.uploadObject(obsInfoUrl, accessToken, this.buildRemotePrefix() + key, f);
            } finally {
                f.delete();
                LogUtil.info("PerflogUploader", "obsUpload(" + key + ") = " + result);
            }
            return result;
        }

        /**
         * Ignored unless configured and the name ends in ".txt". For example, "perf.txt" becomes
         * "perf.zip" in the same directory, and the work runs on the executor.
         */
        public void upload(File logFile) {
            String fileName = logFile.getName();
            if (isConfigured() && fileName.endsWith(".txt")) {
                String zipName = fileName.replace(".txt", ".zip");
                File zipFile = new File(logFile.getParent(), zipName);
                TaskExecutor.getInstance().execute(() -> zipAndUpload(logFile, zipFile));
            }
        }
    }
