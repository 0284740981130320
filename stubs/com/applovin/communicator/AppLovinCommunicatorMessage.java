// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage: a marker.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
