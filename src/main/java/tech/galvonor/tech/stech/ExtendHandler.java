package tech.galvonor.tech.stech;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsConfigEx;
import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.core.MediaInfo;
import com.cylara.acsdk.core.Slot;
import com.cylara.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理额外消息
 */
public  final class  ExtendHandler {


        private final Handler handler;
        /**
         * Action name to callback. Filled once by registerActions in the constructor, and actions
         * not listed here are ignored.
         */
        private final Map<String, com.cylara.acsdk.media.Callback2<JSONObject>> handlers = new HashMap<>();

        public ExtendHandler(Context context, Handler handler) {
            this.handler = handler;
            registerActions();
        }

        /**
         * A missing or empty "profileJson" passes null. Otherwise the decoded bytes are used as
         * the profile, then the client is reconfigured.
         */
        private static void changeProfileJson(JSONObject json) {
            String key = json.optString("profileJson");
            AcsConfigEx.nativeReloadProfileJson(TextUtils.isEmpty(key) ? null : new String(com.cylara.utils.Codec.decode(key)));
            com.cylara.acsdk.adapter.AcsClient.getInstance() .reconfigure(2);
        }

        private void registerActions() {
            // 自定义传感器注册/取消注册
            handlers.put("android.intent.action.DYNAMIC_SENSOR_REGISTER", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject info) {
                    tech.talrolor.tech.sensor.SensorBridge.registerSensor(info);
                }
            });
            handlers.put("android.intent.action.DYNAMIC_SENSOR_UNREGISTER", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject info) {
                    tech.talrolor.tech.sensor.SensorBridge.unregisterSensor(info);
                }
            });
            // GPS位置上报
            handlers.put("android.intent.action.LOCATION_EVENT", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject info) {
                    tech.talrolor.tech.sensor.SensorBridge.onLocationEvent(getHandler(ExtendHandler.this), info);
                }
            });

            // 只打印日志
            handlers.put("appMessage", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject json) {
                    LogUtil.info("ExtendHandler", json.toString());
                }
            });
            handlers.put("platformMessage", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject json) {
                    LogUtil.info("ExtendHandler", json.toString());
                }
            });

            // 修改操作权限
            handlers.put("roomUpdateInfo", new com.cylara.acsdk.media.Callback2<JSONObject>() {
                @Override
                public void invoke(JSONObject json) {
                    try {
                        // The member id comes from "userId", falling back to "uid". Only the first
                        // member matching the slot user is examined.
                        Slot slot = com.cylara.acsdk.adapter.AcsClient.getInstance().getSlot();
                        JSONArray members = json.getJSONArray("members");
                        for (int i = 0, len = members.length(); i < len; ++i) {
                            JSONObject member = members.getJSONObject(i);
                            String userId = member.optString("userId", member.optString("uid"));
                            if (!TextUtils.isEmpty(userId) && userId.equals(slot.userId)) {
                                JSONObject permission = member.optJSONObject("permissions");
                                if (permission != null) {
                                    // 1 enables and 0 disables control. A missing or other value
                                    // leaves it unchanged.
                                    int control = permission.optInt("control", -1);
                                    if (control == 1) {
                                        AcsInputEx.setControlEnabled(true);
                                    } else if (control == 0) {
                                        AcsInputEx.setControlEnabled(false);
                                    }
                                }
                                // Stops at the matching member even when it has no "permissions".
                                break;
                            }
                        }
                    } catch (JSONException e) {
                        // Rethrown unchecked and caught by handleMessage or handleFileMessage.
                        throw sneakyThrow(e);
                    }
                }
            });
            
            // 设置视频显示比例
            handlers.put("setFrameAspect", (com.cylara.acsdk.media.Callback2<JSONObject>) json -> setFrameAspect(json));
            
            // 热更新 profileJson
            handlers.put("changeProfileJson", (com.cylara.acsdk.media.Callback2<JSONObject>) json -> changeProfileJson(json));
        }

        public static Handler getHandler(ExtendHandler owner) {
            return owner.handler;
        }

        /**
         * Acts only when "result" is true. A missing "result" or "value" throws a JSONException,
         * and a non-positive parsed aspect throws before anything is changed.
         */
        private static void setFrameAspect(JSONObject json) {
            try {
                if (json.getBoolean("result")) {
                    String value = json.getString("value");
                    int frameAspect = MediaInfo.parseFrameAspect(value);
                    if (frameAspect > 0) {
                        com.cylara.acsdk.adapter.AcsSettings.setFrameAspectValue(frameAspect);
                        com.cylara.acsdk.adapter.AcsClient.getInstance().reconfigure(2);
                    } else {
                        throw new RuntimeException("Illegal @frameAspect:" + frameAspect);
                    }
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }

        public static void sendExtraMessage(JSONObject extra) {
            try {
                JSONObject json = new JSONObject();
                json.put("action", "_extraMessage");
                json.put("data", extra);
                com.cylara.acsdk.adapter.AcsClient.getInstance().sendMessage(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 消息格式为 "文件名;JSON"
         */
        public void handleFileMessage(String message) {
            try {
                String infos[] = message.split(";", 2);
                if (infos != null && infos.length == 2) {
                    JSONObject json = new JSONObject(infos[1]);
                    json.put("filename", infos[0]);
                    String action = json.getString("action");
                    com.cylara.acsdk.media.Callback2<JSONObject> handler = handlers.get(action);
                    if (handler != null) {
                        handler.invoke(json);
                    }
                }
            } catch (Exception e) {
                // Also catches exceptions thrown by the callbacks, so one bad message never
                // reaches the caller.
                LogUtil.error("ExtendHandler", e.toString());
                e.printStackTrace();
            }
        }

        /**
         * The message must be a JSON object with an "action" string. Unknown actions are ignored.
         */
        public void handleMessage(String message) {
            try {
                JSONObject json = new JSONObject(message);
                String action = json.getString("action");
                com.cylara.acsdk.media.Callback2<JSONObject> handler = handlers.get(action);
                if (handler != null) {
                    handler.invoke(json);
                }
            } catch (Exception e) {
                LogUtil.error("ExtendHandler", e.toString());
                e.printStackTrace();
            }
        }

        public static void sendToCloudApp(String message) {
            try {
                JSONObject json = new JSONObject();
                json.put("action", "_sdk2cloudapp");
                json.put("message", message);
                com.cylara.acsdk.adapter.AcsClient.getInstance().sendMessage(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void sendValues(int[] values) {
            com.cylara.acsdk.adapter.AcsClient.getInstance().sendValues(values);
        }

        /**
         * 发送视频流的比例
         * */
        public static void sendFrameAspect(int width, String orientation) {
            try {
                JSONObject json = new JSONObject();
                json.put("action", "setFrameAspect");
                // Values below 15 are treated as an aspect code and sent by name. Larger values
                // are sent as the number text.
                if (width < 15) {
                    json.put("value", MediaInfo.frameAspectName(width));
                } else {
                    json.put("value", String.valueOf(width));
                }
                // The "orientation" key is left out when it is empty or null.
                if (!TextUtils.isEmpty(orientation)) {
                    json.put("orientation", orientation);
                }
                com.cylara.acsdk.adapter.AcsClient.getInstance().sendMessage(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void reboot() {
            try {
                // Any failure is silently dropped.
                JSONObject json = new JSONObject("{\"action\":\"reboot\"}");
                com.cylara.acsdk.adapter.AcsClient.getInstance().sendMessage(json);
            } catch (Exception e) {
            }
        }

        /**
         * Sends the aspect code derived from the size, without orientation.
         */
        public static void sendFrameAspectSize(int width, int height) {
            sendFrameAspect(MediaInfo.frameAspectOf(width, height), null);
        }

        // 不声明受检异常，原样抛出
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
