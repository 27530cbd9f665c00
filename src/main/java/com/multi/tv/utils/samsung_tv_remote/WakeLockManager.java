/*
 * Picks how keys reach a Samsung TV and hides that choice behind one shared object. connectTo
 * reads the series letter from the device's model name: series A to F go to the BsCastQueueBinding
 * socket, and every other series goes to SamsungDeviceConnector. The stayAwake flag that connectTo
 * sets then routes isConnected, disconnect and sendKeyCode to the same transport. getInstance must
 * run before connectTo, because it stores the static ctx that the connector and the pairing
 * callback read. Connector calls run on new threads.
 */
package com.multi.tv.utils.samsung_tv_remote;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.ByteBufferList;

import java.io.StringWriter;

/**
 * The Samsung key sender (its lines moved here from the merged media3 WakeLockManager in src/out).
 * stayAwake picks the transport: true uses the BsCastQueueBinding socket, false uses
 * SamsungDeviceConnector.
 */
public final class WakeLockManager {
    public static WakeLockManager instance = null;
    /**
     * Replaced on every getInstance call. BsCastQueueBinding reads it to save a paired TV.
     */
    public static Context ctx= null;
    public final int classId;
    public boolean stayAwake;

    public WakeLockManager(int classId) {
        this.classId = classId;
    }

    public WakeLockManager(boolean bsFlag){
    	classId = 4;
    	stayAwake = bsFlag;
    }

	/**
	 * ctx is overwritten even when the instance already exists, so the newest context wins.
	 */
	public static WakeLockManager getInstance(Context context) {

		ctx = context;
		
        // if there is no instance available... create new one
        if (WakeLockManager.instance == null) {
        	// A new instance leaves stayAwake false until connectTo or setStayAwake sets it.
        	WakeLockManager.instance = new WakeLockManager(5);
        }

        return WakeLockManager.instance;
	}

	/**
	 * Example: "UE40-F6400" becomes "UE40F6400", then "40F6400", then "F" after digits are
	 * removed, so F_SERIES is chosen and the socket is used. For "QN55Q80T" the letters left are
	 * "QT", so the first, "q", gives Q_SERIES and the connector is used.
	 */
	public void connectTo(ConnectableDevice device) {
		stayAwake = false;
		String name = device.getModelName();
		SamsungDeviceSeries a = SamsungDeviceSeries.A_SERIES;
		SamsungDeviceSeries b = SamsungDeviceSeries.B_SERIES;
		SamsungDeviceSeries c = SamsungDeviceSeries.C_SERIES;
		SamsungDeviceSeries d = SamsungDeviceSeries.D_SERIES;
		SamsungDeviceSeries e = SamsungDeviceSeries.E_SERIES;
		SamsungDeviceSeries f = SamsungDeviceSeries.F_SERIES;
		SamsungDeviceSeries h = SamsungDeviceSeries.H_SERIES;
		SamsungDeviceSeries j = SamsungDeviceSeries.J_SERIES;
		SamsungDeviceSeries k = SamsungDeviceSeries.K_SERIES;
		SamsungDeviceSeries m = SamsungDeviceSeries.M_SERIES;
		SamsungDeviceSeries n = SamsungDeviceSeries.N_SERIES;
		SamsungDeviceSeries q = SamsungDeviceSeries.Q_SERIES;
		SamsungDeviceSeries t = SamsungDeviceSeries.T_SERIES;
		SamsungDeviceSeries serie = SamsungDeviceSeries.UNKNOWN_SERIES;
		
		try {
			// A name shorter than two characters makes substring(2) throw. The catch below then
			// keeps UNKNOWN_SERIES, which routes to the connector.
			if(name!=null&&name.length()>0){
				// Do cleanup name
				name = name.replace("-", "");
				if(name.length()>0){
					// Remove first letters
					String seriesWorking = name.substring(2);
					
					// Remove all digits
					seriesWorking = seriesWorking.replaceAll("\\d","");
					
					if(seriesWorking.length()>0){
						// Get first letter
						seriesWorking = seriesWorking.substring(0, 1);
						
						seriesWorking = seriesWorking.toLowerCase();
						
						// Sign series word
						if (seriesWorking.equals("a"))
							serie = a;
						
						if (seriesWorking.equals("b"))
							serie = b;

						if (seriesWorking.equals("c"))
							serie = c;

						if (seriesWorking.equals("d"))
							serie = d;

						if (seriesWorking.equals("e"))
							serie = e;

						if (seriesWorking.equals("f"))
							serie = f;

						if (seriesWorking.equals("h"))
							serie = h;

						if (seriesWorking.equals("j"))
							serie = j;

						if (seriesWorking.equals("k"))
							serie = k;

						if (seriesWorking.equals("m"))
							serie = m;

						if (seriesWorking.equals("q"))
							serie = q;
						
						if (seriesWorking.equals("n"))
							serie = n;
						
						if (seriesWorking.equals("t"))
							serie = t;
					}
				}
			}
		} catch (Exception ignored) {
		}
		
		// Only series A to F pick the legacy socket.
		if (serie == a || serie == b || serie == c || serie == d || serie == e || serie == f)
			stayAwake = true;

		if (!stayAwake) {
			// The connector's fields are set before the thread starts, so connect sees this
			// device's address and context.
			SamsungDeviceConnector connector = SamsungDeviceConnector.getInstance();
			Context context = ctx;
			connector.deviceIp = device.getIpAddress();
			connector.context = context;
			device.getId();
			connector.connectableDevice = device;
			new Thread(() -> connector.connect(context)).start();
		} else {
			BsCastQueueBinding bsBinding = BsCastQueueBinding.getInstance();
			bsBinding.connectableDevice = device;
			// openSocket can block the calling thread for up to about one second (50 waits of 20
			// ms) while the connection opens.
			bsBinding.openSocket(device.getIpAddress());
			
		}
	}

    /**
     * Socket path: connected only while the binding holds an open socket.
     */
    public boolean isConnected () {
    	if (stayAwake) {
    		BsCastQueueBinding binding = BsCastQueueBinding.getInstance ();
    		AsyncNetworkSocket socket = (AsyncNetworkSocket) binding.socket;
    		if (socket!=null && socket.isOpen())
    			return true;
    	} else {
    		return SamsungDeviceConnector.getInstance().isConnected();
    	}
    	return false;
    }
	
    public void disconnect () {
    	if (!stayAwake) {
    		SamsungDeviceConnector connector = SamsungDeviceConnector.getInstance();
    		new Thread(() -> connector.disconnect()).start();
    	} else {
    		BsCastQueueBinding binding = BsCastQueueBinding.getInstance ();
    		AsyncServer server = (AsyncServer) binding.server;
    		// Stops the server, closes the socket, and nulls both fields, so the next openSocket
    		// builds a fresh AsyncServer.
    		if (server != null && server.isRunning()) {
    			server.stop();
    			AsyncNetworkSocket socket = (AsyncNetworkSocket) binding.socket;
    			if (socket != null && socket.isOpen()) {
    				AsyncNetworkSocket openSocket = (AsyncNetworkSocket) binding.socket;
    				openSocket.close();
    				binding.socket = null;
    			}
    			binding.server = null;
    		}
    	}
    }
	
    /**
     * Goes through the connector whichever transport stayAwake selects. Only the connected check
     * depends on the flag.
     */
    public void sendAppKey () {
    	if (!isConnected ())
    		return;
    	SamsungDeviceConnector connector = SamsungDeviceConnector.getInstance ();
    	new Thread(() -> connector.sendAppKey()).start();
    }

    public void sendKeyCode (String code) {
    	if (!isConnected ())
    		return;
    	if (!stayAwake) {
    		SamsungDeviceConnector connector = SamsungDeviceConnector.getInstance();
    		new Thread(() -> connector.sendKeycodeTv12(code)).start();
    	} else {
    		BsCastQueueBinding binding = BsCastQueueBinding.getInstance ();
    		AsyncNetworkSocket socket = (AsyncNetworkSocket) binding.socket;
    		if (socket == null || !socket.isOpen()) {
    			// Reopen the socket to the last known TV address
    			String tvIp = (String) binding.tvIp;
    			if (tvIp != null && tvIp.length() > 0)
    				binding.openSocket((String) binding.tvIp);
    		}
    		AsyncNetworkSocket openSocket = (AsyncNetworkSocket) binding.socket;
    		if (openSocket != null) {
    			String message;
    			// An empty code sends nothing.
    			if (code.length() == 0) {
    				message = null;
    			} else {
    				// The frame is a zero, then the length-prefixed "iphone.iapp.samsung" (prefix
    				// bytes 19 and 0), then the length-prefixed payload. The payload is three
    				// zeros followed by the length-prefixed Base64 of the code.
    				StringWriter writer = new StringWriter();
    				writer.write(0);
    				BsCastQueueBinding.writeString(writer, "iphone.iapp.samsung");
    				// Payload: three zero chars followed by the Base64 key code
    				StringWriter payloadWriter = new StringWriter();
    				payloadWriter.write(0);
    				payloadWriter.write(0);
    				payloadWriter.write(0);
    				BsCastQueueBinding.writeBase64(payloadWriter, code);
    				BsCastQueueBinding.writeString(writer, payloadWriter.toString());
    				message = writer.toString();
    			}
    			if (message != null)
    				openSocket.write(new ByteBufferList(message.getBytes()));
    		}
    	}
    }

	/**
	 * Switches the transport for later calls without opening or closing any connection.
	 */
	public void setStayAwake(boolean stayAwake) {
		if (this.stayAwake != stayAwake)
			this.stayAwake = stayAwake;
	}
}
