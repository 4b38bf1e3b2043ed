/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the CONFIG check's result, true when it found something.
 */
package strings;

public class ConfigRecord extends PropertyHolder {

    private final boolean value;

    public ConfigRecord(boolean value) {
        super(Owner.CONFIG);
        this.value = value;
    }

    public boolean isEnabled() {
        return value;
    }
}
