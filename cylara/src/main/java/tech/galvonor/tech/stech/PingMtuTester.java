package tech.galvonor.tech.stech;

import android.os.Handler;
import android.os.Message;

import com.cylara.utils.FileHelper;
import com.cylara.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

/**
 * MTU检测
 * */
public class PingMtuTester {
    /**
     * Only a "bytes from" line records a size. The other two match fragmentation errors but change
     * nothing, so reading goes on until output ends.
     */
    private static final List<Pattern> patterns = buildPatterns();

    private static List<Pattern> buildPatterns() {
        List<Pattern> patterns = new ArrayList<>();
        patterns.add(Pattern.compile(".*bytes from.*"));
        patterns.add(Pattern.compile(".*Frag needed and DF set.*"));
        patterns.add(Pattern.compile(".*Message too long.*"));
        return patterns;
    }

    private final String host;

    private volatile int bestMtu;
    private CountDownLatch latch;

    public PingMtuTester(String host) {
        this.host = host;
    }

    /**
     * Starts one ping thread per size, from end downwards. With (1300, 1490, 5) that is 38 tasks
     * for sizes 1490 to 1305, and 1300 itself is not tried.
     */
    public int detectRange(int start, int end, int step) {
        try {
            // A zero step throws and a negative count makes the latch throw. Both are caught, and
            // the result stays 0.
            int count = (end - start) / step;
            latch = new CountDownLatch(count);
            int packetSize = end;
            for (int i = 0; i < count; ++i, packetSize -= step) {
                new Thread(new PingTask(packetSize)).start();
            }

            // Waits for every task, because each one counts down once in finally, whether it
            // succeeds or not.
            latch.await();
        } catch (Exception e) {
            LogUtils.error("MTUTest", e.toString());
            e.printStackTrace();
        }
        
        return bestMtu;
    }

    public int detectMtu() {
        return detectRange(1300, 1490, 5);
    }

    private static volatile boolean running;

    /**
     * Calls made while a run is active are ignored.
     */
    public static void startDetect(final Handler handler) {
        synchronized (PingMtuTester.class) {
            if (running) {
                return;
            }
            running = true;
        }
        new Thread(()->runTests(handler)).start();
    }

    private static void  runTests(Handler handler) {
        String[] hosts = new String[]{"8.8.8.8", "www.baidu.com"};
        // Hosts are tried in order, and the first positive MTU is sent as message 1008 with arg1 =
        // mtu. If none succeeds, no message is sent.
        for (int i = 0; i < hosts.length; ++i) {
            PingMtuTester tester = new PingMtuTester(hosts[i]);
            int mtu = tester.detectMtu();
            if (mtu > 0) {
                TraceLog.getInstance().log("MTUTest:" + hosts[i] + "," + mtu);
                handler.sendMessage(Message.obtain(null, 1008, mtu, 0));
                break;
            }
        }
        running = false;
    }

    public class PingTask implements Runnable {
        public final int packetSize;

        public PingTask(int packetSize) {
            this.packetSize = packetSize;
        }

        public void  run() {
            Process process = null;
            BufferedReader reader = null;
            String output = null;
            try {
                // ip+icmp头20+8字节
                String cmd = "ping -c 3 -i 0.2 -W 1 -s " + (packetSize - 28) + " -M do " + host;
                LogUtils.info("MTUTest", "ping " + host + " " + packetSize);
                process = Runtime.getRuntime().exec(cmd.split(" "));
                InputStream in = process.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));
                String line;
                while ((line = reader.readLine()) != null) {
                    for (Iterator<Pattern> it = getPatterns().iterator(); it.hasNext(); ) {
                        Pattern pattern = it.next();
                        if (pattern.matcher(line).matches()) {
                            if (line.contains("bytes from")) {
                                output = "address:" + host + ", mtu:" + packetSize;
                                LogUtils.info("MTUTest", output);
                                
                                // Keeps the largest size that got a reply.
                                synchronized (PingMtuTester.this) {
                                    if (packetSize > getBestMtu(PingMtuTester.this)) {
                                        setBestMtu(PingMtuTester.this, packetSize);
                                    }
                                }
                                
                                return;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                LogUtils.error("MTUTest", e.toString());
                e.printStackTrace();
            } finally {
                getLatch(PingMtuTester.this).countDown();
                FileHelper.closeQuietly(reader);
                if (process != null) {
                    process.destroy();
                }
            }
        }
    }

    public static List  getPatterns() {
        return patterns;
    }

    public static String  getHost(PingMtuTester ping) {
        return ping.host;
    }

    public static int  getBestMtu(PingMtuTester ping) {
        return ping.bestMtu;
    }

    public static int  setBestMtu(PingMtuTester ping, int mtu) {
        return ping.bestMtu = mtu;
    }

    public static CountDownLatch  getLatch(PingMtuTester ping) {
        return ping.latch;
    }
}
