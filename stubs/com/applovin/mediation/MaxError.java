// Stand-in for com.applovin.mediation.MaxError: a load error; the stand-ins report "no fill" with it.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
