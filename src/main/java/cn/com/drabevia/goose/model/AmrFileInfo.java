package cn.com.drabevia.goose.model;

/**
 * One installed H5 app package as AmrInfoUtil lists it: id, name, description and version.
 */
public class AmrFileInfo {
    private String app_id;
    private String name;
    private String app_desc;
    private String version;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApp_desc() {
        return app_desc;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
