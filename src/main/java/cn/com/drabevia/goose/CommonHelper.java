/*
 * Static Android helpers serving an H5 web container: converting images and files to and from
 * base64, choosing a language code, reading contacts, querying accessibility and brightness
 * settings, saving images to the gallery, and handing data to the topmost H5 page. The only shared
 * state is the constant email column list. Saving an image goes from saveBase64Image through
 * decodeBase64Bitmap to one of two save routines picked by Android version, then a broadcast. The
 * H5 helpers look up the container service through the launcher application agent on each call.
 */
package cn.com.drabevia.goose;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import cn.com.drabevia.goose.util.MediaUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Bundle;
import com.alipay.mobile.h5container.api.H5CallBack;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import strings.NativeBridge;

/**
 * 工具类
 */
public class CommonHelper {

    /**
     * base64 解码
     */
    public static Bitmap decodeBase64Bitmap(String base64String){
        // Anything before the first occurrence of this marker is dropped, but the marker itself
        // stays at the start of what gets decoded.
        String startStr = NativeBridge.getString(29392);
        if (base64String.contains(startStr)){
            base64String = base64String.substring(base64String.indexOf(startStr));
        }
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image, which saveBase64Image checks for.
        byte[] decoded = Base64.decode(base64String, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }

    /**
     * 根据一个url 创建H5页面View
     * @param activity Activity
     * @param h5Url H5URL
     * @param h5callback 回调信息
     * @return
     */
    public static View createH5PageView(Activity activity, String h5Url, String h5callback){
        // An empty or null URL is replaced by a fixed default before the page parameters are
        // built.
        if (TextUtils.isEmpty(h5Url)){
            h5Url = NativeBridge.getString(29393);
        }
        Bundle bundle = new Bundle();
        bundle.putString(NativeBridge.getString(29394), h5Url);
        bundle.putString(NativeBridge.getString(29395), h5callback);

        H5Bundle h5Bundle = new H5Bundle();
        h5Bundle.setParams(bundle);

        H5Service h5Service = (H5Service) LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(H5Service.class.getName());

        H5Page h5Page = h5Service.createPage(activity, h5Bundle);

        return h5Page.getContentView();
    }

    /**
     * 将指定文件转成带类型前缀的base64编码字符串
     * */
    public static String encodeFileBase64(File file) {
        // A missing file yields a fixed string instead of an encoded one.
        if (!file.exists()) {
            return NativeBridge.getString(29396);
        }
        FileInputStream inputStream = null;
        String content = null;
        try {
            inputStream = new FileInputStream(file);
            // The buffer is sized by available() and filled by a single read, and Base64.DEFAULT
            // inserts line breaks into the encoded text.
            byte[] buffer = new byte[inputStream.available()];
            int len = inputStream.read(buffer);
            content = Base64.encodeToString(buffer, 0, len, Base64.DEFAULT);
        } catch (FileNotFoundException e) {

        } catch (IOException e2) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }
        Uri uri = Uri.fromFile(file);
        Activity topActivity = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity().get();
        String mimeType;
        // MIME detection needs an activity, so when there is no top activity a fixed type string
        // is used instead.
        if(topActivity != null){
            mimeType = MediaUtil.getMimeType(uri,topActivity);
        }else{
            mimeType = NativeBridge.getString(29397);
        }

        // The result joins a prefix, the MIME type, a separator and the base64 text, in that
        // order.
        return NativeBridge.getString(29398) + mimeType + NativeBridge.getString(29399) + content;
    }


    /**
     * 获取当前使用的语言code
     * - 将当前语言归属为所支持的几种语言之一
     * @param context Context
     * @return String
     */
    public static String getLanguageCode(Context context){
        int sdkInt = Build.VERSION.SDK_INT;
        Locale locale;
        // From Android N onward, the first entry of the configured locale list is used; earlier
        // versions have a single locale field.
        if (sdkInt >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        }else{
            locale = context.getResources().getConfiguration().locale;
        }

        String language = null;
        // Language tags exist only from Lollipop onward; below that, language stays null and only
        // the country-less fallback can apply.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            language = locale.toLanguageTag();
        }

        String alternateLan = NativeBridge.getString(29400);
        String defaultLan = NativeBridge.getString(29401);

        if (!TextUtils.isEmpty(language)) {
            // The prefix checks run in order and are case-sensitive; the default prefix is tested
            // first, so it wins over any later prefix it also matches.
            if (language.startsWith(defaultLan)) {
                return defaultLan;
            }
            // Three prefixes collapse into one code and two more into the alternate code; a tag
            // that matches none of them falls through to the checks below.
            if (language.startsWith(NativeBridge.getString(29402)) ||
                    language.startsWith(NativeBridge.getString(29403)) ||
                    language.startsWith(NativeBridge.getString(29404))) {
                return NativeBridge.getString(29407);
            } else if (language.startsWith(NativeBridge.getString(29405))
                    || language.startsWith(NativeBridge.getString(29406))) {
                return alternateLan;
            }
        }

        // 无法从语言标签判断时，按无国家信息的语言判断
        if (TextUtils.isEmpty(locale.getCountry())) {
            // This is reached only for a locale with no country, and the test is case-insensitive;
            // a locale that has a country and matched nothing above ends at the default.
            String localeLanguage = locale.getLanguage();
            if (NativeBridge.getString(29408).equalsIgnoreCase(localeLanguage)) {
                return alternateLan;
            }
        }
        return defaultLan;
    }

    /**
     * These are the columns requested from the email table; getContactsJson then reads the id,
     * name and address from that cursor by column name.
     */
    private static final String[] emailProjection = {
            NativeBridge.getString(29389),
            NativeBridge.getString(29390),
            NativeBridge.getString(29391),
    };

    /**
     * 获取联系人
     * - 返回[ContactInfoModel]
     */
    public static JSONObject getContactsJson(Context context) {
        // Two passes fill one list: phone rows create the models, and then email rows are attached
        // to the models that share their contact id.
        ContactInfoModel.JScallbackModel jscallbackModel = new ContactInfoModel.JScallbackModel();
        List<ContactInfoModel> contactInfoModels = new ArrayList<>();
        jscallbackModel.setContacts(contactInfoModels);

        ContentResolver contentResolver = context.getContentResolver();
        // The phone table has one row per number, so a contact with two numbers becomes two models
        // that share a contact id.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, NativeBridge.getString(29409));

        String contactsViewColumnNumber = NativeBridge.getString(29410);
        String contactsViewColumnDisplayName = NativeBridge.getString(29411);
        String contactsViewColumnContactId = NativeBridge.getString(29412);
        //获取联系人电话
        if (cursor!=null){
            while (cursor.moveToNext()){
                ContactInfoModel contactsModel = new ContactInfoModel();
                int phoneNuindex = cursor.getColumnIndex(contactsViewColumnContactId);
                int nameindex = cursor.getColumnIndex(contactsViewColumnDisplayName);
                if(nameindex >= 0) {
                    String name = cursor.getString(nameindex);
                    contactsModel.setName(name);
                }
                if (phoneNuindex >= 0) {
                    String contactId = cursor.getString(phoneNuindex);
                    contactsModel.setContactId(contactId);
                }

                int phoneindex = cursor.getColumnIndex(contactsViewColumnNumber);

                // Only rows that expose a number column are added, and each added model holds
                // exactly one number.
                if (phoneindex >= 0) {
                    String number = cursor.getString(phoneindex);
                    List<String> phoneNumers = new ArrayList<>();
                    phoneNumers.add(number);
                    contactsModel.setPhoneNumers(phoneNumers);

                    contactInfoModels.add(contactsModel);
                }
            }
            cursor.close();
        }
        //获取联系人邮箱
        Cursor emailCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, emailProjection,
                null, null, null);
        if (emailCursor != null) {
            try {
                // Find the email address
                final int idIndex = emailCursor.getColumnIndex(contactsViewColumnContactId);
                final int nameIndex = emailCursor.getColumnIndex(contactsViewColumnDisplayName);
                final int emailIndex = emailCursor.getColumnIndex(contactsViewColumnNumber);
                // The map is keyed by object identity, so each model builds its own email list,
                // including models that share a contact id.
                final Map<ContactInfoModel, List<String>> emailMap = new IdentityHashMap<>();
                while (emailCursor.moveToNext()) {

                    String contactId = emailCursor.getString(idIndex);
                    // Every model with a matching id gets the row's name and address, and email
                    // rows with no phone-based model are dropped. For example, id 7 with two phone
                    // models and one email row gives both models that email, each in its own list.
                    for (int i = 0; i < contactInfoModels.size(); i++) {
                        ContactInfoModel model = contactInfoModels.get(i);
                        //匹配联系人ID
                        if (contactId.equals(model.contactId)) {
                            String name = emailCursor.getString(nameIndex);
                            String emailAddress = emailCursor.getString(emailIndex);
                            // The name from the email row overwrites the one set from the phone
                            // row.
                            model.setName(name);

                            List<String> emailAdList = emailMap.get(model);
                            if (emailAdList == null) {
                                emailAdList = new ArrayList<>();
                                emailMap.put(model, emailAdList);
                            }
                            emailAdList.add(emailAddress);
                            // Later rows for this model fetch the same list from emailMap, so the
                            // addresses accumulate in it.
                            model.setEmailAddresses(emailAdList);
                        }
                    }
                }
            } finally {
                emailCursor.close();
            }
        }

        // Serialising to a string and parsing it back turns the model into a fastjson JSONObject
        // tree.
        return JSON.parseObject(JSON.toJSONString(jscallbackModel));
    }

    /**
     * 是否开启无障碍功能，打开ture 关闭false
     * @param context
     * @return
     */
    public static boolean isAccessibilityEnabled(Context context) throws RuntimeException {
        // A null context reports false rather than failing.
        if (context == null) {
            return false;
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(NativeBridge.getString(29414));
        boolean isOpenAccessibility = accessibilityManager.isEnabled();
        boolean isOpenExploreByTouch = accessibilityManager.isTouchExplorationEnabled();
        // The result is true only when accessibility and touch exploration are both on; either one
        // alone gives false.
        return isOpenAccessibility && isOpenExploreByTouch;
    }

    /**
     * The kind of device Android reports for this configuration, one of Configuration's
     * UI_MODE_TYPE_* values (1 for a normal phone or tablet).
     */
    public static int getSystemType(Context context) {
        // The mask keeps the device-type bits and drops the night-mode bits; for example, a uiMode
        // of 0x21 masks to 1.
        return context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_TYPE_MASK;
    }

    /**
     * 获取屏幕亮度（0-255）
     * @param context
     * @return
     */
    public static int getScreenBrightness (Context context) {
        // Returns 125 when the system setting is absent or is not an integer.
        return Settings.System.getInt(context.getContentResolver(), NativeBridge.getString(29413), 125);
    }

    /**
     * 设置屏幕亮度
     * @param activity
     * @param brightness
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The 0-255 value becomes a 0.0-1.0 fraction that applies to this window only, so 128
        // gives about 0.502; the system setting read by getScreenBrightness is left untouched.
        params.screenBrightness = brightness / 255.f;
        window.setAttributes(params);
    }

    /**
     * 保存 Bitmap 到公共图片目录
     */
    private static Uri saveBitmapToPictures(Bitmap bmp, Context context) {
        String fileName = System.currentTimeMillis() + NativeBridge.getString(29415);
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File file = new File(path + NativeBridge.getString(29416) + fileName);
        try {
            FileOutputStream os = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
            } finally {
                os.close();
            }
        } catch (IOException e) {
            // Any write failure returns null, which saveBase64Image treats as not saved.
            return null;
        }
        // The media scanner is asked to index the new file so that it shows up in gallery apps.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        // The returned content URI uses the package name plus a suffix as its FileProvider
        // authority, which has to match a provider declared in the app manifest.
        return FileProvider.getUriForFile(context, context.getPackageName() + NativeBridge.getString(29417), file);
    }

    /**
     * 保存 Bitmap 到 MediaStore
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Uri saveBitmapToMediaStore(Bitmap bmp, Context context) {
        String fileName = System.currentTimeMillis() + NativeBridge.getString(29418);
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(NativeBridge.getString(29419), fileName);
        values.put(NativeBridge.getString(29420), NativeBridge.getString(29421));
        // This branch stores the image under DCIM through a relative path, while the older branch
        // writes into the public Pictures directory.
        values.put(NativeBridge.getString(29422), Environment.DIRECTORY_DCIM);
        String pendingKey = NativeBridge.getString(29423);
        // This flag is set to 1 before any bytes are written and reset to 0 by the update after
        // the stream is closed.
        values.put(pendingKey, 1);
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream os = contentResolver.openOutputStream(uri);
            bmp.compress(Bitmap.CompressFormat.PNG,100, os);
            os.flush();
            os.close();
            values.clear();
            values.put(pendingKey, 0);
            contentResolver.update(uri, values, null, null);
        } catch (IOException e) {
            return null;
        }
        return uri;
    }

    /**
     * 保存 base64 图片到相册
     */
    public static boolean saveBase64Image(Context context, String base64String) {
        Bitmap bitmap = decodeBase64Bitmap(base64String);
        if (bitmap == null) {
            return false;
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = CommonHelper.saveBitmapToMediaStore(bitmap, context);
        } else {
            uri = CommonHelper.saveBitmapToPictures(bitmap, context);
        }
        if (uri != null) {
            Intent intent = new Intent(NativeBridge.getString(29424), uri);
            context.sendBroadcast(intent);
            return true;
        }
        return false;
    }

    /**
     * 发送数据到最顶部的H5容器
     * @param handlerName 接收方负责人identify
     * @param h5data      数据
     * @param callBack    回调
     */
    public static void sendDataToTopH5Page(String handlerName, JSONObject h5data, H5CallBack callBack){
        H5Service h5Service = (H5Service)LauncherApplicationAgent.getInstance().getMicroApplicationContext()
                .findServiceByInterface(H5Service.class.getName());
        H5Page h5Page = h5Service.getTopH5Page();
        // With no top page or no bridge, the data is silently dropped and this method never
        // invokes callBack.
        if (null != h5Page && h5Page.getBridge() != null) {
            h5Page.getBridge().sendDataWarpToWeb(handlerName, h5data, callBack);
        }
    }
}
