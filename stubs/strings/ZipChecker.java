/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the ZIP check's result, true when it found something.
 */
package strings;

public class ZipChecker extends PropertyHolder {

    private final boolean value;

    public ZipChecker(boolean value) {
        super(Owner.ZIP);
        this.value = value;
    }

    public boolean isDetected() {
        return value;
    }
}
