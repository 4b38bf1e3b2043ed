/*
 * Extends g with a URL rewrite. b() parses the string from j() as a URI and adds a fixed
 * NativeBridge prefix to its authority unless the authority already starts with it. l() always
 * returns true.
 */
package com.amap.api.services.request;

import android.net.Uri;
import android.text.TextUtils;

import com.amap.apis.utils.core.net.g;

import strings.NativeBridge;

public abstract class HostedRequest extends g {

    @Override
    public String b() {
        // A null or empty value is returned unchanged, before any parsing.
        if (TextUtils.isEmpty(this.j())) {
            return this.j();
        }
        String url = this.j();
        Uri uri = Uri.parse(url);
        String authority = uri.getAuthority();
        String prefix = NativeBridge.a(44740);
        if (authority.startsWith(prefix)) {
            return url;
        } else {
            Uri.Builder builder = uri.buildUpon();
            // Example: with prefix P and authority api.host, the new authority is P + api.host;
            // buildUpon keeps the scheme, path and query.
            String newAuthority = (new StringBuilder(prefix)).append(uri.getAuthority()).toString();
            builder.authority(newAuthority);
            return builder.build().toString();
        }
    }

    @Override
    public boolean l() {
        return true;
    }

}
