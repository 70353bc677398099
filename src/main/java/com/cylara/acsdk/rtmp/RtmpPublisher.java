/*
 * Publishes encoded audio and video samples to several RTMP endpoints at once, turning each sample
 * into an FLV-style RTMP packet. Samples enter through process, which stores codec config and
 * waits until every expected track has config, plus a video keyframe when video config was seen.
 * It then fills pooled packets into separate audio and video queues, while connection work runs as
 * handler messages dispatched by handleMessage. A flush opens pending endpoints and sends metadata
 * and config first; a pump repeatedly sends the earlier queue head to every connected endpoint and
 * moves failed ones back to pending. Per-URL ConnStats hold a state code and event times, which a
 * once-per-second check uses to mark stalled endpoints.
 */
package com.cylara.acsdk.rtmp;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.cylara.acsdk.core.Clock;
import com.cylara.acsdk.core.StreamSample;
import com.cylara.acsdk.media.FrameRateStats;
import com.cylara.acsdk.media.HandlerComponent;
import com.cylara.acsdk.media.StreamConfig;
import com.cylara.utils.LogUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RtmpPublisher extends HandlerComponent {

    /**
     * Caps how many ';'-separated URLs start turns into endpoints (six URLs with the default 5
     * leave the sixth unused) and sets the initial capacity of both connection lists.
     */
    public static int maxConnections = 5;

    /**
     * When true, pumpOnce logs every packet before sending it.
     */
    public static boolean logPackets = false;

    private static final int ACTION_OPEN            = 100;
    private static final int ACTION_FLUSH           = 101;
    private static final int ACTION_CLOSE           = 102;
    private static final int ACTION_CLOSEALL        = 103;
    private static final int ACTION_PUMP            = 105;
    private static final int ACTION_CAL_BITRATE     = 106;
    private static final int ACTION_TIMEOUT_CHECK   = 107;
    /**
     * Bitmask of track ids (1 audio, 2 video) that have delivered a keyframe; canPublish needs bit
     * 2 once video config was seen, and closeAll and release clear it.
     */
    private int keyframeTracks;

    /**
     * True as shown; it gates both the sync gate and the queue-size drop in process.
     */
    private static boolean syncEnabled = true;

    /**
     * Drops audio samples that lag the latest non-audio sample by the window or more: record
     * stores the latest non-audio tick, check compares each audio tick with it. Example with
     * window 200 and last video tick 10000: audio at 9800 gives delta -200 and is dropped, audio
     * at 9801 passes. Until a positive reference tick exists every audio sample passes.
     */
    public static class SyncGate {
        private long windowMs;
        private long startTs;
        private long lastTs;

        /**
         * Always accepts; it only moves the reference point.
         */
        private boolean record(long ticks) {
            startTs = ticks;
            return true;
        }

        private boolean check(long ticks) {
            // A reference of 0 or less means none yet, so nothing is dropped.
            if (startTs <= 0L) return true;
            // lastTs is read only by toString, which appears in the drop log.
            lastTs = ticks;
            long delta = ticks - startTs;
            if (delta <= -windowMs) return false;
            return true;
        }

        /**
         * Clears both stored ticks so a new session starts without a reference; start passes the
         * syncTimeSlider value.
         */
        public void setWindow(long ms) {
            windowMs = ms;
            startTs = 0;
            lastTs = 0;
        }

        public boolean allow(StreamSample sample) {
            long timestamp = sampleTicks(sample);
            // Track 1 is checked; every other track id updates the reference instead.
            if (sample.trackId == 1) {
                return check(timestamp);
            }
            return record(timestamp);
        }

        @Override
        public String toString() {
            return windowMs + "," + lastTs + "," + startTs;
        }
    }

    /**
     * State codes written by this class: 0 on an open request, 1 before each connect attempt, 2
     * and then 5 after a successful open and on each later flush, 3 when retries run out, 4 on
     * close or timeout.
     */
    public static class ConnStats {
        public int state;
        public long stamps[];

        private ConnStats () {
            state = -1;
            // stampConnections uses ACTION_CAL_BITRATE's arg1 as the index, so the values 1 to 6
            // sent by saveConfig, recordKeyframe, pollVideo and pollAudio land in these slots.
            stamps = new long[7]; // open time, then config/keyframe/frame times of video (1-3) and audio (4-6)
        }
    }

    /**
     * RTMP connections.
     */
    private final Object lock = new Object();
    /**
     * Open endpoints that receive every pumped packet; a failed send moves an entry to pending.
     */
    private final List<RTMP> connected = new ArrayList<RTMP>(maxConnections);
    /**
     * Endpoints awaiting a connect attempt; updateConnections retries them on each flush and
     * closes them all after the retry limit.
     */
    private final List<RTMP> pending = new ArrayList<RTMP>(maxConnections);

    /**
     * Keyed by URL, so two hosts with the same URL share one entry; entries are created only by
     * changeState with state 0.
     */
    private final Map<String, ConnStats> connStats = new HashMap<String, ConnStats>();

    /**
     * RTMP audio/video packets.
     */
    private final Queue<RTMP.Packet> packetPool = new ConcurrentLinkedQueue<RTMP.Packet>();
    /**
     * Filled by process and drained by pumpOnce; isQueueFull reads the depth from the bitrate
     * meter, not from the queue.
     */
    private final Queue<RTMP.Packet> audioQueue = new ConcurrentLinkedQueue<RTMP.Packet>();
    private final Queue<RTMP.Packet> videoQueue = new ConcurrentLinkedQueue<RTMP.Packet>();
    /**
     * Latest audio and video config packets, resent by flushConfig to every endpoint that opens
     * later; initialize allocates their native buffers and release frees them.
     */
    private final RTMP.Packet audioConfigPacket = new RTMP.Packet();
    private final RTMP.Packet videoConfigPacket = new RTMP.Packet();
    /**
     * Shared encoding target for sendPacket, sized to 2 MB in initialize; each send overwrites it.
     */
    private final RTMP.Packet scratchPacket = new RTMP.Packet();

    /**
     * Auxliary audio/video parameters.
     */
    private final ByteBuffer audioConfigBuf = ByteBuffer.allocateDirect(16);
    /**
     * Raw config bytes for nativeSendMetadata; saveConfig copies into these, so a config longer
     * than 64 bytes (16 for audio) makes put throw BufferOverflowException.
     */
    private final ByteBuffer videoConfigBuf = ByteBuffer.allocateDirect(64);
    private final SyncGate syncGate = new SyncGate();
    private final StreamConfig streamConfig = new StreamConfig();
    /**
     * initialize sets the base to 0 and process sets it to the negated tick of the first
     * publishable sample; toTimestamp then yields packet timestamps.
     */
    private final Clock clock = new Clock();

    /**
     * First FLV audio tag byte; initialize switches to 0xAF when the channels setting is not 1,
     * the two values differing only in the stereo bit.
     */
    private byte audioHeader = (byte) 0xAE;

    /**
     * Business state.
     */
    private int expectedTracks;
    /**
     * Bitmask of tracks whose config sample (subtype 3) arrived; canPublish compares it with
     * expectedTracks, the trackIds setting that defaults to 3 for both tracks.
     */
    private int seenTracks;
    /**
     * Set true once by initialize through setReady and cleared only by release; process blocks on
     * it in waitReady.
     */
    private boolean ready = false;

    /**
     * Counts flushes that end with endpoints still pending; reset when any endpoint opens and in
     * start.
     */
    private int retryCount = 0;

    /**
     * Bitrate stats.
     */
    private final FrameRateStats audioBitrateMeter = new FrameRateStats("a" + TAG, 1);
    /**
     * Count enqueues and dequeues per track; their queued count drives isQueueFull.
     */
    private final FrameRateStats videoBitrateMeter = new FrameRateStats("v" + TAG, 2);

    public RtmpPublisher() {
        super("RtmpPublish", 0, null);
    }

    /**
     * Writes the current time into slot state of the stats of every endpoint, pending or
     * connected; runs for ACTION_CAL_BITRATE with arg1 as the slot.
     */
    private void stampConnections(int state) {
        Iterator<RTMP> iterator = null;

        iterator = pending.iterator();
        while (iterator.hasNext()) {
            RTMP conn = iterator.next();
            if (conn != null) {
                stamp(conn.url, state);
            }
        }

        iterator = connected.iterator();
        while (iterator.hasNext()) {
            RTMP conn = iterator.next();
            if (conn != null) {
                stamp(conn.url, state);
            }
        }
    }

    /**
     * Sends each stored config packet to a newly opened endpoint unless it is still empty (body
     * size 0) or its track is not expected; it runs after metadata, so a receiver gets config
     * before media.
     */
    private void flushConfig(RTMP conn) {
        if (audioConfigPacket.m_nBodySize > 0 && hasTrack(1)) {
            LogUtils.d(TAG, conn + "flush audioCfgPkt=" + audioConfigPacket);
            sendPacket(conn, audioConfigPacket);
        }

        if (videoConfigPacket.m_nBodySize > 0 && hasTrack(2)) {
            LogUtils.d(TAG, conn + "flush videoCfgPkt=" + videoConfigPacket);
            sendPacket(conn, videoConfigPacket);
        }
    }

    /**
     * Runs on ACTION_FLUSH: tries each pending endpoint, refreshes every connected one, gives up
     * after repeated failures and restarts the pump.
     */
    private void updateConnections() {

        Iterator<RTMP> iterator = pending.iterator();
        while (iterator.hasNext()) {
            RTMP conn = iterator.next();
            changeState(conn.url, 1);
            // openConnection closes first, so every retry reuses the same RTMP object.
            boolean opened = openConnection(conn);

            if (opened) {
                iterator.remove();
                connected.add(conn);
                retryCount = 0;
            }
        }

        // Includes endpoints just moved over; resetting the video and audio frame times to now
        // makes checkTimeouts measure its 5 s and 10 s limits from this flush.
        Iterator<RTMP> iterator2 = connected.iterator();
        while (iterator2.hasNext()) {
            RTMP conn = iterator2.next();
            // 2 is logged as a transition and 5 is logged every time, because changeState always
            // applies 5.
            changeState(conn.url, 2);
            changeState(conn.url, 5);
            ConnStats stat = connStats.get(conn.url);
            if (stat != null) {
                stat.stamps[3] = System.currentTimeMillis();
                if (hasTrack(1)) {
                    stat.stamps[6] = System.currentTimeMillis();
                }
            }
        }

        // The post-increment runs only while something is pending; starting from 0, the eleventh
        // failing flush in a row sees 10, marks every pending endpoint 3, closes it and drops its
        // stats. Flushes recur about every 2 s through scheduleTick.
        if (!pending.isEmpty() && retryCount++ >= 10) {
            Iterator<RTMP> iterator3 = pending.iterator();
            while (iterator3.hasNext()) {
                RTMP conn = iterator3.next();
                changeState(conn.url, 3);
                conn.close();
                connStats.remove(conn.url);
            }
            pending.clear();
        }

        // Starts the pump at once if any endpoint is connected and queues the next flush if some
        // are still pending.
        scheduleTick(0);
    }

    /**
     * Returns the connection state after the attempt, also after an exception; on success metadata
     * and config go out before any pumped media.
     */
    private boolean openConnection(RTMP rtmp) {

        try {
            rtmp.close();
            LogUtils.d(TAG, rtmp + "1-open");
            boolean opened = rtmp.connect(200, true);
            if (opened) {
                sendMetadata(rtmp);
                flushConfig(rtmp);
            }
            LogUtils.d(TAG, rtmp + "2-open, isConnected() = " + rtmp.isConnected());
        } catch (Exception exception) {
            LogUtils.e(TAG, exception.toString());
            exception.printStackTrace();
        }
        return rtmp.isConnected();
    }

    /**
     * The same tick drives the sync gate, the clock base and packet timestamps.
     */
    private static long ticksOf(StreamSample sample) {
        return sample.perf.ticks[2];
    }

    /**
     * Example: with expectedTracks 2, hasTrack(1) computes 2 & 1 = 0, so audio config and frames
     * are skipped.
     */
    private boolean hasTrack(int trackId) {
        return (expectedTracks & trackId) == trackId;
    }

    public void logStateChange(String url, int resultState, String reason) {
        LogUtils.e(TAG, "state change(%s, %d, %s)", url, resultState, reason);
    }

    /**
     * Marks the track as having a keyframe and, through a handler message, stamps slot 5 (audio)
     * or 2 (video) on every endpoint.
     */
    private void recordKeyframe(StreamSample sample) {

        keyframeTracks |= sample.trackId;

        if (sample.trackId == 1) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 5, 0));
        } else if (sample.trackId == 2) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 2, 0));

        }
    }

    /**
     * Marks the track's config as seen, copies the raw bytes for metadata and rebuilds the stored
     * config packet; stamps slot 4 (audio) or 1 (video).
     */
    private void saveConfig(StreamSample sample) {
        seenTracks |= sample.trackId;

        int oldPos = sample.data.position();
        int oldLimit = sample.data.limit();

        if (sample.trackId == 1) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 4, 0));
            audioConfigBuf.clear();
            // put consumes the sample buffer, so position and limit are restored before fillAudio
            // reads it again.
            audioConfigBuf.put(sample.data).flip();
            sample.data.position(oldPos).limit(oldLimit);

            audioConfigPacket.reset();
            fillAudio(sample, audioConfigPacket);
            LogUtils.d(TAG, "save audioCfgPkt=" + audioConfigPacket.m_nBodySize);

        } else if (sample.trackId == 2) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 1, 0));
            videoConfigBuf.clear();
            videoConfigBuf.put(sample.data).flip();
            sample.data.position(oldPos).limit(oldLimit);

            videoConfigPacket.reset();
            fillVideo(sample, videoConfigPacket);
            LogUtils.d(TAG, "save videoCfgPkt=" + videoConfigPacket.m_nBodySize);
        }

        // fillAudio or fillVideo consumed the data, so the sample is restored for the caller.
        sample.data.position(oldPos).limit(oldLimit);
    }

    public void disconnect(RTMP rtmp) {
        // Always throws a NullPointerException.
        throw null;
    }

    /**
     * A track that is not expected gets null instead of its buffer.
     */
    private void sendMetadata(RTMP rtmp) {
        rtmp.nativeSendMetadata(
                hasTrack(1) ? audioConfigBuf : null,
                hasTrack(2) ? videoConfigBuf : null);
    }

    /**
     * A pump is posted whenever endpoints are connected, while a flush is posted only if none is
     * already waiting, so at most one 2 s retry stays queued. With nothing connected the pump
     * chain stops until a flush opens an endpoint.
     */
    private void scheduleTick(long delay) {

        if (!connected.isEmpty()) {
            sendEmptyMessageDelayed(ACTION_PUMP, delay);
        }

        if (!pending.isEmpty() && !hasMessages(ACTION_FLUSH)) {
            LogUtils.e(TAG, "try again in 2s. conn=%d,%d",
                    connected.size(), pending.size());
            sendEmptyMessageDelayed(ACTION_FLUSH, 2000);
        }
    }

    /**
     * Runs on ACTION_CLOSEALL: cancels all scheduled work including the timeout check, closes open
     * endpoints and moves them back to pending so a later flush reopens them, and returns queued
     * packets to the pool.
     */
    private void closeAll() {
        getHandler().removeMessages(ACTION_OPEN);
        getHandler().removeMessages(ACTION_FLUSH);
        getHandler().removeMessages(ACTION_PUMP);
        getHandler().removeMessages(ACTION_CAL_BITRATE);
        getHandler().removeMessages(ACTION_TIMEOUT_CHECK);

        for (RTMP rtmp : connected) {
            LogUtils.d(TAG, rtmp+"1-close");
            rtmp.close();
            changeState(rtmp.url, 4);
            LogUtils.d(TAG, rtmp+"2-close");
        }

        pending.addAll(connected);
        connected.clear();

        for (RTMP.Packet pkt; (pkt = audioQueue.poll()) != null; ) {
            recyclePacket(pkt);
        }

        for (RTMP.Packet pkt; (pkt = videoQueue.poll()) != null; ) {
            recyclePacket(pkt);
        }

        keyframeTracks = 0;

        audioBitrateMeter.reset();
        videoBitrateMeter.reset();
    }

    /**
     * Does nothing for URLs without stats, such as pending ones dropped after the retry limit.
     */
    private void stamp(String url, int state) {
        ConnStats stats = connStats.get(url);
        if (stats != null) {
            stats.stamps[state] = System.currentTimeMillis();
        }
    }

    private void markPending(String url) {
        changeState(url, 0);
    }

    private void changeState(String url, int newState) {
        changeState(url, newState, "");
    }

    /**
     * Only state 0 creates a missing entry; other states for unknown URLs are ignored. An entry is
     * updated and logged when the state differs, and 1 and 5 are applied every time. State 0
     * restarts timing: slot 0 becomes now and slots 1 to 6 are cleared.
     */
    private void changeState(String url, int newState, String reason) {
        ConnStats stats = connStats.get(url);

        if (stats == null && newState == 0) {
            stats = new ConnStats();
            connStats.put(url, stats);
        }

        if (stats != null && (stats.state != newState || (newState == 5 || newState == 1))) {
            stats.state = newState;

            if (newState == 0) {
                stats.stamps[0] = System.currentTimeMillis();
                stats.stamps[1] = 0;
                stats.stamps[2] = 0;
                stats.stamps[3] = 0;
                stats.stamps[4] = 0;
                stats.stamps[5] = 0;
                stats.stamps[6] = 0;
            }

            logStateChange(url, stats.state, reason);
        }
    }

    /**
     * Dequeues audio, stamps slot 6 on every endpoint and reports the packet's timestamp and size
     * to the meter, labeled with the current queue state.
     */
    private RTMP.Packet pollAudio() {
        RTMP.Packet packet = audioQueue.poll();
        if (packet != null) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 6, 0));
            audioBitrateMeter.setLabel(toString());
            audioBitrateMeter.onDequeue(packet.m_nTimeStamp, packet.m_nBodySize);
        }
        return packet;
    }

    /**
     * Video counterpart of pollAudio, stamping slot 3.
     */
    private RTMP.Packet pollVideo() {
        RTMP.Packet packet = videoQueue.poll();
        if (packet != null) {
            sendMessage(Message.obtain(null, ACTION_CAL_BITRATE, 3, 0));
            videoBitrateMeter.setLabel(toString());
            videoBitrateMeter.onDequeue(packet.m_nTimeStamp, packet.m_nBodySize);
        }
        return packet;
    }

    /**
     * Runs on ACTION_PUMP: sends at most one packet to all connected endpoints, then reschedules
     * itself 1 ms later.
     */
    private void pumpOnce() {

        RTMP.Packet aPkt = audioQueue.peek();
        RTMP.Packet vPkt = videoQueue.peek();
        RTMP.Packet pkt = null;

        if (aPkt != null || vPkt != null) {

            try {
                // Picks the earlier queue head: audio with timestamp 0 goes first, and video goes
                // first only when its timestamp is strictly lower. Example: audio 120 and video
                // 100 sends video; audio 100 and video 100 sends audio.
                if (vPkt == null) {
                    pkt = pollAudio();
                } else if (aPkt == null) {
                    pkt = pollVideo();
                } else if (0 != aPkt.m_nTimeStamp) {
                    if (aPkt.m_nTimeStamp > vPkt.m_nTimeStamp) {
                        if (0 == vPkt.m_nTimeStamp || vPkt.m_nTimeStamp <= aPkt.m_nTimeStamp) {
                            pkt = pollVideo();
                        }
                    } else {
                        pkt = pollAudio();
                    }
                } else {
                    pkt = pollAudio();
                }

                if (pkt == null) {
                    throw new RuntimeException("Fkkk, it must be code issue!!!");
                }

                if (logPackets) {
                    LogUtils.d(TAG, pkt.toString());
                }

                // A failed send moves the endpoint to pending, and scheduleTick then queues a
                // flush to reopen it. The packet is recycled once, after every endpoint has had
                // it.
                Iterator<RTMP> iterator = connected.iterator();
                while (iterator.hasNext()) {
                    RTMP rtmp = iterator.next();
                    if (!sendPacket(rtmp, pkt)) {
                        iterator.remove();
                        pending.add(rtmp);
                    }
                }
                recyclePacket(pkt);
            } catch (Exception exception) {
                LogUtils.e(TAG, exception.toString());
                exception.printStackTrace();
            }

        }

        scheduleTick(1);
    }

    /**
     * Runs on ACTION_TIMEOUT_CHECK and reposts itself every second; removing queued copies first
     * keeps a single check chain.
     */
    private void checkTimeouts() {

        getHandler().removeMessages(ACTION_TIMEOUT_CHECK);

        String url = "";
        ConnStats stats = null;
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, ConnStats>> iterator = connStats.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, ConnStats> entry = iterator.next();
            url = entry.getKey();
            stats = entry.getValue();

            // An endpoint still in state 0 after 5 s is marked 4 with a reason naming the first
            // missing stage: video config (slot 1), then audio config (slot 4) if audio is
            // expected, else a video keyframe. Only the state and log change here; the connection
            // lists are untouched, and changeState never adds map entries for these states, so
            // iterating stays valid.
            if (stats.state == 0) {
                if (now - stats.stamps[0] > 5000) {
                    changeState(url, 4,
                            (stats.stamps[1] == 0) ? "no.video.config.frame" :
                                    (hasTrack(1) && stats.stamps[4] == 0) ? "no.audio.config.frame" : "no.video.key.frame");
                    continue;
                }
            } else if (stats.state == 5) {
                // Example: video frame slot at 1000 and now at 7000 gives 6000 > 5000, so the
                // endpoint is marked 4.
                if (now - stats.stamps[3] > 5000) {
                    changeState(url, 4, "no.video.frame.pushing");
                    continue;
                }
                if (hasTrack(1) && now - stats.stamps[6] > 10000) {
                    changeState(url, 4, "no.audio.frame.pushing");
                    continue;
                }
                // When both tracks sent within the last second, state 5 is applied again, which
                // logs it; with audio not expected this never happens.
                if (now - stats.stamps[3] < 1000 && hasTrack(1) && now - stats.stamps[6] < 1000) {
                    changeState(url, 5);
                }
            }
        }

        sendEmptyMessageDelayed(ACTION_TIMEOUT_CHECK, 1000);
    }

    /**
     * Reuses the pooled head packet if its body holds size bytes; a smaller one goes back to the
     * tail and a new packet of at least 128 KiB is made. Example: size 300256 with a 128 KiB
     * packet at the head allocates a 300256-byte packet.
     */
    private RTMP.Packet allocPacket(int size) {
        RTMP.Packet pkt = packetPool.poll();
        if (pkt != null && pkt.m_body.capacity() < size) {
            packetPool.offer(pkt);
            pkt = null;
        }
        if (pkt == null) {
            int alloc = Math.max(128 * 1024, size);
            pkt = new RTMP.Packet(alloc);
        }
        pkt.reset();
        // Big-endian order for the 16- and 32-bit length fields fillVideo writes, as RTMP/FLV
        // expects.
        pkt.m_body.order(ByteOrder.BIG_ENDIAN);
        return pkt;
    }

    private void recyclePacket(RTMP.Packet pkt) {
        packetPool.offer(pkt);
    }



    private void enqueueAudio(RTMP.Packet pkt) {
        audioBitrateMeter.onEnqueue();
        audioQueue.offer(pkt);
    }

    private void enqueueVideo(RTMP.Packet pkt) {
        videoBitrateMeter.onEnqueue();
        videoQueue.offer(pkt);
    }

    /**
     * True when at least one track is expected, every expected track's config was seen and, if
     * video config was seen, a video keyframe too. Example: expected 3, seen 3, keyframes 1 stays
     * false until a video keyframe arrives.
     */
    private boolean canPublish() {
        return expectedTracks > 0
            && (seenTracks & expectedTracks) == expectedTracks
            && (((seenTracks & 2) != 2)
                || (keyframeTracks & 2) == 2);
    }

    /**
     * Encodes into the shared scratch packet and sends it; an exception closes the client, so the
     * returned connection state reports the failure.
     */
    private boolean sendPacket(RTMP client, RTMP.Packet packet) {
        try {
            client.send(scratchPacket.encode(packet));
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            client.close();
        }
        return client.isConnected();
    }

    /**
     * Full means more than 1380 audio or 900 video packets queued according to the meter; any
     * track id other than 1 uses the video limit.
     */
    private boolean isQueueFull(int trackId) {
        if (trackId == 1) {
            if (audioBitrateMeter.queuedCount() > 1380) {
                return true;
            }
        } else {
            if (videoBitrateMeter.queuedCount() > 900) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits at most 2 s for initialize; an early wakeup or interrupt returns with ready possibly
     * still false.
     */
    private boolean waitReady() {
        if (!ready) {
            synchronized (lock) {
                try {
                    lock.wait(2000);
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
        return ready;
    }

    /**
     * Once ready is true, later calls return at once, so only release clears it; notifyAll wakes
     * every process call waiting in waitReady.
     */
    private void setReady(boolean ready) {
        if (this.ready) {
            return;
        }
        synchronized (lock) {
            try {
                this.ready = ready;
                lock.notifyAll();
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    @Override
    public void initialize() {
        // Sizes native buffers at 256 bytes for each config packet and 2 MB for the scratch
        // packet; a clock base of 0 lets the first publishable sample open connections.
        boolean stereo = config.getInt("channels", 1) != 1;
        audioHeader = stereo ? (byte) 0xAF : (byte) 0xAE;

        audioConfigPacket.reset();
        videoConfigPacket.reset();
        scratchPacket.reset();

        audioConfigPacket.nativeAlloc(256);
        videoConfigPacket.nativeAlloc(256);
        scratchPacket.nativeAlloc(2 * 1024 * 1024);

        clock.setBase(0);
        setReady(true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message counts as handled, unknown codes included; ACTION_OPEN only creates stats,
        // since start already put the endpoint in pending.
        switch (msg.what) {
            case ACTION_OPEN:
                markPending((String) msg.obj);
                break;
            case ACTION_FLUSH:
                updateConnections();
                break;
            case ACTION_CLOSE:
                closeConnection((Bundle) msg.obj);
                break;
            case ACTION_CLOSEALL:
                closeAll();
                break;
            case ACTION_PUMP:
                pumpOnce();
                break;
            case ACTION_CAL_BITRATE:
                stampConnections(msg.arg1);
                break;
            case ACTION_TIMEOUT_CHECK:
                checkTimeouts();
                break;
        }
        return true;
    }

    @Override
    public void release() {
        // Closes and forgets every endpoint, frees the native buffers of the config, scratch and
        // all queued or pooled packets, and resets track state so the next session waits for
        // config again; the log shows how many packets were freed.
        for (RTMP rtmp : connected) {
            rtmp.close();
            changeState(rtmp.url, 4);
        }

        for (RTMP rtmp : pending) {
            rtmp.close();
            changeState(rtmp.url, 4);
        }

        connected.clear();
        pending.clear();
        connStats.clear();

        audioConfigPacket.nativeFree();
        videoConfigPacket.nativeFree();
        scratchPacket.nativeFree();

        keyframeTracks = 0;
        seenTracks = 0;
        ready = false;

        int cnt = 0;
        for (RTMP.Packet packet; (packet = audioQueue.poll()) != null; ) {
            ++cnt;
            packet.nativeFree();
        }
        for (RTMP.Packet packet; (packet = videoQueue.poll()) != null; ) {
            ++cnt;
            packet.nativeFree();
        }
        for (RTMP.Packet packet; (packet = packetPool.poll()) != null; ) {
            ++cnt;
            packet.nativeFree();
        }
        LogUtils.d(TAG, "mPktPool=" + cnt);
    }

    @Override
    public void onInit(boolean init) {
        // When init is true it posts a close-all, so the component restarts with nothing connected
        // and empty queues.
        super.onInit(init);
        if (init) {
            sendEmptyMessage(ACTION_CLOSEALL);
        }
    }

    @Override
    public boolean process(Object sample) {

        // Returns false when not ready or when the sync gate or a full queue drops the sample, and
        // true otherwise, including before publishing starts.
        if (!waitReady()) {
            LogUtils.e(TAG, "Thread is not initialized");
            return false;
        }

        StreamSample input = (StreamSample) sample;

        // Config samples are always stored, even while ended or enabled is set, so endpoints
        // opening later still receive them.
        if (input.subtype == 3) {
            saveConfig(input);
        } else if (!ended && !enabled) {

            if (input.subtype == 1) {
                recordKeyframe(input);
            }

            // The first publishable sample fixes the clock base and posts the first flush to open
            // endpoints; later samples skip this while the base is nonzero.
            if (canPublish()) {
                // establish connections
                if (clock.getBase() == 0) {
                    clock.setBase(-ticksOf(input));
                    LogUtils.i(TAG, "=====canPublish, now send message:ACTION_OPEN");
                    sendEmptyMessage(ACTION_FLUSH);
                }

                if (syncEnabled) {
                    if (!syncGate.allow(input)) {
                        long stamp = ticksOf(input);
                        LogUtils.i(TAG, "[ASync]" + syncGate + " drop sample=" + stamp);
                        return false;
                    }

                    if (isQueueFull(input.trackId)) {
                        LogUtils.i(TAG, "Queue is full. drop sample=" + input);
                        return false;
                    }
                }

                // 256 bytes above the payload hold the tag header bytes fillAudio and fillVideo
                // add; packets for unexpected tracks go straight back to the pool.
                RTMP.Packet packet = allocPacket(256 + input.data.remaining());
                if (hasTrack(input.trackId)) {
                    if (input.trackId == 1) {
                        enqueueAudio(fillAudio(input, packet));
                    } else if (input.trackId == 2) {
                        enqueueVideo(fillVideo(input, packet));
                    } else {
                        recyclePacket(packet);
                    }
                } else {
                    recyclePacket(packet);
                }

            } else
                LogUtils.d(TAG, "trackIds=" + expectedTracks + "," + seenTracks + "," + keyframeTracks + ", sample=" + input);
        }
        return true;
    }

    /**
     * Public form of ticksOf, used by SyncGate.
     */
    public static long sampleTicks(StreamSample sample) {
        return ticksOf(sample);
    }

    /**
     * Closes every endpoint whose URL matches the bundle's "url", in both lists, and records state
     * 4 with the "message" text; a null bundle or empty url does nothing, and the stats entries
     * stay in connStats.
     */
    private void closeConnection(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        String url = bundle.getString("url");
        String reason = bundle.getString("message");

        if (TextUtils.isEmpty(url)) {
            return;
        }

        Iterator<RTMP> iterator = connected.iterator();
        while (iterator.hasNext()) {
            RTMP rtmp = iterator.next();
            if (url.equals(rtmp.url)) {
                LogUtils.d(TAG, "close inactiveConn rtmp " + rtmp + ", by:" + reason);
                iterator.remove();
                rtmp.close();
                changeState(rtmp.url, 4, reason);
            }
        }

        Iterator<RTMP> iterator2 = pending.iterator();
        while (iterator2.hasNext()) {
            RTMP rtmp = iterator2.next();
            if (url.equals(rtmp.url)) {
                LogUtils.d(TAG, "close inactiveConn rtmp " + rtmp + ", by:" + reason);
                rtmp.close();
                changeState(rtmp.url, 4, reason);
                iterator2.remove();
            }
        }
    }

    @Override
    public String toString() {
        // Also serves as the bitrate meter label, so meter output carries connection and queue
        // counts.
        return String.format("conn=(%d,%d) queue=(%d,%d,%d)",
                connected.size(), pending.size(), packetPool.size(), audioQueue.size(), videoQueue.size());
    }

    @Override
    public void start() {

        // Reads trackIds (default 3), rtmp_push_url and syncTimeSlider (default 200). A nonempty
        // URL is split on ';', up to maxConnections endpoints go to pending, each gets an
        // ACTION_OPEN, and the timeout check starts; with no URL nothing connects.
        LogUtils.d(TAG, "-- start -- " + config);

        audioBitrateMeter.reset();
        videoBitrateMeter.reset();

        retryCount = 0;
        expectedTracks = config.getInt("trackIds", 3);

        String host = config.getString("rtmp_push_url");
        int syncWindow = config.getInt("syncTimeSlider", 200);

        if (host != null && !host.isEmpty()) {
            syncGate.setWindow(syncWindow);

            streamConfig.configure(46);

            String[] hosts = host.split(";");
            for (int i = 0; i < hosts.length && i < maxConnections; i++) {
                pending.add(new RTMP(hosts[i]));
                sendMessage(Message.obtain(null, ACTION_OPEN, hosts[i]));
            }

            sendEmptyMessage(ACTION_TIMEOUT_CHECK);
        }
    }

    private RTMP.Packet fillVideo(StreamSample input, RTMP.Packet output) {

        // Builds an FLV video tag body. A config sample (subtype 3) becomes an AVC sequence header
        // whose decoder configuration record holds the SPS and PPS found in the data, with
        // timestamp 0; other samples become one length-prefixed NAL unit with its start code
        // removed.
        int outType = 23;

        if ((input.subtype) == 3) {

            byte[] bytes = new byte[input.data.remaining()];
            input.data.get(bytes);
            int[] result = findNalUnits(bytes);

            int sps_off = result[0];
            int sps_pos = result[1];
            int pps_off = result[2];
            int pps_pos = result[3];

            output.m_body.put((byte) 0x17);
            output.m_body.put((byte) 0x00).put((byte) 0x00).put((byte) 0x00).put((byte) 0x00);
            output.m_body.put((byte) 0x01);
            // Profile, compatibility and level are the three bytes after the SPS NAL header byte,
            // which the offset from findNalUnits points at.
            output.m_body.put(bytes[sps_off + 1]);
            output.m_body.put(bytes[sps_off + 2]);
            output.m_body.put(bytes[sps_off + 3]);
            // 0xff declares 4-byte NAL lengths, matching the putInt length used for frames; the
            // 0xe1 below declares one SPS.
            output.m_body.put((byte) 0xff);

            //sps
            output.m_body.put((byte) 0xe1);
            output.m_body.putShort((short) sps_pos);
            output.m_body.put(bytes, sps_off, sps_pos);

            //pps
            output.m_body.put((byte) 0x01);
            output.m_body.putShort((short) pps_pos);
            output.m_body.put(bytes, pps_off, pps_pos);

            output.m_nBodySize = output.m_body.position();
            output.m_headerType = 0;
            output.m_nTimeStamp = 0;

        } else {
            // Subtype 1 gets 23 (0x17, keyframe) and other subtypes 0x27; the next byte 1 marks
            // NAL data, followed by a zero composition time.
            output.m_body.put(input.subtype == 1?(byte)outType:(byte)0x27);
            output.m_body.put((byte) 0x01).put((byte) 0x00).put((byte) 0x00).put((byte) 0x00);

            skipStartCode(input.data);

            int fixLen = input.data.remaining();

            // The length is the byte count after the start code; 00 00 00 01 followed by 500 bytes
            // gives 500.
            output.m_body.putInt(input.data.remaining());
            output.m_body.put(input.data);
            output.m_nBodySize = output.m_body.position();
            output.m_headerType = 0;
            output.m_nTimeStamp = clock.toTimestamp(ticksOf(input));
        }
        // RTMP message type 9 is video; fillAudio uses 8 for audio.
        output.frameType = input.subtype;
        output.m_packetType = 9;
        output.m_nChannel = 0x04;
        return output;
    }

    private static final void skipStartCode(ByteBuffer buffer) {
        // Skips a 3-byte 00 00 01 start code when the third byte is 1, otherwise the 4-byte form;
        // the buffer must start with a start code.
        int pos = buffer.position();
        byte nulIdx2 = buffer.get(pos + 2);
        pos += nulIdx2 == 0x01 ? 3 : 4;
        buffer.position(pos);
    }

    /**
     * @return int[] {
     *  {sps offset in nal(exclude header)},
     *  {sps length (exclude header)},
     *  {pps offset in nal(exclude header)},
     *  {pps length (exclude header)}
     * }
     */
    private static final int[] findNalUnits(byte[] bytes) {
        // Scans for the first two start codes in 4- or 3-byte form: the first sets the SPS offset
        // at the SPS header byte, the second ends the SPS and starts the PPS, which runs to the
        // array end. Zero marks unset since a found offset is at least 3. Example: 00 00 00 01 67
        // a b c 00 00 00 01 68 d e gives {4, 4, 12, 3}.
        int[] result = new int[4];

        for (int i = 0; i < bytes.length; ) {
            if (bytes[i+0] == 0x00 && bytes[i+1] == 0x00 && bytes[i+2] == 0x00 && bytes[i+3] == 0x01) {
                if (result[0] == 0) {
                    i += 4;
                    result[0] = i;
                } else if (result[1] == 0) {
                    result[1] = i - result[0];
                    result[2] = i + 4;
                    result[3] = bytes.length - result[2];
                    break;
                }
            } else if (bytes[i+0] == 0x00 && bytes[i+1] == 0x00 && bytes[i+2] == 0x01) {
                if (result[0] == 0) {
                    i += 3;
                    result[0] = i;
                } else if (result[1] == 0) {
                    result[1] = i - result[0];
                    result[2] = i + 3;
                    result[3] = bytes.length - result[2];
                    break;
                }
            } else {
                i++;
            }
        }
        return result;
    }

    private RTMP.Packet fillAudio(StreamSample input, RTMP.Packet output) {

        // The second byte is 0 for a config sample, stored with timestamp 0 and header type 1, or
        // 1 for a frame timestamped by the clock; the raw data follows the header byte chosen in
        // initialize.
        if (input.subtype == 3) {
            output.m_body.put(audioHeader);
            output.m_body.put((byte) 0x00);
            output.m_body.put(input.data);
            output.m_nBodySize = output.m_body.position();
            output.m_headerType = 1;
            output.m_nTimeStamp = 0;
        } else {
            output.m_body.put(audioHeader);
            output.m_body.put((byte) 0x01);
            output.m_body.put(input.data);
            output.m_nBodySize = output.m_body.position();
            output.m_headerType = 0;
            output.m_nTimeStamp = clock.toTimestamp(ticksOf(input));
        }

        output.frameType = input.subtype;
        output.m_packetType = 8;
        output.m_nChannel = 0x04;
        return output;
    }

}
