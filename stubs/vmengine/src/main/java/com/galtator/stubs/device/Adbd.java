// Stands in for the device's adb daemon with wireless debugging on (adbd and the shell it runs
// commands in): there is no device here. It listens on loopback, is announced to the mDNS watch
// (moe.shizuku.manager.adb.AdbMdns) while it runs, and runs each line a shell session
// (adb.client.core.session.AdbShellSession) sends: commands separated by ';', each piped through
// 'grep WORD' if asked. Known commands: device_config put|get NAMESPACE KEY [VALUE],
// device_config set_sync_disabled_for_tests MODE, dumpsys activity settings (the activity
// manager's settings, one "  key=value" line each). Values are kept in memory; it starts with
// Android 12's phantom process limit (max_phantom_processes=32).
package com.galtator.stubs.device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Adbd {
    private static volatile Adbd announced;

    private final ServerSocket socket;
    private final Map<String, String> settings = new ConcurrentHashMap<>();

    /** Starts listening on a free loopback port and announces it. */
    public Adbd() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        settings.put("activity_manager/max_phantom_processes", "32");
        Thread thread = new Thread(this::serve, "adbd");
        thread.setDaemon(true);
        thread.start();
        announced = this;
    }

    /** The port of the adbd announced on this host; -1 when none runs. */
    public static int announcedPort() {
        Adbd adbd = announced;
        return adbd == null ? -1 : adbd.socket.getLocalPort();
    }

    /** A device_config value, or null. */
    public String get(String namespace, String key) {
        return settings.get(namespace + "/" + key);
    }

    public void stop() throws IOException {
        if (announced == this) announced = null;
        socket.close();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                OutputStream out = client.getOutputStream();
                for (String line; (line = in.readLine()) != null; ) {
                    out.write(shell(line).getBytes(StandardCharsets.UTF_8));
                }
                out.flush();
            } catch (IOException e) {
                // closed, or the session went away
            }
        }
    }

    private String shell(String line) {
        StringBuilder out = new StringBuilder();
        for (String command : line.split(";")) {
            String[] pipe = command.split("\\|");
            String result = run(pipe[0].trim().split("\\s+"));
            for (int i = 1; i < pipe.length; i++) {
                String[] grep = pipe[i].trim().split("\\s+");
                StringBuilder kept = new StringBuilder();
                for (String l : result.split("\n")) {
                    if (grep.length > 1 && l.contains(grep[1])) kept.append(l).append('\n');
                }
                result = kept.toString();
            }
            out.append(result);
        }
        return out.toString();
    }

    private String run(String[] args) {
        String name = args[0].substring(args[0].lastIndexOf('/') + 1);
        if (name.equals("device_config") && args.length >= 3) {
            if (args[1].equals("put") && args.length == 5) {
                settings.put(args[2] + "/" + args[3], args[4]);
                return "";
            }
            if (args[1].equals("get") && args.length == 4) {
                return get(args[2], args[3]) + "\n";
            }
            if (args[1].equals("set_sync_disabled_for_tests")) {
                return "";
            }
        }
        if (name.equals("dumpsys") && args.length == 3 && args[1].equals("activity") && args[2].equals("settings")) {
            StringBuilder out = new StringBuilder("ACTIVITY MANAGER SETTINGS (dumpsys activity settings) activity_manager_constants:\n");
            for (Map.Entry<String, String> e : settings.entrySet()) {
                if (e.getKey().startsWith("activity_manager/")) {
                    out.append("  ").append(e.getKey().substring("activity_manager/".length())).append('=').append(e.getValue()).append('\n');
                }
            }
            return out.toString();
        }
        return "/system/bin/sh: " + name + ": inaccessible or not found\n";
    }
}
