// Stand-in for com.applovin.mediation.MaxReward: a reward amount.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();
}
