package app.core;

public interface Lifecycled extends BlockHolder {
}
