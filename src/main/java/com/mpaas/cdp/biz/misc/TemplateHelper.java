/*
 * Recognizes text-image ad templates and parses their layout JSON into DrawItem objects. resolve
 * reads a JSON array of elements, each with x and y coordinates and an optional array of text
 * entries carrying a color, text and bold flag. Parsing is all or nothing: any exception discards
 * every item already built. An empty result is returned as null.
 */
package com.mpaas.cdp.biz.misc;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mpaas.cdp.biz.model.DrawItem;
import com.mpaas.cdp.structure.SpaceObjectInfo;
import com.mpaas.cdp.util.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.NativeBridge;

public class TemplateHelper {
    
    /**
     * A space counts as a text-image template when its bizExtInfo contains a key from
     * NativeBridge, whatever that key's value is; a null space or null map gives false.
     */
    public static  boolean isTextImageTemplate(SpaceObjectInfo spaceObjectInfo){
        if(spaceObjectInfo != null){
            Map<String,String> extInfo = spaceObjectInfo.bizExtInfo;
            if(extInfo != null && extInfo.containsKey(NativeBridge.get(8390))){
                return true;
            }
        }
        return false;
    }
    
    public static List<DrawItem> resolve(String json){
        List<DrawItem> drawItems = new ArrayList<>();
        // All JSON keys and the color prefix come from NativeBridge and are fetched once per call.
        String color0x = NativeBridge.get(8391);
        String textsKey = NativeBridge.get(8392);
        String colorKey = NativeBridge.get(8393);
        String xKey = NativeBridge.get(8394);
        String yKey = NativeBridge.get(8395);
        String textKey = NativeBridge.get(8396);
        String boldKey = NativeBridge.get(8397);
        try{
            // If the array parse yields null, the loop is skipped and the method ends up returning
            // null.
            JSONArray elements = JSON.parseArray(json);
            if(elements != null){
                for(int i=0;i< elements.size();i++){
                    DrawItem item = new DrawItem();
                    JSONObject jo = JSON.parseObject(elements.getString(i));
                    item.x = jo.getDouble(xKey);
                    item.y = jo.getDouble(yKey);
                    
                    JSONArray texts = JSON.parseArray(jo.getString(textsKey));
                    if(texts != null){
                        for(int j=0;j<texts.size();j++){
                            JSONObject t = JSON.parseObject(texts.getString(j));
                            DrawItem.TextInfo textInfo = new DrawItem.TextInfo();
                            String color = t.getString(colorKey);
                            // Colors lacking the prefix get it prepended, so both prefixed and
                            // bare forms are accepted, and a missing color makes startsWith throw.
                            // Color.parseColor is then called only to validate: an unparseable
                            // color throws IllegalArgumentException, which fails the whole parse.
                            if(color.startsWith(color0x)){
                                textInfo.color = t.getString(colorKey);
                            }else{
                                //补全颜色前缀
                                textInfo.color = color0x + t.getString(colorKey);
                            }
                            //颜色解析
                            Color.parseColor(textInfo.color);
                            
                            textInfo.size = t.getIntValue(textsKey);
                            textInfo.text = t.getString(textKey);
                            // Bold is set only for an integer value of exactly 1.
                            if(t.getIntValue(boldKey) == 1){
                                textInfo.bold = true;
                            }
                            
                            //初始化
                            if(item.textInfos == null){
                                // textInfos stays null for an element whose texts array is missing
                                // or empty.
                                item.textInfos = new ArrayList<>();
                            }
                            item.textInfos.add(textInfo);
                        }
                    }
                    
                    drawItems.add(item);
                }
            }
        }catch (Exception e){
            //清空解析前数据
            AdLog.e(NativeBridge.get(8398),e);
            // Clearing here makes a partial parse look the same as an empty one, so callers get
            // null rather than a truncated layout.
            drawItems.clear();
        }
    
        if(drawItems.isEmpty()){
            AdLog.w(NativeBridge.get(8399) + drawItems);
        }else{
            AdLog.d(NativeBridge.get(8400) + drawItems);
        }
        
        // Callers get either a non-empty list or null, never an empty list.
        return drawItems.isEmpty() ? null : drawItems;
    }
}
