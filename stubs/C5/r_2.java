// Stand-in for com.google.firebase.components.Qualified: a type key.
package C5;

public final class r_2 {
}
