/*
 * One byte of flags that RootElement shares with every line layout call.
 */
package app.doc.layout;

public final class StyleFlags {

	public byte flags;
}
