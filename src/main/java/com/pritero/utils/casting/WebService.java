package com.pritero.utils.casting;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import io.github.dkbai.tinyhttpd.nanohttpd.core.util.ServerRunner;
import io.github.dkbai.tinyhttpd.nanohttpd.webserver.SimpleWebServer;

import java.util.logging.Level;

/**
 * Keeps the casting file server (port 8081, root = external storage) running: when no server is
 * up yet, the worker thread serves files until ServerRunner.downLatch is counted down.
 */
public class WebService extends IntentService {
	public WebService() {
		super("WebService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		if (ServerRunner.downLatch != null) {
			return;
		}
		try {
			SimpleWebServer.runServer(new String[]{"-p", "8081", "-d", Environment.getExternalStorageDirectory().getAbsolutePath()});
		} catch (Exception e) {
			ServerRunner.LOG.log(Level.SEVERE, "WebService: " + e.getMessage(), e);
		}
	}
}
