/*
 * Stand-in for the relocated Bouncy Castle subset's DataLengthException (the vendor SDK's copy of
 * Bouncy Castle, not in this source): the served Bouncy Castle's exception under the relocated name.
 */
package bc.org.bouncycastle.crypto;

public class DataLengthException extends org.bouncycastle.crypto.DataLengthException {

    public DataLengthException(String message) {
        super(message);
    }
}
