/*
 * Stand-in for one of the app-protection (RASP) engine's findings (the engine is not part of this
 * source): the PAIR check's two results.
 */
package strings;

public class PairRecord extends PropertyHolder {

    private final boolean firstFlag;
    private final boolean secondFlag;

    public PairRecord(boolean firstFlag, boolean secondFlag) {
        super(Owner.PAIR);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public boolean isFirstFlag() {
        return firstFlag;
    }

    public boolean isSecondFlag() {
        return secondFlag;
    }
}
