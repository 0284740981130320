/*
 * Plain mutable holder for three int values, with no behaviour or validation.
 */
package app.data;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
