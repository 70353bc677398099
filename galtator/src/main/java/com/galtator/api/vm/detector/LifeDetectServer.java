/*
 * Runs one process-wide server on a filesystem-namespace local socket. startServer records the
 * directory and starts an acceptor thread. That thread removes any leftover socket file, binds,
 * and hands every accepted client to its own LifeServerConnection, which starts its own threads.
 * stopServer closes the listening socket.
 */
package com.galtator.api.vm.detector;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.galtator.api.util.LogUtils;

import java.io.File;
import java.io.IOException;

public class LifeDetectServer {

    public LocalServerSocket serverSocket;
    public LocalSocket serverSocketLocal;
    public String mDataDir;
    public static volatile LifeDetectServer singleton;

    /**
     * Uses double-checked locking: the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static LifeDetectServer getSingleton() {
        if (singleton == null) {
            synchronized (LifeDetectServer.class) {
                if (singleton == null) {
                    singleton = new LifeDetectServer();
                }
            }
        }
        return singleton;
    }

    public void startServer(String dir){
        mDataDir = dir;
        new Thread(new ServerAcceptor()).start();
    }

    public void stopServer(){
        if (serverSocket != null){
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class ServerAcceptor implements Runnable{

        @Override
        public void run() {
            File socketFile = new File(mDataDir, LifeServerConnection.VM_LIFE_DETECT_SOCKET_NAME);
            // Binding fails if the socket path already exists, so a leftover file is removed
            // first.
            socketFile.delete();

            serverSocketLocal  = new LocalSocket();
            try {
                serverSocketLocal.bind(new LocalSocketAddress(socketFile.getAbsolutePath(), LocalSocketAddress.Namespace.FILESYSTEM));
                serverSocket = new LocalServerSocket(serverSocketLocal.getFileDescriptor());

                while (true) {
                    LocalSocket client = serverSocket.accept();
                    // The connection object is not stored here; the threads it starts keep it
                    // reachable.
                    new LifeServerConnection(client);
                }
            } catch (IOException e) {
                // Any I/O error from bind or accept ends the thread after the bound socket is
                // closed.
                LogUtils.d("startserver err "+e.getMessage());
                try {
                    serverSocketLocal.close();
                } catch (IOException ignored) {
                }
                return;
            }

        }
    }
}
