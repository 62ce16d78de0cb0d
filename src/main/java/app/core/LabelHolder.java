package app.core;

public final class LabelHolder {
    public final int index;
    public final String label;
    public final int size;

    /**
     * Parameter order is index, size, label, which differs from the field order; label must not be
     * null.
     */
    public LabelHolder(int i, int i2, String str) {
        str.getClass();
        this.index = i;
        this.label = str;
        this.size = i2;
    }
}
