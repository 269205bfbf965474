package com.app.library.utils;

import com.x.library.utils.HandlerUtils;

/**
 * The name the app library's callers use for HandlerUtils.
 */
public class MessageSender extends HandlerUtils {
    private static MessageSender sender;

    public static synchronized MessageSender getInstance() {
        if (sender == null) {
            sender = new MessageSender();
        }
        return sender;
    }
}
