/*
 * Throwable subclass that carries only the given message, with no cause.
 */
package com.dradenor.grizzly.anrmonitor

class AnrMonitorException(errorMsg:String) : Throwable(message = errorMsg) {
}
