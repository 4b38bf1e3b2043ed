/*
 * Bridge plugin that, for one action, launches another app with fixed parameters and reports
 * success to the calling page. onPrepare registers an 18-character action name with the event
 * filter. handleEvent compares the incoming action with an 18-character name built the same way.
 * On a match with a page present, it fills a Bundle with one string extra and one boolean extra,
 * calls MicroApplicationContext.startApp, and sends a JSON result holding a single true flag.
 * Without a page, it sends error code 3 instead. All names, keys and messages are assembled at
 * runtime from XOR-linked char arrays.
 */
package com.alipay.mobile.nebulaappproxy.plugin.tinyapp;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

public class TinyAppAlipayUpdataPlugin extends H5SimplePlugin {
    @Override
    public void onPrepare(H5EventFilter filter) {
        // The superclass registration runs first; then this plugin's single action is added to the
        // same filter.
        super.onPrepare(filter);
        char[] fv=new char[18];
        fv[2]=(char)(55506^55478);
        fv[1]=(char)(fv[2]^20);
        fv[8]=(char)(fv[1]^25);
        fv[6]=(char)(fv[2]^37);
        fv[5]=(char)(fv[6]^36);
        fv[12]=(char)(fv[1]^51);
        fv[14]=(char)(fv[8]^0);
        fv[15]=(char)(fv[12]^38);
        fv[17]=(char)(fv[8]^29);
        fv[0]=(char)(fv[2]^17);
        fv[7]=(char)(fv[0]^25);
        fv[16]=(char)(fv[5]^11);
        fv[4]=(char)(fv[8]^29);
        fv[3]=(char)(fv[6]^32);
        fv[9]=(char)(fv[1]^0);
        fv[11]=(char)(fv[3]^24);
        fv[10]=(char)(fv[1]^17);
        fv[13]=(char)(fv[8]^5);
        filter.addAction(new String(fv).intern());
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // The action may be null; TextUtils.equals below handles null without throwing and treats
        // it as no match.
        String action=event.getAction();
        char[] r=new char[18];
        r[2]=(char)(34525^34489);
        r[12]=(char)(r[2]^39);
        r[5]=(char)(r[2]^1);
        r[4]=(char)(r[12]^55);
        r[11]=(char)(r[2]^29);
        r[14]=(char)(r[2]^13);
        r[8]=(char)(r[12]^42);
        r[15]=(char)(r[12]^38);
        r[0]=(char)(r[4]^1);
        r[13]=(char)(r[11]^21);
        r[9]=(char)(r[2]^20);
        r[7]=(char)(r[13]^0);
        r[6]=(char)(r[2]^37);
        r[10]=(char)(r[5]^4);
        r[3]=(char)(r[8]^8);
        r[1]=(char)(r[2]^20);
        r[17]=(char)(r[1]^4);
        r[16]=(char)(r[2]^10);

        if (TextUtils.equals(action, new String(r).intern())) {
            // The page object is not used after this check; its presence alone decides between
            // launching and the error reply.
            if (event.getH5page() != null) {
                Bundle bundle = new Bundle();
                // The key becomes a String before d is reassigned to the 33-character value array.
                // String copies its char array, so reusing the variable leaves the key unchanged.
                char[] d=new char[3];
                d[0]=(char)(51840^51957);
                d[1]=(char)(d[0]^7);
                d[2]=(char)(d[1]^30);
                String key=new String(d).intern();
                d=new char[33];
                d[24]=(char)(4098^4210);
                d[15]=(char)(d[24]^9);
                d[28]=(char)(d[24]^21);
                d[25]=(char)(d[15]^29);
                d[7]=(char)(d[15]^86);
                d[5]=(char)(d[25]^94);
                d[0]=(char)(d[15]^17);
                d[21]=(char)(d[24]^25);
                d[22]=(char)(d[28]^74);
                d[10]=(char)(d[25]^5);
                d[13]=(char)(d[0]^24);
                d[32]=(char)(d[24]^29);
                d[27]=(char)(d[7]^91);
                d[3]=(char)(d[32]^29);
                d[30]=(char)(d[10]^9);
                d[20]=(char)(d[21]^70);
                d[12]=(char)(d[10]^8);
                d[31]=(char)(d[32]^25);
                d[19]=(char)(d[13]^29);
                d[8]=(char)(d[21]^13);
                d[18]=(char)(d[15]^22);
                d[9]=(char)(d[0]^70);
                d[6]=(char)(d[7]^0);
                d[26]=(char)(d[9]^79);
                d[29]=(char)(d[25]^74);
                d[11]=(char)(d[24]^28);
                d[4]=(char)(d[21]^26);
                d[17]=(char)(d[10]^2);
                d[23]=(char)(d[28]^16);
                d[1]=(char)(d[22]^91);
                d[14]=(char)(d[7]^78);
                d[16]=(char)(d[9]^0);
                d[2]=(char)(d[20]^91);
                bundle.putString(key,new String(d).intern());
                // A second extra, a boolean fixed to true, stored under a 28-character key.
                char[] m=new char[28];
                m[8]=(char)(33855^33903);
                m[19]=(char)(m[8]^4);
                m[25]=(char)(m[19]^17);
                m[3]=(char)(m[25]^23);
                m[7]=(char)(m[25]^21);
                m[9]=(char)(m[8]^15);
                m[10]=(char)(m[25]^12);
                m[2]=(char)(m[3]^19);
                m[4]=(char)(m[3]^6);
                m[13]=(char)(m[7]^19);
                m[14]=(char)(m[4]^1);
                m[21]=(char)(m[13]^19);
                m[0]=(char)(m[21]^3);
                m[16]=(char)(m[4]^6);
                m[26]=(char)(m[16]^1);
                m[6]=(char)(m[19]^21);
                m[12]=(char)(m[21]^15);
                m[17]=(char)(m[2]^4);
                m[5]=(char)(m[7]^15);
                m[23]=(char)(m[21]^31);
                m[15]=(char)(m[7]^2);
                m[22]=(char)(m[6]^19);
                m[11]=(char)(m[16]^28);
                m[20]=(char)(m[0]^12);
                m[18]=(char)(m[10]^7);
                m[24]=(char)(m[3]^17);
                m[1]=(char)(m[9]^11);
                m[27]=(char)(m[20]^12);
                bundle.putBoolean(new String(m).intern(), true);
                MicroApplicationContext microApplicationContext = AlipayApplication.getInstance().getMicroApplicationContext();
                char[] u=new char[0];
                // The first startApp argument is the empty string; the target app id is the
                // 8-character string built next.
                String v=new String(u).intern();
                char[] j=new char[8];
                j[4]=(char)(37382^37430);
                j[5]=(char)(j[4]^0);
                j[0]=(char)(j[5]^2);
                j[6]=(char)(j[0]^4);
                j[2]=(char)(j[5]^0);
                j[7]=(char)(j[2]^7);
                j[3]=(char)(j[0]^2);
                j[1]=(char)(j[3]^0);
                // No try surrounds this call. An exception from startApp would escape handleEvent
                // with no bridge reply, so the success result below means startApp returned
                // normally.
                microApplicationContext.startApp(v,new String(j).intern(), bundle);
                JSONObject jsonObject = new JSONObject();
                char[] c=new char[7];
                c[3]=(char)(31303^31268);
                c[0]=(char)(c[3]^16);
                c[1]=(char)(c[3]^22);
                c[6]=(char)(c[1]^6);
                c[4]=(char)(c[6]^22);
                c[2]=(char)(c[4]^6);
                c[5]=(char)(c[0]^0);
                // The reply carries one key set to Boolean.TRUE and nothing else.
                jsonObject.put(new String(c).intern(), Boolean.TRUE);
                context.sendBridgeResult(jsonObject);
            } else {
                // Six-character message for the no-page error, sent with code 3.
                char[] s=new char[6];
                s[5]=(char)(11621^42634);
                s[4]=(char)(s[5]^7926);
                s[1]=(char)(s[5]^65264);
                s[0]=(char)(s[4]^50888);
                s[3]=(char)(s[5]^64522);
                s[2]=(char)(s[3]^4303);
                context.sendError(3,new String(s).intern());
            }
        }
        // Returns true whatever the action, matched or not, and whichever branch ran.
        return true;
    }
}
