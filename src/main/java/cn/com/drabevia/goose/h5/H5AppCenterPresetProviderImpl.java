package cn.com.drabevia.goose.h5;

import com.alipay.mobile.nebula.appcenter.H5PresetPkg;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import strings.StringsParser;

/**
 * Supplies Nebula with preset-app settings. getCommonResourceAppList builds a new set of three
 * fixed app identifiers on every call, so callers can change it without affecting later calls.
 * Every other hook returns null, so no preset package, degrade list, tiny common app or preset app
 * info is provided.
 */
public class H5AppCenterPresetProviderImpl implements H5AppCenterPresetProvider {

    @Override
    public Set<String> getCommonResourceAppList() {
        Set<String> commonPackend = new HashSet<>();
        commonPackend.add(StringsParser.decode(43396));
        commonPackend.add(StringsParser.decode(43397));
        commonPackend.add(StringsParser.decode(43398));
        return commonPackend;
    }

    @Override
    public H5PresetPkg getH5PresetPkg() {
        return null;
    }

    @Override
    public Set<String> getEnableDegradeApp() {
        return null;
    }

    @Override
    public String getTinyCommonApp() {
        return null;
    }

    @Override
    public InputStream getPresetAppInfo() {
        return null;
    }

    @Override
    public InputStream getPresetAppInfoObject() {
        return null;
    }
}
