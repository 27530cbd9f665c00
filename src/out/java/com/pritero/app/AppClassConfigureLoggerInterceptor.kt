/*
 * Declares an XLog filter interceptor subclass with no members.
 */
package com.pritero.app

import com.elvishew.xlog.interceptor.AbstractFilterInterceptor

class AppClassConfigureLoggerInterceptor : AbstractFilterInterceptor()
