// Stand-in for an AppLovin SDK ad view internal (written com.applovin.impl.adview.b_2): a marker.
package com.applovin.impl.adview;

public class b_2 {
}
