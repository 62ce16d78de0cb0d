package app.core;

/**
 * A chat user's address as the chat server sends it: only the country, optional.
 */
public final class Address {
    public final String country;

    /** seen holds the presence bit of country; when absent it stays null. */
    public Address(int seen, String country) {
        this.country = country;
    }
}
