/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the STATUS check's result, true when it found something.
 */
package strings;

public class StatusRecord extends PropertyHolder {

    private final boolean value;

    public StatusRecord(boolean value) {
        super(Owner.STATUS);
        this.value = value;
    }

    public boolean isDetected() {
        return value;
    }
}
