/*
 * Stand-in for the Digipass SDK's data-signature response (vendor's closed SDK, not in this
 * source): the return code and the signature, read from its output's field h.
 */
package com.cyvevex.digipass.sdk.responses;

public class SignatureResponse extends DigipassResponse {

    /** A signature's output. */
    public static class Output {
        /** The signature, in hex. */
        public final String h;

        Output(String h) {
            this.h = h;
        }
    }

    private final Output output;

    public SignatureResponse(int returnCode, String signature) {
        super(returnCode);
        this.output = new Output(signature);
    }

    public Output b() {
        return output;
    }
}
