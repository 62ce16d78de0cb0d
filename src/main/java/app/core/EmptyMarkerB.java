package app.core;

/** Empty interface marker. */
public interface EmptyMarkerB {}
