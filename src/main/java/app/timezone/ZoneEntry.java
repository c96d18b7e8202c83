package app.timezone;

/**
 * One zone of the device's time-zone table: its index in the table (the code sent to the device)
 * and its IANA name.
 */
public final class ZoneEntry {

    /**
     * id stays 0 and name null until their setters run.
     */
    public int id;
    public String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
