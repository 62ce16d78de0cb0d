package app.core;

/**
 * Kind of phone binding a phone screen is opened for (mobile phone, activation from the security settings, ...);
 * the kinds are Serializable singletons, passed to the change-phone-number screen through its parcel.
 */
public interface PhoneType extends java.io.Serializable {
}
