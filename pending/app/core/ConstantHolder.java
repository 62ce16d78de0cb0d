/*
 * Gives implementers access to ConstantValues.INSTANCE through the interface constant VALUES.
 */
package app.core;

public interface ConstantHolder {
    
    ConstantValues VALUES = ConstantValues.INSTANCE;
}
