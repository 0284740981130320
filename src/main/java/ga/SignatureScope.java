/*
 * Holds one shared MutableStateFlow, created by K.b from w_2.b.
 */
package ga;

import Ta.w_2;

import sb.K;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignatureScope {
    public static final MutableStateFlow scope = K.b(w_2.b);
}
