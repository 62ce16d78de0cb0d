/*
 * Immutable box of width, height, left, top and a name. Only the name is null-checked; the ints
 * are stored exactly as given.
 */
package app.core;

public final class ParamsHolder extends ParamsBase {
	public final int height;
	public final int left;
	public final String name;
	public final int top;
	public final int width;

	public ParamsHolder(int width, int height, int left, int top, String name) {
		name.getClass();
		this.name = name;
		this.width = width;
		this.height = height;
		this.left = left;
		this.top = top;
	}
}
