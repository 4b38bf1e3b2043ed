package cn.com.drabevia.goose.base;

import java.io.Serializable;

/**
 * Marker of the bridge's data models: plain beans that fastjson turns into and out of the JSON
 * passed between pages and native code.
 */
public interface BaseModel extends Serializable {
}
