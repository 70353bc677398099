/*
 * Wraps a bound IEnginService for callers that send commands to numbered roms and receive their
 * results. initContext must run first, then startEnginExchangeService or
 * connectEnginExchangeService. onServiceConnected sets enginconnected and menginService and
 * notifies the connect listeners. Each command method packs its arguments into an ArgsParcel and
 * forwards them with a fixed code only while connected. Otherwise it does nothing, and a
 * RemoteException is only printed. Message listeners are wrapped in EngineCallbackWrapper stubs.
 * These stubs also record which roms reported response 9 and the home state used by
 * echoPropertyInRom's short wait in dispatchBackBlock.
 */
package com.galtator.exsocket.engine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IEnginService;
import com.galtator.exsocket.IEngineDataCallback;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.utils.LogUtil;

import java.util.List;

public class ExEngineServer {


	public IEnginService menginService;
	public boolean enginconnected = false;
	/**
	 * Maps each caller's listener to the wrapper whose stub was registered remotely, so that the
	 * same stub can later be unregistered. Guarded by mLock.
	 */
	private final ArrayMap<OnEngineMessageListener, EngineCallbackWrapper> mListeners= new ArrayMap<OnEngineMessageListener, EngineCallbackWrapper>();

	private final Object mLock = new Object();

	/**
	 * Keyed by the listener's hashCode. Two distinct listeners with equal hash codes therefore
	 * count as duplicates, and the second one is ignored.
	 */
	private final ArrayMap<Integer, OnEngineConnectListener> mConnListeners = new ArrayMap<Integer, OnEngineConnectListener>();

	private final Object mConnLock = new Object();

	private Object mBackLock = new Object();

	private boolean isHome = false;

	/**
	 * Holds true for rom ids whose last relevant result was response 9. Response 24 removes the
	 * id. Guarded by synchronizing on the array itself, because callbacks and dispatchBackBlock
	 * touch it from different threads.
	 */
	private SparseArray<Boolean> mConnectedRomArr = new SparseArray<Boolean>();

	/**
	 * Returns true only when filePath is "key_vmos_back_code_inject" and the rom is marked
	 * connected. It then waits up to 100 ms on mBackLock for notifyBackComsumed and returns
	 * !isHome. Any other label, or an unknown rom, yields false.
	 */
	private boolean dispatchBackBlock(int romId, String filePath){
		boolean result = false;
		if("key_vmos_back_code_inject".equals(filePath)){
			//1 检查rom是否存在
			//2 检查rom是否进入桌面
			try {
				Boolean connected;
				synchronized (mConnectedRomArr) {
					connected = mConnectedRomArr.get(romId);
				}
				if(connected != null){
					if(connected){

						synchronized (mBackLock){
							try {
								// Returns after a notifyAll or after 100 ms, whichever comes
								// first. On timeout, isHome still holds whatever the last matching
								// result set, so the answer can reflect an earlier reply.
								mBackLock.wait(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
								// An interrupt gives up at once and reports false, as if the rom
								// were at home.
								return false;
							}
							result = !isHome;
						}


					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Only results with response 20 and mediaType 3 update the home flag. For example, mApkFile
	 * "1" sets isHome true, and a waiting dispatchBackBlock then returns false.
	 */
	private void notifyBackComsumed(ResultParcel resultParcel){
		if(resultParcel.response == 20 && resultParcel.mediaType == 3){
			synchronized (mBackLock){
				isHome = "1".equals(resultParcel.mApkFile);
				mBackLock.notifyAll();
			}

		}
	}


	public ExEngineServer() {
	}

	private ExchangeEnginServiceConnection mConnection;

	private Context mContext;

	public void initContext(Context context) {
		mContext = context;
	}

	/**
	 * A listener that throws here stops the loop and propagates into onServiceConnected, unlike
	 * the disconnect path, which catches per listener.
	 */
	private void notifyEngineConnectEvent() {
		synchronized (mConnLock) {
			for (OnEngineConnectListener listener : mConnListeners.values()) {
				listener.onEngineConnected();
			}
		}
	}

	private void notifyEngineDisConnectEvent() {
		synchronized (mConnLock) {
			for (OnEngineConnectListener listener : mConnListeners.values()) {
				try {
					listener.onEngineDisconnected();
				} catch (Exception e) {
					Log.d("exvmoseng", "Error in onEngineDisconnected.", e);
				}
			}
		}
	}

	/**
	 * Sends the given command code with an ArgsParcel carrying romId and filePath, through the
	 * event path rather than the query path.
	 */
	public void deliveryCmd(int romId, int command, String filePath) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(romId, filePath);
				menginService.dispatchEventToRomWithArgs(romId, command, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * enginconnected turns true only in onServiceConnected. Calls made while a bind is still
	 * pending release that bind, bind again and replace mConnection.
	 */
	public void connectEnginExchangeService(Class<?> sClass) {
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "connectEnginExchangeService enginconnected " + enginconnected);
		}
		if (!enginconnected) {
			Intent i = new Intent(mContext, sClass);
			if (mConnection != null) {
				mContext.unbindService(mConnection);
			}
			mConnection = new ExchangeEnginServiceConnection();
			// A false return means the bind could not be made. mConnection still holds the new
			// object, so a later call unbinds it before retrying.
			boolean ret = mContext.bindService(i, mConnection, Context.BIND_AUTO_CREATE);
			if (!ret) {
				if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Failed to connect to EnginExchangeService.");
			}
		}
	}

	public void startEnginExchangeService(Class<?> sClass) {
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "startEnginExchangeService enginconnected " + enginconnected);
		}
		if (!enginconnected) {
			Intent i = new Intent(mContext, sClass);
			try {
				// A null ComponentName means no matching service was found. Exceptions thrown by
				// startService are caught and printed.
				ComponentName cn = mContext.startService(i);
				if (cn == null) {
					if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Failed to start EnginExchangeService");

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void unbindEnginExchangeService() {
		// unbindService does not trigger onServiceDisconnected, so enginconnected and
		// menginService are cleared here.
		if (enginconnected && mConnection != null) {
			mContext.unbindService(mConnection);
			mConnection = null;
			menginService = null;
			enginconnected = false;
		}
	}

	/**
	 * Runs regardless of enginconnected and leaves the binding and flags untouched.
	 */
	public void stopEnginExchangeService(Class<?> sClass) {
		Intent i = new Intent(mContext, sClass);
		mContext.stopService(i);
	}

	public class ExchangeEnginServiceConnection implements ServiceConnection {

		@Override
		public void onServiceConnected(ComponentName className, IBinder binder) {
			if (ExConstants.DEBUG_LOG) {
				LogUtil.d("exvmoseng", "EnginExchangeService onServiceConnected.");
			}
			enginconnected = true;
			menginService = IEnginService.Stub.asInterface(binder);
			notifyEngineConnectEvent();
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			if (ExConstants.DEBUG_LOG) {
				LogUtil.d("exvmoseng", "EnginExchangeService onServiceDisconnected.");
			}
			menginService = null;
			enginconnected = false;
			notifyEngineDisConnectEvent();
		}

	}

	public void removeOnEngineConnectListener(OnEngineConnectListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener may not be null");
		}
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "Attempted to removeOnEngineConnectListener");
		}
		synchronized (mConnLock) {
			// Removes whichever entry shares this hashCode, which may be a different listener
			// object with an equal hash.
			mConnListeners.remove(listener.hashCode());
		}
	}

	public void addOnEngineConnectListener(OnEngineConnectListener enginListener) {
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "Attempted to addOnEngineConnectListener enginListener " + enginListener);
		}
		if (enginListener == null) {
			throw new IllegalArgumentException("listener connect  may not be null");
		}
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "Attempted to addOnEngineConnectListener>>>");
		}
		synchronized (mConnLock) {
			if (mConnListeners.get(enginListener.hashCode()) != null) {
				if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Attempted to add engine connect listener twice, ignoring.");
				return;
			} else {
				try {
					mConnListeners.put(enginListener.hashCode(), enginListener);
				} catch (Exception e) {

					if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Error in addOnEngineConnectListener.", e);
				}
			}
		}
	}

	/**
	 * Like the other command methods, this is a silent no-op until onServiceConnected has run.
	 */
	public void takeScreenshot(int romId) {
		if (enginconnected && menginService != null) {
			try {
				menginService.dispatchEventToRom(romId, 16);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void scanRomFile(int romId, String filePath) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(romId, filePath);
				menginService.dispatchEventToRomWithArgs(romId, 10, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void xpandNotificationBar(int romId) {
		if (enginconnected && menginService != null) {
			try {
				menginService.dispatchEventToRom(romId, 1);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void dispatchSampleEventToRom(int romId) {
		if (enginconnected && menginService != null) {

			try {
				menginService.dispatchEventToRom(romId, -25);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The filter string travels in the ArgsParcel text slot with 0 in the numeric slot, sent as
	 * query code 5.
	 */
	public void queryAllFilesByLike(int romId, String filter) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(0, filter);
				menginService.queryRomForReusltWithArgs(romId, 5, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}

		}
	}

	public void sampleEngQurryRulstFromRom(int romId) {

		if (enginconnected && menginService != null) {
			try {
				menginService.queryRomForReuslt(romId, -26);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void queryAllFilesByType(int romId, int type) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(type, null);
				menginService.queryRomForReusltWithArgs(romId, 4, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void installAppInRom(int romId, String apkFile) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(0, apkFile);
				menginService.queryRomForReusltWithArgs(romId, 3, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void queryInsallQueue(int romId, String apkFile) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(0, apkFile);
				menginService.queryRomForReusltWithArgs(romId, 29, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void launchApp(int romId, String packageName, int flag) {
		if (enginconnected && menginService != null) {
			try {
				// Uses the three-argument ArgsParcel form, with flag first and 0 second, as
				// echoPropertyInRom does with property and envent.
				ArgsParcel argsParcle = new ArgsParcel(flag, 0, packageName);
				menginService.queryRomForReusltWithArgs(romId, 23, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void uninstallAppInRom(int romId, String packageName) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(0, packageName);
				menginService.queryRomForReusltWithArgs(romId, 13, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void readRomsPkgList(int romId, int type) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(type, null);
				menginService.queryRomForReusltWithArgs(romId, 2, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void startRomIntent(int romId, String intent) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(0, intent);
				menginService.queryRomForReusltWithArgs(romId, 36, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends a bare query code with no arguments. Results arrive later through registered message
	 * listeners, not as a return value.
	 */
	public void queryRomForReuslt(int romId, int datacode) {
		if (enginconnected && menginService != null) {
			try {
				menginService.queryRomForReuslt(romId, datacode);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void clip(int romId, String content) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(romId, content);
				menginService.dispatchEventToRomWithArgs(romId, 17, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	public void emitEvent(ResultParcel resultParcel) {

		if (enginconnected && menginService != null) {
			try {
				menginService.emitEvent(resultParcel);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The command is sent only when connected, but dispatchBackBlock runs either way. That means
	 * this can block for up to 100 ms even while disconnected, whenever label matches the back
	 * key.
	 */
	public boolean echoPropertyInRom(int romId, int property, String label, int envent) {
		if (enginconnected && menginService != null) {
			try {
				ArgsParcel argsParcle = new ArgsParcel(property, envent, label);
				menginService.queryRomForReusltWithArgs(romId, 6, argsParcle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		// 检查 进入桌面
		return dispatchBackBlock(romId, label);
	}

	public void addOnEngineMessageListener(int romId, OnEngineMessageListener listener) {
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "rom:" + romId + " addOnEngineMessageListener" + enginconnected + "   >>>>  " + menginService);
		}
		// While disconnected, nothing is registered and even a null listener passes without an
		// exception.
		if (enginconnected && menginService != null) {
			if (listener == null) {
				throw new IllegalArgumentException("listener may not be null");
			}

			synchronized (mLock) {
				if (mListeners.get(listener) != null) {
					if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Attempted to add engine listener twice, ignoring.");
					return;
				}

				EngineCallbackWrapper wrapper = new EngineCallbackWrapper(listener);

				try {

					menginService.registerEngineDataCallback(romId, wrapper.mStub);
					// The wrapper is stored only after remote registration succeeds. A
					// RemoteException leaves no local entry, so a retry is not treated as a
					// duplicate.
					mListeners.put(listener, wrapper);
				} catch (RemoteException e) {

					if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Error in addOnEngineMessageListener.", e);
				}
			}
		}
	}

	public void removeOnEngineMessageListener(int romId, OnEngineMessageListener onstListener) {
		if (ExConstants.DEBUG_LOG) {
			LogUtil.d("exvmoseng", "rom:" + romId + ",removeOnEngineMessageListener" + enginconnected + "   >>>>  " + menginService);
		}
		if (enginconnected && menginService != null) {

			if (onstListener == null) {
				throw new IllegalArgumentException("listener may not be null");
			}
			synchronized (mLock) {
				// The local entry is removed before unregistering. If unregisterEngineDataCallback
				// fails, the listener is gone locally while the remote side may still call its
				// stub.
				EngineCallbackWrapper wrapper = mListeners.remove(onstListener);
				if (ExConstants.DEBUG_LOG) {
					LogUtil.d("exvmoseng", "removeOnEngineMessageListener wrapper  >>>>  " + wrapper);
				}
				if (wrapper != null) {
					try {
						menginService.unregisterEngineDataCallback(romId, wrapper.mStub);
					} catch (RemoteException e) {
						if(ExConstants.DEBUG_LOG) LogUtil.d("exvmoseng", "Error in removeOnEngineMessageListener.", e);
					}
				}
			}
		}
	}

	/**
	 * The stub reads mListener only when a callback arrives, which is after the constructor has
	 * assigned it.
	 */
	public final class EngineCallbackWrapper  {
		private final IEngineDataCallback.Stub mStub = new IEngineDataCallback.Stub() {

			@Override
			public void onReceiveMessage(int romId, int code, int responseCode, List result) throws RemoteException {
				if (ExConstants.DEBUG_LOG) {
					LogUtil.d("exvmoseng", "OnEngineMessageListener capture >>>>>>." + romId + " list " + result);
				}
				// Binder callbacks run on a binder thread, so listeners must not assume the main
				// thread.
				mListener.onReceiveMessage(romId, code, responseCode, result);
			}

			@Override
			public void onReceiveResult(ResultParcel resultParcel) throws RemoteException {
				if (ExConstants.DEBUG_LOG) {
					LogUtil.d("exvmoseng", "onReceiveResult capture result>>>>>>." + resultParcel );
				}
				mListener.onReceiveResult(resultParcel);

				// Rom state is updated after the listener runs. A listener that throws therefore
				// skips both this bookkeeping and the home notification.
				synchronized (mConnectedRomArr) {
					if (resultParcel.response == 9) {
						mConnectedRomArr.put(resultParcel.romId, true);
					}
					if (resultParcel.response == 24) {
						if (mConnectedRomArr.indexOfKey(resultParcel.romId) >= 0) {
							mConnectedRomArr.remove(resultParcel.romId);
						}

					}
				}
				// Each registered wrapper receives the same result. With several listeners,
				// notifyBackComsumed runs once per wrapper, each time setting the same isHome
				// value.
				notifyBackComsumed(resultParcel);
			}
		};

		private final OnEngineMessageListener mListener;

		public EngineCallbackWrapper(OnEngineMessageListener listener) {
			mListener = listener;
		}

	}

	/**
	 * Both callbacks run while mConnLock is held, so calling addOnEngineConnectListener from them
	 * on another thread would wait.
	 */
	public interface OnEngineConnectListener {
		public void onEngineConnected();

		public void onEngineDisconnected();
	}

	/**
	 * onReceiveResult is called before this class updates its rom and home state for the same
	 * result.
	 */
	public interface OnEngineMessageListener {

		public void onReceiveMessage(int romId, int code, int responseCode, List result);

		public void onReceiveResult(ResultParcel resultParcel);

	}

}
