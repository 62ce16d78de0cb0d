/*
 * Single-method factory that builds a DataFlow from a FlowRequest.
 */
package app.core;

public interface FlowFactory2 {
    DataFlow createFlow(FlowRequest request);
}
