/*
 * Keeps a map from session id to EngineSession and routes ExResponse objects either to one session
 * by id or to every cached session. startSession runs an ExSessionCreator on a new thread. That
 * thread binds a filesystem-namespace local socket at mSocketDir + "ex_engine" and then accepts
 * connections until an exception ends it. Each accepted socket is wrapped in an EngineSession
 * along with the main Handler. setSocketDir must be called before startSession, because run builds
 * every path from mSocketDir.
 */
package com.galtator.exsocket.engine;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Handler;
import android.os.Parcelable;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.utils.LogUtil;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class EnginSessionCtr implements EngineCmdInterface{

    private LocalServerSocket mServerSocket = null;
    private LocalSocket m_socket = null;
    private Handler mMainHandler;
    private static EnginSessionCtr sInstance;
    private String mSocketDir;

    /**
     * A ConcurrentHashMap lets the broadcast loops iterate while entries are added or removed
     * without a ConcurrentModificationException. A key can disappear between keySet() and get(),
     * so each lookup is null-checked.
     */
    private ConcurrentHashMap<Integer, EngineSession> mSessionMap = new ConcurrentHashMap<Integer, EngineSession>();

    public EnginSessionCtr(Handler handler) {
        mMainHandler = handler;
    }

    /**
     * Routes the property and message through queryRomForReuslt once for each cached session id.
     * Property 3 therefore needs an ArgsParcel message for every session.
     */
    public void broadWholeProperty(int fromRom, int property, Parcelable message){
        if(mSessionMap != null) {
            for(Integer key : mSessionMap.keySet()) {
                queryRomForReuslt(key ,property, message);
            }
        }
    }

    /**
     * Builds a fresh ExResponse per session because the message is written into that response's
     * own parcel. Sessions removed mid-loop are skipped and only logged.
     */
    public void broadcast(int responseCode, Parcelable message) {

        if(mSessionMap != null) {

            for(Integer key : mSessionMap.keySet()) {
                EngineSession session = mSessionMap.get(key);
                if(session != null) {
                    ExResponse exResponse = new ExResponse(responseCode);
                    exResponse.mParcel.writeParcelable(message, 0);
                    session.send(exResponse);
                } else {
                    if(ExConstants.DEBUG_LOG){
                        LogUtil.d("exvmoseng","broadcast failure");
                    }
                }
            }

        }

    }

    /**
     * The newest session for an id always wins. Later send calls with that id go to the replacing
     * session, and the old one is no longer reachable from this map.
     */
    public void cacheEngineSession(int engineSessionId, EngineSession session){
        if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng","cacheEngineSession " + engineSessionId + "<----->" + session);
        if(mSessionMap.containsKey(engineSessionId)) {
            mSessionMap.remove(engineSessionId);
            mSessionMap.put(engineSessionId , session);
        } else {
            mSessionMap.put(engineSessionId , session);
        }
    }

    @Override
    public void dispatchEventToRom(int romId, int event) {
        // get engine session and  send response
        ExResponse response = new ExResponse(event);
        send(romId, response);

    }

    @Override
    public void queryRomForReuslt(int romId, int datacode, Parcelable object) {
        ExResponse response;
        // data code 3 carries an ArgsParcel whose description is passed along
        if(datacode == 3){
            ArgsParcel argsParcle =  (ArgsParcel)object;
            response =  new ExResponse(datacode, object,argsParcle.mDesc);
        }else {
            response = new ExResponse(datacode, object);
        }
        send(romId, response);

    }

    @Override
    public void dispatchEventToRom(int romId, int event, Parcelable message) {
        ExResponse response = new ExResponse(event);
        response.mParcel.writeParcelable(message, 0);
        send(romId, response);
    }


    /**
     * If the id is unknown or was removed, the response is dropped and only logged. No error
     * reaches the caller.
     */
    public void send(int session, ExResponse exResponse){

        if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng","session send " + session + " mSessionMap " + mSessionMap);
        EngineSession engineSession =  mSessionMap.get(session);
        if( engineSession != null) {
            engineSession.send(exResponse);
        } else {
            if(ExConstants.DEBUG_LOG){
                LogUtil.d("exvmoseng","session lost");
            }
        }
    }

    public void setSocketDir(String dir) {
        mSocketDir = dir;
    }

    public class ExSessionCreator implements Runnable {

        public String serverName;
        public int sessionId;
        public ExSessionCreator(String serverName){
            this.serverName = serverName;
        }
        @Override
        public void run() {
            try {
                m_socket = new LocalSocket(LocalSocket.SOCKET_STREAM);
                if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "server " + mSocketDir + serverName);
                File socketFolder = new File(mSocketDir);
                if (!socketFolder.exists()) {
                    socketFolder.mkdirs();
                }
                File socketFile = new File(mSocketDir + serverName);
                // Binding to a path that already exists fails, so a socket file left from an
                // earlier run is deleted first.
                if (socketFile.exists()) {
                    socketFile.delete();
                }
                // The directory and the name are joined with no separator, so mSocketDir needs a
                // trailing one. For example, "/data/sock/" + "ex_engine" gives
                // "/data/sock/ex_engine".
                m_socket.bind(new LocalSocketAddress(mSocketDir + serverName, LocalSocketAddress.Namespace.FILESYSTEM));
                // The server socket wraps the already bound descriptor of m_socket. Both fields
                // stay set for as long as this thread lives.
                mServerSocket = new LocalServerSocket(m_socket.getFileDescriptor());

                // accept blocks until a client connects. The loop only exits through an exception,
                // which is caught below, so the thread ends with a stack trace and nothing
                // restarts it.
                for (;;) {
                    if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "ready");
                    LocalSocket accept = mServerSocket.accept();
                    if (accept != null) {
                        // Every accepted connection receives the same sessionId value held by this
                        // creator.
                        new EngineSession(accept, "exvmoseng" , mMainHandler, sessionId);
                    } else {
                        if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "server socket error");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startSession() {
        Thread t = new Thread(new ExSessionCreator("ex_engine"));
        t.start();
    }
}
