/*
 * Sends info and error logs to one static LogListener. With no listener set, every call returns
 * without logging.
 */
package com.bytedance.sdk.openadsdk.playable;

/**
 * 日志类
 */
public final class PlayableLog {

    /**
     * Replacing this redirects all later calls, and null turns logging off.
     */
    public static LogListener logger;

    public interface LogListener{
        void info(String tag, String message);
        void error(String tag, String message, Throwable tr);
    }

    public static void info(String tag, String message){
        if (logger == null) {
            return;
        }

        logger.info(tag, message);
    }

    public static void error(String tag, String message, Throwable tr){
        if (logger == null) {
            return;
        }

        logger.error(tag, message, tr);
    }

    public static boolean isLoggerSet(){
        return logger != null;
    }
}
