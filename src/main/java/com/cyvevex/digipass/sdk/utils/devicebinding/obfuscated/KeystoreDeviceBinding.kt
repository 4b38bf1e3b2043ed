/*
 * Binds an input to this device with a MAC computed under a secret key kept in the Android
 * Keystore. computeBinding checks the API level and the input, passes the input through
 * UtilitiesSDK.l to build the key alias, then gets that key from getOrCreateKey, which generates
 * it through createKey only when the alias is absent. The result is the hex of the MAC over the
 * input.
 */
package com.cyvevex.digipass.sdk.utils.devicebinding.obfuscated

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBinding
import com.cyvevex.digipass.sdk.utils.devicebinding.DeviceBindingSDKException
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK
import strings.B
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey

internal class KeystoreDeviceBinding(private val context: Context) : DeviceBinding {
    @RequiresApi(Build.VERSION_CODES.M)
    private fun createKey(name: String, context: Context): SecretKey {
        try {
            val keyGenerator = KeyGenerator.getInstance(B.a(30471), B.a(30472))
            val builder = KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_SIGN)
            // StrongBox is requested only on API 28 and above when the device reports the feature.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                context.packageManager.hasSystemFeature(B.a(30473))) {
                builder.setIsStrongBoxBacked(true)
            }
            keyGenerator.init(builder.build())
            return keyGenerator.generateKey()
        }
        catch (e: NoSuchAlgorithmException) {
            throw DeviceBindingSDKException(-4409, e)
        }
        catch (e: InvalidAlgorithmParameterException) {
            throw DeviceBindingSDKException(-4409, e)
        }
        catch (e: NoSuchProviderException) {
            throw DeviceBindingSDKException(-4409, e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getOrCreateKey(name: String, context: Context): SecretKey {
        try {
            val keyStore = KeyStore.getInstance(B.a(30474))
            // The keystore must be loaded before it can be queried; null means no load parameters.
            keyStore.load(null)
            // The safe cast turns a non-secret entry into null as well, so it also leads to
            // createKey.
            val key = keyStore.getKey(name, null) as? SecretKey
            // Reuse the stored key if there is one, otherwise create it.
            return key ?: createKey(name, context)
        } catch (e: KeyStoreException) {
            throw DeviceBindingSDKException(-4409, e)
        } catch (e: IOException) {
            throw DeviceBindingSDKException(-4409, e)
        } catch (e: CertificateException) {
            throw DeviceBindingSDKException(-4409, e)
        } catch (e: NoSuchAlgorithmException) {
            throw DeviceBindingSDKException(-4409, e)
        } catch (e: UnrecoverableKeyException) {
            throw DeviceBindingSDKException(-4409, e)
        } catch (e: DeviceBindingSDKException) {
            // Failures from createKey already carry -4409 and get wrapped once more with the same
            // code.
            throw DeviceBindingSDKException(-4409, e)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun computeBinding(input: String): String {
        // The annotation alone does not stop calls on older devices, so below API 23 this fails
        // with -4410.
        if (BuildVersion.getSdkVersion() < Build.VERSION_CODES.M) {
            throw DeviceBindingSDKException(-4410)
        }

        if (input.isEmpty()) throw DeviceBindingSDKException(-4403)
        // A 63-character input fails here with -4404, while 64 characters pass.
        if (input.length < 64) throw DeviceBindingSDKException(-4404)
        try {
            // Let the utilities SDK process the payload; the result names the keystore key
            val hashedPayload = UtilitiesSDK.l(3, input.toByteArray(Charset.forName(B.a(30477))))
            if (hashedPayload.b() == 0) {
                // Each distinct utility result gets its own key; the Base64.DEFAULT text may end
                // with a newline, which stays in the alias.
                val key: SecretKey = getOrCreateKey(B.a(30479) + Base64.encode(hashedPayload.a(), Base64.DEFAULT)
                    .toString(Charsets.UTF_8), context)
                val sha256 = Mac.getInstance(B.a(30481))
                sha256.init(key)
                return sha256.doFinal(input.toByteArray()).toHexString()
            } else {
                throw DeviceBindingSDKException(-4400)
            }
        } catch (e: DeviceBindingSDKException) {
            throw e
        } catch (e: SecurityException) {
            // A SecurityException maps to -4402 without keeping the cause.
            throw DeviceBindingSDKException(-4402)
        } catch (e: Exception) {
            // Other failures become -4400 with the cause attached.
            throw DeviceBindingSDKException(-4400, e)
        }
    }

}
