package app.core;

/**
 * Request of the registration form to open one of its pickers (city within a region, country phone prefix, registration country); each request carries the selected ids.
 */
public interface CityChoiceItem {
}
