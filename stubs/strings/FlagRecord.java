/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the FLAG check's result, true when it found something.
 */
package strings;

public class FlagRecord extends PropertyHolder {

    private final boolean value;

    public FlagRecord(boolean value) {
        super(Owner.FLAG);
        this.value = value;
    }

    public boolean isActive() {
        return value;
    }
}
