package com.bea.plugin.maoutil;

import java.util.ArrayList;

import strings.NativeBridge;

/**
 * Static settings filled once, when the class loads, from the native string table. The list fields
 * are appended to only here.
 */
public class MAOConfig {
    public static ArrayList<String> domainWhitelist = new ArrayList<>();

    public static boolean encrypted;
    public static String encryptedKey;
    public static String encryptionIv;
    public static String encryptedPrimarySecret;
    public static String encryptedSecondarySecret;
    public static String primarySecret;
    public static String secondarySecret;
    public static String primaryEndpoint;
    public static String secondaryEndpoint;
    public static ArrayList<String> gzipHosts = new ArrayList<>();
    public static String servicePrefix;
    public static String environment;
    static {
        MAOConfig.environment = NativeBridge.getString(27273);
        String sharedWhitelistEntry = NativeBridge.getString(27274);
        String secondaryEndpointValue = NativeBridge.getString(27275);
        String primaryEndpointValue = NativeBridge.getString(27276);
        String ivValue = NativeBridge.getString(27277);
        String keyValue = NativeBridge.getString(27278);
        // this branch is taken for any environment other than the two checked below
        if (!MAOConfig.environment.equals(NativeBridge.getString(27286)) && !MAOConfig.environment.equals(NativeBridge.getString(27297))) {
            // encrypted is true here, so CommonUtil decrypts the encrypted secrets. The plain
            // secrets both get the same value.
            boolean encrypted = true;
            MAOConfig.encrypted = encrypted;
            MAOConfig.encryptedKey = keyValue;
            MAOConfig.encryptionIv = ivValue;
            MAOConfig.encryptedPrimarySecret = NativeBridge.getString(27279);
            MAOConfig.encryptedSecondarySecret = NativeBridge.getString(27280);
            String mao_key = NativeBridge.getString(27281);
            MAOConfig.secondarySecret = mao_key;
            MAOConfig.primarySecret = mao_key;
            MAOConfig.primaryEndpoint = primaryEndpointValue;
            MAOConfig.secondaryEndpoint = secondaryEndpointValue;
            MAOConfig.servicePrefix = NativeBridge.getString(27282);
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27283));
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27284));
            MAOConfig.domainWhitelist.add(sharedWhitelistEntry);
            MAOConfig.gzipHosts.add(NativeBridge.getString(27285));
        } else if (MAOConfig.environment.equals(NativeBridge.getString(27286))) {
            // With encrypted false, CommonUtil returns primarySecret and secondarySecret directly.
            // The encrypted fields are still set.
            boolean encrypted = false;
            MAOConfig.encrypted = encrypted;
            MAOConfig.encryptedKey = keyValue;
            MAOConfig.encryptionIv = ivValue;
            MAOConfig.encryptedPrimarySecret = NativeBridge.getString(27293);
            MAOConfig.encryptedSecondarySecret = NativeBridge.getString(27292);
            MAOConfig.primarySecret = NativeBridge.getString(27294);
            MAOConfig.secondarySecret = NativeBridge.getString(27295);
            MAOConfig.primaryEndpoint = primaryEndpointValue;
            MAOConfig.secondaryEndpoint = secondaryEndpointValue;
            MAOConfig.servicePrefix = NativeBridge.getString(27291);
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27296));
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27290));
            MAOConfig.domainWhitelist.add(sharedWhitelistEntry);
            MAOConfig.gzipHosts.add(NativeBridge.getString(27289));
            MAOConfig.gzipHosts.add(NativeBridge.getString(27288));
            MAOConfig.gzipHosts.add(NativeBridge.getString(27287));
        } else if (MAOConfig.environment.equals(NativeBridge.getString(27297))) {
            boolean encrypted = false;
            MAOConfig.encrypted = encrypted;
            MAOConfig.encryptedKey = keyValue;
            MAOConfig.encryptionIv = ivValue;
            MAOConfig.encryptedPrimarySecret = NativeBridge.getString(27293);
            MAOConfig.encryptedSecondarySecret = NativeBridge.getString(27292);
            MAOConfig.primarySecret = NativeBridge.getString(27298);
            MAOConfig.secondarySecret = NativeBridge.getString(27299);
            MAOConfig.primaryEndpoint = primaryEndpointValue;
            MAOConfig.secondaryEndpoint = secondaryEndpointValue;
            MAOConfig.servicePrefix = NativeBridge.getString(27291);
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27300));
            MAOConfig.domainWhitelist.add(NativeBridge.getString(27290));
            MAOConfig.domainWhitelist.add(sharedWhitelistEntry);
            MAOConfig.gzipHosts.add(NativeBridge.getString(27289));
            MAOConfig.gzipHosts.add(NativeBridge.getString(27288));
            MAOConfig.gzipHosts.add(NativeBridge.getString(27287));
        }
    }
}
