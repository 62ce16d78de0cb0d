/*
 * Immutable title and enabled flag for a button, compared and hashed by both fields. title must be
 * non-null for equals and hashCode.
 */
package app.core;

public final class ThirdButtonState {
	public final boolean enable;
	public final String title;

	public ThirdButtonState(String title, boolean enable) {
		this.title = title;
		this.enable = enable;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ThirdButtonState) {
				ThirdButtonState thirdButtonState = (ThirdButtonState) obj;
				if (title.equals(thirdButtonState.title) && enable == thirdButtonState.enable) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the title hash plus the flag's hash, so the same title with a
		// different enable value gives a different hash.
		int hashCode = title.hashCode() * 31;
		return Boolean.hashCode(enable) + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ThirdButtonState(title=");
		sb.append(title);
		sb.append(", enable=");
		sb.append(enable);
		sb.append(")");
		return sb.toString();
	}
}
