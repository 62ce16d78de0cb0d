/*
 * Single-method source that hands out a RecyclerView2 instance to callers.
 */
package app.core;

public interface FlowProvider {
	RecyclerView2 provideFlow();
}
