/*
 * Lists the entity kinds; each has a fixed string in value that names the kind as text.
 */
package ocr.entity;

public enum EntityType {
    UNKNOWN(""),
    EMAIL("email"),
    PHONE("phone"),
    URL("url"),
    DATE_TIME("datetime"),
    ADDRESS("address"),
    DATE("date"),
    FLIGHT_NUMBER("flight"),
    UNIT("unit"),
    BANK_ACCOUNT_NUMBER("bank_account_number");
    
    public final String value;

    EntityType(String value) {
        this.value = value;
    }
}
