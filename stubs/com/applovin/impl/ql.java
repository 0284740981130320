// Stand-in for an AppLovin SDK internal (written com.applovin.impl.ql): a marker.
package com.applovin.impl;

public class ql {
}
