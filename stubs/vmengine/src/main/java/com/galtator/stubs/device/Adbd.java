// Stands in for the device's adb daemon with wireless debugging on (adbd and the shell it runs
// commands in): there is no device here. It listens on loopback, its connect and pairing services
// are announced to the mDNS watches (moe.shizuku.manager.adb.AdbMdns) while it runs, also to those
// already watching when it starts. Its pairing service shows a pairing code (pairingCode()): a
// pairing (moe.shizuku.manager.adb.AdbPairingClient) with that code makes the client's key known,
// a wrong code is refused. A shell session (adb.client.core.session.AdbShellSession) is accepted
// only with a key paired so; then it runs each line the session sends: commands separated by ';', each piped through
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
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class Adbd {
    private static volatile Adbd announced;
    private static final Set<Consumer<Adbd>> watches = ConcurrentHashMap.newKeySet();

    private final ServerSocket socket;
    private final ServerSocket pairing;
    private final String pairingCode = String.format("%06d", new SecureRandom().nextInt(1_000_000));
    private final Set<String> pairedKeys = ConcurrentHashMap.newKeySet();
    private final Map<String, String> settings = new ConcurrentHashMap<>();

    /** Starts listening on free loopback ports (connect, pairing) and announces them. */
    public Adbd() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pairing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        settings.put("activity_manager/max_phantom_processes", "32");
        Thread thread = new Thread(this::serve, "adbd");
        thread.setDaemon(true);
        thread.start();
        Thread pairs = new Thread(this::servePairing, "adbd-pairing");
        pairs.setDaemon(true);
        pairs.start();
        announced = this;
        for (Consumer<Adbd> watch : watches) watch.accept(this);
    }

    /** Hands [watch] the adbd announced now, if any, and each one that starts until unwatch. */
    public static void watch(Consumer<Adbd> watch) {
        watches.add(watch);
        Adbd adbd = announced;
        if (adbd != null) watch.accept(adbd);
    }

    public static void unwatch(Consumer<Adbd> watch) {
        watches.remove(watch);
    }

    /** The connect port (_adb-tls-connect._tcp). */
    public int port() {
        return socket.getLocalPort();
    }

    /** The pairing port (_adb-tls-pairing._tcp). */
    public int pairingPort() {
        return pairing.getLocalPort();
    }

    /** The six-digit code the device shows for pairing. */
    public String pairingCode() {
        return pairingCode;
    }

    /** A device_config value, or null. */
    public String get(String namespace, String key) {
        return settings.get(namespace + "/" + key);
    }

    public void stop() throws IOException {
        if (announced == this) announced = null;
        socket.close();
        pairing.close();
    }

    /** A pairing: "PAIR code key" is answered OK (the key is known from now on) or FAIL. */
    private void servePairing() {
        while (!pairing.isClosed()) {
            try (Socket client = pairing.accept()) {
                String[] request = String.valueOf(new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine()).split(" ");
                boolean paired = request.length == 3 && request[0].equals("PAIR") && request[1].equals(pairingCode);
                if (paired) pairedKeys.add(request[2]);
                client.getOutputStream().write((paired ? "OK\n" : "FAIL\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // closed, or the client went away
            }
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                OutputStream out = client.getOutputStream();
                // the session's "CNXN key": only a paired key is let in
                String[] hello = String.valueOf(in.readLine()).split(" ");
                boolean known = hello.length == 2 && hello[0].equals("CNXN") && pairedKeys.contains(hello[1]);
                out.write((known ? "OK\n" : "FAIL\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (!known) continue;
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
