// Stand-in for AppLovin's MessagingServiceImpl: c delivers a message (no subscribers without the SDK).
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void c(com.applovin.communicator.AppLovinCommunicatorMessage message) {
    }
}
