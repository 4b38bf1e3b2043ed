/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the DETECTION check's result, true when it found something.
 */
package strings;

public class ResultRecord extends PropertyHolder {

    private final boolean value;

    public ResultRecord(boolean value) {
        super(Owner.DETECTION);
        this.value = value;
    }

    public boolean isDetected() {
        return value;
    }
}
