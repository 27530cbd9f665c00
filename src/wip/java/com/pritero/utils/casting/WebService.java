package com.pritero.utils.casting;

import android.app.IntentService;

/**
 * Subclasses pass no name; IntentService uses the name only to label its worker thread.
 */
public abstract class WebService extends IntentService {
	protected WebService() {
		super(null);
	}
}
