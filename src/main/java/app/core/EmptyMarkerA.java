package app.core;

/** Empty interface marker. */
public interface EmptyMarkerA {}
