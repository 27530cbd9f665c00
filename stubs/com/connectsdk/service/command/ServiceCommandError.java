// Stand-in for ConnectSDK's ServiceCommandError (library not served): an error with its message.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    public ServiceCommandError(String message) {
        super(message);
    }
}
