package com.galtator.api.error;

import android.net.LocalServerSocket;
import android.net.LocalSocket;

import com.galtator.api.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * The error socket's accept loop that listenVmError starts: listens on the abstract socket
 * LOONG_SOCKET_NAME + rom id, where the guest reports crashes and ANRs, and reads each connection
 * with an ErrorSocketReader on the executor. It ends when the socket is closed (SocketForError.close).
 */
public class ProgressMessageCallback implements Runnable {
    private final SocketForError socketForError;
    private final int romId;
    private final ExecutorService executorService;

    public ProgressMessageCallback(SocketForError socketForError, int romId, ExecutorService executorService) {
        this.socketForError = socketForError;
        this.romId = romId;
        this.executorService = executorService;
    }

    @Override
    public void run() {
        try {
            socketForError.mServerSocket = new LocalServerSocket(SocketForError.LOONG_SOCKET_NAME + romId);
            while (true) {
                LocalSocket socket = socketForError.mServerSocket.accept();
                if (socket == null) {
                    continue;
                }
                SocketForError.ErrorSocketReader reader = socketForError.new ErrorSocketReader(socket, romId);
                socketForError.mReadMsgThread = reader;
                executorService.execute(reader);
            }
        } catch (IOException e) {
            LogUtils.e("rom:" + romId + " error socket closed " + e.getMessage());
        } catch (RuntimeException e) {
            LogUtils.e("rom:" + romId + " error socket stopped " + e.getMessage());
        }
    }
}
