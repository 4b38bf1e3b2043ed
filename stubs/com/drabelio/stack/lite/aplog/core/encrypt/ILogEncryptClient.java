/*
 * Stand-in for the lite log SDK's log encryption client (closed SDK): encrypts and decrypts one
 * line, and gives its key.
 */
package com.drabelio.stack.lite.aplog.core.encrypt;

public interface ILogEncryptClient {
    String encrypt(String sourceText);

    String decrypt(String encrypted);

    String getKey();
}
