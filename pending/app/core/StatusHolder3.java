/*
 * Holds one XmlSerializer reference as its status field, with no checks or behavior.
 */
package app.core;

public final class StatusHolder3 {
    public final XmlSerializer status;

    public StatusHolder3(XmlSerializer xmlSerializer) {
        this.status = xmlSerializer;
    }
}
